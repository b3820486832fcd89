package com.google.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner view: a plain View that shows nothing and loads nothing.
 * The real ad SDK is not to be had here; the game only adds, removes and asks this view to load.
 */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	/** The real view fetches and shows an ad; the stand-in does nothing. */
	public void loadAd(AdRequest request) {
	}
}
