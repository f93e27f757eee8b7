/*
 * Bridges the ad SDK's load callback back into one Settings activity, reading that activity's
 * adView field when the callback fires rather than when the listener is built.
 */
package com.telmetor.setting;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the banner once it has loaded.
 */
class SettingsBannerListener extends AdListener {
final Settings settings;
	
	SettingsBannerListener(Settings settings){
		this.settings=settings;
	}
	@Override
	public void onAdLoaded() {
	        // The banner stays gone unless a load succeeds. The null check covers a view that is
	        // not bound.
	        if (settings.adView != null) {
	        	settings.adView.setVisibility(View.VISIBLE);
	        }
	}
}
