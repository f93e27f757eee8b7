/*
 * An engine layer holding the wallpaper background and, if the "isOpen" preference is on, a bubble
 * particle system above it. Each touch swaps the background to the next of five images and fades
 * the new one in.
 */
package com.telmetor.shouhui;

import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.utils.ResourceDecoder;

class BackgroundLayer extends Layer implements ResourceDecoder {
	
	
	
	/**
	 * Static, so the chosen image survives the layer being rebuilt on reload. BackgroundLayout
	 * reads it for the first sprite.
	 */
	public static int index = 1;
	public static Sprite sprite;

	
	ParticleSystem particles;
	boolean showParticles;

	public BackgroundLayer() {
		super();
		showParticles = WallPaper.prefs.getBoolean("isOpen",true);
		Director.setResourceDecoder(this);
		BackgroundLayout.layoutBackground(this);
		
		if (showParticles) {
			
			// Created after layoutBackground, because BubbleParticles sizes its spawn area from
			// the bgWidth and bgHeight set there.
			particles = BubbleParticles.create();

			particles.setPosition(WallPaper.screenWidth / 2, WallPaper.screenHeight / 2);
			particles.stopSystem();
			
		// Z order 44 keeps the bubbles above the background sprites, which are added at z 1.
		addChild(particles, 44);
		
	
		particles.resetSystem();
	
}
		setTouchEnabled(true);
	}
	
	// Swaps the first two bytes back before the engine reads a resource.
	@Override
	    public byte[] decode(byte[] data) {
	        byte x = data[0];
	        data[0] = data[1];
	        data[1] = x;

	        return data;
	    }

	// Each touch shows the next of bg1..bg5 and removes the previous one.
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		Director.printUnreleasedObjects();
		// Worked example: index 5 wraps to 1, and previous becomes 0, which maps to 5, so the
		// image shown before is the one removed.
		if(index==5){
			index=1;
		}else{
			index=index+1;
		}
		sprite = SpriteFactory.createSprite("bg"+index+".jpg");
		sprite.setAnchor(0,0);
		sprite.setScale(WallPaper.bgScale);
		sprite.setPosition(WallPaper.bgOffsetX, 0);
		addChild(sprite,1,index);
		int previous=index-1;
		if(previous==0){
			previous=5;
		}
		// The new sprite is added before the old one is removed, so the layer always holds a
		// background.
		removeChild(previous, true);
		
		 // Fades from opacity 0 to 255 over one second.
		 FadeTo fade = (FadeTo) FadeTo.make(1, 0, 255) .autoRelease();
	        Action fades = (Action) RepeatForever.make((IntervalAction) Sequence.make(fade,(IntervalAction) fade.reverse().autoRelease()) .autoRelease()) .autoRelease();
	        sprite.runAction(fade);
		
	
		return false;
	}
}
