/*
 * Player-count menu: it sets up the same full-screen window and guarded ad as the main menu. Each
 * of the four player buttons launches GameView with a "Players" extra of 1 to 4, and the back
 * button finishes with RESULT_OK. GameView reads that extra to choose a single-player or
 * multiplayer stage.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Menu activity to select number of players.
 */
public class PlaySelectView
	extends Activity
	implements OnClickListener
{
	private Button
		oneplayer
		, twoplayer
		, threeplayer
		, fourplayer;
	private ImageButton back;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN
			,WindowManager.LayoutParams.FLAG_FULLSCREEN
		);

		setContentView( R.layout.play_select_view );

		// Set up the ad.
		try {
			// Ads load only on Gingerbread and later, and any exception is swallowed so the player
			// buttons are still set up.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ) {
				AdView adView = (AdView) findViewById( R.id.adView );
				adView.loadAd( new AdRequest.Builder().build() );
			}
		}
		catch( Exception e ) {}
		
		oneplayer = (Button) findViewById(R.id.oneplayer);
		twoplayer = (Button) findViewById(R.id.twoplayer);
		threeplayer = (Button) findViewById(R.id.threeplayer);
		fourplayer = (Button) findViewById(R.id.fourplayer);
		back = (ImageButton) findViewById(R.id.main_quit);

		oneplayer.setOnClickListener( this );
		twoplayer.setOnClickListener( this );
		threeplayer.setOnClickListener( this );
		fourplayer.setOnClickListener( this );
		back.setOnClickListener( this );
	}

	@Override
	public void onClick( View v )
	{
		// Depending on button pressed, starts an activity.
		Intent i;
		// The four branches differ only in the player count they pass.
		if( oneplayer.equals( v ) )
		{
			i = new Intent( this,GameView.class );
			// The extra name must match the key GameView reads with getInt. Every launch shares
			// request code 0, because this class reads no result.
			i.putExtra("Players", 1);
			startActivityForResult( i, 0 );
		}
		else if( twoplayer.equals( v ) )
		{
			i = new Intent( this,GameView.class );
			i.putExtra("Players", 2 );
			startActivityForResult( i, 0 );
		}
		else if( threeplayer.equals( v ) )
		{
			i = new Intent( this,GameView.class );
			i.putExtra( "Players", 3 );
			startActivityForResult( i, 0 );
		}
		else if( fourplayer.equals( v ) )
		{
			i = new Intent( this,GameView.class );
			i.putExtra( "Players", 4 );
			startActivityForResult( i, 0 );
		}
		else if( back.equals( v ) )
		{
			this.setResult( Activity.RESULT_OK );
			finish();
		}
	}

}
