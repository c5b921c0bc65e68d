/*
 * The project's replacement for the Sky engine's SEArrayList (stubs/): the engine is not served
 * by any registry, so this small class does what the game needs of it.
 */
package sky.engine.util.primitives;

import java.util.ArrayList;
import java.util.Collections;

/**
 * An ArrayList with random picks and shuffles.
 */
public class SEArrayList<T>
	extends ArrayList<T>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Shuffles the list in place.
	 */
	public void randomise()
	{
		Collections.shuffle( this );
	}

	/**
	 * Picks distinct elements at random.
	 * @param amount Number of elements to pick.
	 * @return A new list of amount elements, or of all of them when the list is shorter.
	 */
	public ArrayList<T> getRandom( int amount )
	{
		ArrayList<T> picked = new ArrayList<>( this );
		Collections.shuffle( picked );
		return new ArrayList<>( picked.subList( 0, Math.min( amount, picked.size() ) ) );
	}
}
