package talnonex.studios.animetrivia.misc;

import android.graphics.Canvas;
import android.graphics.Color;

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

//a question answered with either True or False
public class TrueFalseQuestion extends Question
{
	/**
	 * Holds "True" and "False"; randomise() may swap them, and build() puts index 0 on the left
	 * button and index 1 on the right.
	 */
	protected SEArrayList<String> options = null;
	protected ArrayList<BasicButton> buttons_dia = null;
	protected BasicButton correctbutton = null;
	protected BasicButton selectedbutton = null;
	protected TextView question_dia = null;
	
	
	public TrueFalseQuestion(String anime)
	{
		super(anime);
		// Icons stay null until displayIcons() runs; draw() skips them while null.
		icons = null;
		
		
		this.options = new SEArrayList<String>();
		options.add("True");
		options.add("False");
	}
	
	public TrueFalseQuestion(String anime, String que, String corr)
	{
		super(anime,que,corr);
		icons = null;
		
		this.options = new SEArrayList<String>();
		options.add("True");
		options.add("False");
	}
	
	@Override
	public void randomise()
	{
		options.randomise();
	}
	
	@Override
	public void build(Size screensize, boolean random)
	{
		// Clearing both buttons lets a rebuilt question take a fresh answer. correct must exactly
		// equal "True" or "False", or correctbutton stays null when highlight(),
		// highlightCorrect() and isCorrect() use it.
		this.correctbutton = null;
		this.selectedbutton = null;
		icons = null;
		//randomise order of buttons
		if(random){randomise();}
		
		//our question will be at the top of the screen
		//portrait
		Styles s = new PaintStyles.WhiteBlue(12);
		float width = screensize.Width*0.95f;
		float height = screensize.Height*0.35f;
		
		// On a 1000px-high screen the box is 350 high and centred at 175+130=305, so it spans 130
		// to 480.
		Vector2 pos = new Vector2(screensize.Width*0.5f, (height*0.5f)+0.13f*screensize.Height);
		question_dia = new TextView(pos,width,height,s);
		question_dia.setText(question, 0.06f*screensize.Height, Color.BLACK);
		
		//all buttons in a dialog backdrop
		//calculate the size of the buttons
		float b_width = screensize.Width*0.45f;
		float b_height = screensize.Height*0.45f;
		// Puts the button centres just below the question box. On a 1000px screen:
		// 130+350+225=705, plus 50 at the next line gives a centre of 755, so the buttons span 530
		// to 980.
		float b_offset = 0.13f*screensize.Height+height+0.5f*b_height;
			
		//add the buttons
		this.buttons_dia = new ArrayList<BasicButton>();
		for(int j=0; j<2; j++)
		{
			String text = options.get(j);
				
			Vector2 b_pos = new Vector2(screensize.Width*(0.25f+0.5f*j),screensize.Height*0.05f+b_offset);
			BasicButton b = new BasicButton(b_pos,b_width,b_height);
			b.setText(text, 0.05f*screensize.Height, Color.BLACK);
			b.setNormalStyle(s.normal());
			b.setFocusStyle(s.focused());
				
			buttons_dia.add(b);
			// Exact, case-sensitive match against the option text.
			if(text.equals(correct)){correctbutton = b;}
		}
	}
	
	@Override
	public void highlight()
	{
		//set style of correct as green and the selected one, if different to correct as red
		correctbutton.setNormalStyle(new Paints(new Fill(Color.GREEN), new Outline(Color.BLACK, 5), new Blur(Color.GREEN)));
		if((selectedbutton != null) && (selectedbutton != correctbutton)){
			selectedbutton.setNormalStyle(new Paints(new Fill(Color.RED), new Outline(Color.BLACK, 5), new Blur(Color.RED)));
		}
	}
	
	@Override
	public void highlightSelected()
	{
		//set the style of the selected to the focused style
		if(selectedbutton != null)
		{
			selectedbutton.setNormalStyle(new PaintStyles.WhiteBlue(12).focused());
		}
	}
	
	@Override
	public void highlightCorrect()
	{
		//set correct as yellow
		correctbutton.setNormalStyle(new Paints(new Fill(Color.YELLOW), new Outline(Color.BLACK, 5), new Blur(0xFFFFD700)));
	}
	
	@Override
	public void enable(boolean flag)
	{
		for(int i=0; i<buttons_dia.size(); i++)
		{
			BasicButton b = buttons_dia.get(i);
			b.Focusable = flag;
		}
	}
	
	@Override
	public boolean isCorrect()
	{
		// Compares text rather than button identity; with no selection the answer counts as wrong.
		return selectedbutton != null && selectedbutton.text.equals(correctbutton.text);
	}
	
	@Override
	public boolean isCorrect(String answer)
	{
		// Also clears the selection, so highlight() marks nothing red and onTouch() accepts a new
		// answer.
		selectedbutton = null;
		return correctbutton.text.equals(answer);
	}
	
	@Override
	public void displayIcons(ArrayList<Player> players)
	{
		//for each of the button
		//for each of the players
		icons = new ArrayList<>();
		int counter = 0;
		for(int i=0; i<buttons_dia.size(); i++)
		{
			BasicButton btn = buttons_dia.get(i);
			for(int j=0; j<players.size(); j++)
			{
				Player play = players.get(j);
				//if the btn has the answer, add icon there
				if(btn.text.equals(play.selectedAnswer))
				{
					//print at top of the button, side by side
					float y = btn.getYPosition() - 0.5f*btn.getHeight()*0.78f;
					// Icons sit in a row along the top of the button. They start 0.4 width left of
					// centre and step 0.15 width; the counter resets for each button.
					float x = btn.getXPosition() - 0.5f*btn.getWidth()*0.8f + (0.15f*btn.getWidth()*counter);
					// The label uses the player's list index, so "P2" is always players.get(1),
					// however many icons come before it.
					icons.add(play.getIcon("P"+Integer.toString(j+1), new Vector2(x,y), btn.getWidth()*0.13f, 0.45f*(0.26f*btn.getHeight()), Color.BLACK, 0.45f*(0.9f*0.26f*btn.getHeight())));
					counter++;

				}
				
			}
			counter = 0;
		}
	}
	
	@Override
	public String onTouch(int code, float x, float y)
	{
		if(buttons_dia == null){return "";}
		// Only the first click counts; later touches return "" until build() or isCorrect(String)
		// clears the selection.
		if(selectedbutton == null)
		{
			for(int i=0; i<buttons_dia.size(); i++)
			{
				BasicButton b = buttons_dia.get(i);
				//3 is the button's clicked result
				if(b.onTouch(code, x, y) == 3)
				{
					selectedbutton = b;
					return b.text;
				}
			}
			return "";
		}
		//if there is something in the selectedbutton, block this response
		return "";
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		question_dia.draw(canvas);
		
		// options.size() is always 2, matching the two buttons; build() must run before draw().
		for(int i=0; i<options.size(); i++)
		{
			buttons_dia.get(i).draw(canvas);
		}
		
		//draw icons after the buttons are drawn
		if(icons != null)
		{
			for(int i=0; i<icons.size(); i++)
			{
				icons.get(i).draw(canvas);
			}
		}
	}
}
