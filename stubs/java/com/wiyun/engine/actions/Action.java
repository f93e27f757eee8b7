// Stand-in for the 2D game engine's action: what a node runs; this stand-in never steps it.
package com.wiyun.engine.actions;

public class Action {
	public Object autoRelease() {
		return this;
	}
}
