package com.ads;

/**
 * Stand-in for the interstitial ad service, which is not rebuilt here. No ad ever loads by itself:
 * only a test's own call sets loaded.
 */
public class InterstitialAd {
	public boolean loaded;

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the loaded ad; it is then used up. */
	public void b() {
		loaded = false;
	}
}
