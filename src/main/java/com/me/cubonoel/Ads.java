/*
 * Callbacks the game uses to have its host show an interstitial ad or end the app.
 */
package com.me.cubonoel;

public interface Ads {
	public void kill();
	public void ShowInter();
}
