/*
 * The project's replacement for the Sky engine's CustomText (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.text;

import android.graphics.Canvas;
import android.graphics.Paint;

import sky.engine.geometry.vectors.Vector2;

/**
 * Text of its own colour, size and shadow, drawn centred on a point.
 */
public class CustomText
{
	public String text;
	private final Vector2 centre;
	private final int colour;
	private final float size;
	private final Paint paint = new Paint( Paint.ANTI_ALIAS_FLAG );

	public CustomText( String text, Vector2 centre, int colour, float size )
	{
		this.text = text;
		this.centre = centre;
		this.colour = colour;
		this.size = size;
	}

	public void setShadow( float radius, float dx, float dy, int colour )
	{
		paint.setShadowLayer( radius, dx, dy, colour );
	}

	public void draw( Canvas canvas )
	{
		Text.draw( canvas, text, centre.X, centre.Y, colour, size, true, paint );
	}
}
