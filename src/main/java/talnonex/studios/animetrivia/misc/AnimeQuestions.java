/*
 * Builds one anime's question pool from the lines of its asset file and hands out random picks
 * from it. The parsing constructor reads blocks tagged #Multichoice or #TrueFalse and shuffles
 * each question's options before storing it. selectFromAll copies the random pick from select into
 * a new list.
 */
package talnonex.studios.animetrivia.misc;

import java.util.ArrayList;
import java.util.Random;

import sky.engine.util.primitives.SEArrayList;

public class AnimeQuestions 
{
	protected SEArrayList<Question> questions = new SEArrayList<Question>();
	protected Random rand = new Random();
	
	public String title = "";
	protected int noOfQuestions = 0;
	
	public AnimeQuestions(String title)
	{
		this.title = title;
	}
	
	public AnimeQuestions(String title, ArrayList<String> lines)
	{
		this.title = title;
		
		// The step is the length of the last parsed block plus one line after it. A multichoice
		// block has nine lines: the tag, the question, four options, the correct answer, the info
		// and one more. A true/false block has five: the tag, the question, the answer, the info
		// and one more. A line matching neither tag keeps the previous step.
		int increment = 9;
		
		// Parsing starts at the third line because the first line is the title and the second is
		// skipped.
		for(int i = 2; i < lines.size(); i+=increment)
		{
			if(lines.get(i).equals("#Multichoice"))
			{
				MultiQuestion que = new MultiQuestion(title);
				que.setQuestion(lines.get(i+1));
				que.addOptions(lines.get(i+2), lines.get(i+3), lines.get(i+4), lines.get(i+5), lines.get(i+6));
				que.setInfo(lines.get(i+7));
				que.randomise();
				
				questions.add(que);
				
				increment = 9;
			}
			else if(lines.get(i).equals("#TrueFalse"))
			{
				TrueFalseQuestion que = new TrueFalseQuestion(title);
				que.setQuestion(lines.get(i+1));
				que.setCorrect(lines.get(i+2));
				que.setInfo(lines.get(i+3));
				que.randomise();
				
				questions.add(que);
				
				increment = 5;
			}
		}
		
		noOfQuestions+=questions.size();
	}
	
	public int getNumberOfQuestions()
	{
		return noOfQuestions;
	}
	
	public ArrayList<Question> selectFromAll(int amount)
	{
		ArrayList<Question> qs = new ArrayList<Question>();
		qs.addAll(select(amount));
		
		return qs;
	}
	
	public ArrayList<Question> select(int amount)
	{
		return questions.getRandom(amount);
	}
 }
