/*
 * Opens help and credits from the menu's buttons and checks each screen's text and its back
 * button. CreditsView reuses HelpView's code and only swaps the layout, so one helper drives both
 * screens. The helper builds whichever class the started intent names, so it does not name either
 * screen itself.
 */
package talnonex.studios.animetrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The help and the credits, opened from the menu.
 */
@RunWith( RobolectricTestRunner.class )
public class HelpAndCreditsTest
{
	/**
	 * Opens a screen from the menu's button, checks its text and goes back.
	 */
	private void opensAndGoesBack( int button, String text ) throws ClassNotFoundException
	{
		Activity menu = Robolectric.buildActivity( AnimeTrivia.class ).setup().get();
		menu.findViewById( button ).performClick();
		Intent intent = shadowOf( menu ).getNextStartedActivity();
		// The class is resolved by name from the intent's component, then built with that same
		// intent.
		Activity screen = Robolectric.buildActivity(
			Class.forName( intent.getComponent().getClassName() ).asSubclass( Activity.class ),
			intent ).setup().get();
		// This takes the first child of the first view in the content frame, so both layouts must
		// put their text view first.
		View content = ( (ViewGroup) screen.findViewById( android.R.id.content ) ).getChildAt( 0 );
		TextView shown = (TextView) ( (ViewGroup) content ).getChildAt( 0 );
		assertTrue( shown.getText().toString().contains( text ) );

		screen.findViewById( R.id.back ).performClick();
		assertTrue( screen.isFinishing() );
		// HelpView's onClick sets RESULT_OK before finish, and the shadow records that result
		// code.
		assertEquals( Activity.RESULT_OK, shadowOf( screen ).getResultCode() );
	}

	@Test
	public void helpSaysHowToPlay() throws ClassNotFoundException
	{
		opensAndGoesBack( R.id.help, "touch the screen to start" );
	}

	@Test
	public void creditsNameTheStudio() throws ClassNotFoundException
	{
		opensAndGoesBack( R.id.credits, "talnonex studios" );
	}
}
