package talnonex.studios.animetrivia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Help Activity: says how to play.
 */
public class HelpView
	extends Activity
	implements OnClickListener
{
	/** Layout shown, with a text and a back button. */
	protected int layout = R.layout.help_view;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		// Set up the window.
		super.onCreate( savedInstanceState );
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN
			, WindowManager.LayoutParams.FLAG_FULLSCREEN
		);
		setContentView( layout );

		Button back = (Button) findViewById( R.id.back );
		back.setOnClickListener( this );
	}

	/**
	 * The back button is the only one.
	 */
	@Override
	public void onClick( View v )
	{
		this.setResult( Activity.RESULT_OK );
		finish();
	}
}
