// Stand-in for the Google Mobile Ads SDK, which no registry here serves: shows no ad and logs each call.
// A request loads at once; showing uses the loaded ad up and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private boolean loaded;
	private AdListener listener;

	public InterstitialAd(Context context) {
		Log.i("InterstitialAd", "new " + context);
	}

	public void setAdUnitId(String id) {
		Log.i("InterstitialAd", "setAdUnitId " + id);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "loadAd " + request);
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			Log.i("InterstitialAd", "show: not loaded");
			return;
		}
		Log.i("InterstitialAd", "show");
		loaded = false;
		if (listener != null) listener.onAdClosed();
	}
}
