/*
 * Launches MainActivity through Phone and checks the view layout and the ad calls that the ad
 * stubs record with Log.i, read back from Robolectric's ShadowLog by tag. The Heyzap interstitial
 * logs under the HeyzapAds tag, so its display line is checked there and stays out of the
 * InterstitialAd log.
 */
package com.velvinor.nights.scary.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Joins the tag's messages one per line, each ending in a newline, so contains and matches can
	 * check several calls in their order; a tag with no entries gives "".
	 */
	private static String log(String tag) {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) log.append(item.msg).append('\n');
		return log.toString();
	}

	@Test
	public void launchShowsTheGameUnderTheBannerAndStartsTheAds() {
		Phone phone = new Phone();
		RelativeLayout layout = (RelativeLayout) phone.view.getParent();
		assertSame(phone.view, layout.getChildAt(0));
		// The banner is child 1, after the game view, and its rules pin it to the top-left corner
		// of the shared layout.
		int[] rules = ((RelativeLayout.LayoutParams) ((AdView) layout.getChildAt(1)).getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);

		assertTrue(log("AdView").contains("setAdSize SMART_BANNER\nsetAdUnitId YOUR_BANNER_AD_UNIT_ID\nloadAd"));
		String interstitial = log("InterstitialAd");
		assertTrue(interstitial.indexOf("loadAd") < interstitial.indexOf("show"));
		assertTrue(log("MobileCore").startsWith(
				"init YOUR_MOBILECORE_DEV_HASH PRODUCTION [INTERSTITIAL, STICKEEZ]\nshowInterstitial"));
		assertTrue(log("Tapjoy").startsWith("connect YOUR_TAPJOY_SDK_KEY {TJC_OPTION_ENABLE_LOGGING=true}"));
		// (?s) lets .* cross newlines, so other lines may sit between the start line and the
		// display line.
		assertTrue(log("HeyzapAds").matches("(?s)start YOUR_HEYZAP_PUBLISHER_ID .*\ndisplay .*"));

		// The interstitial shows on the main thread, through interHandler, and not at once; once it
		// closes, the next one is requested, so a later call shows again.
		ShadowLog.clear();
		phone.activity.ShowInter();
		assertEquals("", log("InterstitialAd"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(log("InterstitialAd").matches("show\nloadAd .*\n"));
	}
}
