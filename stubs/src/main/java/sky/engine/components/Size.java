/*
 * The project's replacement for the Sky engine's Size (stubs/): the engine is not served by any
 * registry, so this small class does what the game needs of it.
 */
package sky.engine.components;

import sky.engine.geometry.vectors.Vector2;

/**
 * A width and a height.
 */
public class Size
{
	public float Width, Height;

	public Size( float width, float height )
	{
		Width = width;
		Height = height;
	}

	/**
	 * @return The width as X and the height as Y.
	 */
	public Vector2 asVector2D()
	{
		return new Vector2( Width, Height );
	}
}
