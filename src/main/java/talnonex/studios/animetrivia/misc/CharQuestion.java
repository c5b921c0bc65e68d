/*
 * A four-option question shown beneath a character image. build lays out the sprite, a question
 * box and a 2×2 button grid for the screen size. onTouch records the first button pressed.
 * addOptions and setImage must run before build, and build must run before touch, draw, highlight,
 * enable or isCorrect, since those use the buttons and sprite it creates.
 */
package talnonex.studios.animetrivia.misc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;

import sky.engine.components.Size;
import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.drawable.sprites.Sprite;
import sky.engine.graphics.paints.Paints;
import sky.engine.graphics.paints.styles.PaintStyles;
import sky.engine.graphics.paints.styles.Styles;
import sky.engine.graphics.textures.TextureManager;
import sky.engine.ui.buttons.BasicButton;
import sky.engine.ui.dialogs.views.TextView;
import sky.engine.util.primitives.SEArrayList;

public class CharQuestion extends Question
{
	protected SEArrayList<String> options = null;
	protected ArrayList<BasicButton> buttons_dia = null;
	protected BasicButton correctbutton = null;
	protected BasicButton selectedbutton = null;
	protected TextView question_dia = null;
	protected int char_resid = 0;
	protected Sprite character = null;
	
	public CharQuestion(String anime)
	{
		super(anime);
		options = new SEArrayList<String>();
	}
	
	public CharQuestion(String anime, String que, String corr) 
	{
		super(anime, que, corr);
		options = new SEArrayList<String>();
	}
	
	public void setImage(int resid)
	{
		char_resid = resid;
	}
	
	public void addOptions(String op1, String op2, String op3, String op4)
	{
		// Only the first call fills the list, and later calls are ignored. build reads indices 0
		// to 3, so the list must hold four options by then.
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
		// Cleared so a rebuild drops the old selection. If no option text matches correct,
		// correctbutton stays null.
		correctbutton = null;
		selectedbutton = null;
		
		Styles styles = new PaintStyles.WhiteBlue(12);
		
		// The character is square, 40% of the screen height, centred across with its top at 10% of
		// the height. On a screen 1000 high it spans y 100 to 500.
		float c_height = screensize.Height*0.4f, c_width = c_height;
		Vector2 c_pos = new Vector2(screensize.Width*0.5f,c_height*0.5f+screensize.Height*0.1f);
		
		Bitmap charBitmap = TextureManager.load(char_resid).getBitmap();
		character = new Sprite(charBitmap, c_pos, 1);
		character.setScale(c_width, c_height);
		
		float width = screensize.Width*0.95f, height = screensize.Height*0.14f;
		// The question box is 14% of the height with its top at 49%, so on a screen 1000 high it
		// spans 490 to 630. The first button row centre then falls at 630+60=690.
		Vector2 pos = new Vector2(screensize.Width*0.5f,height*0.5f+screensize.Height*0.49f);
		
		question_dia = new TextView(pos, width, height);
		question_dia.setText(question, screensize.Height*0.06f, Color.BLACK);
		question_dia.setStyle(new Paints(Color.WHITE,Color.BLACK,0));
		
		float b_width = screensize.Width*0.45f, b_height = screensize.Height*0.12f;
		float b_offset = screensize.Height*0.49f+height+(b_height*0.5f);

		buttons_dia = new ArrayList<BasicButton>();
		
		for(int i=0;i<2;i++)
			for(int j=0;j<2;j++)
			{
				String text = options.get((i*2+j));
				
				// Row i, column j shows option i*2+j, with x centres at 25% and 75% of the width.
				// The second row adds one button height plus a further 5% gap. On a screen 1000
				// high the row centres are 740 and 910.
				Vector2 b_pos = new Vector2(screensize.Width*(0.25f+0.5f*j),screensize.Height*(0.05f*(i+1))+b_offset+i*b_height);
				BasicButton button = new BasicButton(b_pos,b_width,b_height);
				button.setText(text, screensize.Height*0.05f, Color.BLACK);
				button.setNormalStyle(styles.normal());
				button.setFocusStyle(styles.focused());
				
				buttons_dia.add(button);
				
				// A null-tolerant match of option text against correct. With duplicate texts, the
				// last matching button becomes the correct one.
				if(text == null ? correct == null : text.equals(correct))
					correctbutton = button;
			}
	}

	@Override
	public void highlight() 
	{
		correctbutton.setNormalStyle(new Paints(Color.GREEN,Color.BLACK,Color.GREEN));
		
		if(selectedbutton!=null && selectedbutton != correctbutton)
			selectedbutton.setNormalStyle(new Paints(Color.RED,Color.BLACK,Color.RED));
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
		correctbutton.setNormalStyle(new Paints(Color.YELLOW,Color.BLACK,0xFFFFD700));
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
		// Compares button identity, so only the exact button matched during build counts.
		return selectedbutton!=null && selectedbutton==correctbutton;
	}
	
	@Override
	public String onTouch(int code, float x, float y) 
	{	
		if(buttons_dia==null)
			return "";
		
		// After a selection, touches are ignored until build clears it.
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
		character.draw(canvas);
		question_dia.draw(canvas);
		
		for(int i = 0; i<options.size();i++)
			buttons_dia.get(i).draw(canvas);
	}
}
