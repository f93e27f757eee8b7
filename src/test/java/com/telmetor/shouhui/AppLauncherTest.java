/*
 * Robolectric tests that drive the AppLauncher activity through its lifecycle and button clicks,
 * then check the Intents it starts and the lines it logs under the Ads, AppBrain and Analytics
 * tags. Most tests go through click, which sets up the activity, taps one view and returns the
 * next Intent that was started. Each test gets its own activity from the controller field, so no
 * activity state carries from one test to the next. SettingsTest imports logged and STORE_LINK, so
 * both screens are held to the same share text and log format.
 */
package com.telmetor.shouhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {
	/**
	 * The link both share tests expect, as subject and as text; SettingsTest imports it so both
	 * screens must share the same one.
	 */
	static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.telmetor.shouhui";
	/**
	 * JUnit makes a new test instance per method, so each test gets a fresh controller; setup()
	 * runs create, start, postCreate, resume and visible.
	 */
	private final ActivityController<AppLauncher> controller = Robolectric.buildActivity(AppLauncher.class);

	/**
	 * True when any message under the tag contains the text; ShadowLog keeps earlier lines until
	 * reset, so a line logged during setup still matches later.
	 */
	static boolean logged(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
	}

	/**
	 * Calls setup() each time, so use it once per test; getNextStartedActivity pops the queue and
	 * gives null when the click started nothing.
	 */
	private Intent click(int id) {
		AppLauncher launcher = controller.setup().get();
		launcher.findViewById(id).performClick();
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void opensWithoutTitleAndWithItsButtons() {
		AppLauncher launcher = controller.setup().get();
		assertTrue(launcher.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals("Use now", ((Button) launcher.findViewById(R.id.useNow)).getText().toString());
		assertEquals("More apps", ((Button) launcher.findViewById(R.id.moreApp)).getText().toString());
	}

	@Test
	public void moreAppsOpensTheOfferWall() {
		click(R.id.moreApp);
		assertTrue(logged("AppBrain", "offer wall asked by AppLauncher"));
	}

	@Test
	public void myAppsSearchesTheStoreForTheAuthor() {
		Intent intent = click(R.id.myApp);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Telmetor", intent.getDataString());
	}

	@Test
	public void myAppsWithNoStoreAppKeepsTheLauncherOpen() {
		// Makes startActivity throw ActivityNotFoundException for an Intent no activity resolves,
		// as on a device with no store app; the test fails if that exception escapes the click
		// handler.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(R.id.myApp);
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void shareSendsTheStoreLink() {
		Intent intent = click(R.id.share);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals(STORE_LINK, intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(STORE_LINK, intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void settingsOpensTheSettingsScreen() {
		assertEquals(Settings.class.getName(), click(R.id.settings).getComponent().getClassName());
	}

	@Test
	public void useNowOpensThePreviewOfThisWallpaper() {
		Intent intent = click(R.id.useNow);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		// The extra names the component the system preview should load, and it must be this app's
		// WallPaper service.
		ComponentName component = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(WallPaper.class.getName(), component.getClassName());
	}

	@Test
	public void useNowBeforeJellyBeanOpensTheChooserWithAToast() {
		int sdk = Build.VERSION.SDK_INT;
		// Forces API 15 (ICE_CREAM_SANDWICH_MR1), one below Jelly Bean's 16, to reach the chooser
		// branch; the finally restores the value because this static field outlives the test.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1);
		try {
			Intent intent = click(R.id.useNow);
			assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, intent.getAction());
			assertEquals("Pick Shouhui from the list of live wallpapers", ShadowToast.getTextOfLatestToast());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void bannerShowsOnceLoadedAndTheInterstitialAtOnce() {
		// Only create: the load callbacks are posted to the main looper and have not run yet, so
		// the banner is still GONE.
		AppLauncher launcher = controller.create().get();
		assertEquals(View.GONE, launcher.findViewById(R.id.adView).getVisibility());
		// Running the posted tasks delivers both loads: the banner listener makes the view VISIBLE
		// and the interstitial is shown at once.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.adView).getVisibility());
		assertTrue(logged("Ads", "interstitial ca-app-pub-0000000000000000/0000000000 shown"));
	}

	@Test
	public void backShowsTheInterstitialAndFinishes() {
		AppLauncher launcher = controller.setup().get();
		launcher.onBackPressed();
		// Back asks AppBrain for an interstitial, logged under the activity's local class name,
		// here just AppLauncher, before the activity finishes.
		assertTrue(logged("AppBrain", "interstitial asked by AppLauncher"));
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void lifecycleReachesBannerAndAnalytics() {
		// Pausing must reach both the banner and the analytics session; the reset then clears
		// these lines so the resume checks cannot pass on lines logged during setup.
		controller.setup().pause();
		assertTrue(logged("Ads", "banner paused"));
		assertTrue(logged("Analytics", "session ended"));
		ShadowLog.reset();
		controller.resume();
		assertTrue(logged("Ads", "banner resumed"));
		assertTrue(logged("Analytics", "session started"));
		// Steps down through pause and stop before destroy, the order Android's lifecycle
		// requires.
		controller.pause().stop().destroy();
		assertTrue(logged("Ads", "banner destroyed"));
	}
}
