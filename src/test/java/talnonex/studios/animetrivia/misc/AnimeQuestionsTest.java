/*
 * Feeds AnimeQuestions a hand-made file: a title and a blank line, then blocks that each start
 * with a marker line and end with a blank. A multichoice block holds the question, four options,
 * the answer and a fact, and a true-or-false block holds the question, the answer and a fact. The
 * picture block is stepped over without being counted, so two questions result.
 */
package talnonex.studios.animetrivia.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The parsing of a question file's blocks.
 */
public class AnimeQuestionsTest
{
	@Test
	public void parsesBothKindsOfBlockAndStepsOverAnUnknownMarker()
	{
		ArrayList<String> lines = new ArrayList<>( Arrays.asList(
			"Title", "",
			"#Multichoice", "Which?", "A", "B", "C", "D", "C", "A fact", "",
			"#Picture", "1", "2", "3", "4", "5", "6", "7", "",
			"#TrueFalse", "Is it?", "False", "none", "" ) );
		AnimeQuestions anime = new AnimeQuestions( "Title", lines );
		assertEquals( 2, anime.getNumberOfQuestions() );

		Question multi = null, truefalse = null;
		// Asking for 5 from only 2 questions returns both, in an order the test does not rely on.
		// Anything that is not a MultiQuestion is taken to be the true-or-false one.
		for( Question q : anime.selectFromAll( 5 ) )
		{
			if( q instanceof MultiQuestion )
			{
				multi = q;
			}
			else
			{
				truefalse = q;
			}
		}
		assertEquals( "Which?", multi.getQuestion() );
		assertEquals( "C", multi.getCorrect() );
		assertEquals( "A fact", multi.getInfo() );
		assertTrue( truefalse instanceof TrueFalseQuestion );
		assertEquals( "Is it?", truefalse.getQuestion() );
		assertEquals( "False", truefalse.getCorrect() );
		assertEquals( "none", truefalse.getInfo() );
		assertEquals( "Title", truefalse.getAnime() );
	}
}
