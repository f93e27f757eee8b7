// Stand-in for the 2D game engine's endless repeat of one action.
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	private final IntervalAction action;

	private RepeatForever(IntervalAction action) {
		this.action = action;
	}

	public static RepeatForever make(IntervalAction action) {
		return new RepeatForever(action);
	}
}
