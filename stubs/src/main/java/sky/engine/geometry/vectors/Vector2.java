/*
 * The project's replacement for the Sky engine's Vector2 (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.geometry.vectors;

/**
 * A point.
 */
public class Vector2
{
	public float X, Y;

	public Vector2( float x, float y )
	{
		X = x;
		Y = y;
	}
}
