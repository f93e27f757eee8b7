// Stand-in for the 2D game engine's node: it keeps its children with their z order and tag, and
// the position, anchor, scale and action set on it; it draws nothing.
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;

import java.util.ArrayList;
import java.util.List;

public class Node {
	private final List<Node> children = new ArrayList<Node>();
	private int zOrder;
	private int tag;
	private float x, y, anchorX, anchorY;
	private float scale = 1;
	private Action action;

	private boolean autoReleased;

	// The engine releases a node once for each mark, so a node marked twice is over-released.
	public Object autoRelease() {
		if (autoReleased)
			throw new IllegalStateException("node marked for auto release twice");
		autoReleased = true;
		return this;
	}

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int z) {
		addChild(child, z, 0);
	}

	public void addChild(Node child, int z, int tag) {
		child.zOrder = z;
		child.tag = tag;
		// Kept in insertion order here; the engine keeps children sorted by z order.
		children.add(child);
	}

	/**
	 * cleanup is ignored here; the engine also stops the removed child's actions.
	 */
	public void removeChild(int tag, boolean cleanup) {
		for (Node child : children) {
			if (child.tag == tag) {
				children.remove(child);
				return;
			}
		}
	}

	public List<Node> getChildren() {
		return children;
	}

	public int getZOrder() {
		return zOrder;
	}

	public int getTag() {
		return tag;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void runAction(Action action) {
		this.action = action;
	}

	public Action getAction() {
		return action;
	}
}
