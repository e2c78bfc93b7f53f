/*
 * Actor that draws one texture region, or after setClipArea a piece of its texture, using the
 * actor's color, origin, scale and rotation. Constructors look up image ids through MyAssetsTools.
 * They convert the anchored point into a top-left position only once, so later setPosition calls
 * move the top-left corner.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.assets.MyAssetsTools;

/**
 * 图片。anchor 为 3 x 3 锚点（0 左上 … 4 中心 … 8 右下），构造时 (x, y) 即该锚点所在位置；
 * 之后 getX()/getY() 为左上角。默认不可触摸。
 */
public class MyImage extends Actor {
	private TextureRegion region;
	private TextureRegion clipRegion;
	private float clipWidth, clipHeight;

	public MyImage(int imageId, float x, float y, int anchor) {
		this(MyAssetsTools.getRegion(imageId), x, y, anchor);
	}

	public MyImage(int imageId, float x, float y, int anchor, Touchable touchable) {
		this(MyAssetsTools.getRegion(imageId), x, y, null, anchor, touchable);
	}

	public MyImage(TextureRegion region, float x, float y, int anchor) {
		this(region, x, y, null, anchor, Touchable.disabled);
	}

	public MyImage(TextureRegion region, float x, float y, String name, int anchor, Touchable touchable) {
		setTextureRegion(region);
		// anchor % 3 picks the column and anchor / 3 the row; each subtracts 0, half, or the whole
		// size. A 100×40 image with anchor 4 at (200, 100) gets its top-left at (150, 80).
		setPosition(x - getWidth() * (anchor % 3) / 2f, y - getHeight() * (anchor / 3) / 2f);
		setName(name);
		setTouchable(touchable);
	}

	public void setTextureRegion(TextureRegion region) {
		this.region = region;
		// The size follows the new region, so swapping the image keeps the top-left corner in
		// place, not the anchor.
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	/** 只画纹理中 (x, y, w, h) 这一块（纹理像素坐标，y 向下） */
	public void setClipArea(float x, float y, float w, float h) {
		float tw = region.getTexture().getWidth(), th = region.getTexture().getHeight();
		// Coordinates are taken over the whole texture, not relative to the region's own offset. v
		// and v2 are swapped to match the y-down stage. For a 256×128 texture, (32, 16, 64, 32)
		// gives u 0.125, v 0.375, u2 0.375, v2 0.125.
		clipRegion = new TextureRegion(region.getTexture(), x / tw, (y + h) / th, (x + w) / tw, y / th);
		clipWidth = w;
		clipHeight = h;
	}

	/** 以中心为原点在 1 与 scale 之间反复缩放 */
	public void standOut(float scale) {
		setOrigin(getWidth() / 2, getHeight() / 2);
		addAction(Actions.forever(Actions.sequence(Actions.scaleTo(scale, scale, 0.5f), Actions.scaleTo(1, 1, 0.5f))));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		if (clipRegion != null)
			batch.draw(clipRegion, getX(), getY(), getOriginX(), getOriginY(), clipWidth, clipHeight,
					getScaleX(), getScaleY(), getRotation());
		else
			batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
					getScaleX(), getScaleY(), getRotation());
	}
}
