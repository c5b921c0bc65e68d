/*
 * The project's replacement for the Sky engine's HighscoreManager (stubs/): the engine is not
 * served by any registry, so this small class does what the game needs of it.
 */
package sky.engine.managers;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import sky.engine.util.MultiList;

/**
 * Highscore records kept in a private file of the app, their values read back with their types.
 */
public class HighscoreManager
{
	private final Context context;
	private final String file;
	private final int maxRecords;
	private MultiList records = new MultiList();

	/**
	 * @param context Context whose private files hold the records.
	 * @param file Name of the file.
	 * @param maxRecords Most records that are kept.
	 */
	public HighscoreManager( Context context, String file, int maxRecords )
	{
		this.context = context;
		this.file = file;
		this.maxRecords = maxRecords;
	}

	/**
	 * Reads the records from the file; none are held when it can't be read.
	 * @return Whether there are records.
	 */
	public boolean readRecords()
	{
		try( ObjectInputStream in = new ObjectInputStream( context.openFileInput( file ) ) )
		{
			records = (MultiList) in.readObject();
		}
		catch( IOException | ClassNotFoundException e )
		{
			records = new MultiList();
		}
		return !records.isEmpty();
	}

	public MultiList getRecords()
	{
		return records;
	}

	/**
	 * Writes the first maxRecords records to the file.
	 */
	public void writeRecords()
	{
		while( records.size() > maxRecords )
		{
			records.remove( records.size() - 1 );
		}
		try( ObjectOutputStream out = new ObjectOutputStream(
			context.openFileOutput( file, Context.MODE_PRIVATE ) ) )
		{
			out.writeObject( records );
		}
		catch( IOException e )
		{
			throw new IllegalStateException( "Cannot write " + file, e );
		}
	}

	/**
	 * Deletes the file and the records held.
	 */
	public void clearRecords()
	{
		context.deleteFile( file );
		records = new MultiList();
	}
}
