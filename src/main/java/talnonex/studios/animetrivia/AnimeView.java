package talnonex.studios.animetrivia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import talnonex.studios.animetrivia.misc.AllAnimes;

import java.util.ArrayList;

import sky.engine.game.options.Options;

/**
 * Anime selection Activity
 */
public class AnimeView
	extends Activity
	implements OnClickListener
{
	/** Filename for options */
	public static final String FILENAME = "anime_file";

	/** Number of questions to ask */
	public static int TOTAL_QUESTIONS = 10;

	/** Layout elements */
	private TextView
		title
		, selectText;
	private CheckBox
		select;
	private Button
		save
		, back;
	private ArrayList <TextView>
		anime_textboxes = null;
	private ArrayList <String>
		anime_titles = null;
	private ArrayList <CheckBox>
		boxes = null;
	/**
	 * Parallel to anime_titles, anime_textboxes and boxes: index i is the same anime in all four
	 * lists.
	 */
	private ArrayList <Integer>
		numberOfQuestions = null;
	private int
		noOfQues = 0;
	private TableLayout
		table = null;
	private Toast
		toast = null;

	/**
	 * Sets up the window.
	 */
	@SuppressLint("ShowToast") @Override
	public void onCreate( Bundle savedInstanceState )
	{
		// Set up the window.
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN
			, WindowManager.LayoutParams.FLAG_FULLSCREEN
		);
		setContentView( R.layout.anime_view );

		// Set up the layout.
		back = (Button) findViewById( R.id.back );
		save = (Button) findViewById( R.id.save );
		select = (CheckBox) findViewById( R.id.select );
		back.setOnClickListener( this );
		save.setOnClickListener( this );
		select.setOnClickListener( this );

		title = (TextView) findViewById( R.id.anime_title );
		title.setTextSize( 50 );

		table = (TableLayout) findViewById( R.id.anime_table );

		// Make all the ArrayLists.
		boxes = new ArrayList <>();
		anime_textboxes = new ArrayList <>();
		anime_titles = new ArrayList <>();

		numberOfQuestions =
			new ArrayList <Integer>();
		
		// Add all animes as TextViews and CheckBoxes. Android may restore this screen in a new
		// process without the menu, so the animes are loaded here if they are not yet.
		AllAnimes.initialise( this );
		int animeQ = 0, totalQ = 0;
		// Builds one row per anime with its title, question count and checkbox. The Select All
		// label gets the sum of all counts.
		for(int i = 0; i < AllAnimes.size(); i++)
		{
			String anime = AllAnimes.getAnime(i);
			anime_titles.add(anime);

			animeQ =
				AllAnimes.getAnimeQuestions(i).getNumberOfQuestions();

			numberOfQuestions.add( animeQ );
			totalQ += animeQ;

			TextView text = new TextView( this );
			text.setText( anime + " (" + animeQ + ")" );
			text.setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT );
			text.setTextColor( Color.YELLOW );
			text.setTextSize( 18 );
			text.setShadowLayer( 5, 0, -1, Color.BLACK );
			// Place the title in column 1.
			text.setLayoutParams(
				new TableRow.LayoutParams( 1 )
			);
			anime_textboxes.add( text );

			CheckBox box = new CheckBox( this );
			box.setGravity( Gravity.CENTER_VERTICAL | Gravity.RIGHT );
			box.setOnClickListener( this );
			boxes.add( box );

			TableRow row = new TableRow( this );
			row.addView( text );
			row.addView( box );
			// Inserts each row before the table's last two children, so those two layout rows stay
			// at the bottom. Rows keep the AllAnimes order.
			table.addView( row, table.getChildCount() - 2 );
		}

		selectText = (TextView) findViewById( R.id.selectText );
		selectText.setText( "Select All (" + totalQ + ")" );

		toast = Toast.makeText( this, "", Toast.LENGTH_SHORT );

		Options.read( this, SettingsView.FILENAME );
		// The required count comes from the settings file. parseInt throws if "Questions" is
		// missing or not numeric.
		TOTAL_QUESTIONS =
			Integer.parseInt( Options.get( "Questions" ) );

		// Load the anime file.
		Options.read( this, FILENAME );
		set();
		// Counts the checked questions at startup without showing a toast.
		displayQuestions( false );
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
		else if( save.equals( v ) ) {
			save();
		}
		else if( !select.equals( v ) ) {
			// User has checked/unchecked an anime box
			for( int i = 0; i < boxes.size(); i++ ) {
				if( boxes.get( i ).equals( v ) ) {
					highlight( i );
					// A single box was toggled, so "select all" no longer holds and is unticked.
					select.setChecked( false );
					break;
				}
			}
			displayQuestions( true );
		}
		else {
			// User has chosen to select/deselect all animes.
			if( ( (CheckBox) v ).isChecked() ) {
				selectAll();
			}
			else {
				deselectAll();
			}
			displayQuestions( true );
		}
	}

	/**
	 * Saves the current settings.
	 */
	public void save() {
		// If Select All is ticked this check passes at once. Otherwise at least one box must be
		// checked.
		boolean passed = false;

		// Check that at least one anime is selected.
		if( !select.isChecked() )
		{
			for( int i = 0; i < boxes.size(); i++ )
			{
				if( boxes.get( i ).isChecked() ) {
					passed = true;
				}
			}
		}
		else {
			passed = true;
		}

		if( !passed ) {
			toast.setText( "Please select at least one anime" );
			toast.show();
		}
		else {
			// Check that enough questions are selected.
			displayQuestions( false );
			// The checked animes must supply enough questions. For example, 10 required with two
			// animes of 4 each gives 8, so the save is rejected.
			if( noOfQues < TOTAL_QUESTIONS ) {
				toast.setText( "Not enough questions. Need at least "
					+ TOTAL_QUESTIONS + "." );
				toast.show();
			}
			else {
				Options.set( "Version", "6" );
				Options.set( "All", select.isChecked() ? "true" : "false" );

				// Per-anime keys are written only when Select All is off. With it on, set() ticks
				// every box and never reads them.
				if( !select.isChecked() ) {
					for( int i = 0; i < boxes.size(); i++ ) {
						Options.set(
							anime_titles.get( i ),
							boxes.get( i ).isChecked() ? "true" : "false"
						);
					}

					Options.save( this, FILENAME );

					toast.setText("Animes saved");
					toast.show();
				}
				else {
					Options.save( this, FILENAME );
					toast.setText("Animes saved");
					toast.show();
				}
			}
		}
	}

	/**
	 * Sets up the anime selection based on saved settings.
	 */
	protected void set() {
		// parseBoolean gives false for a missing key or any value other than "true" in some case.
		select.setChecked(
			Boolean.parseBoolean(
				Options.get( "All" )
			)
		);

		if( select.isChecked() ) {
			selectAll();
		}
		else {
			for( int i = 0; i < boxes.size(); i++ ) {
				// The anime title is the key, so a title with no saved entry loads unchecked.
				boxes.get( i ).setChecked(
					Boolean.parseBoolean( Options.get( anime_titles.get( i ) ) )
				);

				highlight( i );
			}
		}
	}

	/**
	 * Sets the the text colour of an anime based on whether
	 * or not the corresponding checkbox is selected.
	 * @param index Index of the anime to highlight.
	 */
	protected void highlight( int index )
	{
		if( boxes.get( index ).isChecked() ) {
			anime_textboxes.get( index ).setTextColor( Color.YELLOW );
		}
		else {
			// Unchecked animes are drawn in grey.
			anime_textboxes.get( index ).setTextColor( 0xFFCFCFCF );
		}
	}

	/**
	 * Updates the number of questions selected and displays it if required.
	 * @param toast Whether or not to display the number of questions.
	 */
	protected void displayQuestions( boolean toast )
	{
		// Recomputed from scratch on every call, summing only the checked rows.
		noOfQues = 0;

		for( int i = 0; i < boxes.size(); i++ )
		{
			if(boxes.get(i).isChecked())
			{
				noOfQues += numberOfQuestions.get(i);
			}
		}

		if( toast ) {
			this.toast.setText( "Questions: " + noOfQues );
			this.toast.show();
		}
	}

	/**
	 * Selects all animes.
	 */
	protected void selectAll()
	{
		for( int i = 0; i < boxes.size(); i++ )
		{
			boxes.get( i ).setChecked( true );
			highlight( i );
		}
	}

	/**
	 * Deselects all animes.
	 */
	protected void deselectAll()
	{
		for( int i = 0; i < boxes.size(); i++ )
		{
			boxes.get( i ).setChecked( false );
			highlight( i );
		}
	}
}
