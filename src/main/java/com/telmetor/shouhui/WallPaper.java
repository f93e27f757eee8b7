/*
 * A live wallpaper service whose static fields hold state shared by every engine, the background
 * layer and the settings screen. That state is the screen size, background scale and offset, the
 * preferences, and a reload flag. onCreate and orientation changes refresh the screen size, and
 * each engine is a new WallPaperEngine. The native engine libraries load when the class is first
 * used.
 */
package com.telmetor.shouhui;

import a.a.a.i;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;

import com.wiyun.engine.nodes.Director;

public class WallPaper extends i {
	static SharedPreferences prefs;
	/**
	 * Set by Settings and by orientation changes. WallPaperEngine.a clears it and rebuilds the
	 * scene.
	 */
	static boolean needsReload = false;
	
	public static void setNeedsReload(boolean needsReload) {
		WallPaper.needsReload = needsReload;
	}
	static {
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
	}

	static BackgroundLayer background;

	static Director director;
	
	static int engineCount = 0;
	static float bgWidth;
	static float bgHeight;
	static float bgScale = 1;
	static float bgOffsetX;
	static float screenWidth,screenHeight;

	static float zoom = 1.0f;
	/**
	 * A fraction used by BackgroundLayout in bgOffsetX = -scrollOffset * (bgWidth - screenWidth).
	 * For example, 0.5 with widths 1440 and 720 gives -360.
	 */
	static float scrollOffset = 0;

	
	static int frameRate = 20;
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
			
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
			needsReload = true;
		}
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			
			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
			
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
			needsReload = true;
		} 
		super.onConfigurationChanged(newConfig);
	}



	@Override
	public void onCreate() {
		super.onCreate();
		
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
	}


	@Override
	public WallpaperService.Engine onCreateEngine()
	{
		return new WallPaperEngine(this);
	}
	
	


}
