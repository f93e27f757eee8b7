/*
 * A ten-particle bubble effect that emits continuously, spreads its particles over the background
 * area and draws them additively from pao.png. create is the only way to obtain one.
 */
package com.telmetor.shouhui;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public final class BubbleParticles extends QuadParticleSystem {
	private BubbleParticles() {
		super(10);
		this.setDuration(-1);
		this.setSpeedVariance(0f, 11f);
			this.setRadialAccelerationVariance(0f, 77f);
			this.setTangentialAccelerationVariance(0f, 77f);
			this.setDirectionAngleVariance(0f, 360f);
			this.setLifeVariance(11f, 1f);
			this.setParticleGravity(0f, 0f);
			// A spawn spread of half the background size in each direction covers the background
			// from the centre set by BackgroundLayer.
			this.setParticlePositionVariance(0f, 0f, WallPaper.bgWidth/2, WallPaper.bgHeight/2);
			this.setStartSizeVariance(120f, 0f);
			this.setEndSizeVariance(120f, 0f);
			this.setStartSpinVariance(0f, 0f);
			this.setEndSpinVariance(360f, 0.f);
		
			
								
    	// The rate is capacity over lifetime: 10 particles over a life of 11 gives about 0.91 per
    	// second, keeping roughly the full count alive.
    	this.setEmissionRate(this.getMaxParticleCount() / this.getLife());
 
    	this.setTexture(Texture2D.make("pao.png"));
    	this.setBlendAdditive(true);
	

	}

	public static ParticleSystem create() {
		return new BubbleParticles();
	}
	

}
