// Stand-in for the 2D game engine's sequence: its actions one after another.
package com.wiyun.engine.actions;

public class Sequence extends IntervalAction {
	private final IntervalAction[] actions;

	private Sequence(IntervalAction[] actions) {
		this.actions = actions;
	}

	public static Sequence make(IntervalAction... actions) {
		return new Sequence(actions);
	}
}
