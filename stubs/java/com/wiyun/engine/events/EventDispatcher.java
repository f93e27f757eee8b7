// Stand-in for the 2D game engine's event dispatcher: a touch that begins goes to each
// touch-enabled layer of the running scene; the other touches and gestures reach no layer here.
package com.wiyun.engine.events;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;

/**
 * Only touchesBegan reaches layers, and only the direct children of the running scene that are
 * touch-enabled; the other touch handlers and every gesture callback do nothing here, unlike the
 * engine's dispatcher, which passes them on to layers.
 */
public class EventDispatcher implements GestureDetector.OnGestureListener {
	private static final EventDispatcher instance = new EventDispatcher();

	public static EventDispatcher getInstance() {
		return instance;
	}

	public void touchesBegan(MotionEvent event) {
		Scene scene = Director.getInstance().getRunningScene();
		if (scene == null) {
			return;
		}
		for (Node node : scene.getChildren()) {
			if (node instanceof Layer && ((Layer) node).isTouchEnabled()) {
				((Layer) node).wyTouchesBegan(event);
			}
		}
	}

	public void touchesEnded(MotionEvent event) {
	}

	public void touchesMoved(MotionEvent event) {
	}

	public void touchesCancelled(MotionEvent event) {
	}

	public void touchesPointerBegan(MotionEvent event) {
	}

	public void touchesPointerEnded(MotionEvent event) {
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}
}
