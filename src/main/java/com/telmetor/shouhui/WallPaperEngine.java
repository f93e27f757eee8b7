/*
 * A wallpaper engine that drives the shared Director. onCreate attaches it and, only for the first
 * live engine, starts a scene with a new BackgroundLayer. The overridden a rebuilds that scene
 * when WallPaper.needsReload is set, and b pauses the Director. WallPaper.engineCount counts the
 * engines, so only the last one destroyed ends the Director. Touches are copied and forwarded to
 * the EventDispatcher, which also receives gestures.
 */
package com.telmetor.shouhui;

import a.a.a.j;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wiyun.engine.events.EventDispatcher;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

class WallPaperEngine extends j {
	final WallPaper wallPaper;

	WallPaperEngine(WallPaper wallPaper) {
		super(wallPaper);
		this.wallPaper = wallPaper;
	}

	public GestureDetector gestureDetector;
	public EventDispatcher eventDispatcher;

	// Resumes rendering and rebuilds the scene when a reload was requested.
	public void a(){
		Director.getInstance().resume();
		// The flag is cleared before rebuilding, and scrollOffset is reset so the new layout
		// starts at the left edge.
		if(WallPaper.needsReload)
		{
			WallPaper.needsReload = false;
			Scene scene = Scene.make();
		    WallPaper.scrollOffset = 0;
		    WallPaper.background = new BackgroundLayer();
		    scene.addChild(WallPaper.background);
		  WallPaper.director.replaceScene(scene);
			
		}
		super.a();
	}
	@Override
	public void b(){
		Director.getInstance().pause();
		super.b();
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		
		// Director is a singleton, so every engine shares one instance and one running scene.
		WallPaper.director = Director.getInstance();
		WallPaper.director.attachContext(wallPaper);
		
		a(WallPaper.director);
		
		eventDispatcher=EventDispatcher.getInstance();
		gestureDetector=new GestureDetector(wallPaper,eventDispatcher);
		gestureDetector.setIsLongpressEnabled(true);
		setTouchEventsEnabled(true);
		// A later engine created while another is alive reuses the scene that is already running
		// instead of starting a second one.
		if (WallPaper.engineCount == 0) {
			Scene scene = Scene.make();
			WallPaper.background = new BackgroundLayer();
			scene.addChild(WallPaper.background);
		
		
			WallPaper.director.runWithScene(scene);
		}

		WallPaper.engineCount++;

	}

	
	@Override

	public void onDestroy() {
	
		// Example: with two engines, the first destroy drops the count to 1. The second ends the
		// Director and resets the count to 0.
		if (WallPaper.engineCount <= 1) 
			
	
		{

			Director.getInstance().end();

			WallPaper.engineCount = 0;

		}

		else

		{

			WallPaper.engineCount--;

		}

		
	
	super.onDestroy();
	}



	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
            float yOffsetStep, int xPixelOffset, int yPixelOffset)
	{
		super.onOffsetsChanged(xOffset,yOffset,xOffsetStep,yOffsetStep,xPixelOffset,yPixelOffset);
	}
	
	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		super.onSurfaceChanged(holder,format,width,height);
		
	}


	@Override
	public void onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		// A copy is sent to the dispatcher, so it works on its own event object rather than the
		// one the gesture detector saw.
		MotionEvent evt = MotionEvent.obtain(event);
		switch(evt.getAction()) {
        case MotionEvent.ACTION_DOWN:
            eventDispatcher.touchesBegan(evt);
            break;
        case MotionEvent.ACTION_UP:
            eventDispatcher.touchesEnded(evt);
            break;
        case MotionEvent.ACTION_OUTSIDE:
            break;
        case MotionEvent.ACTION_CANCEL:
            eventDispatcher.touchesCancelled(evt);
            break;
        case MotionEvent.ACTION_MOVE:
            eventDispatcher.touchesMoved(evt);
            break;
        default:
        	// Pointer actions carry the pointer index in the high bits. For example, a second
        	// finger down is 0x0105, and masking gives 5, which is ACTION_POINTER_DOWN.
        	switch (evt.getAction() & MotionEvent.ACTION_MASK) {
        	case MotionEvent.ACTION_POINTER_DOWN: {
                eventDispatcher.touchesPointerBegan(evt);
                break;
        	}
            case MotionEvent.ACTION_POINTER_UP: {
                eventDispatcher.touchesPointerEnded(evt);
                break;
            }
        	}
            
	}

	}

}
