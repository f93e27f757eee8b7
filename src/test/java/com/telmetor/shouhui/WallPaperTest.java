/*
 * Tests that the WallPaper service reads screen size and preferences, and that its engines build,
 * pause, rebuild and tear down the scene held by the shared Director singleton. WallPaper's
 * counters and BackgroundLayer.index are static, so startService resets them before each test. The
 * tests inspect the running scene directly: its first child is the BackgroundLayer, whose picture
 * sprites carry tags 1 to 5. The mdpi qualifier makes one dp one pixel, so the portrait screen is
 * 450 by 800 pixels.
 */
package com.telmetor.shouhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.telmetor.setting.Settings;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w450dp-h800dp-port-mdpi")
public class WallPaperTest {
	private WallPaper service;

	@Before
	public void startService() {
		// engineCount decides which engine runs a scene, so a count left by an earlier test would
		// make this test's first engine act as a later one.
		WallPaper.engineCount = 0;
		WallPaper.needsReload = false;
		// Picture 1 is the starting point, so the first touch in the cycle test must give 2.
		BackgroundLayer.index = 1;
		service = Robolectric.setupService(WallPaper.class);
	}

	private WallPaperEngine createEngine() {
		WallPaperEngine engine = (WallPaperEngine) service.onCreateEngine();
		// The system would pass a SurfaceHolder; null is used here, so the engine's onCreate must
		// work without one.
		engine.onCreate(null);
		return engine;
	}

	private static BackgroundLayer runningLayer() {
		// Relies on the BackgroundLayer being the running scene's first child.
		return (BackgroundLayer) Director.getInstance().getRunningScene().getChildren().get(0);
	}

	private static Node child(Node parent, int tag) {
		// The first child with that tag, or null when that picture is not attached.
		return parent.getChildren().stream().filter(node -> node.getTag() == tag).findFirst().orElse(null);
	}

	private static void touch(WallPaperEngine engine, int action) {
		// A one-pointer event at (100, 100) with the given action and no meta state.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, 100, 100, 0));
	}

	@Test
	public void serviceReadsScreenSizeAndPreferences() {
		DisplayMetrics metrics = service.getResources().getDisplayMetrics();
		assertEquals(metrics.widthPixels, WallPaper.screenWidth, 0);
		assertEquals(metrics.heightPixels, WallPaper.screenHeight, 0);
		assertSame(PreferenceManager.getDefaultSharedPreferences(service), WallPaper.prefs);
	}

	@Test
	public void firstEngineRunsBackgroundScaledToHeightWithBubbles() {
		WallPaperEngine engine = createEngine();
		assertSame(Director.getInstance(), engine.getRenderer());
		assertSame(service, Director.getInstance().getContext());
		BackgroundLayer layer = runningLayer();
		assertTrue(layer.isTouchEnabled());
		assertSame(BackgroundLayer.sprite, child(layer, 1));
		// 800f / 640 is 1.25, which is also 450 / 360 on this 450 by 800 screen.
		assertEquals(800f / 640, BackgroundLayer.sprite.getScale(), 0.001);
		// Bubbles are found by z order 44, not by tag; with isOpen still at its default they must
		// be present and running.
		Node bubbles = layer.getChildren().stream().filter(node -> node.getZOrder() == 44).findFirst().get();
		assertTrue(bubbles instanceof BubbleParticles && ((BubbleParticles) bubbles).isActive());
	}

	@Test
	public void showingAfterSettingsRebuildsTheSceneWithTheNewBubblesChoice() {
		WallPaperEngine engine = createEngine();
		Scene first = Director.getInstance().getRunningScene();
		// Hiding pauses the Director; showing again with no settings change only resumes it and
		// keeps the same scene.
		engine.onVisibilityChanged(false);
		assertTrue(Director.getInstance().isPaused());
		engine.onVisibilityChanged(true);
		assertFalse(Director.getInstance().isPaused());
		assertSame(first, Director.getInstance().getRunningScene());

		// Unticking isOpen and pausing Settings raises needsReload, so the next show builds a new
		// scene whose layer holds one child, the picture with no bubbles, and clears the flag.
		ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class).setup();
		CheckBoxPreference bubbles = (CheckBoxPreference) settings.get().findPreference("isOpen");
		bubbles.performClick(settings.get().getPreferenceScreen());
		settings.pause();
		engine.onVisibilityChanged(true);
		assertNotSame(first, Director.getInstance().getRunningScene());
		assertEquals(1, runningLayer().getChildren().size());
		assertFalse(WallPaper.needsReload);
	}

	@Test
	public void touchesCycleThroughTheFivePictures() {
		WallPaperEngine engine = createEngine();
		BackgroundLayer layer = runningLayer();
		// Each touch moves to the next picture, wrapping from 5 back to 1, removes the previous
		// sprite and starts a fade on the new one.
		for (int picture : new int[] { 2, 3, 4, 5, 1 }) {
			touch(engine, MotionEvent.ACTION_DOWN);
			assertEquals(picture, BackgroundLayer.index);
			assertSame(BackgroundLayer.sprite, child(layer, picture));
			// The previous picture, which is 5 when the new one is 1.
			assertNull(child(layer, picture == 1 ? 5 : picture - 1));
			assertTrue(BackgroundLayer.sprite.getAction() instanceof FadeTo);
		}
	}

	@Test
	@Config(qualifiers = "w800dp-h450dp-land-mdpi")
	public void rotationReadsTheNewSizeAndAsksForAReload() {
		// Passing the current landscape configuration must ask for a reload and reread the size.
		service.onConfigurationChanged(service.getResources().getConfiguration());
		assertTrue(WallPaper.needsReload);
		assertEquals(800, WallPaper.screenWidth, 0);
		createEngine();
		// In landscape the expected scale, 800/360 ≈ 2.22, follows the 800 px width, not the
		// height as in portrait.
		assertEquals(800f / 360, BackgroundLayer.sprite.getScale(), 0.001);

		WallPaper.needsReload = false;
		// An empty Configuration, whose orientation is undefined, must not ask for a reload.
		service.onConfigurationChanged(new Configuration());
		assertFalse(WallPaper.needsReload);
	}

	@Test
	public void onlyTheFirstEngineRunsASceneAndTheLastEndsTheDirector() {
		WallPaperEngine active = createEngine();
		Scene scene = Director.getInstance().getRunningScene();
		// A second engine, as a preview would create, leaves the running scene alone.
		WallPaperEngine preview = createEngine();
		assertSame(scene, Director.getInstance().getRunningScene());
		preview.onDestroy();
		assertSame(scene, Director.getInstance().getRunningScene());
		// Only destroying the last engine ends the Director, which leaves no scene and brings the
		// count back to 0.
		active.onDestroy();
		assertNull(Director.getInstance().getRunningScene());
		assertEquals(0, WallPaper.engineCount);
	}

	@Test
	public void onlyTouchDownGoesToTheBackground() {
		WallPaperEngine engine = createEngine();
		// None of these actions changes the picture; the last one is a second pointer going down,
		// with pointer index 1 packed above ACTION_POINTER_INDEX_SHIFT.
		for (int action : new int[] { MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL,
				MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) }) {
			touch(engine, action);
		}
		assertEquals(1, BackgroundLayer.index);
		touch(engine, MotionEvent.ACTION_DOWN);
		assertEquals(2, BackgroundLayer.index);
	}

	@Test
	public void backgroundLayerIsTheResourceDecoder() {
		createEngine();
		// The running BackgroundLayer must be the decoder the Director holds.
		assertSame(runningLayer(), Director.getResourceDecoder());
	}
}
