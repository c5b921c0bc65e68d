/*
 * Main menu screen: on creation it sets up a full-screen window and an ad, loads the anime list,
 * and makes sure the anime-selection, settings and highscore files exist with default values. It
 * then wires every button to this activity. onClick maps the tapped button to a child activity
 * launched for a result, or finishes with RESULT_OK for the quit button. The defaults written here
 * are what AnimeView and SettingsView later read back through Options.
 */
package talnonex.studios.animetrivia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import talnonex.studios.animetrivia.misc.AllAnimes;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sky.engine.game.options.Options;

/**
 * Menu Activity.
 */
public class AnimeTrivia extends Activity implements OnClickListener{

	// Activity IDs.
	private static final int HOME_ACTIVITY_GAME = 0;
	private static final int HOME_ACTIVITY_OP = 1;
	private static final int HOME_ACTIVITY_HI = 2;
	private static final int HOME_ACTIVITY_HELP = 3;
	private static final int HOME_ACTIVITY_CRED = 4;
	private static final int HOME_ACTIVITY_ANIME = 5;

	// Layout elements.
	private Button  play
		, animes
		, options
		, highscore
		, credits
		, help;
	private ImageButton back;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		// Set up the window.
		super.onCreate( savedInstanceState );
		// The no-title feature must be requested before setContentView, because Android refuses
		// window features once content has been set.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		);

		setContentView( R.layout.anime_trivia );

		// Initialise the ad.
		try {
			// The ad is loaded only on Gingerbread and later, and any exception from it is
			// swallowed so a failing ad never stops the menu from opening.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ) {
				AdView adView = (AdView) findViewById( R.id.adView );
				adView.loadAd( new AdRequest.Builder().build() );
			}
		}
		catch( Exception e ) {}

		// The anime list is initialised here, before any child screen that reads it can be opened.
		AllAnimes.initialise( this );

		// Load the file for Anime settings.
		if( !Options.read( this, AnimeView.FILENAME ) )
		{
			// Set up a new anime file.
			Options.set( "Version", "6" );
			// Options.read reporting false means the file could not be loaded, so defaults are set
			// on the shared Options store and saved under that file; "All" set to true selects
			// every anime.
			Options.set( "All", "true" );
			Options.save( this, AnimeView.FILENAME );
		}

		// Load the file for general settings.
		if( !Options.read( this, SettingsView.FILENAME ) )
		{
			// Set up a new settings file.
			Options.set( "Version", "6" );
			// These defaults are entries in SettingsView's spinner lists ("10" questions, "20"
			// seconds), so its set() finds them. "True" still parses as true because
			// Boolean.parseBoolean ignores case.
			Options.set( "Questions", "10" );
			Options.set( "Timer", "20" );
			Options.set( "Facts", "True" );
			Options.save( this, SettingsView.FILENAME );
		}

		// Load the Highscore file.
		HighscoreView.reset( this, false );
		
		// Set up the layout.
		play = (Button) findViewById(R.id.play);
		animes = (Button) findViewById(R.id.animes);
		highscore = (Button) findViewById(R.id.highscore);
		options = (Button) findViewById(R.id.options);
		help = (Button) findViewById(R.id.help);
		credits = (Button) findViewById(R.id.credits);
		back = (ImageButton) findViewById(R.id.main_quit);

		play.setOnClickListener(this);
		animes.setOnClickListener(this);
		highscore.setOnClickListener(this);
		options.setOnClickListener(this);
		help.setOnClickListener(this);
		credits.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Pressing launches a new activity.
		Intent i;
		// The tapped view is compared with each stored button in turn; a view matching none of
		// them does nothing.
		if(play.equals(v))
		{
			i = new Intent(this, PlaySelectView.class);
			startActivityForResult(i,HOME_ACTIVITY_GAME);
		}
		else if(animes.equals(v))
		{
			i = new Intent(this,AnimeView.class);
			startActivityForResult(i,HOME_ACTIVITY_ANIME);
		}
		else if(highscore.equals(v))
		{
			i = new Intent(this,HighscoreView.class);
			startActivityForResult(i,HOME_ACTIVITY_HI);
		}
		else if(options.equals(v))
		{
			i = new Intent(this,SettingsView.class);
			startActivityForResult(i,HOME_ACTIVITY_OP);
		}
		else if(help.equals(v))
		{
			i = new Intent(this,HelpView.class);
			startActivityForResult(i,HOME_ACTIVITY_HELP);
		}
		else if(credits.equals(v))
		{
			i = new Intent(this,CreditsView.class);
			startActivityForResult(i,HOME_ACTIVITY_CRED);
		}
		else if(back.equals(v))
		{
			this.setResult(Activity.RESULT_OK);
			finish();
		}
	}

	/**
	 * Results from every child activity are dropped, so the request codes above serve only to tag
	 * each launch.
	 */
	@Override
	protected void onActivityResult(
		final int requestCode
		, final int resultCode
		, final Intent data
	) {}

}
