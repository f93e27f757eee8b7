// Stand-in for the AppBrain ads SDK: start-up and the ad service, which logs what it is asked to
// show and shows nothing.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class e_2 {
	static final String TAG = "AppBrain";
	private static final AdService service = new AdService();

	public static void a(Context context) {
		Log.i(TAG, "started");
	}

	public static void b(Context context) {
		Log.i(TAG, "started for ads");
	}

	public static AdService a() {
		return service;
	}

	public static class AdService {
		public void a(Activity activity) {
			Log.i(TAG, "interstitial asked by " + activity.getLocalClassName());
		}

		public void b(Activity activity) {
			Log.i(TAG, "offer wall asked by " + activity.getLocalClassName());
		}
	}
}
