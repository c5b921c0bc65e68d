/*
 * The project's replacement for the Sky engine's Text (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.text;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws text, with or without the shadow set here.
 */
public abstract class Text
{
	private static final Paint paint = new Paint();
	private static float radius = 0, dx = 0, dy = 0;
	private static int shadow = 0;

	public static void setShadow( float radius, float dx, float dy, int colour )
	{
		Text.radius = radius;
		Text.dx = dx;
		Text.dy = dy;
		Text.shadow = colour;
	}

	public static void setAntiAlias( boolean flag )
	{
		paint.setAntiAlias( flag );
	}

	/**
	 * Draws text without a shadow.
	 * @param centred Whether (x, y) is the text's centre, or else its left end on the baseline.
	 */
	public static void drawText( Canvas canvas, String text, float x, float y, int colour, float size,
		boolean centred )
	{
		paint.clearShadowLayer();
		draw( canvas, text, x, y, colour, size, centred, paint );
	}

	/**
	 * Draws text with the shadow set by setShadow.
	 */
	public static void drawShadowText( Canvas canvas, String text, float x, float y, int colour,
		float size, boolean centred )
	{
		paint.setShadowLayer( radius, dx, dy, shadow );
		draw( canvas, text, x, y, colour, size, centred, paint );
	}

	/**
	 * Draws text with a paint of its own.
	 */
	static void draw( Canvas canvas, String text, float x, float y, int colour, float size,
		boolean centred, Paint paint )
	{
		paint.setColor( colour );
		paint.setTextSize( size );
		paint.setTextAlign( centred ? Paint.Align.CENTER : Paint.Align.LEFT );
		canvas.drawText( text, x, centred ? y - ( paint.ascent() + paint.descent() ) * 0.5f : y, paint );
	}
}
