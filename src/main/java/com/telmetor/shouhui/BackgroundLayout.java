package com.telmetor.shouhui;

public class BackgroundLayout {

	// Scales the current background to fill the screen and adds it to the layer.
	public static void layoutBackground(BackgroundLayer layer) {

		BackgroundLayer.sprite = SpriteFactory.createSprite("bg"+BackgroundLayer.index+".jpg");

		final float texHeight = BackgroundLayer.sprite.getHeight();
		final float texWidth = BackgroundLayer.sprite.getWidth();
		// Fits height in portrait and width in landscape. A 1080x1920 screen with an 800x1280
		// texture gives scale 1.5 and width 1200. A 1920x1080 screen gives scale 2.4.
		WallPaper.bgScale = WallPaper.screenHeight / texHeight;
		if(WallPaper.screenWidth>WallPaper.screenHeight)
		{
			WallPaper.bgScale = WallPaper.screenWidth/ texWidth;
		}
		
		WallPaper.bgWidth = texWidth * WallPaper.bgScale;
		WallPaper.bgHeight = texHeight * WallPaper.bgScale;
		// scrollOffset 0 aligns the left edges. A value of 1 shifts by the overflow, e.g. -120 for
		// width 1200 on a 1080 screen.
		WallPaper.bgOffsetX =  -WallPaper.scrollOffset * (WallPaper.bgWidth - WallPaper.screenWidth);
		layer.setContentSize(WallPaper.bgWidth, WallPaper.bgHeight);
		layer.setPosition(WallPaper.bgOffsetX, 0);	


		layer.setAnchor(0, 0);
		BackgroundLayer.sprite.setAnchor(0, 0);
		BackgroundLayer.sprite.setScale(WallPaper.bgScale);
		BackgroundLayer.sprite.setDither(true);
		BackgroundLayer.sprite.setBlend(false);
		BackgroundLayer.sprite.setPosition(WallPaper.bgOffsetX, 0);
		// The tag matches the index, so the next touch removes this sprite by its tag.
		layer.addChild(BackgroundLayer.sprite,1,BackgroundLayer.index);

	}
}
