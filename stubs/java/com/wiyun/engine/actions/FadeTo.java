// Stand-in for the 2D game engine's fade: from one opacity to another in a set time.
package com.wiyun.engine.actions;

public class FadeTo extends IntervalAction {
	private final float duration;
	private final int from, to;

	private FadeTo(float duration, int from, int to) {
		this.duration = duration;
		this.from = from;
		this.to = to;
	}

	public static FadeTo make(float duration, int from, int to) {
		return new FadeTo(duration, from, to);
	}

	public IntervalAction reverse() {
		return new FadeTo(duration, to, from);
	}
}
