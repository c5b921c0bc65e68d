/*
 * The project's replacement for the Sky engine's BasicButton (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.ui.buttons;

import android.graphics.Canvas;
import android.view.MotionEvent;

import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.drawable.shapes.DrawableRoundBox;
import sky.engine.graphics.paints.Paints;
import sky.engine.text.Text;

/**
 * A button drawn on the canvas, pressed by touches on it.
 */
public class BasicButton
	extends DrawableRoundBox
{
	/** Results of onTouch. */
	private static final int NONE = 0, PRESSED = 1, CANCELLED = 2, CLICKED = 3;

	public String text = "";
	/** Whether the button takes presses. */
	public boolean Focusable = true;
	private float textSize = 0;
	private int textColour = 0;
	private Paints normal = null, focus = null;
	private boolean pressed = false;

	public BasicButton( Vector2 centre, float width, float height )
	{
		super( centre, width, height, 10, 10, null, null, null );
	}

	public void setText( String text, float size, int colour )
	{
		this.text = text;
		textSize = size;
		textColour = colour;
	}

	public void setNormalStyle( Paints paints )
	{
		normal = paints;
	}

	public void setFocusStyle( Paints paints )
	{
		focus = paints;
	}

	/**
	 * @param action The touch's action code.
	 * @return 3 for a completed press: down, then up inside the button while Focusable; 1 while
	 * it is held, 2 for a press let go outside it, else 0.
	 */
	public int onTouch( int action, float x, float y )
	{
		if( action == MotionEvent.ACTION_DOWN )
		{
			pressed = Focusable && contains( x, y );
		}
		else if( action == MotionEvent.ACTION_UP )
		{
			int result = pressed && Focusable ? ( contains( x, y ) ? CLICKED : CANCELLED ) : NONE;
			pressed = false;
			return result;
		}
		return pressed ? PRESSED : NONE;
	}

	@Override
	public void draw( Canvas canvas )
	{
		Paints paints = pressed && focus != null ? focus : normal;
		if( paints != null )
		{
			paintWith( paints );
		}
		super.draw( canvas );
		Text.drawText( canvas, text, centre.X, centre.Y, textColour, textSize, true );
	}

	public float getXPosition()
	{
		return centre.X;
	}

	public float getYPosition()
	{
		return centre.Y;
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}
}
