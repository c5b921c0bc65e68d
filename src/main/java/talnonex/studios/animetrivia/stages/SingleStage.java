/*
 * Runs a single-player trivia round in which one player answers timed questions and the best score
 * is kept on the device. A touch starts the first question, and update() then moves each question
 * from answering through a suspense delay, scoring, a transit pause and then either the next
 * question or an info dialog. After the first touch, a new question starts its timer right away
 * with no further start screen. At game over, the final score is checked against the first stored
 * high-score record, and the record is rewritten if the score beats it.
 */
package talnonex.studios.animetrivia.stages;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import talnonex.studios.animetrivia.HighscoreView;
import talnonex.studios.animetrivia.misc.InfoDialog;
import talnonex.studios.animetrivia.models.Player;

import sky.engine.components.Size;
import sky.engine.game.GameActivity;
import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.paints.Fill;
import sky.engine.graphics.paints.Outline;
import sky.engine.graphics.textures.TextureManager;
import sky.engine.managers.HighscoreManager;
import sky.engine.stages.StageLoop;
import sky.engine.surfaces.GameSurface;
import sky.engine.text.Text;
import sky.engine.threads.GameThread;
import sky.engine.util.MultiList;
import sky.engine.util.ObjectMap;

public class SingleStage extends BaseStage implements StageLoop {

    /**
     * Created in load(), so update() and draw() must not run before load().
     */
    private Player player1 = null;
    /**
     * Stays true after the first touch for the rest of the game, unlike in the multiplayer stage.
     */
    private boolean touch_start = false;

    public SingleStage(GameActivity activity, GameSurface surface, GameThread thread)
    {
        super(activity, surface, thread);
        currentstage = STAGE_SINGLE;
    }

    @Override
    public void load(Resources res,  Size screensize)
    {
        super.load(res, screensize);

        float tsize = screensize.Height *0.05f;

        // Uses the same badge place and colours as the first player in the multiplayer stage.
        player1 = new Player("P1", new Vector2(screensize.Width * 0.1f, screensize.Height * 0.065f),
                screensize.Width * 0.15f, 10 + tsize, Color.BLACK, tsize, new Fill(0xFFFF3030), new Outline(0xFFFFD700, 4));

        show_question = false;
        touch_start = false;
        loadCurrent();
    }

    @Override
    public boolean handleTouchInput(MotionEvent event)
    {
        boolean handled = true;

        int code = event.getAction();
        float x = event.getX();
        float y = event.getY();

        // Only the release of the first touch starts the game; before that, every other action is
        // reported as handled without going to BaseStage.
        if(!touch_start && code == MotionEvent.ACTION_UP)
        {
            touch_start = true;
            show_question = true;
            question_timer.start();
        }
        else if(touch_start || code == MotionEvent.ACTION_UP)
        {
            if(infoToDisplay && displayInfo && code == MotionEvent.ACTION_UP)
            {
                boolean contFlag = InfoDialog.onTouch(code, x, y);

                // Continuing past the info dialog clears the selection flags, and the timer starts
                // only when loadCurrent() returns true.
                if(contFlag)
                {
                    displayInfo = false;
                    selected = false;
                    suspense_over = false;

                    if(loadCurrent())
                        question_timer.start();
                }
            }
            else
                handled = super.handleTouchInput(event);
        }

        return handled;
    }

    @Override
    public void update(long gameTime)
    {
        if(!gameover && touch_start)
        {
            // The badge is updated only while a game is running, not on the start screen.
            player1.update();

            // Scoring happens as soon as the suspense delay ends, using the time left that was
            // stored when the answer was picked.
            if(selected && !suspense_over && suspense_timer.getTime() > LENGTH_OF_TIME_IN_SUSPENSE)
            {
                try
                {
                    if (currentquestion.isCorrect())
                        player1.addScore(calcscore(currentTime));
                }
                catch (Exception e)
                {
                    // A failure in checking the answer ends the game with the question's details
                    // in the message.
                    throw new RuntimeException("Anime: " + currentquestion.getAnime() +
                            ", Question: " + currentquestion.getQuestion() + ", Answer: " +
                            currentquestion.getCorrect());
                }

                currentquestion.enable(false);
                currentquestion.highlight();

                suspense_over = true;
                suspense_timer.stop();
                transit_timer.start();
            }

            if(selected && suspense_over)
            {
                // After LENGTH_OF_TIME_IN_TRANSIT the next question loads, unless the question has
                // info, in which case the dialog is shown and handleTouchInput() takes over.
                if (!infoToDisplay && transit_timer.getTime() > LENGTH_OF_TIME_IN_TRANSIT) {

                    player1.resetAddText();

                    selected = false;
                    suspense_over = false;

                    if (loadCurrent())
                        question_timer.start();

                    transit_timer.stop();
                }

                else if (infoToDisplay && transit_timer.getTime() > LENGTH_OF_TIME_IN_TRANSIT)
                {

                    player1.resetAddText();

                    transit_timer.stop();
                    displayInfo = true;
                }
            }

            if(!selected)
            {
                // The cast drops the fraction of the timer value, so the time left only goes below
                // zero once a whole unit past the limit has gone by.
                currentTime = LENGTH_OF_TIME_IN_QUESTION - (int) question_timer.getTime();
                if(currentTime < 0)
                {
                    currentquestion.enable(false);
                    // A timeout skips suspense and scoring by setting both flags, and shows the
                    // right answer straight away.
                    currentquestion.highlightCorrect();

                    selected = true;
                    suspense_over = true;
                    question_timer.stop();
                    transit_timer.start();
                }
            }
        }

        else if(gameover && !gameover_screen)
        {
            player1.setScoreToMax();

            // The first record is taken as the stored best, which means it must exist and hold a
            // Long under "Score", or the unboxing fails.
            HighscoreManager hm = new HighscoreManager(context, HighscoreView.FILENAME, HighscoreView.MAX_SCORES);
            hm.readRecords();
            MultiList recs = hm.getRecords();
            ObjectMap rec = recs.get(0);

            long prior = (Long)rec.get("Score");
            int sc = player1.getScore();

            // The record is written back only when the new score is strictly higher, so for
            // example a stored 120 and a final 150 save 150.
            if(prior < sc)
            {
                prior = sc;
                rec.put("Score", (long)sc);
                hm.writeRecords();
            }

            god.setText("Your Score: " + Integer.toString(sc) + "\n Highscore: " + Long.toString(prior), 30, Color.BLACK);
            gameover_screen = true;
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        canvas.drawColor(0xFF9B30FF);
        TextureManager.draw(canvas, 1001, null);

        player1.draw(canvas);

        if(!touch_start)
        {
            Text.drawShadowText(canvas, "Touch To Start", screencentre.Width, screencentre.Height,
                    Color.WHITE, 0.2f * screensize.Height, true);
        }

        else
            super.draw(canvas);
    }
}
