package talnonex.studios.animetrivia.misc;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;

import sky.engine.io.FileAssetManager;
import sky.engine.util.MultiList;
import sky.engine.util.ObjectMap;

/**
 * Static registry of the files under the "animes" asset folder. Each entry maps ANIME to the title
 * and CLASS to its parsed AnimeQuestions.
 */
public abstract class AllAnimes 
{
	public static final String ANIME = "ANIME";
	public static final String CLASS = "CLASS";
	
	public static MultiList animes = null;
	private static Context _context = null;
	
	public static ObjectMap get(int index)
	{
		return animes.get(index);
	}
	
	public static AnimeQuestions getAnimeQuestions(int index)
	{
		return (AnimeQuestions) animes.get(index).get(CLASS);
	}
	
	public static String getAnime(int index)
	{
		return String.valueOf(animes.get(index).get(ANIME));
	}
	
	public static int size()
	{
		// Reloads a cleared list with the context kept by an earlier initialise call. Before any
		// such call no context is kept, so each screen calls initialise before it lists the animes.
		if(animes==null)
			initialise(_context);
		return animes.size();
	}
	
	public static boolean isNull()
	{
		return animes == null;
	}
	
	public static void initialise(Context context)
	{
		// Only the first call loads. Later calls keep the existing list, whatever context they
		// pass.
		if(animes!=null) return;
		
		animes = new MultiList();
		_context = context;
		AssetManager assets = context.getAssets();
		
		// A failed read stops loading silently. animes stays non-null with the entries added so
		// far, so no later call retries.
		try 
		{
			String[] files = assets.list("animes");
			
			for(String file : files)
			{
				FileAssetManager fm = new FileAssetManager(context,"animes/"+file);
				ArrayList<String> lines = fm.read();
				
				String title = lines.get(0).trim();
				
				animes.add(ANIME,title,CLASS,new AnimeQuestions(title,lines));
			}
		} catch (Exception e) {}
	}
}
