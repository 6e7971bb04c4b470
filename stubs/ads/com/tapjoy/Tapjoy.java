// Stand-in for the Tapjoy SDK, which no registry here serves: connects nowhere and logs each call.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {

	public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, Object listener) {
		Log.i("Tapjoy", "connect " + sdkKey + " " + flags + " " + listener);
	}
}
