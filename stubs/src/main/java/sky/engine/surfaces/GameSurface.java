/*
 * The project's replacement for the Sky engine's GameSurface (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.surfaces;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import sky.engine.components.Size;
import sky.engine.graphics.textures.TextureManager;
import sky.engine.stages.StageCreator;

/**
 * The view a stage is drawn on. Its size loads the stage, and its touches go to it; touches, the
 * loop and drawing take turns on the stage.
 */
public class GameSurface
	extends View
{
	/** Centre of the screen, set with its size. */
	public static Size ScreenCentre = null;

	public StageCreator stage = null;
	private Size size = null;
	private boolean loaded = false;

	public GameSurface( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		TextureManager.setResources( context.getResources() );
	}

	@Override
	protected void onSizeChanged( int w, int h, int oldw, int oldh )
	{
		size = new Size( w, h );
		ScreenCentre = new Size( w * 0.5f, h * 0.5f );
		load();
	}

	/**
	 * Loads the stage for the surface's size, afresh.
	 */
	public synchronized void load()
	{
		stage.load( getResources(), size );
		loaded = true;
	}

	/**
	 * Moves a loaded stage that is not paused on by a frame.
	 */
	public synchronized void update( long gameTime )
	{
		if( loaded && !stage.paused )
		{
			stage.update( gameTime );
		}
	}

	public synchronized void pause()
	{
		if( loaded )
		{
			stage.pause();
		}
	}

	public synchronized void resume()
	{
		if( loaded )
		{
			stage.resume();
		}
	}

	@Override
	public synchronized boolean onTouchEvent( MotionEvent event )
	{
		return loaded && stage.handleTouchInput( event );
	}

	@Override
	protected synchronized void onDraw( Canvas canvas )
	{
		if( loaded )
		{
			stage.draw( canvas );
		}
	}
}
