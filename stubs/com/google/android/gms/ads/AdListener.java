// Stand-in for Google Mobile Ads' AdListener (not served here): no real ad is loaded or shown.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
