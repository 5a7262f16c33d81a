// Stand-in for MobMatrix's app wall (not served here): it shows no wall and logs the call.
package com.mobmatrix.mmappwall;

import android.app.Activity;
import android.util.Log;

public class MM {
	public MM(Activity activity) {
	}

	public void ShowAppWall(Activity activity) {
		Log.i("MobMatrix", "ShowAppWall");
	}
}
