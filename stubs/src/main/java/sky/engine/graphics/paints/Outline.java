/*
 * The project's replacement for the Sky engine's Outline (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.paints;

import android.graphics.Paint;

/**
 * Paint that draws the edge of a shape.
 */
public class Outline
	extends Paint
{
	public Outline( int colour, float width )
	{
		super( Paint.ANTI_ALIAS_FLAG );
		setStyle( Paint.Style.STROKE );
		setColor( colour );
		setStrokeWidth( width );
	}
}
