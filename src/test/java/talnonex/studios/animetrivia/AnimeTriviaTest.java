/*
 * Starts the main menu the way the launcher does and checks, in one pass, that setup writes
 * default option files and that each menu button starts its own screen. Options holds one file's
 * values at a time, so each read replaces what the previous one loaded, and the checks on a file
 * must come right after that file's read.
 */
package talnonex.studios.animetrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sky.engine.game.options.Options;

/**
 * The main menu, started as Android starts the launcher.
 */
@RunWith( RobolectricTestRunner.class )
public class AnimeTriviaTest
{
	@Test
	public void launcherWritesDefaultsAndOpensEachScreen()
	{
		Context context = RuntimeEnvironment.getApplication();
		// The intent comes from the package manager, so this also shows that the manifest names
		// AnimeTrivia as the launcher activity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage( context.getPackageName() );
		Activity menu = Robolectric.buildActivity( AnimeTrivia.class, launch ).setup().get();
		assertEquals( AnimeTrivia.class.getName(), launch.getComponent().getClassName() );

		// read returns false when the file cannot be opened, so true here shows that the menu's
		// setup has already written the anime file.
		assertTrue( Options.read( menu, AnimeView.FILENAME ) );
		assertEquals( "true", Options.get( "All" ) );
		Options.read( menu, SettingsView.FILENAME );
		assertEquals( "10", Options.get( "Questions" ) );
		assertEquals( "20", Options.get( "Timer" ) );
		assertEquals( "True", Options.get( "Facts" ) );

		// The two arrays are paired by index: the button at position i must start the screen at
		// position i, so reordering one without the other breaks the loop.
		int[] buttons = { R.id.play, R.id.animes, R.id.highscore, R.id.options, R.id.help, R.id.credits };
		Class<?>[] screens = { PlaySelectView.class, AnimeView.class, HighscoreView.class,
			SettingsView.class, HelpView.class, CreditsView.class };
		for( int i = 0; i < buttons.length; i++ )
		{
			menu.findViewById( buttons[i] ).performClick();
			// getNextStartedActivity takes the intent off the shadow's queue, so each click is
			// checked against the intent it produced.
			Intent started = shadowOf( menu ).getNextStartedActivity();
			assertEquals( screens[i].getName(), started.getComponent().getClassName() );
		}
		// Quit finishes the menu itself rather than starting another screen.
		menu.findViewById( R.id.main_quit ).performClick();
		assertTrue( menu.isFinishing() );
	}
}
