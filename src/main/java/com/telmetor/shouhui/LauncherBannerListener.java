/*
 * Reveals the launcher's hidden banner once an ad has loaded. The null check covers an adView that
 * was never assigned.
 */
package com.telmetor.shouhui;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class LauncherBannerListener extends AdListener {
final AppLauncher launcher;
	
	LauncherBannerListener(AppLauncher launcher){
		this.launcher=launcher;
	}
	@Override
	public void onAdLoaded() {

	        
	        if (launcher.adView != null) {
	        	launcher.adView.setVisibility(View.VISIBLE);
	        
	        }
	}
}
