/*
 * The project's replacement for the Sky engine's GameThread (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.threads;

import android.os.SystemClock;

import sky.engine.surfaces.GameSurface;

/**
 * The game loop: about 30 times a second, once running, it moves the surface's stage on and asks
 * for it to be drawn.
 */
public class GameThread
	extends Thread
{
	private static final long FRAME = 33;

	private final GameSurface surface;
	private volatile boolean running = false, ended = false;

	public GameThread( GameSurface surface )
	{
		this.surface = surface;
		setDaemon( true );
	}

	public void setRunning( boolean running )
	{
		this.running = running;
	}

	/**
	 * Ends the loop.
	 */
	public void end()
	{
		ended = true;
		interrupt();
	}

	@Override
	public void run()
	{
		long start = SystemClock.uptimeMillis();
		while( !ended )
		{
			if( running )
			{
				surface.update( SystemClock.uptimeMillis() - start );
				surface.postInvalidate();
			}
			try
			{
				Thread.sleep( FRAME );
			}
			catch( InterruptedException e )
			{
				// end() wakes the loop so that it ends at once.
			}
		}
	}
}
