/*
 * A four-option multiple-choice question with a question box, a 2×2 button grid and, optionally,
 * small player icons placed on the options players chose. build must run before touch, draw,
 * highlight, enable, displayIcons or either isCorrect, since those use the buttons it creates.
 * build can reshuffle the options first. onTouch stores the first pressed button and returns its
 * text. displayIcons marks every button whose text equals a player's selectedAnswer.
 */
package talnonex.studios.animetrivia.misc;

import android.graphics.Canvas;
import android.graphics.Color;

import talnonex.studios.animetrivia.models.Icon;
import talnonex.studios.animetrivia.models.Player;

import java.util.ArrayList;

import sky.engine.components.Size;
import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.paints.Blur;
import sky.engine.graphics.paints.Fill;
import sky.engine.graphics.paints.Outline;
import sky.engine.graphics.paints.Paints;
import sky.engine.graphics.paints.styles.PaintStyles;
import sky.engine.graphics.paints.styles.Styles;
import sky.engine.ui.buttons.BasicButton;
import sky.engine.ui.dialogs.views.TextView;
import sky.engine.util.primitives.SEArrayList;

public class MultiQuestion extends Question
{
	protected SEArrayList<String> options = null;
	protected ArrayList<BasicButton> buttons_dia = null;
	protected BasicButton correctbutton = null;
	protected BasicButton selectedbutton = null;
	protected TextView question_dia = null;
	
	public MultiQuestion(String anime)
	{
		super(anime);
		// draw skips icons while they are null, which holds until displayIcons runs.
		icons = null;
		options = new SEArrayList<String>();
	}
	
	public MultiQuestion(String anime, String que, String corr) 
	{
		super(anime, que, corr);
		icons = null;
		options = new SEArrayList<String>();
	}

	public void addOptions(String op1, String op2, String op3, String op4)
	{
		if(options.size()==0)
		{
			options.add(op1);
			options.add(op2);
			options.add(op3);
			options.add(op4);
		}
	}

	public void addOptions(String op1, String op2, String op3, String op4, String corr)
	{
		// Only the first call fills the options and sets correct, and later calls are ignored.
		if(options.size()==0)
		{
			options.add(op1);
			options.add(op2);
			options.add(op3);
			options.add(op4);
			
			this.correct = corr;
		}
	}
	
	@Override
	public void randomise() 
	{
		options.randomise();
	}
	
	@Override
	public void build(Size screensize, boolean random)
	{
		correctbutton = null;
		selectedbutton = null;
		// Clearing the selection and the icons lets the same question be built again for a new
		// round.
		icons = null;
		
		// The shuffle runs before layout, so the button order follows the new option order.
		if(random)
			randomise();
		
		Styles styles = new PaintStyles.WhiteBlue(12);
		float width = screensize.Width*0.95f, height = screensize.Height*0.35f;
		// The question box is 35% of the height with its top at 13%. On a screen 1000 high it
		// spans 130 to 480, which puts the first button row centre at 480+100=580 plus its gap.
		Vector2 pos = new Vector2(screensize.Width*0.5f,height*0.5f+screensize.Height*0.13f);
		
		question_dia = new TextView(pos, width, height, styles);
		question_dia.setText(question, screensize.Height*0.06f, Color.BLACK);
		
		float b_width = screensize.Width*0.45f, b_height = screensize.Height*0.2f;
		float b_offset = screensize.Height*0.13f+height+(b_height*0.5f);

		buttons_dia = new ArrayList<BasicButton>();
		
		for(int i=0;i<2;i++)
			for(int j=0;j<2;j++)
			{
				String text = options.get((i*2+j));
				
				// On a screen 1000 high the row centres are 630 and 880, and each button is 200
				// high.
				Vector2 b_pos = new Vector2(screensize.Width*(0.25f+0.5f*j),screensize.Height*(0.05f*(i+1))+b_offset+i*b_height);
				BasicButton button = new BasicButton(b_pos,b_width,b_height);
				button.setText(text, screensize.Height*0.05f, Color.BLACK);
				button.setNormalStyle(styles.normal());
				button.setFocusStyle(styles.focused());
				
				buttons_dia.add(button);
				
				// If no option equals correct, correctbutton stays null.
				if(text.equals(correct))
					correctbutton = button;
			}
	}
	
	@Override
	public void highlight()
	{
		correctbutton.setNormalStyle(new Paints(new Fill(Color.GREEN),new Outline(Color.BLACK,5),new Blur(Color.GREEN)));
		
		if(selectedbutton!=null && selectedbutton != correctbutton)
			selectedbutton.setNormalStyle(new Paints(new Fill(Color.RED),new Outline(Color.BLACK,5),new Blur(Color.RED)));
	}

	@Override
	public void highlightSelected() 
	{
		if(selectedbutton!=null)
			selectedbutton.setNormalStyle(new PaintStyles.WhiteBlue(12).focused());
	}

	@Override
	public void highlightCorrect() 
	{
		correctbutton.setNormalStyle(new Paints(new Fill(Color.YELLOW),new Outline(Color.BLACK,5),new Blur(0xFFFFD700)));
	}
	
	@Override
	public void enable(boolean flag)
	{
		for(int i=0; i<buttons_dia.size(); i++)
			buttons_dia.get(i).Focusable = flag;
	}
	
	@Override
	public boolean isCorrect()
	{
		// Compares texts rather than button identity, so any selected button whose text equals the
		// correct button's text counts.
		return selectedbutton!=null && selectedbutton.text.equals(correctbutton.text);
	}

	@Override
	public boolean isCorrect(String answer)
	{
		// Also clears the local selection, so onTouch accepts a new press afterwards.
		selectedbutton = null;
		return correctbutton.text.equals(answer);
	}

	@Override
	public void displayIcons(ArrayList<Player> players)
	{
		icons = new ArrayList<Icon>();
		int counter = 0;
		float y, x;

		for(int i=0; i<buttons_dia.size(); i++)
		{
			BasicButton btn = buttons_dia.get(i);

			for(int j=0; j<players.size(); j++)
			{
				Player play = players.get(j);

				if(btn.text.equals(play.selectedAnswer))
				{
					// Icons start 10% of the button width in from its left edge and step right by
					// 15% of the width for each player on the same option. y sits 55% of the way
					// from the button centre to its top. For a button 400 wide centred at 200, the
					// icons are at x 40, 100 and so on.
					y = btn.getYPosition() - (btn.getHeight() * 0.5f) * 0.55f;
					x = btn.getXPosition() - (btn.getWidth() * 0.5f) * 0.8f + btn.getWidth() * 0.15f * counter;

					// Labels use the player's 1-based index in the list, such as "P1".
					icons.add(play.getIcon("P" + Integer.toString(j+1),
							new Vector2(x,y),
							btn.getWidth()*0.13f, btn.getHeight()*0.26f, Color.BLACK, btn.getHeight()*0.26f*0.9f));

					++counter;
				}
			}

			// The counter resets for each button, so every option's icons start at its own left
			// edge.
			counter = 0;
		}
	}

	@Override
	public String onTouch(int code, float x, float y) 
	{	
		if(buttons_dia==null)
			return "";
		
		// After a selection, touches are ignored until build or isCorrect(String) clears it.
		if(selectedbutton==null)
		{
			for(int i = 0; i< buttons_dia.size();i++)
			{
				BasicButton button = buttons_dia.get(i);
				// 3 is the button's touch result for a completed press
				if(button.onTouch(code, x, y)==3)
				{
					selectedbutton = button;
					
					return button.text;
				}
			}
		}
			
		return "";
	}

	@Override
	public void draw(Canvas canvas) 
	{
		question_dia.draw(canvas);
		
		for(int i = 0; i<options.size();i++)
			buttons_dia.get(i).draw(canvas);

		// Icons are drawn last, so they appear on top of the buttons.
		if(icons != null)
			for(int i=0; i<icons.size(); i++)
				icons.get(i).draw(canvas);
	}
}
