/*
 * A static dialog that shows a fact text in a large panel under a "FACT" heading, with a "Touch To
 * Continue" prompt. initialise must run before setText or draw, since both use the panel and
 * positions it creates. initialise applies whatever text was stored last.
 */
package talnonex.studios.animetrivia.misc;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import sky.engine.components.Size;
import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.paints.styles.PaintStyles;
import sky.engine.graphics.paints.styles.Styles;
import sky.engine.text.Text;
import sky.engine.ui.dialogs.views.TextView;

public abstract class InfoDialog 
{
	protected static String text = "";
	protected static TextView info = null;
	private static Vector2 titlePos = null, touchPos = null;
	private static float titleSize = 0, touchSize = 0;
	
	public static void setText(String text) 
	{
		InfoDialog.text = text;
		info.setText(text);
	}
	
	public static void initialise(Size screensize)
	{
		Styles s = new PaintStyles.YellowBlue(12);
		// The panel covers 90% of each screen dimension and is centred. The heading at 20% and the
		// prompt at 80% of the height both sit inside it.
		float width = screensize.Width*0.9f, height = screensize.Height*0.9f;
		Vector2 pos = new Vector2(screensize.Width*0.5f, screensize.Height*0.5f);
	
		info = new TextView(pos, width, height,s);
		info.setText(text,screensize.Height*0.06f,Color.BLACK);
		
		titlePos = new Vector2(screensize.Width*0.5f, screensize.Height*0.2f);
		titleSize = screensize.Height*0.1f;
		
		touchPos = new Vector2(screensize.Width*0.5f, screensize.Height*0.8f);
		touchSize = screensize.Height*0.05f;
	}

	public static boolean onTouch(int code, float x, float y)
	{
		// True only for ACTION_UP inside the panel. Always false before initialise.
		return info!=null && code==MotionEvent.ACTION_UP && info.contains(x, y);
	}
	
	public static void draw(Canvas canvas) 
	{
		info.draw(canvas);
		Text.drawText(canvas, "FACT", titlePos.X, titlePos.Y, Color.BLACK, titleSize, true);
		Text.drawText(canvas,"Touch To Continue", touchPos.X, touchPos.Y, Color.BLACK, touchSize, true);
	}
}
