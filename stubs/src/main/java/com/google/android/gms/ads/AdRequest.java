/*
 * A plain stand-in for the ads library's AdRequest (stubs/): the ads library is not served by any
 * registry, so a request asks for nothing.
 */
package com.google.android.gms.ads;

/**
 * A request for an ad, made by its {@link Builder}.
 */
public class AdRequest
{
	public static class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
