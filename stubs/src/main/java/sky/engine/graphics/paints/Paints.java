/*
 * The project's replacement for the Sky engine's Paints (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.paints;

/**
 * The fill, outline and glow that a box is drawn with.
 */
public class Paints
{
	public final Fill fill;
	public final Outline outline;
	public final Blur blur;

	public Paints( Fill fill, Outline outline, Blur blur )
	{
		this.fill = fill;
		this.outline = outline;
		this.blur = blur;
	}

	/**
	 * @param fill Colour of the fill.
	 * @param outline Colour of a 5 pixel outline.
	 * @param blur Colour of the glow.
	 */
	public Paints( int fill, int outline, int blur )
	{
		this( new Fill( fill ), new Outline( outline, 5 ), new Blur( blur ) );
	}
}
