/*
 * Hosts the libGDX game in an Android activity and serves as its Ads implementation. onCreate
 * builds a full-screen layout holding the game view and a top-left banner, starts the ad SDKs,
 * loads an interstitial and asks for one at launch. ShowInter asks every ad source at once. The
 * Google interstitial is shown through interHandler because the game calls ShowInter from its
 * render loop. After each close the interstitial is reloaded, so the next call can find one ready.
 */
package com.velvinor.nights.scary.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.ironsource.mobilcore.MobileCore;
import com.me.cubonoel.Ads;
import com.me.cubonoel.Inicio;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class MainActivity extends AndroidApplication implements Ads {

	InterstitialAd mInterstitialAd;
	AdView adView;
	
	
	// Muestra el intersticial en el hilo de la interfaz
	protected Handler interHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// If no ad has loaded, the message is simply dropped and nothing retries it.
			if (mInterstitialAd.isLoaded()) mInterstitialAd.show();
		}
	};
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

	    RelativeLayout layout = new RelativeLayout(this);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useGL20 = false;

		// Window features must be requested before setContentView, which comes later in this
		// method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
			getWindow().clearFlags(
			WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// initializeForView returns the view instead of setting it as content, so it can share the
		// layout with the banner.
		View gameView = initializeForView(new Inicio(this), config);		
		 // Create the ads view
	    adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	    adView.loadAd(new AdRequest.Builder().build());

	    layout.addView(gameView);
	    
	    RelativeLayout.LayoutParams adParams = 
	          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 
	                                          RelativeLayout.LayoutParams.WRAP_CONTENT);
	    // The banner is added after the game view, so it draws above it.
	    adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

	    // Add the ad to the top-left corner
	    layout.addView(adView, adParams);
	    
	    setContentView(layout);

			
		
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Requests the next ad once one is closed.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		
		Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
		connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");

		Tapjoy.connect(getApplicationContext(), "YOUR_TAPJOY_SDK_KEY", connectFlags, null);
		
		HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);
		
		// Runs after mInterstitialAd exists, so the handler can test it; the request just made may
		// not have loaded yet.
		this.ShowInter();
	}

	@Override
	public void kill() {
		// Ends the process at once, so no further lifecycle callbacks run.
		android.os.Process.killProcess(android.os.Process.myPid());
		
	}

	@Override
	public void ShowInter() {
		// All three sources are asked every time, and the last one is posted through interHandler
		// rather than called directly.
		MobileCore.showInterstitial(this, null);
		com.heyzap.sdk.ads.InterstitialAd.display(this);
		// handleMessage ignores the message code.
		interHandler.sendEmptyMessage(1);
		
	}


}
