// Stand-in for the 2D game engine's action that lasts a set time.
package com.wiyun.engine.actions;

public class IntervalAction extends Action {
}
