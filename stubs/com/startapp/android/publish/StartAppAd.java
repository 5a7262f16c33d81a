// Stand-in for StartApp's StartAppAd (not served here): it shows no ad and logs each call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void showAd() {
		Log.i("StartApp", "showAd");
	}

	public void loadAd() {
		Log.i("StartApp", "loadAd");
	}

	public void onBackPressed() {
		Log.i("StartApp", "onBackPressed");
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
