// Stand-in for the 2D game engine's particle system: it keeps the pool size, the life, the
// emission rate, the texture and whether it runs; the motion and size settings only shape drawing,
// which this stand-in does not do.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public abstract class ParticleSystem extends Node {
	private final int maxParticleCount;
	private float duration, life, lifeVariance, emissionRate;
	private Texture2D texture;
	private boolean blendAdditive, active = true;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public float getLife() {
		return life;
	}

	public void setLifeVariance(float life, float variance) {
		this.life = life;
		lifeVariance = variance;
	}

	public void setDuration(float duration) {
		// Only stored, so the system stays active; the engine stops emitting once a finite
		// duration has passed.
		this.duration = duration;
	}

	public void setEmissionRate(float rate) {
		emissionRate = rate;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public void setBlendAdditive(boolean additive) {
		blendAdditive = additive;
	}

	public void stopSystem() {
		active = false;
	}

	public void resetSystem() {
		active = true;
	}

	public boolean isActive() {
		return active;
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float acceleration, float variance) {
	}

	public void setTangentialAccelerationVariance(float acceleration, float variance) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setParticleGravity(float x, float y) {
	}

	public void setParticlePositionVariance(float x, float y, float varianceX, float varianceY) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setEndSizeVariance(float size, float variance) {
	}

	public void setStartSpinVariance(float spin, float variance) {
	}

	public void setEndSpinVariance(float spin, float variance) {
	}
}
