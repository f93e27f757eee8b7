// Stand-in for the analytics session library: it logs where a session starts and ends.
package com.b.a;

import android.content.Context;
import android.util.Log;

public class f {
	static final String TAG = "Analytics";

	public static void a(Context context) {
		Log.i(TAG, "session ended");
	}

	public static void b(Context context) {
		Log.i(TAG, "session started");
	}
}
