// Stand-in for the 2D game engine's Director: it keeps the attached context, the running scene,
// the paused state and the resource decoder; it renders nothing.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.wiyun.engine.utils.ResourceDecoder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The stub only stores the context, scene, pause flag and decoder; its renderer callbacks are
 * empty, so no scene is ever drawn, unlike the engine's Director, which renders the running scene.
 */
public class Director implements GLSurfaceView.Renderer {
	private static final Director instance = new Director();
	private static ResourceDecoder resourceDecoder;
	private Context context;
	private Scene runningScene;
	private boolean paused;

	public static Director getInstance() {
		return instance;
	}

	public static void setResourceDecoder(ResourceDecoder decoder) {
		resourceDecoder = decoder;
	}

	public static ResourceDecoder getResourceDecoder() {
		return resourceDecoder;
	}

	public static void printUnreleasedObjects() {
	}

	public void attachContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
	}

	public void replaceScene(Scene scene) {
		runningScene = scene;
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	public void end() {
		runningScene = null;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public boolean isPaused() {
		return paused;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}
}
