/*
 * Game screen: it builds a full-screen GameSurface inside a FrameLayout and reads the player count
 * from the launching intent. It then creates and starts the game thread, attaches a single-player
 * or multiplayer stage, and runs the thread. The thread must exist before the stage is built,
 * because both stage constructors are given it.
 */
package talnonex.studios.animetrivia;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import talnonex.studios.animetrivia.stages.BaseStage;
import talnonex.studios.animetrivia.stages.MultiStage;
import talnonex.studios.animetrivia.stages.SingleStage;

import sky.engine.game.GameActivity;
import sky.engine.surfaces.GameSurface;

/**
 * Main Game activity. Subclass of {@link GameActivity}
 */
public class GameView
    extends GameActivity
{
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Add the game surface.
        gamesurface = new GameSurface( this, null );
        gamesurface.setLayoutParams(
            new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT )
        );

        // Add the framelayout to keep stuff.
        framelayout = new FrameLayout( this );
        framelayout.setLayoutParams(
            new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT )
        );
        framelayout.addView( gamesurface );
        setContentView( framelayout );

        // Number of players.
        int players = this.getIntent().getExtras().getInt( "Players" );

        // Create and start the thread, then run it.
        createThread();
        startThread();

        BaseStage stage;
        // Exactly 1 selects the single-player stage. Any other value, such as 2 to 4 from
        // PlaySelectView, goes to MultiStage together with that count.
        if( players == 1 ) {
            stage = new SingleStage( this, gamesurface, thread );
        }
        else {
            stage = new MultiStage( this, gamesurface, thread, players );
        }
        setStage( stage );
        runThread();
    }
}
