/*
 * Runs a pass-and-play trivia round for one to four players who answer the same question in turn
 * on one device. The first touch on the start screen starts a player's turn, and update() drives
 * each turn through answering, a suspense delay and the hand-off to the next player. After the
 * last player, update() shows a score screen, awards points to every correct answer once, and then
 * loads the next question or waits for the info dialog. The per-round flags shared with BaseStage
 * are reset together whenever a new question is loaded, and handleTouchInput() and update() both
 * rely on that.
 */
package talnonex.studios.animetrivia.stages;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import talnonex.studios.animetrivia.misc.InfoDialog;
import talnonex.studios.animetrivia.models.Player;

import java.util.ArrayList;

import sky.engine.components.Size;
import sky.engine.game.GameActivity;
import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.paints.Fill;
import sky.engine.graphics.paints.Outline;
import sky.engine.graphics.textures.TextureManager;
import sky.engine.stages.StageLoop;
import sky.engine.surfaces.GameSurface;
import sky.engine.text.Text;
import sky.engine.threads.GameThread;

public class MultiStage extends BaseStage implements StageLoop{

    /**
     * Built in load(), not in the constructor, so update() and draw() must not run before load().
     */
    private ArrayList<Player> players = null;
    /**
     * Bounds every per-player loop, so it has to match the number of entries that load() adds to
     * players.
     */
    private int numberOfPlayers = 0;
    /**
     * Index of the player whose turn it is; it goes back to 0 at the start of each question.
     */
    private int currentplayer = 0;
    /**
     * False while the "Touch To Start" screen is up; update() does nothing for the round until it
     * is true.
     */
    private boolean touch_start = false;
    /**
     * Set once every player has answered, and then kept until the next question so that scores are
     * added only once.
     */
    protected boolean score_screen = false;

    public MultiStage(GameActivity activity, GameSurface surface, GameThread thread,
                      int players)
    {
        super(activity, surface, thread);

        numberOfPlayers = players;
        currentstage = STAGE_MULTI;
    }

    @Override
    public void load(Resources res, Size screensize)
    {
        super.load(res, screensize);

        players = new ArrayList<>();
        // Each badge is sized from the screen height, so the layout scales with the device.
        float tsize = screensize.Height *0.05f;

        // The badges fill the top strip from the left edge inward (0.1, 0.3, then 0.7, 0.9 of the
        // width), leaving the middle free.
        if(numberOfPlayers >= 1)
            players.add(new Player("P1", new Vector2(screensize.Width * 0.1f, screensize.Height * 0.065f),
                    screensize.Width * 0.15f, 10 + tsize, Color.BLACK, tsize, new Fill(0xFFFF3030), new Outline(0xFFFFD700, 4)));
        if(numberOfPlayers >= 2)
            players.add(new Player("P2", new Vector2(screensize.Width * 0.3f, screensize.Height * 0.065f),
                    screensize.Width * 0.15f, 10 + tsize, Color.BLACK, tsize, new Fill(0xFF6E8B3D), new Outline(0xFF00FF00, 4)));
        if(numberOfPlayers >= 3)
            players.add(new Player("P3", new Vector2(screensize.Width * 0.7f, screensize.Height * 0.065f),
                    screensize.Width * 0.15f, 10 + tsize, Color.BLACK, tsize, new Fill(0xFF4682B4), new Outline(0xFF1E90FF, 4)));
        if(numberOfPlayers == 4)
            players.add(new Player("P4", new Vector2(screensize.Width * 0.9f, screensize.Height * 0.065f),
                    screensize.Width * 0.15f, 10 + tsize, Color.BLACK, tsize, new Fill(0xFFFFA500), new Outline(0xFFFFFF00, 4)));

        // A reload always restarts with Player 1 and with the start screen showing.
        currentplayer = 0;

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

        // Only the release of the first touch starts the turn; with touch_start false, any other
        // action skips both branches and is reported as handled without going to BaseStage.
        if(!touch_start && code == MotionEvent.ACTION_UP)
        {
            touch_start = true;
            show_question = true;
            question_timer.start();
        }
        else if(touch_start || code == MotionEvent.ACTION_UP)
        {
            // The info dialog after a question only takes lifting touches; everything else goes to
            // BaseStage's handling of the answers.
            if(infoToDisplay && displayInfo && code == MotionEvent.ACTION_UP)
            {

                boolean contFlag = InfoDialog.onTouch(code, x, y);

                // Continuing clears every flag that update() checks, so the next question starts
                // at Player 1 with no answer carried over.
                if(contFlag)
                {
                    displayInfo = false;
                    currentplayer = 0;

                    selected = false;
                    suspense_over = false;
                    score_screen = false;
                    scoreAdded = false;

                    // When loadCurrent() returns true the stage goes back to the start screen;
                    // otherwise it stays started with the question showing.
                    if(loadCurrent())
                    {
                        touch_start = false;
                        show_question = false;
                    }
                    else
                    {
                        touch_start = true;
                        show_question = true;
                    }

                    // Stopping the transit timer keeps update()'s score-screen checks from firing
                    // again for the new question.
                    transit_timer.stop();
                    question_timer.reset();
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
        // Badges are updated every frame, even on the start screen and after game over.
        for(int i = 0; i < numberOfPlayers; i++)
            players.get(i).update();

        if(!gameover && touch_start)
        {
            // A turn ends only after the answer is picked and the suspense delay has run out.
            if(selected && suspense_over && !score_screen)
            {
                // With players still to answer, the question is rebuilt for the next player, and
                // the start screen comes back so they can take the device.
                if(currentplayer < numberOfPlayers - 1)
                {
                    currentplayer ++;

                    show_question = false;
                    question_timer.reset();
                    selected_answer = "";

                    currentquestion.build(screensize, false);

                    touch_start = false;
                    selected = false;
                    suspense_over = false;
                }
                else if(currentplayer >= numberOfPlayers - 1 && !score_screen)
                {
                    // The last player has answered, so the score screen starts and every player's
                    // chosen answer is shown on the question.
                    score_screen = true;
                    currentquestion.build(screensize, false);
                    transit_timer.start();
                    currentquestion.displayIcons(players);
                }
            }


            if(selected && suspense_over && score_screen)
            {
               // Scoring waits until the transit timer passes LENGTH_OF_TIME_FOR_CORRECT, so the
               // icons are seen before the right answer is shown.
               if(transit_timer.getTime() > LENGTH_OF_TIME_FOR_CORRECT)
               {
                   // scoreAdded keeps points from being added again on the later frames that still
                   // meet the timer check.
                   if(!scoreAdded)
                   {
                       for(int i = 0; i < numberOfPlayers; i++)
                       {
                           // Each player's recorded answer is checked on its own, and points are
                           // worked out from that player's own time left.
                           try
                           {
                                if (currentquestion.isCorrect(players.get(i).selectedAnswer))
                                     players.get(i).addScore(calcscore(players.get(i).timeRemaining));
                           }
                           catch (Exception e)
                           {
                               // Any failure in checking an answer ends the game with the
                               // question's anime, text and correct answer in the message.
                               throw new RuntimeException("Anime: " + currentquestion.getAnime() +
                                       ", Question: " + currentquestion.getQuestion() + ", Answer: " +
                               currentquestion.getCorrect());
                           }
                       }

                       scoreAdded = true;
                   }

                   currentquestion.highlight();
               }

               // Past 3.0 on the transit timer, the next question is loaded straight away unless
               // it has info to show.
               if(!infoToDisplay && transit_timer.getTime() > 3.0f) {

                    for (int i = 0; i < numberOfPlayers; i++)
                        players.get(i).resetAddText();

                    currentplayer = 0;
                    selected = false;
                    suspense_over = false;
                    score_screen = false;
                    scoreAdded = false;

                    if (loadCurrent()) {
                        touch_start = false;
                        show_question = false;
                    } else {
                        touch_start = true;
                        show_question = true;
                    }

                   transit_timer.stop();
                   question_timer.reset();
                }
               else if(infoToDisplay && transit_timer.getTime() > 3.0f)
               {
                   // With info to show, the stage stops here and waits for the dialog touch in
                   // handleTouchInput() to go on.
                   for (int i = 0; i < numberOfPlayers; i++)
                       players.get(i).resetAddText();

                   transit_timer.stop();
                   displayInfo = true;
               }
            }


            // When the suspense delay ends, the answer and the time left are stored on the current
            // player, and the question is locked.
            if(selected && !suspense_over && suspense_timer.getTime() > LENGTH_OF_TIME_IN_SUSPENSE)
            {
                players.get(currentplayer).selectedAnswer = selected_answer;
                players.get(currentplayer).timeRemaining = currentTime;

                currentquestion.enable(false);

                suspense_over = true;
                suspense_timer.stop();
            }

            // The time left is worked out again each frame from the question timer, and the cast
            // drops the fraction, so with a limit of 10 a timer value of 10.7 still gives 0.
            if(!selected)
            {
                currentTime = LENGTH_OF_TIME_IN_QUESTION - (int) question_timer.getTime();
                // Running out of time counts as an empty answer and goes through the same suspense
                // path as a real pick.
                if(currentTime < 0)
                {
                    currentquestion.enable(false);

                    selected_answer = "";

                    selected = true;
                    suspense_over = false;

                    suspense_timer.start();
                }
            }
        }
        else if(gameover && !gameover_screen)
        {
            // Game over is handled once, with gameover_screen stopping it from running again.
            for(int i = 0; i < numberOfPlayers; i++)
                players.get(i).setScoreToMax();

            // Only a strictly higher score takes the lead, so a tie goes to the lower-numbered
            // player: scores 5, 8, 8 give "Player 2 wins!".
            String text = "Player 1 wins!";
            int best = 0;
            for(int i = 1; i < numberOfPlayers; i++)
            {
                if (players.get(i).getScore() > players.get(best).getScore())
                {
                     best = i;
                     text = "Player " + Integer.toString(i + 1) + " wins!";
                }
            }

            god.setText(text, 30, Color.BLACK);
            gameover_screen = true;
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        canvas.drawColor(0xFF9B30FF);
        // Background and badges are drawn first so that the start text or the question appears on
        // top.
        TextureManager.draw(canvas, 1001, null);

        for(int i = 0; i < numberOfPlayers; i++)
            players.get(i).draw(canvas);

        if(!touch_start)
        {
            Text.drawShadowText(canvas, "Player " + Integer.toString(currentplayer + 1), screencentre.Width,
                    0.5f * screencentre.Height, Color.WHITE, 0.08f * screensize.Height, true);

            Text.drawShadowText(canvas, "Touch To Start", screencentre.Width, screencentre.Height,
                    Color.WHITE, 0.2f * screensize.Height, true);

            // Shows the question's place in the game, for example "3/" followed by
            // TOTAL_QUESTIONS.
            Text.drawShadowText(canvas, Integer.toString(currentQindex) + "/" + TOTAL_QUESTIONS, screencentre.Width,
                    1.5f * screencentre.Height, Color.WHITE, 0.11f * screensize.Height, true);
        }

        else
            super.draw(canvas);
    }
}
