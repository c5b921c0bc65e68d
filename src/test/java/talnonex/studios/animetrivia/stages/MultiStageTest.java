/*
 * Plays a two-player game of ten rounds through GameDriver. In each round player 1 lets the timer
 * run out and player 2 answers the same question rightly, so player 2 must win. The clock only
 * moves when the test advances it, so each advance comes after the screen shows the state it ends.
 */
package talnonex.studios.animetrivia.stages;

import static org.junit.Assert.assertTrue;

import talnonex.studios.animetrivia.R;
import talnonex.studios.animetrivia.misc.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A hot-seat game of two players from the menu.
 */
@RunWith( RobolectricTestRunner.class )
@Config( qualifiers = "land" )
public class MultiStageTest
{
	@Test
	public void playersTakeTurnsAndTheBetterOneWins()
	{
		GameDriver driver = new GameDriver( R.id.twoplayer );
		for( int q = 1; q <= 10; q++ )
		{
			driver.waitFor( "Player 1", "Touch To Start", q + "/10" );
			driver.touch( "Touch To Start" );
			driver.waitFor( "Time: 20" );
			// The question is saved before the timeout so that player 2 can be given its answer.
			Question question = driver.stage.currentquestion;
			driver.advance( 21000 );
			driver.waitFor( "TIME UP" );
			driver.advance( 1100 );

			driver.waitFor( "Player 2", "Touch To Start" );
			driver.touch( "Touch To Start" );
			driver.waitFor( "Time: 20" );
			driver.touch( question.getCorrect() );
			driver.waitFor( "GUESSED" );
			driver.advance( 1100 );
			driver.waitFor( "P2" );
			driver.advance( 1100 );
			// A right answer shows +25, the same per-answer score that adds up to 250 over ten
			// rounds in the single-player test.
			driver.waitFor( "+25" );
			driver.advance( 2000 );
			driver.closeFact( question );
		}
		driver.waitFor( "Player 2 wins!" );
		driver.touch( "Quit" );
		assertTrue( driver.game.isFinishing() );
		driver.close();
	}
}
