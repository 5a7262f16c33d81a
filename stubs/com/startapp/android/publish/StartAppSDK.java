// Stand-in for StartApp's StartAppSDK (not served here): init only logs the app id.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
	public static void init(Activity activity, String devId, String appId, boolean returnAds) {
		Log.i("StartApp", "init " + appId);
	}
}
