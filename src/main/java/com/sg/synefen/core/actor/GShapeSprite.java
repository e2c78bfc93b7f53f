/*
 * Actor that draws a filled rectangle, or a one-pixel outline, by stretching a shared white 1×1
 * texture tinted with the actor color. Scale and rotation are not applied.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 纯色图形（遮罩等），用 setColor 的颜色画出。
 */
public class GShapeSprite extends Actor {
	private static Texture pixel;
	private boolean filled;

	public void createRectangle(boolean filled, float x, float y, float width, float height) {
		this.filled = filled;
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The texture is created on first draw, when a GL context must exist, and every instance
		// shares it.
		if (pixel == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			pixel = new Texture(pixmap);
			pixmap.dispose();
		}
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float x = getX(), y = getY(), w = getWidth(), h = getHeight();
		if (filled) {
			batch.draw(pixel, x, y, w, h);
		} else {
			// Outline edges sit inside the bounds. A 100×50 box at (10, 20) gets rows at y 20 and
			// 69 and columns at x 10 and 109.
			batch.draw(pixel, x, y, w, 1);
			batch.draw(pixel, x, y + h - 1, w, 1);
			batch.draw(pixel, x, y, 1, h);
			batch.draw(pixel, x + w - 1, y, 1, h);
		}
	}
}
