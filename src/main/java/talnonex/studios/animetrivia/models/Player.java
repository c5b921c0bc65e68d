/*
 * A player's score tile: a rounded box showing the name and score, plus a yellow label for the
 * last amount added. addScore adds to the ScoreCounter and sets that label, and update calls the
 * counter's increment. Draw rebuilds the score string on every call, and getIcon makes a tile with
 * this player's fill and outline.
 */
package talnonex.studios.animetrivia.models;

import android.graphics.Canvas;
import android.graphics.Color;

import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.drawable.shapes.DrawableRoundBox;
import sky.engine.graphics.paints.Fill;
import sky.engine.graphics.paints.Outline;
import sky.engine.misc.ScoreCounter;
import sky.engine.text.CustomText;

public class Player extends DrawableRoundBox
{
	public String name = "";
	protected ScoreCounter score = null;
	protected CustomText scoretext, addtext = null;
	public String selectedAnswer = "";
	public int timeRemaining = 0;

	public Player(String name, Vector2 pos, float width, float height, int tcolour, float tsize, Fill fill, Outline outline)
	{
		super(pos, width, height, 5, 5, fill, outline, null);
		this.name = name;
		this.score = new ScoreCounter();
		this.scoretext = new CustomText("", pos, tcolour, tsize);
		
		//shows the amount last added to the score
		addtext = new CustomText("",new Vector2(pos.X + 0.47f*width, pos.Y),Color.YELLOW,tsize-4);
		addtext.setShadow(5, 0, 0, Color.BLACK);
		
	}
	
	public void addScore(int score)
	{
		this.score.add(score);
		
		//add to the larger text
		addtext.text = "+"+Integer.toString(score);
	}
	
	public void resetAddText()
	{
		addtext.text = "";
	}
	
	public void setScoreToMax(){score.setScoreToMax();}
	
	public void update()
	{
		score.increment();
	}
	
	@Override
    public void draw(Canvas canvas)
	{
		super.draw(canvas);
		
		String s_pad = "";
		int sc = score.getScore();
		// Pads by getScore: 7 gets "00", 42 gets "0", and 100 or more gets no padding.
		if(sc < 10){s_pad = "00";} else if (sc < 100){s_pad = "0";}
		this.scoretext.text = name+ ": " +s_pad+score.toString();
		this.scoretext.draw(canvas);
		
		this.addtext.draw(canvas);
	}
	
	public Icon getIcon(String text, Vector2 pos, float width, float height, int tcolour, float tsize)
	{
		return new Icon(text,pos, width, height, tcolour, tsize, this.fill(), this.outline());
	}
	
	public String scoreAsString(){return this.score.toString();}
	public int getScore(){return this.score.getScore();}
}
