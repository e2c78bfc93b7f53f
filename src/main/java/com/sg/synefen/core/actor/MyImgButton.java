/*
 * Image actor that is touchable from construction and draws at 70% brightness while its
 * ClickListener reports a visual press.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sg.synefen.core.assets.MyAssetsTools;

/**
 * 图片按钮：可触摸，监听器按名字区分；按下时变暗。
 */
public class MyImgButton extends MyImage {
	private final ClickListener press = new ClickListener();

	public MyImgButton(int imageId, float x, float y, String name, int anchor) {
		this(MyAssetsTools.getRegion(imageId), x, y, name, anchor);
	}

	public MyImgButton(TextureRegion region, float x, float y, String name, int anchor) {
		super(region, x, y, name, anchor, Touchable.enabled);
		addListener(press);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!press.isVisualPressed()) {
			super.draw(batch, parentAlpha);
			return;
		}
		Color c = getColor();
		float r = c.r, g = c.g, b = c.b;
		// getColor returns the actor's own Color object, so it is darkened only for this draw and
		// restored right after. Without the restore, the tint would compound every frame. White
		// draws as 0.7, 0.7, 0.7, and alpha is left unchanged.
		c.set(r * 0.7f, g * 0.7f, b * 0.7f, c.a);
		super.draw(batch, parentAlpha);
		c.set(r, g, b, c.a);
	}
}
