/*
 * The project's replacement for the Sky engine's FileAssetManager (stubs/): the engine is not
 * served by any registry, so this small class does what the game needs of it.
 */
package sky.engine.io;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads a text file from the app's assets.
 */
public class FileAssetManager
{
	private final Context context;
	private final String path;

	/**
	 * @param context Context whose assets hold the file.
	 * @param path Path of the file inside the assets.
	 */
	public FileAssetManager( Context context, String path )
	{
		this.context = context;
		this.path = path;
	}

	/**
	 * @return Every line of the file, blank lines kept.
	 */
	public ArrayList<String> read() throws IOException
	{
		ArrayList<String> lines = new ArrayList<>();
		try( BufferedReader reader = new BufferedReader(
			new InputStreamReader( context.getAssets().open( path ), StandardCharsets.UTF_8 ) ) )
		{
			String line;
			while( ( line = reader.readLine() ) != null )
			{
				lines.add( line );
			}
		}
		return lines;
	}
}
