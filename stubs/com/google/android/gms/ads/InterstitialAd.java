// Stand-in for Google Mobile Ads' InterstitialAd (not served here): it shows no ad and logs each
// call. loadAd reports onAdLoaded later on the main looper, as a finished load would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "InterstitialAd.loadAd " + adUnitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) listener.onAdLoaded();
			}
		});
	}

	public void show() {
		Log.i("AdMob", "InterstitialAd.show " + adUnitId);
	}
}
