/*
 * The project's replacement for the Sky engine's Fill (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.paints;

import android.graphics.Paint;

/**
 * Paint that fills a shape.
 */
public class Fill
	extends Paint
{
	public Fill( int colour )
	{
		super( Paint.ANTI_ALIAS_FLAG );
		setStyle( Paint.Style.FILL );
		setColor( colour );
	}
}
