/*
 * Settings screen for the question count, answer timer and facts toggle. onCreate fills both
 * spinners from fixed string lists, reads the settings file into the shared Options store, and
 * set() selects the stored values. save() writes the current choices back under the same file.
 * Stored values are strings, so the spinners find them by matching text in the lists.
 */
package talnonex.studios.animetrivia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import sky.engine.game.options.Options;

/**
 * Settings Activity.
 */
public class SettingsView
	extends Activity
	implements OnClickListener
{
	/** Filename for the options */
	public static final String FILENAME = "settings_file";

	/** Layout elements */
	private TextView
		title;
	private CheckBox
		facts;
	private Spinner
		timer
		,questions;
	private Button
		back
		,save;
	ArrayList<String>
		questionslist = null
		,timerlist = null;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		// Set up the window.
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN
			, WindowManager.LayoutParams.FLAG_FULLSCREEN
		);
		getWindow().addFlags(
			WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
		);
		setContentView( R.layout.settings_view );

		// Set up the layout.
		title = (TextView) findViewById( R.id.op_title );
		title.setTextSize( 50 );
		
		questions = (Spinner) findViewById( R.id.no_of_ques );
		questionslist = new ArrayList <>();
		// These are the question counts offered; AnimeView refuses to save an anime selection with
		// fewer questions than the chosen count.
		questionslist.add("5");
		questionslist.add("10");
		questionslist.add("15");
		questionslist.add("20");
		addItems( questions, questionslist );
		
		timer = (Spinner) findViewById( R.id.timer );
		timerlist = new ArrayList <>();
		timerlist.add("10");
		timerlist.add("20");
		timerlist.add("30");
		addItems( timer, timerlist );
		
		facts = (CheckBox) findViewById( R.id.facts );
		
		back = (Button) findViewById( R.id.back );
		back.setOnClickListener( this );
		
		save = (Button) findViewById( R.id.save );
		save.setOnClickListener( this );
		
		// Reading must happen after both spinners are filled, because set() selects positions
		// within their lists.
		Options.read( this,FILENAME );
		set();
	}

	/**
	 * Add all spinner options to the spinner
	 * @param spinner Spinner to fill.
	 * @param list Options to show in the spinner.
	 */
	private void addItems( Spinner spinner, ArrayList<String> list )
	{
		ArrayAdapter<String> adapter =
			new ArrayAdapter<>(
				this, android.R.layout.simple_spinner_item, list
			);
		
		adapter.setDropDownViewResource(
			android.R.layout.simple_spinner_dropdown_item
		);
		
		spinner.setAdapter( adapter );
	}

	/**
	 * Handles click events.
	 */
	@Override
	public void onClick( View v )
	{
		if( back.equals( v ) )
		{
			this.setResult( Activity.RESULT_OK );
			finish();
		}
		else if( save.equals( v ) ) {
			save();
		}
	}

	/**
	 * Saves the current settings.
	 */
	public void save()
	{
		Options.set( "Version","6" );
		// String.valueOf turns the selected list entry back into the same text that set() later
		// searches for, for example "20" for the timer.
		Options.set(
			"Questions",
			String.valueOf( questions.getSelectedItem() )
		);
		Options.set(
			"Timer",
			String.valueOf( timer.getSelectedItem() )
		);
		// Writes lower-case "true" or "false", which set() reads back with Boolean.parseBoolean.
		Options.set(
			"Facts",
			facts.isChecked() ? "true" : "false"
		);
		Options.save( this,FILENAME );

		Toast toast = Toast.makeText( this, "Settings saved", Toast.LENGTH_SHORT );

		toast.show();
	}

	/**
	 * Initialises the options.
	 */
	protected void set()
	{
		// indexOf maps the stored text to a list position: "15" gives 2 in questionslist, and "30"
		// gives 2 in timerlist.
		int index = questionslist.indexOf( Options.get( "Questions" ) );
		questions.setSelection( index );
		
		index = timerlist.indexOf( Options.get( "Timer" ) );
		timer.setSelection( index );

		facts.setChecked(
			Boolean.parseBoolean( Options.get( "Facts" ) )
		);
	}
}
