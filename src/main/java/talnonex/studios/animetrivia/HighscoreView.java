/*
 * Shows and clears the saved highscore. onCreate styles the window and text, then setText reads
 * the records through a HighscoreManager on FILENAME and shows a Score. The clear button asks for
 * confirmation; on Yes, reset wipes the records and reseeds the file, and setText refreshes the
 * display. reset is static so the main menu can also call it at startup, seeding the file when it
 * cannot be read.
 */
package talnonex.studios.animetrivia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import sky.engine.managers.HighscoreManager;
import sky.engine.util.MultiList;

/**
 * Highscore Activity.
 */
public class HighscoreView
	extends Activity
	implements OnClickListener
{
	/** Filename for settings */
	public static final String FILENAME = "highscores_file";

	/** Maximum number of scores to hold */
	public static final int MAX_SCORES = 1;
	
	/** Layout elements */
	private TextView
		title;
	private TextView
		scores;
	private Button
		clear
		, back;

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
		getWindow().addFlags(
			WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
		);
		setContentView( R.layout.highscore_view );
		
		// Set up the layout.
		title = (TextView) findViewById(R.id.hi_title);
		title.setTextSize(50);

		scores = (TextView) findViewById(R.id.scores);
		scores.setTextSize(65);
		scores.setTextColor( Color.YELLOW );
		setText();

		back = (Button) findViewById(R.id.hi_back);
		back.setOnClickListener(this);
		clear = (Button) findViewById(R.id.clear);
		clear.setOnClickListener(this);
	}

	/**
	 * Read the highscore file.
	 */
	public void setText() {
		// Does nothing until onCreate has assigned the scores view.
		if( scores != null )
		{
			String score;
			HighscoreManager hm =
				new HighscoreManager(
					this
					, FILENAME
					, MAX_SCORES
				);

			hm.readRecords();
			MultiList recs = hm.getRecords();

			// Each record overwrites the text, so the last record's score is the one shown; with
			// no records, the text is left as it was.
			for( int i = 0; i < recs.size(); i++ )
			{
				// The cast expects Score to be stored as a Long, which is why reset seeds it with
				// 0L rather than an int.
				score = Long.toString(
					(Long) recs.get( i ).get( "Score" )
				);

				scores.setText( score );
			}
		}
	}

	/**
	 * Handles click events.
	 */
	@Override
	public void onClick( View v )
	{
		if( back.equals( v ) ) {
			this.setResult( Activity.RESULT_OK );
			finish();
		}
		else if( clear.equals( v ) )
		{
			AlertDialog.Builder builder =
				new AlertDialog.Builder( this );

			builder.setMessage( "Are you sure you wish to clear the highscore?" )
			       .setCancelable(false)
			       .setPositiveButton(
			    	   "Yes",
			           new DialogInterface.OnClickListener() {
			               public void onClick(
			            	   DialogInterface dialog
			            	   , int id
			        	)  {
			                    // Dismisses the dialog first, then clears and reseeds the file and
			                    // redraws the score, so the screen shows the reset value at once.
			                    dialog.cancel();
			                    HighscoreView.reset( HighscoreView.this, true );
			                    HighscoreView.this.setText();

			                    Toast t =
			                    	Toast.makeText( HighscoreView.this,
			                    			"Highscore cleared",
			                    			Toast.LENGTH_SHORT );

			                    t.show();
			               }
			           })
			   .setNegativeButton(
			       "No",
			       new DialogInterface.OnClickListener() {
			           public void onClick(
			        	   DialogInterface dialog
			        	   , int id
			           )  {
			                dialog.cancel();
			           }
			       });

			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	/**
	 * Resets the highscore file to have zero points.
	 */
	public static void reset(
		final Context context
		, final boolean clearflag
	)
	{
		HighscoreManager hm =
			new HighscoreManager(
				context
				, FILENAME
				, MAX_SCORES
			);

		// With clearflag false the existing records are kept, which lets the main menu only create
		// the file when it is needed.
		if(clearflag)
		{
			hm.clearRecords();
		}

		// When readRecords reports false, one record named "All" with a Long score of 0 is added
		// and written, so setText has a Score to show.
		if( !hm.readRecords() )
		{
			// Set up an empty highscore file.
			MultiList recs = hm.getRecords();

			recs.add(
				new String[]{ "Name", "Score" },
				new Object[]{ "All", 0L }
			);

			hm.writeRecords();
		}
	}
}
