/*
 * The project's replacement for the Sky engine's DrawableRoundBox (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.drawable.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.paints.Blur;
import sky.engine.graphics.paints.Fill;
import sky.engine.graphics.paints.Outline;
import sky.engine.graphics.paints.Paints;

/**
 * A box with round corners, drawn about its centre with a glow, a fill and an outline, each left
 * out when null.
 */
public class DrawableRoundBox
{
	protected Vector2 centre;
	protected float width, height, rx, ry;
	protected Fill fill;
	protected Outline outline;
	protected Blur blur;

	public DrawableRoundBox( Vector2 centre, float width, float height, float rx, float ry,
		Fill fill, Outline outline, Blur blur )
	{
		this.centre = centre;
		this.width = width;
		this.height = height;
		this.rx = rx;
		this.ry = ry;
		this.fill = fill;
		this.outline = outline;
		this.blur = blur;
	}

	public Fill fill()
	{
		return fill;
	}

	public Outline outline()
	{
		return outline;
	}

	/**
	 * Draws the box from now on with the fill, outline and glow of the paints.
	 */
	protected void paintWith( Paints paints )
	{
		fill = paints.fill;
		outline = paints.outline;
		blur = paints.blur;
	}

	/**
	 * @return Whether the point lies in the box.
	 */
	public boolean contains( float x, float y )
	{
		return Math.abs( x - centre.X ) <= width * 0.5f && Math.abs( y - centre.Y ) <= height * 0.5f;
	}

	public void draw( Canvas canvas )
	{
		RectF rect = new RectF( centre.X - width * 0.5f, centre.Y - height * 0.5f,
			centre.X + width * 0.5f, centre.Y + height * 0.5f );
		if( blur != null )
		{
			canvas.drawRoundRect( rect, rx, ry, blur );
		}
		if( fill != null )
		{
			canvas.drawRoundRect( rect, rx, ry, fill );
		}
		if( outline != null )
		{
			canvas.drawRoundRect( rect, rx, ry, outline );
		}
	}
}
