/*
 * A rounded box with a text label; the label uses the box's own position and is drawn after the
 * box, so it shows on top of it.
 */
package talnonex.studios.animetrivia.models;

import android.graphics.Canvas;

import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.drawable.shapes.DrawableRoundBox;
import sky.engine.graphics.paints.Fill;
import sky.engine.graphics.paints.Outline;
import sky.engine.text.CustomText;

public class Icon extends DrawableRoundBox
{
	protected CustomText text = null;

	public Icon(String text, Vector2 pos, float width, float height, int tcolour, float tsize, Fill fill, Outline outline)
	{
		// Corner radii of 5 match the Player tile.
		super(pos, width, height, 5, 5, fill, outline, null);
		this.text = new CustomText(text, pos, tcolour, tsize);
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		super.draw(canvas);
		text.draw(canvas);
	}
}
