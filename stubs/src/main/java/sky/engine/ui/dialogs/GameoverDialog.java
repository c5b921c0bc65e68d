/*
 * The project's replacement for the Sky engine's GameoverDialog (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.ui.dialogs;

import android.graphics.Canvas;

import sky.engine.game.GameActivity;
import sky.engine.geometry.vectors.Vector2;
import sky.engine.graphics.paints.styles.Styles;
import sky.engine.text.Text;
import sky.engine.ui.buttons.BasicButton;
import sky.engine.ui.dialogs.views.TextView;

/**
 * The box shown when a game is over: a title, a text, and buttons that quit the game or play it
 * again.
 */
public class GameoverDialog
	extends TextView
{
	private final GameActivity activity;
	private String title = "";
	private float titleSize = 0;
	private int titleColour = 0;
	private BasicButton quit = null, retry = null;

	public GameoverDialog( GameActivity activity, Vector2 centre, float width, float height, Styles styles )
	{
		super( centre, width, height, styles );
		this.activity = activity;
	}

	public void setTitle( String title, float size, int colour )
	{
		this.title = title;
		titleSize = size;
		titleColour = colour;
	}

	/**
	 * Shows the button that ends the game screen, at the bottom left.
	 * @param height Height of the button.
	 */
	public void showQuit( float height, String label, float size, int colour, Styles styles )
	{
		quit = button( -1, height, label, size, colour, styles );
	}

	/**
	 * Shows the button that starts a new round, at the bottom right.
	 * @param height Height of the button.
	 */
	public void showRetry( float height, String label, float size, int colour, Styles styles )
	{
		retry = button( 1, height, label, size, colour, styles );
	}

	private BasicButton button( int side, float height, String label, float size, int colour, Styles styles )
	{
		BasicButton button = new BasicButton(
			new Vector2( centre.X + side * width * 0.25f, centre.Y + ( this.height - height ) * 0.5f - 10 ),
			width * 0.4f, height );
		button.setText( label, size, colour );
		button.setNormalStyle( styles.normal() );
		button.setFocusStyle( styles.focused() );
		return button;
	}

	/**
	 * A completed press on Quit finishes the game activity; one on Retry loads the stage again.
	 * @return Whether the touch fell in the box.
	 */
	public boolean onTouch( int action, float x, float y )
	{
		if( quit != null && quit.onTouch( action, x, y ) == 3 )
		{
			activity.finish();
		}
		else if( retry != null && retry.onTouch( action, x, y ) == 3 )
		{
			activity.gamesurface.load();
		}
		return contains( x, y );
	}

	@Override
	public void draw( Canvas canvas )
	{
		super.draw( canvas );
		Text.drawText( canvas, title, centre.X, centre.Y - height * 0.5f + titleSize, titleColour, titleSize, true );
		if( quit != null )
		{
			quit.draw( canvas );
		}
		if( retry != null )
		{
			retry.draw( canvas );
		}
	}
}
