/*
 * Shows the launcher's interstitial as soon as it loads, checking isLoaded first so show is only
 * called on a ready ad.
 */
package com.telmetor.shouhui;

import com.google.android.gms.ads.AdListener;

class LauncherInterstitialListener extends AdListener {
final AppLauncher launcher;
	
	LauncherInterstitialListener(AppLauncher launcher){
		this.launcher=launcher;
	}
	@Override
	public void onAdLoaded() {
		   if (launcher.interstitialAd.isLoaded()) {
			   
			   launcher.interstitialAd.show();
		   
		       
		    }
	}
}
