/*
 * The project's replacement for the Sky engine's PaintStyles (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.paints.styles;

import android.graphics.Color;

import sky.engine.graphics.paints.Blur;
import sky.engine.graphics.paints.Fill;
import sky.engine.graphics.paints.Outline;
import sky.engine.graphics.paints.Paints;

/**
 * Ready styles, each made with the width of its outline.
 */
public abstract class PaintStyles
{
	private static final int BLUE = 0xFF1E90FF;

	/**
	 * White, light blue when focused, with a blue outline.
	 */
	public static class WhiteBlue
		extends Styles
	{
		public WhiteBlue( int width )
		{
			super(
				new Paints( new Fill( Color.WHITE ), new Outline( BLUE, width ), new Blur( BLUE ) ),
				new Paints( new Fill( 0xFF87CEFA ), new Outline( BLUE, width ), new Blur( Color.WHITE ) )
			);
		}
	}

	/**
	 * Yellow, orange when focused, with a blue outline.
	 */
	public static class YellowBlue
		extends Styles
	{
		public YellowBlue( int width )
		{
			super(
				new Paints( new Fill( Color.YELLOW ), new Outline( BLUE, width ), new Blur( BLUE ) ),
				new Paints( new Fill( 0xFFFFA500 ), new Outline( BLUE, width ), new Blur( Color.WHITE ) )
			);
		}
	}
}
