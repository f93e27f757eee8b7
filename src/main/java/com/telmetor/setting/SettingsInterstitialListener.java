/*
 * An ad listener that shows the Settings interstitial once it has loaded, reading the activity's
 * package-private interstitialAd field.
 */
package com.telmetor.setting;

import com.google.android.gms.ads.AdListener;

class SettingsInterstitialListener extends AdListener {
final Settings settings;
	
	SettingsInterstitialListener(Settings settings){
		this.settings=settings;
	}
	@Override
	public void onAdLoaded() {
		   if (settings.interstitialAd.isLoaded()) {
			   
			   settings.interstitialAd.show();
		   
		       
		    }
	}
}
