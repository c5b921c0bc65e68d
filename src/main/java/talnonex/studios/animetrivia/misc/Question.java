/*
 * The base type for a trivia question. It holds the source anime, question text, correct answer
 * and info text, and it gives do-nothing defaults for the layout, highlight, touch and draw steps
 * that subclasses override. With these defaults a plain Question is never correct, returns empty
 * text from onTouch and draws nothing.
 */
package talnonex.studios.animetrivia.misc;

import android.graphics.Canvas;

import talnonex.studios.animetrivia.models.Icon;
import talnonex.studios.animetrivia.models.Player;

import java.util.ArrayList;

import sky.engine.components.Size;

public class Question 
{
	public static final int QUESTION_MULTI = 1;
	public static final int QUESTION_TF = 2;
	public static final int QUESTION_CHAR = 4;
	public static final int QUESTION_CLIP = 5;
	
	protected int questionType = 0;
	
	protected String fromAnime = "";
	protected String question = "";
	protected String correct = "";
	protected String info = "";
	/**
	 * Stays null unless a subclass fills it, as MultiQuestion does in displayIcons.
	 */
	protected ArrayList<Icon> icons = null;
	
	public Question(String anime)
	{
		fromAnime = anime;
	}
	
	public Question(String anime, String que, String corr) 
	{
		fromAnime = anime;
		question = que;
		correct = corr;
	}
	
	public String getQuestion()
	{
		return question;
	}
	
	public void setQuestion(String que)
	{
		this.question = que;
	}

	public String getInfo() 
	{
		return info;
	}

	public void setInfo(String info) 
	{
		this.info = info;
	}

	public String getCorrect()
	{
		return correct;
	}
	
	public void setCorrect(String corr)
	{
		this.correct = corr;
	}

	public String getAnime()
	{
		return fromAnime;
	}
	
	public void setAnime(String anime)
	{
		this.fromAnime = anime;
	}
	
	public void randomise(){}
	public void build(Size screensize, boolean random){}
	public void highlight(){}
	public void highlightSelected(){}
	public void highlightCorrect(){}
	
	public void enable(boolean flag)
	{}
	public boolean isCorrect()
	{
		return false;
	}
	/**
	 * The default ignores the given answer and reports false.
	 */
	public boolean isCorrect(String str) 
	{
		return false;
	}
	public void displayIcons(ArrayList<Player> players) { }
	public String onTouch(int code, float x, float y)
	{
		return "";
	}
	public void draw(Canvas canvas){}
}
