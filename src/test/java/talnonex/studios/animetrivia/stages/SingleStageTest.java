/*
 * Plays one-player games through GameDriver in landscape: all right answers, all timeouts, and a
 * round held open on its fact panel. It also checks calcscore against a table of cases. The game's
 * clock only moves when the test advances it, so waits and advances alternate in the order each
 * round shows its states.
 */
package talnonex.studios.animetrivia.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import talnonex.studios.animetrivia.HighscoreView;
import talnonex.studios.animetrivia.R;
import talnonex.studios.animetrivia.misc.Question;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sky.engine.managers.HighscoreManager;
import sky.engine.surfaces.GameSurface;

/**
 * A single-player game from the menu, and the rules it rests on.
 */
@RunWith( RobolectricTestRunner.class )
@Config( qualifiers = "land" )
public class SingleStageTest
{
	@Test
	public void rightAnswersMakeANewHighscoreAndRetryStartsAgain()
	{
		GameDriver driver = new GameDriver( R.id.oneplayer );
		driver.touch( "Touch To Start" );
		for( int q = 1; q <= 10; q++ )
		{
			driver.waitFor( String.format( "%02d / 10", q ), "Time: 20" );
			driver.answer();
		}
		// Ten right answers at 25 each make 250. With no earlier score stored, 250 is also saved
		// as the highscore, which HighscoreManager reads back.
		driver.waitFor( "Your Score: 250", "Highscore: 250" );
		HighscoreManager hm = new HighscoreManager( driver.game, HighscoreView.FILENAME, 1 );
		hm.readRecords();
		assertEquals( 250L, hm.getRecords().get( 0 ).get( "Score" ) );

		driver.touch( "Retry" );
		driver.waitFor( "Touch To Start" );
		driver.close();
	}

	@Test
	public void timeoutsAddNoScore()
	{
		GameDriver driver = new GameDriver( R.id.oneplayer );
		driver.touch( "Touch To Start" );
		for( int q = 1; q <= 10; q++ )
		{
			driver.waitFor( String.format( "%02d / 10", q ), "Time: 20" );
			Question question = driver.stage.currentquestion;
			driver.advance( 21000 );
			driver.waitFor( "TIME UP" );
			// After 2100 ms the TIME UP display is over, but a question with a fact still needs
			// its panel closed.
			driver.advance( 2100 );
			driver.closeFact( question );
		}
		driver.waitFor( "Your Score: 0", "Highscore: 0" );
		driver.close();
	}

	@Test
	public void factPanelHoldsTheRoundUntilTouched() throws InterruptedException
	{
		GameDriver driver = new GameDriver( R.id.oneplayer );
		driver.touch( "Touch To Start" );
		int q = 1;
		driver.waitFor( "01 / 10", "Time: 20" );
		// The loop answers until a question with a fact comes up, since only those show the panel.
		// An info of "none" means no fact.
		while( driver.stage.currentquestion.getInfo().equals( "none" ) )
		{
			driver.answer();
			driver.waitFor( String.format( "%02d / 10", ++q ), "Time: 20" );
		}
		driver.touch( driver.stage.currentquestion.getCorrect() );
		driver.advance( 1100 );
		driver.waitFor( "CORRECT" );
		driver.advance( 2100 );
		driver.waitFor( "FACT", "Touch To Continue" );

		// A minute on the clock plus a real pause lets the loop run. The panel is still shown with
		// the same round number and no TIME UP, so the round is held while the fact is open.
		driver.advance( 60000 );
		Thread.sleep( 300 );
		ArrayList<String> texts = driver.screen().texts;
		assertTrue( texts.contains( "FACT" ) );
		assertTrue( texts.contains( String.format( "%02d / 10", q ) ) );
		assertFalse( texts.contains( "TIME UP" ) );

		// Touching the screen's centre closes the panel and starts the next round.
		driver.touch( GameSurface.ScreenCentre.Width, GameSurface.ScreenCentre.Height );
		driver.waitFor( String.format( "%02d / 10", q + 1 ), "Time: 20" );
		driver.close();
	}

	@Test
	public void calcscoreGivesMoreForShorterTimersAndQuickerAnswers()
	{
		GameDriver driver = new GameDriver( R.id.oneplayer );
		// Each case holds the timer length, the value passed to calcscore and the expected score.
		// For a 10-second timer, 10 gives 30 and 0 gives 20. At the full timer, the score falls
		// from 30 to 25 to 20 as the timer grows from 10 to 20 to 30.
		int[][] cases = { { 10, 10, 30 }, { 10, 0, 20 }, { 20, 20, 25 }, { 20, 7, 18 }, { 30, 30, 20 }, { 30, 0, 10 } };
		for( int[] c : cases )
		{
			// LENGTH_OF_TIME_IN_QUESTION is static, so the value set here stays for any later code
			// in the same run.
			BaseStage.LENGTH_OF_TIME_IN_QUESTION = c[0];
			assertEquals( c[2], driver.stage.calcscore( c[1] ) );
		}
		driver.close();
	}
}
