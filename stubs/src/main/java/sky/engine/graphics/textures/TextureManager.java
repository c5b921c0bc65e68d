/*
 * The project's replacement for the Sky engine's TextureManager (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.graphics.textures;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;

/**
 * Loads images from the app's resources and keeps them by id.
 */
public abstract class TextureManager
{
	private static final HashMap<Integer, Texture> textures = new HashMap<>();
	private static Resources resources = null;

	/**
	 * Sets the resources that images are loaded from.
	 */
	public static void setResources( Resources res )
	{
		resources = res;
	}

	public static Texture load( int resId )
	{
		return new Texture( BitmapFactory.decodeResource( resources, resId ) );
	}

	/**
	 * Loads an image and keeps it under the id.
	 */
	public static Texture load( int resId, int id )
	{
		Texture texture = load( resId );
		add( texture, id );
		return texture;
	}

	public static void add( Texture texture, int id )
	{
		textures.put( id, texture );
	}

	public static Texture get( int id )
	{
		return textures.get( id );
	}

	/**
	 * Draws the image kept under the id at the top left corner.
	 */
	public static void draw( Canvas canvas, int id, Paint paint )
	{
		canvas.drawBitmap( get( id ).getBitmap(), 0, 0, paint );
	}
}
