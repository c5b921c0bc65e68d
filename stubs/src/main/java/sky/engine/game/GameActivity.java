/*
 * The project's replacement for the Sky engine's GameActivity (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.game;

import android.app.Activity;
import android.widget.FrameLayout;

import sky.engine.stages.StageCreator;
import sky.engine.surfaces.GameSurface;
import sky.engine.threads.GameThread;

/**
 * An activity that runs a stage on a game surface with a game loop. A subclass sets the surface,
 * then creates and starts the thread, sets the stage and runs the thread.
 */
public class GameActivity
	extends Activity
{
	public GameSurface gamesurface = null;
	public FrameLayout framelayout = null;
	public GameThread thread = null;

	public void createThread()
	{
		thread = new GameThread( gamesurface );
	}

	public void startThread()
	{
		thread.start();
	}

	public void setStage( StageCreator stage )
	{
		gamesurface.stage = stage;
	}

	/**
	 * Lets the loop update and draw the stage.
	 */
	public void runThread()
	{
		thread.setRunning( true );
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		gamesurface.pause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		gamesurface.resume();
	}

	@Override
	protected void onDestroy()
	{
		thread.end();
		super.onDestroy();
	}
}
