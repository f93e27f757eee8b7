// Stand-in for the 2D game engine's texture: it opens the image asset through the Director's
// context and reads its size; nothing is uploaded to a GPU.
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

public class Texture2D {
	private final int width, height;

	private Texture2D(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public static Texture2D make(String name) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = Director.getInstance().getContext().getAssets().open(name)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("no texture " + name, e);
		}
		return new Texture2D(options.outWidth, options.outHeight);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
