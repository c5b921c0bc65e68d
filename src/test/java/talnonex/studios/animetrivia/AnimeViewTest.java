/*
 * Drives the anime-choice screen as a user does: it opens the screen with the intent from the
 * menu's button, ticks rows, saves, and reopens the screen to check that the saved choice is read
 * back. Each row of anime_table holds a label at child 0 and a checkbox at child 1, and the
 * helpers depend on that layout. Toasts are the screen's feedback, so after each click the tests
 * read the latest toast.
 */
package talnonex.studios.animetrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import talnonex.studios.animetrivia.misc.AllAnimes;

/**
 * The choice of animes, opened from the menu.
 */
@RunWith( RobolectricTestRunner.class )
public class AnimeViewTest
{
	/**
	 * The menu is built first so that its setup has written the option files before AnimeView is
	 * started from the animes button's intent.
	 */
	private static Activity open()
	{
		Activity menu = Robolectric.buildActivity( AnimeTrivia.class ).setup().get();
		menu.findViewById( R.id.animes ).performClick();
		return Robolectric.buildActivity( AnimeView.class,
			shadowOf( menu ).getNextStartedActivity() ).setup().get();
	}

	/**
	 * The cast fails if a row's second child is not its checkbox.
	 */
	private static CheckBox box( Activity view, int row )
	{
		TableLayout table = (TableLayout) view.findViewById( R.id.anime_table );
		return (CheckBox) ( (TableRow) table.getChildAt( row ) ).getChildAt( 1 );
	}

	private static String toast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void tickedAnimesAreCountedSavedAndShownAgain()
	{
		Activity view = open();
		TableLayout table = (TableLayout) view.findViewById( R.id.anime_table );
		// Six animes are listed. Each label carries its question count in brackets, and Select All
		// shows their sum, 20.
		assertEquals( 6, table.getChildCount() );
		TextView first = (TextView) ( (TableRow) table.getChildAt( 0 ) ).getChildAt( 0 );
		assertEquals( "Death Note (5)", first.getText().toString() );
		assertEquals( "Select All (20)", ( (TextView) view.findViewById( R.id.selectText ) ).getText().toString() );
		assertTrue( box( view, 3 ).isChecked() );

		// Clicking select-all while it is ticked unticks every row, so the count drops to 0.
		view.findViewById( R.id.select ).performClick();
		assertEquals( "Questions: 0", toast() );
		// Row 0 holds 5 questions, as its label shows, so row 2 must add another 5 for the toast
		// to read 10.
		box( view, 0 ).performClick();
		box( view, 2 ).performClick();
		assertEquals( "Questions: 10", toast() );
		view.findViewById( R.id.save ).performClick();
		assertEquals( "Animes saved", toast() );
		view.findViewById( R.id.back ).performClick();
		assertTrue( view.isFinishing() );

		// The reopened screen reads the saved file: select-all stays off and only rows 0 and 2 are
		// ticked, although row 3 was ticked by default before the save.
		Activity again = open();
		assertFalse( ( (CheckBox) again.findViewById( R.id.select ) ).isChecked() );
		assertTrue( box( again, 0 ).isChecked() );
		assertFalse( box( again, 1 ).isChecked() );
		assertTrue( box( again, 2 ).isChecked() );
		assertFalse( box( again, 3 ).isChecked() );
	}

	/**
	 * Android restores the screen in a new process, where the menu has not loaded the animes.
	 */
	@Test
	public void listsTheAnimesWhenRestoredWithoutTheMenu() throws Exception
	{
		// After the menu's setup, the list and the private _context of AllAnimes are cleared
		// through reflection, so AnimeView has to load the animes on its own to fill six rows.
		Robolectric.buildActivity( AnimeTrivia.class ).setup();
		AllAnimes.animes = null;
		Field kept = AllAnimes.class.getDeclaredField( "_context" );
		kept.setAccessible( true );
		kept.set( null, null );
		Activity view = Robolectric.buildActivity( AnimeView.class ).setup().get();
		assertEquals( 6, ( (TableLayout) view.findViewById( R.id.anime_table ) ).getChildCount() );
	}

	@Test
	public void refusesToSaveWithNoAnimeOrTooFewQuestions()
	{
		// With select-all off, no row is ticked, so the save is refused for having no anime.
		Activity view = open();
		view.findViewById( R.id.select ).performClick();
		view.findViewById( R.id.save ).performClick();
		assertEquals( "Please select at least one anime", toast() );

		// Row 1 alone gives fewer than the ten questions a save needs.
		box( view, 1 ).performClick();
		view.findViewById( R.id.save ).performClick();
		assertEquals( "Not enough questions. Need at least 10.", toast() );
	}
}
