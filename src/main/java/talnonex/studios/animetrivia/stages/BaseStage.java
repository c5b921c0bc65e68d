package talnonex.studios.animetrivia.stages;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import talnonex.studios.animetrivia.AnimeView;
import talnonex.studios.animetrivia.R;
import talnonex.studios.animetrivia.SettingsView;
import talnonex.studios.animetrivia.misc.AllAnimes;
import talnonex.studios.animetrivia.misc.InfoDialog;
import talnonex.studios.animetrivia.misc.Question;
import talnonex.studios.animetrivia.misc.QuestionSelection;

import java.util.ArrayList;

import sky.engine.components.Size;
import sky.engine.components.Timer;
import sky.engine.game.GameActivity;
import sky.engine.game.options.Options;
import sky.engine.graphics.paints.styles.PaintStyles;
import sky.engine.graphics.paints.styles.Styles;
import sky.engine.graphics.textures.TextureManager;
import sky.engine.stages.StageCreator;
import sky.engine.stages.StageLoop;
import sky.engine.surfaces.GameSurface;
import sky.engine.text.Text;
import sky.engine.threads.GameThread;
import sky.engine.ui.dialogs.GameoverDialog;

//the base stage contains the variables to be shared amongst all stages
public class BaseStage extends StageCreator implements StageLoop
{
	/**
	 * Passed to QuestionSelection along with TOTAL_QUESTIONS.
	 */
	public static final int NUMBER_FROM_EACH = 5;

	//used for calculating how much score to give player
	protected static final int BASE_SCORE=10;
	
	
	//the current stage of the GUI view, i.e. question, answer etc
	public static final int STAGE_SINGLE = 1; //when there is one player working
	public static final int STAGE_MULTI = 2; //when the players are played off against each other
	protected int currentstage = STAGE_SINGLE;
	
	//the current question to be displayed
	protected Question currentquestion = null;
	protected int currentQindex = 0;
	
	//the number of questions and the seconds given for each question
	public static int TOTAL_QUESTIONS = 10; 
	public static int LENGTH_OF_TIME_IN_QUESTION = 20;
	protected ArrayList<Question> questions = null;
	
	//just to say that it is correct, displays if the player is correct or not
	protected boolean selected = false;
	protected boolean suspense_over = false;
	protected boolean show_question = true;
	
	//timers for transition from MC_question to next question
	//timer for wait after the player selects answer
	
	public static final float LENGTH_OF_TIME_IN_TRANSIT = 2f;
	protected static final float LENGTH_OF_TIME_FOR_CORRECT = 1f;
	public static final float LENGTH_OF_TIME_IN_SUSPENSE = 1f;
	protected Timer transit_timer = null;
	protected Timer suspense_timer = null;
	protected Timer question_timer = null;
	protected int currentTime = 0;
	
	//the answser selected by the player, to be handled on different stages
	protected String selected_answer = "";
	
	//state of the info dialog
	protected boolean infoToDisplay = false;
	protected boolean displayInfo = false;
	protected boolean INFO_OVERRIDE = true; //if false, never display hint box
	protected boolean scoreAdded = false;//if the score has been added to player in transitData (Multi)

	//state of the game over screen
	protected boolean gameover = false;
	protected boolean gameover_screen = false;
	
	//which screen to show when the game is over
	protected GameoverDialog god = null;

	public BaseStage(GameActivity activity, GameSurface surface, GameThread thread) 
	{
		super(activity, surface, thread);
		
		//read the settings file
		
		Options.read(context, SettingsView.FILENAME);
		
		//set variables for the scene
		TOTAL_QUESTIONS = Integer.parseInt(Options.get("Questions"));
		LENGTH_OF_TIME_IN_QUESTION = Integer.parseInt(Options.get("Timer"));
		INFO_OVERRIDE = Boolean.parseBoolean(Options.get("Facts"));
		
	}
	
	@Override
	public void load(Resources res, Size screensize)
	{
		super.load(screensize);
		
		// Resets the round state so a retry starts fresh; loadQuestions() below builds a new
		// question list.
		currentQindex = 0;
		gameover = false;
		gameover_screen = false;
		suspense_over = false;
		selected = false;
		
		//load the trasition and suspense timers
		this.transit_timer = new Timer();
		this.suspense_timer = new Timer();
		this.question_timer = new Timer();


		
		//load the background image for the banner
		TextureManager.load(R.drawable.purple_bg,1000);
		// Id 1000 holds the raw texture and 1001 the copy scaled to the screen.
		TextureManager.add(TextureManager.get(1000).scale(screensize), 1001);
		
		//initialise the gameover
		Styles s = new PaintStyles.WhiteBlue(12);
		god = new GameoverDialog(activity, GameSurface.ScreenCentre.asVector2D(), screensize.Width*0.6f, screensize.Height*0.7f, s);
		god.setTitle("GAME OVER", 40, Color.BLACK);
		god.showQuit(50, "Quit", 40, Color.BLACK, s); //show the exit button
		god.showRetry(50, "Retry", 40, Color.BLACK, s); //show the retry button
		
		//initialise the info dialog 
		InfoDialog.initialise(screensize);
		
		//initalise text attributes to make them prettier
		Text.setShadow(5, 0, -1, Color.BLACK);
		// These Text settings are global and apply to all text drawn afterwards.
		Text.setAntiAlias(true);
		
		//load the questions
		loadQuestions();
	}
	
	//load the questions for the game
	private void loadQuestions()
	{
		//read the anime file for which animes to query for
		Options.read(context, AnimeView.FILENAME);
		
		//if the AllAnimes have not been loaded yet, do so now
		if(AllAnimes.isNull())
		{
			AllAnimes.initialise(this.context);
		}
		
		//retrieve the questions from the anime file
		questions = QuestionSelection.getAllQuestions(TOTAL_QUESTIONS, NUMBER_FROM_EACH);
	}
	
	/**
	 * questions must hold at least TOTAL_QUESTIONS entries. The post-increment leaves
	 * currentQindex as the 1-based number of the question on screen. After the last question this
	 * returns false and sets gameover.
	 */
	protected boolean loadCurrent()
	{
		if(currentQindex < TOTAL_QUESTIONS)
		{
			currentquestion = questions.get(currentQindex++);
			currentquestion.build(this.screensize, true);
			
			if(this.INFO_OVERRIDE)
			{
				//tell the dialog if it should display info or not
				infoToDisplay = !currentquestion.getInfo().equals("none");
				if(infoToDisplay){InfoDialog.setText(currentquestion.getInfo());}
			}
			else
			{
				infoToDisplay = false;
			}
			return true;
		}
		
		gameover = true;
		return false;
	}
	
	public int calcscore(int time_rem)
	{
		// The timer must be at least 10 seconds, or div is 0 and the next line throws
		// ArithmeticException.
		int div = LENGTH_OF_TIME_IN_QUESTION/BASE_SCORE; //number of 10 second blocks in the question time
		int bonus = (time_rem)/div;
		int extra = (3-div)*5; //shorter question times give more score
		// Example: with a 20s timer, div=2 and extra=5, so 14s left gives 10+7+5=22. With a 30s
		// timer, extra is 0; with 40s it becomes -5.
		return BASE_SCORE + bonus + extra;
	}
	
	@Override
	public boolean handleTouchInput(MotionEvent event)
	{
		int actioncode = event.getAction();
		float x = event.getX();
		float y = event.getY();
		
		// Once the game is over, every touch goes to the game over dialog only.
		if(gameover && (god != null))
		{
			return god.onTouch(actioncode, x, y);
		}
		
		switch (actioncode)
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_MOVE:
				if((currentquestion != null) && !gameover && !selected)//if the user can answer
				{
					selected_answer = currentquestion.onTouch(actioncode, x, y);
					if(selected_answer != "")//if a selection has been made, disable it and stop accepting events
					{
						//disable the buttons so that no other selection can be made
						currentquestion.enable(false);
						currentquestion.highlightSelected();
						//start suspense timer
						if(!selected)
						{
							// Setting selected stops further answers via the check above; the
							// result shows as "GUESSED" until suspense_over is set.
							selected = true;
							suspense_over = false;
							suspense_timer.start();
						}
					}
				}
				break;		
		}
		return true;
	}
	
	@Override
	public void handleAccelInput(SensorEvent event)
	{
		
	}
	
	@Override
	public void pause()
	{
		super.pause();
		
		// Only started timers are paused, and resume() restarts only paused ones.
		if(transit_timer.isStarted()){transit_timer.pause();}
		if(suspense_timer.isStarted()){suspense_timer.pause();}
		if(question_timer.isStarted()){question_timer.pause();}
	}
	
	@Override
	public void resume()
	{
		super.resume();
			
		if(transit_timer.isPaused()){transit_timer.resume();}
		if(suspense_timer.isPaused()){suspense_timer.resume();}
		if(question_timer.isPaused()){question_timer.resume();}
		
	}
	
	@Override
	public void update(long gameTime)
	{		
		
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		//draw the current question
		if((currentquestion != null) && this.show_question)
		{
			currentquestion.draw(canvas);
		}
		
		float tsize = 0.05f*this.screensize.Height;		
		String time = "Time: ";
		String t_pad = (currentTime < 10) ? "0" : "";
		String value = Integer.toString(currentTime);
		
		// Later checks override earlier ones, so "TIME UP" wins whenever currentTime is negative.
		if(selected && !suspense_over)
		{
			t_pad = "";
			time = t_pad; //empty it
			value = "GUESSED";
		}
		
		if(selected && suspense_over)
		{
			t_pad = "";
			time = t_pad;

			if(currentquestion.isCorrect())
			{
				value = "CORRECT";
			}
			else
			{
				value = "INCORRECT";
			}
			
			// In multiplayer the per-player result is not shown here.
			if(currentstage == STAGE_MULTI){value = "";}
		}
		
		if(currentTime < 0)
		{
			t_pad = "";
			time = t_pad;
			value = "TIME UP";
		}
		
		Text.drawShadowText(canvas, time+t_pad+value, 0.5f*this.screensize.Width, 0.065f*this.screensize.Height, Color.WHITE, tsize, true);
		
		//disply the current index of question/ total questions
		//to pad the first value with 0's
		String s = (currentQindex < 10) && (TOTAL_QUESTIONS >= 10) ? "0" : "";
		String index = s + Integer.toString(currentQindex) + " / " + Integer.toString(TOTAL_QUESTIONS);
		Text.drawText(canvas, index, 0.08f*this.screensize.Width, 0.17f*this.screensize.Height, Color.BLACK, tsize, true);
		
		//draw the info dialog if appropriate
		if(this.infoToDisplay && this.displayInfo)
		{
			InfoDialog.draw(canvas);
		}
		
		// Drawn last so the game over dialog covers everything else.
		if(gameover)
		{	
			//display the gameover screen
			if(god != null)
			{
				god.draw(canvas);
			}
		}
	}

}
