/*
 * The project's replacement for the Sky engine's Styles (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.paints.styles;

import sky.engine.graphics.paints.Paints;

/**
 * The paints of a control in its normal and its focused state.
 */
public class Styles
{
	private final Paints normal, focused;

	public Styles( Paints normal, Paints focused )
	{
		this.normal = normal;
		this.focused = focused;
	}

	public Paints normal()
	{
		return normal;
	}

	public Paints focused()
	{
		return focused;
	}
}
