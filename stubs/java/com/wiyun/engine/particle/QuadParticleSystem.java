// Stand-in for the 2D game engine's quad particle system: a ParticleSystem with a fixed pool.
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem(int maxParticleCount) {
		super(maxParticleCount);
	}
}
