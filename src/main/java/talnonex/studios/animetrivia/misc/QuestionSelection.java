/*
 * Pools random questions from the animes enabled in the options, or from all animes when the "All"
 * option is true. The pool is shuffled and amount questions are returned.
 */
package talnonex.studios.animetrivia.misc;

import java.util.ArrayList;

import sky.engine.game.options.Options;
import sky.engine.util.primitives.SEArrayList;

public abstract class QuestionSelection 
{
	public static ArrayList<Question> getAllQuestions(int amount, int fromeach)
	{
		SEArrayList<Question> questions = new SEArrayList<Question>();
		
		int total = 0;
		boolean all = Boolean.parseBoolean(Options.get("All"));
		
		if(!all)
		{
			for(int i=0;i<AllAnimes.size();i++)
				if(Boolean.parseBoolean(Options.get(AllAnimes.getAnime(i))))
					total++;
			
			// Raises the per-anime count until the enabled animes can together supply amount. With
			// 3 enabled, fromeach 2 and amount 10, it becomes 10/3=3, and since 9 is still below
			// 10, it becomes 4.
			if(total*fromeach<amount)
				fromeach = amount/total;
			if(total*fromeach<amount)
				fromeach = amount/total+1;
		}
		
		for(int i=0; i<AllAnimes.size(); i++)
		{
			if(all || Boolean.parseBoolean(Options.get(AllAnimes.getAnime(i))))
			{
				questions.addAll(getQuestions(AllAnimes.getAnimeQuestions(i),fromeach));
				total++;
			}
		}

		questions.randomise();

		return questions.getRandom(amount);
	}
	
	public static ArrayList<Question> getQuestions(AnimeQuestions aq, int amount)
	{
		return aq.selectFromAll(amount);
	}
	
}
