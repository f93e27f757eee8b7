// Stand-in for the mobile ads SDK's listener: told when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * Only the load callback exists here; the SDK's listener also reports failures and closing.
	 */
	public void onAdLoaded() {
	}
}
