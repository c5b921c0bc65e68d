/*
 * The project's replacement for the Sky engine's Blur (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.paints;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

/**
 * Paint that draws a soft glow around a shape.
 */
public class Blur
	extends Paint
{
	public Blur( int colour )
	{
		super( Paint.ANTI_ALIAS_FLAG );
		setStyle( Paint.Style.FILL );
		setColor( colour );
		setMaskFilter( new BlurMaskFilter( 8, BlurMaskFilter.Blur.OUTER ) );
	}
}
