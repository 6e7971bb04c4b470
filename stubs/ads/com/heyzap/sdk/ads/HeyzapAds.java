// Stand-in for the Heyzap ads SDK, which no registry here serves: shows no ad and logs each call.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {

	public static void start(String publisherId, Activity activity) {
		Log.i("HeyzapAds", "start " + publisherId + " " + activity);
	}
}
