/*
 * Builds an engine sprite from the named texture file and marks it for auto-release before
 * returning it.
 */
package com.telmetor.shouhui;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public class SpriteFactory {
	public static   Sprite createSprite(String filename) {
		Sprite sprite = Sprite.make(Texture2D.make(filename));
		sprite.autoRelease();
		return sprite;
	}
}
