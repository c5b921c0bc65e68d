/*
 * The project's replacement for the Sky engine's Timer (stubs/): the engine is not served by any
 * registry, so this small class does what the game needs of it.
 */
package sky.engine.components;

import android.os.SystemClock;

/**
 * Counts the time since it was started, on Android's clock, leaving out the time it was paused.
 */
public class Timer
{
	private long begin = 0, pausedAt = 0;
	private boolean started = false, paused = false;

	/**
	 * Counts from 0.
	 */
	public void start()
	{
		begin = SystemClock.uptimeMillis();
		started = true;
		paused = false;
	}

	/**
	 * Stops counting; the time is 0 until the next start.
	 */
	public void stop()
	{
		started = false;
		paused = false;
	}

	/**
	 * Sets the time back to 0, counting on if the timer runs.
	 */
	public void reset()
	{
		begin = SystemClock.uptimeMillis();
		pausedAt = begin;
	}

	public void pause()
	{
		if( started && !paused )
		{
			pausedAt = SystemClock.uptimeMillis();
			paused = true;
		}
	}

	public void resume()
	{
		if( paused )
		{
			begin += SystemClock.uptimeMillis() - pausedAt;
			paused = false;
		}
	}

	public boolean isStarted()
	{
		return started;
	}

	public boolean isPaused()
	{
		return paused;
	}

	/**
	 * @return Seconds counted since the start.
	 */
	public float getTime()
	{
		if( !started )
		{
			return 0;
		}
		return ( ( paused ? pausedAt : SystemClock.uptimeMillis() ) - begin ) / 1000f;
	}
}
