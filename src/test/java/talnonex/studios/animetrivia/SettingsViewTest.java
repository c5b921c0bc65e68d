/*
 * Changes the settings screen's spinners and facts box, saves, and rebuilds the screen from the
 * same intent to check that the saved values come back. It then starts a one-player game to check
 * that those values reach BaseStage's static fields.
 */
package talnonex.studios.animetrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.Spinner;

import talnonex.studios.animetrivia.stages.BaseStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings, opened from the menu, and their use by the game.
 */
@RunWith( RobolectricTestRunner.class )
public class SettingsViewTest
{
	@Test
	public void savedSettingsAreShownAgainAndUsedByTheGame()
	{
		Activity menu = Robolectric.buildActivity( AnimeTrivia.class ).setup().get();
		menu.findViewById( R.id.options ).performClick();
		Intent intent = shadowOf( menu ).getNextStartedActivity();
		Activity view = Robolectric.buildActivity( SettingsView.class, intent ).setup().get();
		Spinner questions = (Spinner) view.findViewById( R.id.no_of_ques );
		Spinner timer = (Spinner) view.findViewById( R.id.timer );
		CheckBox facts = (CheckBox) view.findViewById( R.id.facts );
		// The screen first shows the defaults the menu wrote: 10 questions, 20 seconds and facts
		// on.
		assertEquals( "10", questions.getSelectedItem() );
		assertEquals( "20", timer.getSelectedItem() );
		assertTrue( facts.isChecked() );

		// Position 2 holds 15 in the questions spinner and 30 in the timer spinner, as the
		// reopened screen shows. A change to either list's order changes these values.
		questions.setSelection( 2 );
		timer.setSelection( 2 );
		facts.performClick();
		view.findViewById( R.id.save ).performClick();
		assertEquals( "Settings saved", ShadowToast.getTextOfLatestToast() );

		view = Robolectric.buildActivity( SettingsView.class, intent ).setup().get();
		assertEquals( "15", ( (Spinner) view.findViewById( R.id.no_of_ques ) ).getSelectedItem() );
		assertEquals( "30", ( (Spinner) view.findViewById( R.id.timer ) ).getSelectedItem() );
		assertFalse( ( (CheckBox) view.findViewById( R.id.facts ) ).isChecked() );

		// Starting the game reads the saved settings into BaseStage's static fields. The game is
		// then paused, stopped and destroyed, which ends its thread through
		// GameActivity.onDestroy.
		ActivityController<GameView> game = Robolectric.buildActivity( GameView.class,
			new Intent( menu, GameView.class ).putExtra( "Players", 1 ) ).setup();
		assertEquals( 15, BaseStage.TOTAL_QUESTIONS );
		assertEquals( 30, BaseStage.LENGTH_OF_TIME_IN_QUESTION );
		game.pause().stop().destroy();
	}
}
