/*
 * The project's replacement for the Sky engine's Texture (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.textures;

import android.graphics.Bitmap;

import sky.engine.components.Size;

/**
 * An image that the {@link TextureManager} keeps.
 */
public class Texture
{
	private final Bitmap bitmap;

	public Texture( Bitmap bitmap )
	{
		this.bitmap = bitmap;
	}

	/**
	 * @return A copy of the image at the given size.
	 */
	public Texture scale( Size size )
	{
		return new Texture( Bitmap.createScaledBitmap( bitmap, (int) size.Width, (int) size.Height, true ) );
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}
}
