/*
 * The project's replacement for the Sky engine's Sprite (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.drawable.sprites;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import sky.engine.geometry.vectors.Vector2;

/**
 * The first frame of a strip of frames, drawn about its centre at the size it is scaled to.
 */
public class Sprite
{
	private final Bitmap bitmap;
	private final Vector2 centre;
	private final Rect frame;
	private float width, height;

	/**
	 * @param bitmap Image holding the frames side by side.
	 * @param centre Where the sprite is drawn.
	 * @param frames Number of frames in the image.
	 */
	public Sprite( Bitmap bitmap, Vector2 centre, int frames )
	{
		this.bitmap = bitmap;
		this.centre = centre;
		frame = new Rect( 0, 0, bitmap.getWidth() / frames, bitmap.getHeight() );
		width = frame.width();
		height = frame.height();
	}

	public void setScale( float width, float height )
	{
		this.width = width;
		this.height = height;
	}

	public void draw( Canvas canvas )
	{
		canvas.drawBitmap( bitmap, frame, new RectF( centre.X - width * 0.5f, centre.Y - height * 0.5f,
			centre.X + width * 0.5f, centre.Y + height * 0.5f ), null );
	}
}
