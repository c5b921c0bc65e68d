/*
 * Seeds a score through HighscoreManager, opens the highscore screen from the menu and checks that
 * the stored score is shown. The clear button must ask for confirmation first. No leaves the score
 * as it is, while Yes shows 0, toasts and writes the reset to the file.
 */
package talnonex.studios.animetrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sky.engine.managers.HighscoreManager;

/**
 * The highscore, opened from the menu, and clearing it.
 */
@RunWith( RobolectricTestRunner.class )
public class HighscoreViewTest
{
	@Test
	public void showsTheBestScoreAndClearsItOnlyWhenConfirmed()
	{
		Activity menu = Robolectric.buildActivity( AnimeTrivia.class ).setup().get();
		// The manager uses the screen's own file name and record count, so it reads and writes the
		// same file the screen shows. After the menu's setup, the first record holds 0.
		HighscoreManager hm = new HighscoreManager( menu, HighscoreView.FILENAME, HighscoreView.MAX_SCORES );
		hm.readRecords();
		assertEquals( 0L, hm.getRecords().get( 0 ).get( "Score" ) );
		// Records map "Score" to a Long, so the seeded value is written as the long 120L.
		hm.getRecords().get( 0 ).put( "Score", 120L );
		hm.writeRecords();

		menu.findViewById( R.id.highscore ).performClick();
		Activity view = Robolectric.buildActivity( HighscoreView.class,
			shadowOf( menu ).getNextStartedActivity() ).setup().get();
		TextView scores = (TextView) view.findViewById( R.id.scores );
		assertEquals( "120", scores.getText().toString() );

		view.findViewById( R.id.clear ).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals( "Are you sure you wish to clear the highscore?",
			shadowOf( dialog ).getMessage().toString() );
		// Idling the main looper runs whatever the click posted before the score is checked, so an
		// unchanged 120 means No really did nothing.
		dialog.getButton( DialogInterface.BUTTON_NEGATIVE ).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals( "120", scores.getText().toString() );

		view.findViewById( R.id.clear ).performClick();
		( (AlertDialog) ShadowAlertDialog.getLatestDialog() ).getButton( DialogInterface.BUTTON_POSITIVE ).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals( "0", scores.getText().toString() );
		assertEquals( "Highscore cleared", ShadowToast.getTextOfLatestToast() );
		// Reading the file again shows that the clear was stored, not only drawn.
		hm.readRecords();
		assertEquals( 0L, hm.getRecords().get( 0 ).get( "Score" ) );

		view.findViewById( R.id.hi_back ).performClick();
		assertTrue( view.isFinishing() );
	}
}
