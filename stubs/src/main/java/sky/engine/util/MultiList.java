/*
 * The project's replacement for the Sky engine's MultiList (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.util;

import java.util.ArrayList;

/**
 * A list of records, each an {@link ObjectMap}.
 */
public class MultiList
	extends ArrayList<ObjectMap>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Adds a record that maps keys[i] to values[i].
	 * @param keys Names of the record's values.
	 * @param values Values, in the order of their names.
	 */
	public void add( String[] keys, Object[] values )
	{
		ObjectMap record = new ObjectMap();
		for( int i = 0; i < keys.length; i++ )
		{
			record.put( keys[i], values[i] );
		}
		add( record );
	}

	/**
	 * Adds a record of two values.
	 */
	public void add( String key1, Object value1, String key2, Object value2 )
	{
		add( new String[]{ key1, key2 }, new Object[]{ value1, value2 } );
	}
}
