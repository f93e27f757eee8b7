/*
 * A preference screen that fills the static store suffixes read by Ad, Ad2 and Ad3, and inflates
 * R.xml.settings into R.layout.preference. It also runs a banner and an interstitial from Google
 * Mobile Ads. Taps on the "moreApp", "rating" and "share" keys are handled in
 * onPreferenceTreeClick before the default handling. onCreate, onResume, onPause and onDestroy
 * each set WallPaper.setNeedsReload(true), so the wallpaper engine rebuilds its scene with the
 * current preferences the next time WallPaperEngine.a runs.
 */
package com.telmetor.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.Window;

import com.appbrain.e_2;
import com.b.a.f;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telmetor.shouhui.R;
import com.telmetor.shouhui.WallPaper;

public class Settings extends PreferenceActivity {
	/**
	 * Cached preferences. getPrefs creates them on first call, so code should use getPrefs rather
	 * than reading this field directly.
	 */
	SharedPreferences prefs = null;
	AdView adView ;
	InterstitialAd interstitialAd;
	/**
	 * Static so the preference rows can read them without a reference to this activity. They stay
	 * null until onCreate runs.
	 */
	public static String adUri;
	public static String ad2Uri;
	public static String ad3Uri;
	
	public SharedPreferences getPrefs() {
		if (prefs == null)
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		return prefs;
	}
	@Override
    public void onBackPressed() {
    e_2.a().a(this);
     finish(); 
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Title removal has to be requested before any content is set, so it comes before
		// super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		adUri=this.getResources().getString(R.string.aduri);
		ad2Uri=this.getResources().getString(R.string.ad2uri);
		ad3Uri=this.getResources().getString(R.string.ad3uri);
		// The suffixes above are assigned first so they are ready when these rows are tapped. The
		// layout set next must still contain the list with id android.R.id.list, because
		// PreferenceActivity is a ListActivity.
		addPreferencesFromResource(R.xml.settings);
		this.setContentView(R.layout.preference);
		
		prefs = getPrefs();
		WallPaper.setNeedsReload(true);
		e_2.b(this);
        e_2.a(this);
        adView = findViewById(R.id.adView);
        // The banner starts hidden, and its ad events go to SettingsBannerListener.
        adView.setVisibility(View.GONE);
    	
        adView.setAdListener(new SettingsBannerListener(this));
    	AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
    	addTestDevice("30DE930D4F2C9E4FC1963ECA8B6D0611") .addTestDevice("91A15B1E239A2515C6B0A6858D40194F") .
    	build();
    	  adView.loadAd(adRequest);
     interstitialAd = new InterstitialAd(this);
     interstitialAd.setAdUnitId(this.getBaseContext().getResources().getString(R.string.admobID));
     
     // SettingsInterstitialListener shows this ad as soon as it loads, so opening this screen can
     // bring up a full-screen ad.
     interstitialAd.setAdListener(new SettingsInterstitialListener(this));
     AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
 	    	addTestDevice("30DE930D4F2C9E4FC1963ECA8B6D0611") .addTestDevice("91A15B1E239A2515C6B0A6858D40194F") .

 	    	build();
	    	  interstitialAd.loadAd(interstitialRequest);
	}
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference)
	{
		// Preferences without a key skip all three checks. Each key matches at most one branch.
		if(preference.getKey() != null){
			if(preference.getKey().equals("moreApp"))
			{
		    e_2.a().b(this);
			}
			if(preference.getKey().equals("rating"))
			{
				try {
				startActivity(new Intent(Intent.ACTION_VIEW, (Uri.parse("market://details?id="+getPackageName()))));
				} catch (ActivityNotFoundException e) {
					// No store app is installed, so the tap does nothing.
				}
			}
			if(preference.getKey().equals("share"))
			{
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id="+getPackageName());
				sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
				startActivity(sendIntent);
	}
		}
		// The method always delegates afterwards, so default handling such as opening nested
		// screens still happens.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}
	protected void onResume() {
		super.onResume();
		f.b(this);
		WallPaper.setNeedsReload(true);
		adView.resume();
		
		
	}
	@Override
  protected void onDestroy() {
		adView.destroy();
	  super.onDestroy();
	  WallPaper.setNeedsReload(true);
  }
	public void onPause() {
		
		// The banner is paused before the activity and resumed after it, which mirrors the
		// lifecycle order.
		adView.pause();
	  super.onPause();
	  f.a(this);
	  WallPaper.setNeedsReload(true);
	}
	

	
	
}
