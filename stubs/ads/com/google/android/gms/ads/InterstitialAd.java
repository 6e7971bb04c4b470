// Stand-in for the Google Mobile Ads SDK, which no registry here serves: shows no ad and logs each call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	public InterstitialAd(Context context) {
		Log.i("InterstitialAd", "new " + context);
	}

	public void setAdUnitId(String id) {
		Log.i("InterstitialAd", "setAdUnitId " + id);
	}

	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "loadAd " + request);
	}

	public void show() {
		Log.i("InterstitialAd", "show");
	}
}
