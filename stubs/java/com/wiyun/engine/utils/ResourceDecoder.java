// Stand-in for the 2D game engine's hook that turns a stored resource into readable bytes.
package com.wiyun.engine.utils;

public interface ResourceDecoder {
	byte[] decode(byte[] data);
}
