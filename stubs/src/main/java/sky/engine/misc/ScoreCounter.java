/*
 * The project's replacement for the Sky engine's ScoreCounter (stubs/): the engine is not served
 * by any registry, so this small class does what the game needs of it.
 */
package sky.engine.misc;

/**
 * A score whose shown value counts up towards its total, a step per frame.
 */
public class ScoreCounter
{
	private int total = 0, score = 0;

	public void add( int points )
	{
		total += points;
	}

	/**
	 * Moves the shown score a step towards the total.
	 */
	public void increment()
	{
		if( score < total )
		{
			score++;
		}
	}

	/**
	 * Shows the total at once.
	 */
	public void setScoreToMax()
	{
		score = total;
	}

	/**
	 * @return The score shown.
	 */
	public int getScore()
	{
		return score;
	}

	@Override
	public String toString()
	{
		return Integer.toString( score );
	}
}
