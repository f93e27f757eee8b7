/*
 * Robolectric tests for the preference-based Settings activity: each row is clicked through the
 * PreferenceScreen and the Intent or log line it produces is checked, reusing STORE_LINK and
 * logged from AppLauncherTest. Settings lives outside the app package, so AppBrain logs it under
 * its full class name, unlike AppLauncher. The last test checks that every lifecycle step sets the
 * static WallPaper.needsReload, the flag WallPaperTest shows the engine reading to rebuild its
 * scene.
 */
package com.telmetor.shouhui;

import static com.telmetor.shouhui.AppLauncherTest.STORE_LINK;
import static com.telmetor.shouhui.AppLauncherTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class);

	private Intent click(String key) {
		Settings settings = controller.setup().get();
		// Passing the screen runs the preference's own click handling and its click listener, as a
		// tap on the row would.
		settings.findPreference(key).performClick(settings.getPreferenceScreen());
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void opensWithoutTitleWithItsRowsAndBanner() {
		Settings settings = controller.setup().get();
		assertTrue(settings.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(android.R.id.list, settings.getListView().getId());
		// A shared parent shows the banner sits in the activity's own layout beside the list,
		// which a PreferenceActivity layout must give the id android.R.id.list.
		assertEquals(settings.getListView().getParent(), settings.findViewById(R.id.adView).getParent());
	}

	@Test
	public void bubblesCheckBoxIsOnByDefaultAndSaved() {
		Settings settings = controller.setup().get();
		CheckBoxPreference bubbles = (CheckBoxPreference) settings.findPreference("isOpen");
		// Nothing is saved yet, so this is the preference's default; one click flips it and writes
		// the new value.
		assertTrue(bubbles.isChecked());
		bubbles.performClick(settings.getPreferenceScreen());
		// The fallback is true, so the assert passes only if false was actually written.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("isOpen", true));
	}

	@Test
	public void moreAppsOpensTheOfferWall() {
		click("moreApp");
		// getLocalClassName strips the package only for classes inside the app package
		// com.telmetor.shouhui, so Settings shows as com.telmetor.setting.Settings.
		assertTrue(logged("AppBrain", "offer wall asked by com.telmetor.setting.Settings"));
	}

	@Test
	public void ratingOpensThisAppInTheStore() {
		Intent intent = click("rating");
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.telmetor.shouhui", intent.getDataString());
	}

	@Test
	public void ratingWithNoStoreAppKeepsTheSettingsOpen() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click("rating");
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void shareSendsTheStoreLink() {
		Intent intent = click("share");
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals(STORE_LINK, intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(STORE_LINK, intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void adRowsShowTheirOwnViewAndOpenTheirApp() {
		// Each row is the preference key, the suffix of its market id, and the text its own view
		// must show.
		String[][] rows = { { "Ad", "yinghua", "Yinghua live wallpaper" }, { "Ad2", "xingkong", "Xingkong live wallpaper" },
				{ "Ad3", "haidi", "Haidi live wallpaper" } };
		Settings settings = controller.setup().get();
		for (String[] row : rows) {
			// With no view to reuse, getView builds the row's view fresh, and it must be a
			// TextView.
			View view = settings.findPreference(row[0]).getView(null, settings.getListView());
			assertEquals(row[2], ((TextView) view).getText().toString());
			settings.findPreference(row[0]).performClick(settings.getPreferenceScreen());
			Intent chooser = shadowOf(settings).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The market Intent comes wrapped in a chooser, so it is read from EXTRA_INTENT.
			Intent market = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("market://details?id=com.telmetor." + row[1], market.getDataString());
			// Only the chooser was started, so the queue is empty now, and the next row cannot
			// read this row's Intent.
			assertNull(shadowOf(settings).getNextStartedActivity());
		}
	}

	@Test
	public void bannerShowsOnceLoadedAndTheInterstitialAtOnce() {
		Settings settings = controller.create().get();
		assertEquals(View.GONE, settings.findViewById(R.id.adView).getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, settings.findViewById(R.id.adView).getVisibility());
		assertTrue(logged("Ads", "interstitial ca-app-pub-0000000000000000/0000000000 shown"));
	}

	@Test
	public void backShowsTheInterstitialAndFinishes() {
		Settings settings = controller.setup().get();
		settings.onBackPressed();
		assertTrue(logged("AppBrain", "interstitial asked by com.telmetor.setting.Settings"));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void everyLifecycleStepAsksTheWallpaperToReload() {
		// needsReload is static and outlives each step, so it is cleared first; a step that failed
		// to set it would leave it false.
		WallPaper.needsReload = false;
		controller.create();
		assertTrue(WallPaper.needsReload);
		WallPaper.needsReload = false;
		controller.start().resume();
		assertTrue(WallPaper.needsReload);
		WallPaper.needsReload = false;
		controller.pause();
		assertTrue(WallPaper.needsReload);
		WallPaper.needsReload = false;
		controller.stop().destroy();
		assertTrue(WallPaper.needsReload);
	}
}
