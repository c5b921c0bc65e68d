/*
 * The project's replacement for the Sky engine's TextView (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.ui.dialogs.views;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.drawable.shapes.DrawableRoundBox;
import sky.engine.graphics.paints.Paints;
import sky.engine.graphics.paints.styles.Styles;
import sky.engine.text.Text;

/**
 * A box with text wrapped inside it, centred.
 */
public class TextView
	extends DrawableRoundBox
{
	private String text = "";
	private float size = 0;
	private int colour = 0;

	public TextView( Vector2 centre, float width, float height )
	{
		super( centre, width, height, 10, 10, null, null, null );
	}

	public TextView( Vector2 centre, float width, float height, Styles styles )
	{
		this( centre, width, height );
		setStyle( styles.normal() );
	}

	public void setText( String text, float size, int colour )
	{
		this.text = text;
		this.size = size;
		this.colour = colour;
	}

	/**
	 * Sets the text, keeping its size and colour.
	 */
	public void setText( String text )
	{
		this.text = text;
	}

	public void setStyle( Paints paints )
	{
		paintWith( paints );
	}

	@Override
	public void draw( Canvas canvas )
	{
		super.draw( canvas );
		ArrayList<String> lines = wrap();
		for( int i = 0; i < lines.size(); i++ )
		{
			Text.drawText( canvas, lines.get( i ), centre.X,
				centre.Y + ( i - ( lines.size() - 1 ) * 0.5f ) * size * 1.2f, colour, size, true );
		}
	}

	/**
	 * @return The text broken at its line breaks and between words, so that each line fits in
	 * the box.
	 */
	private ArrayList<String> wrap()
	{
		Paint measure = new Paint();
		measure.setTextSize( size );
		ArrayList<String> lines = new ArrayList<>();
		for( String paragraph : text.split( "\n" ) )
		{
			String line = "";
			for( String word : paragraph.trim().split( " +" ) )
			{
				String longer = line.isEmpty() ? word : line + " " + word;
				if( !line.isEmpty() && measure.measureText( longer ) > width * 0.9f )
				{
					lines.add( line );
					longer = word;
				}
				line = longer;
			}
			lines.add( line );
		}
		return lines;
	}
}
