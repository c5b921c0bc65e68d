/*
 * A plain stand-in for the ads library's AdView (stubs/): the ads library is not served by any
 * registry, so this view shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place of an ad in a layout; it stays empty.
 */
public class AdView
	extends View
{
	public AdView( Context context, AttributeSet attrs )
	{
		super( context, attrs );
	}

	/**
	 * Shows no ad: the view is hidden.
	 */
	public void loadAd( AdRequest request )
	{
		setVisibility( View.GONE );
	}
}
