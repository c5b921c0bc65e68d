package talnonex.studios.animetrivia.stages;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import talnonex.studios.animetrivia.AnimeTrivia;
import talnonex.studios.animetrivia.GameView;
import talnonex.studios.animetrivia.PlaySelectView;
import talnonex.studios.animetrivia.R;
import talnonex.studios.animetrivia.misc.Question;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import sky.engine.surfaces.GameSurface;

/**
 * Plays the game as a user does: from the menu, touching what the screen shows, while the clock
 * is moved on. Its tests run in landscape, as the manifest shows the game.
 */
class GameDriver
{
	final ActivityController<GameView> controller;
	final GameView game;
	final BaseStage stage;

	/**
	 * Opens the menu, Play, and the button for the number of players.
	 */
	GameDriver( int playerButton )
	{
		Activity menu = Robolectric.buildActivity( AnimeTrivia.class ).setup().get();
		menu.findViewById( R.id.play ).performClick();
		Activity select = Robolectric.buildActivity( PlaySelectView.class,
			shadowOf( menu ).getNextStartedActivity() ).setup().get();
		select.findViewById( playerButton ).performClick();
		Intent intent = shadowOf( select ).getNextStartedActivity();
		controller = Robolectric.buildActivity( GameView.class, intent ).setup();
		game = controller.get();
		stage = (BaseStage) game.gamesurface.stage;
	}

	/**
	 * A canvas that notes the text drawn on it.
	 */
	static class Screen
		extends Canvas
	{
		final ArrayList<String> texts = new ArrayList<>();
		final ArrayList<float[]> places = new ArrayList<>();

		Screen()
		{
			super( Bitmap.createBitmap( 320, 470, Bitmap.Config.ARGB_8888 ) );
		}

		@Override
		public void drawText( String text, float x, float y, Paint paint )
		{
			texts.add( text );
			places.add( new float[]{ x, y } );
		}
	}

	Screen screen()
	{
		Screen screen = new Screen();
		game.gamesurface.draw( screen );
		return screen;
	}

	/**
	 * Waits until the screen shows all the texts at once.
	 */
	Screen waitFor( String... texts )
	{
		for( int tries = 0; tries < 200; tries++ )
		{
			Screen screen = screen();
			boolean all = true;
			for( String text : texts )
			{
				all &= screen.texts.contains( text );
			}
			if( all )
			{
				return screen;
			}
			try
			{
				Thread.sleep( 20 );
			}
			catch( InterruptedException e )
			{
				throw new IllegalStateException( e );
			}
		}
		fail( "Not shown: " + String.join( ", ", texts ) + " in " + screen().texts );
		return null;
	}

	void touch( float x, float y )
	{
		for( int action : new int[]{ MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP } )
		{
			MotionEvent event = MotionEvent.obtain( 0, 0, action, x, y, 0 );
			game.gamesurface.dispatchTouchEvent( event );
			event.recycle();
		}
	}

	/**
	 * Touches a text that the screen shows.
	 */
	void touch( String text )
	{
		Screen screen = waitFor( text );
		float[] place = screen.places.get( screen.texts.indexOf( text ) );
		touch( place[0], place[1] );
	}

	void advance( long millis )
	{
		ShadowSystemClock.advanceBy( Duration.ofMillis( millis ) );
	}

	/**
	 * Answers the question shown, rightly, and closes its fact if it has one.
	 */
	void answer()
	{
		Question question = stage.currentquestion;
		touch( question.getCorrect() );
		waitFor( "GUESSED" );
		advance( 1100 );
		waitFor( "CORRECT" );
		advance( 2100 );
		closeFact( question );
	}

	/**
	 * Touches the fact panel, once shown, if the question has a fact.
	 */
	void closeFact( Question question )
	{
		if( !question.getInfo().equals( "none" ) )
		{
			waitFor( "FACT" );
			touch( GameSurface.ScreenCentre.Width, GameSurface.ScreenCentre.Height );
		}
	}

	void close()
	{
		controller.pause().stop().destroy();
	}
}
