// Stand-in for MobMatrix's dynamic app wall (not served here): it shows no wall and logs the call.
package com.dynamicappwall.mobmatrix;

import android.app.Activity;
import android.util.Log;

public class MMBestApps {
	public MMBestApps(Activity activity) {
	}

	public void ShowDynamicAppWall(Activity activity) {
		Log.i("MobMatrix", "ShowDynamicAppWall");
	}
}
