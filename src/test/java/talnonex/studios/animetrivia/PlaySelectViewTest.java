/*
 * Opens the player-count screen from Play and checks that each of its four buttons starts GameView
 * with a Players extra equal to the button's position plus one. It then checks that quit finishes
 * the screen.
 */
package talnonex.studios.animetrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The number of players, chosen after Play in the menu.
 */
@RunWith( RobolectricTestRunner.class )
public class PlaySelectViewTest
{
	@Test
	public void eachButtonStartsTheGameForItsPlayers()
	{
		Activity menu = Robolectric.buildActivity( AnimeTrivia.class ).setup().get();
		menu.findViewById( R.id.play ).performClick();
		Activity select = Robolectric.buildActivity( PlaySelectView.class,
			shadowOf( menu ).getNextStartedActivity() ).setup().get();

		int[] buttons = { R.id.oneplayer, R.id.twoplayer, R.id.threeplayer, R.id.fourplayer };
		for( int i = 0; i < buttons.length; i++ )
		{
			select.findViewById( buttons[i] ).performClick();
			Intent game = shadowOf( select ).getNextStartedActivity();
			assertEquals( GameView.class.getName(), game.getComponent().getClassName() );
			// A button that sent no extra would give the default 0, which never matches, since
			// expected counts start at 1.
			assertEquals( i + 1, game.getIntExtra( "Players", 0 ) );
		}
		select.findViewById( R.id.main_quit ).performClick();
		assertTrue( select.isFinishing() );
	}
}
