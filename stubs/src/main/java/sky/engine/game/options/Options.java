/*
 * The project's replacement for the Sky engine's Options (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.game.options;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * One set of string options at a time, kept in a private file of the app.
 */
public abstract class Options
{
	private static final Properties options = new Properties();

	/**
	 * Replaces the options held by those of a file.
	 * @param context Context whose private files hold it.
	 * @param file Name of the file.
	 * @return Whether the file could be read.
	 */
	public static boolean read( Context context, String file )
	{
		options.clear();
		try( FileInputStream in = context.openFileInput( file ) )
		{
			options.load( in );
			return true;
		}
		catch( IOException e )
		{
			return false;
		}
	}

	/**
	 * @return The value of an option, or null when it is not held.
	 */
	public static String get( String key )
	{
		return options.getProperty( key );
	}

	public static void set( String key, String value )
	{
		options.setProperty( key, value );
	}

	/**
	 * Writes the options held to a file.
	 * @param context Context whose private files hold it.
	 * @param file Name of the file.
	 */
	public static void save( Context context, String file )
	{
		try( FileOutputStream out = context.openFileOutput( file, Context.MODE_PRIVATE ) )
		{
			options.store( out, null );
		}
		catch( IOException e )
		{
			throw new IllegalStateException( "Cannot save " + file, e );
		}
	}
}
