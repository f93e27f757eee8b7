/*
 * A launcher activity with five buttons: more apps, the author's store listing, sharing the store
 * link, opening Settings, and applying the live wallpaper. The activity itself is the click
 * listener for every button, and onClick picks the action by view id. onCreate also loads a
 * banner, kept hidden until LauncherBannerListener reveals it, and an interstitial that
 * LauncherInterstitialListener shows as soon as it loads. Both listeners read the adView and
 * interstitialAd fields directly.
 */
package com.telmetor.shouhui;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.appbrain.e_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telmetor.setting.Settings;

public class AppLauncher extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because requesting a window feature after content
		// is added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.applauncher);
		Button moreApp;
		Button myApp;
		Button share;
		Button useNow;
		Button settings;
		
		moreApp= findViewById(R.id.moreApp);
		myApp = findViewById(R.id.myApp);
		share= findViewById(R.id.share);
		
		 settings = findViewById(R.id.settings);
		useNow= findViewById(R.id.useNow);
		moreApp.setOnClickListener(this);
		myApp.setOnClickListener(this);
		share.setOnClickListener(this);
		settings.setOnClickListener(this);
		useNow.setOnClickListener(this);
		
		                e_2.a(this);
		                 adView = findViewById(R.id.adView);
		                 // GONE removes the slot from layout until the banner has an ad to show.
		                 adView.setVisibility(View.GONE);
		 		    	
		                 adView.setAdListener(new LauncherBannerListener(this));
		 		    	AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		 		    	.addTestDevice("30DE930D4F2C9E4FC1963ECA8B6D0611") .addTestDevice("91A15B1E239A2515C6B0A6858D40194F") 
		 		    	.build();
		 		    	  adView.loadAd(adRequest);

		  
		                 interstitialAd = new InterstitialAd(this);
		                 interstitialAd.setAdUnitId(this.getResources().getString(R.string.admobID));
		                 
		                 interstitialAd.setAdListener( new LauncherInterstitialListener(this));
		                 AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		         		 		    	.addTestDevice("30DE930D4F2C9E4FC1963ECA8B6D0611") .addTestDevice("91A15B1E239A2515C6B0A6858D40194F") 

		         		 		    	.build();
		         		 		    	  interstitialAd.loadAd(interstitialRequest);

		                 
		                 
		
	}

	/**
	 * Package-private so the two listener classes in this package can reach them. Both are set in
	 * onCreate, which precedes the lifecycle methods that use them.
	 */
	AdView adView;
	InterstitialAd interstitialAd;
	
	
	
	
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
	e_2.a().a(this);
	 finish();
	 
	}
	public void onPause() {
		
		adView.pause();
		
		// The banner pauses before the activity does, and onResume reverses that order.
		com.b.a.f.a(this);
		super.onPause();

	}
	public void onResume()
	{ 

		super.onResume();
		com.b.a.f.b(this);
		adView.resume();
	 }
	
	@Override
	public void onClick(View view) {
		// Only the buttons registered in onCreate reach here. The instanceof check leaves any
		// other view unhandled.
		if( view instanceof Button ) {
			switch (view.getId()) {
			case R.id.moreApp: {
		    e_2.a().b(this);
				break;
			}
			case R.id.myApp:{
				
				try {
				// Builds a store search for the publisher named in R.string.author.
				startActivity(new Intent(Intent.ACTION_VIEW,
						(Uri.parse("market://search?q=pub:"+this.getResources().getString(R.string.author)))));
				} catch (ActivityNotFoundException e) {
					// No store app is installed, so the tap does nothing.
				}
				break;
			}
			case R.id.share:{
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				// The same store link for this package goes in both subject and body. With no
				// chooser, the system resolver picks the target app.
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id="+getPackageName());
				sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
				startActivity(sendIntent);
				break;
		}
			case R.id.settings:{
				

				

				startActivity(new Intent(AppLauncher.this,Settings.class));
				
				break;
			}
			case R.id.useNow:{
				
				// From Jelly Bean (API 16), the change-live-wallpaper intent can name this service
				// and open its preview directly. Older versions only offer the general chooser, so
				// a toast first tells the user what to pick.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
		            Intent intent = new Intent();
		            ComponentName componentName = new ComponentName(this, WallPaper.class);
		            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName);
		            startActivity(intent);
		        } else {
		            Toast.makeText(this, R.string.choseLWP, Toast.LENGTH_LONG).show();
		            startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
		        }
				 
			
				break;
			}
			default: {
				break;
			}
		}
	}
	}
	

}
