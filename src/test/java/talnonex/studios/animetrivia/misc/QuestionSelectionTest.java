/*
 * Builds four animes of six true-or-false questions each, ticks three of them in Options, and
 * checks that getAllQuestions fills the requested 16 from those three only. Three animes at 5 each
 * give only 15, so reaching 16 means taking more than 5 from some anime, and six each allows up to
 * 18.
 */
package talnonex.studios.animetrivia.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

import sky.engine.game.options.Options;
import sky.engine.util.MultiList;

/**
 * The choice of a game's questions from the animes ticked.
 */
public class QuestionSelectionTest
{
	/**
	 * An anime of six true or false questions.
	 */
	private static AnimeQuestions anime( String title )
	{
		ArrayList<String> lines = new ArrayList<>();
		lines.add( title );
		lines.add( "" );
		for( int i = 0; i < 6; i++ )
		{
			lines.add( "#TrueFalse" );
			lines.add( title + " " + i );
			lines.add( "True" );
			lines.add( "none" );
			lines.add( "" );
		}
		return new AnimeQuestions( title, lines );
	}

	/**
	 * AllAnimes.animes is static, so it is cleared after each test and the next test does not see
	 * this one's list.
	 */
	@After
	public void forgetAnimes()
	{
		AllAnimes.animes = null;
	}

	@Test
	public void raisesTheCountPerAnimeWhenFewAreTicked()
	{
		AllAnimes.animes = new MultiList();
		for( String title : new String[]{ "A", "B", "C", "D" } )
		{
			AllAnimes.animes.add( AllAnimes.ANIME, title, AllAnimes.CLASS, anime( title ) );
			Options.set( title, "true" );
		}
		// All is set to false so that the per-title flags decide, and D is then unticked.
		Options.set( "All", "false" );
		Options.set( "D", "false" );

		ArrayList<Question> questions = QuestionSelection.getAllQuestions( 16, 5 );
		assertEquals( 16, questions.size() );
		for( Question q : questions )
		{
			assertNotEquals( "D", q.getAnime() );
		}
	}
}
