// Stand-in for the mobile ads SDK's banner: a load always succeeds, a moment later on the main
// thread; it shows no ad and logs its pause, resume and destroy.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	static final String TAG = "Ads";
	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Always reports a load, never a failure; the SDK fetches an ad and may fail.
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
	}

	public void pause() {
		Log.i(TAG, "banner paused");
	}

	public void resume() {
		Log.i(TAG, "banner resumed");
	}

	public void destroy() {
		Log.i(TAG, "banner destroyed");
	}
}
