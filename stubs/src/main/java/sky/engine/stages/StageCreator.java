/*
 * The project's replacement for the Sky engine's StageCreator (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.stages;

import android.content.Context;

import sky.engine.components.Size;
import sky.engine.game.GameActivity;
import sky.engine.surfaces.GameSurface;
import sky.engine.threads.GameThread;

/**
 * Base of a stage: keeps its activity and the screen's size and centre.
 */
public abstract class StageCreator
	implements StageLoop
{
	public Context context;
	public GameActivity activity;
	public Size screensize = null, screencentre = null;
	/** Whether the loop leaves the stage alone. */
	public boolean paused = false;

	public StageCreator( GameActivity activity, GameSurface surface, GameThread thread )
	{
		this.activity = activity;
		this.context = activity;
	}

	/**
	 * Takes the screen's size.
	 */
	public void load( Size screensize )
	{
		this.screensize = screensize;
		screencentre = new Size( screensize.Width * 0.5f, screensize.Height * 0.5f );
	}

	@Override
	public void pause()
	{
		paused = true;
	}

	@Override
	public void resume()
	{
		paused = false;
	}
}
