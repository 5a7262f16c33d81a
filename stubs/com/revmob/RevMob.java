// Stand-in for the RevMob SDK (not served here): it shows no ad and logs each call.
package com.revmob;

import android.app.Activity;
import android.util.Log;

import com.revmob.ads.banner.RevMobBanner;

public class RevMob {
	public static RevMob start(Activity activity) {
		Log.i("RevMob", "start");
		return new RevMob();
	}

	public RevMobBanner createBanner(Activity activity) {
		return new RevMobBanner();
	}

	public void showBanner(Activity activity) {
		Log.i("RevMob", "showBanner");
	}

	public void showFullscreen(Activity activity) {
		Log.i("RevMob", "showFullscreen");
	}
}
