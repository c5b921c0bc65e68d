/*
 * The project's replacement for the Sky engine's StageLoop (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.stages;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import sky.engine.components.Size;

/**
 * What the game loop and the game surface call of a stage.
 */
public interface StageLoop
{
	/**
	 * Builds the stage for a screen of the given size.
	 */
	void load( Resources res, Size screensize );

	boolean handleTouchInput( MotionEvent event );

	void handleAccelInput( SensorEvent event );

	void pause();

	void resume();

	/**
	 * Moves the stage on by a frame.
	 * @param gameTime Milliseconds since the loop started.
	 */
	void update( long gameTime );

	void draw( Canvas canvas );
}
