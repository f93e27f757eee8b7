// Stand-in for the 2D game engine's sprite: a node that shows one texture, as large as it.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
	private final Texture2D texture;
	private boolean dither, blend = true;

	private Sprite(Texture2D texture) {
		this.texture = texture;
	}

	public static Sprite make(Texture2D texture) {
		return new Sprite(texture);
	}

	public float getWidth() {
		return texture.getWidth();
	}

	public float getHeight() {
		return texture.getHeight();
	}

	public void setDither(boolean dither) {
		this.dither = dither;
	}

	public void setBlend(boolean blend) {
		this.blend = blend;
	}
}
