// Stand-in for the 2D game engine's layer: a node with a content size that may take touches.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

public class Layer extends Node {
	private boolean touchEnabled;
	private float width, height;

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}
}
