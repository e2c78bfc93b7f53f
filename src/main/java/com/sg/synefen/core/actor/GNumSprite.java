/*
 * Actor that draws a number or short text by cutting one horizontal strip into equal glyph cells
 * and drawing one cell per character.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * 图片数字。strip 依次为 0-9，sign 不为 "" 时其后还有一格符号；文本中非数字的字符画作符号。
 * setPosition(x, y) 放的是 anchor 所指的那一点（0 左上 … 4 中心 … 8 右下），数字变长时它不动。
 */
public class GNumSprite extends Actor {
	private final TextureRegion[] glyphs;
	private final float glyphWidth;
	private final int spacing;
	private final int anchor;
	private String num;

	public GNumSprite(TextureRegion strip, int num, String sign, int spacing, int anchor) {
		this(strip, Integer.toString(num), sign, spacing, anchor);
	}

	public GNumSprite(TextureRegion strip, String num, String sign, int spacing, int anchor) {
		int cells = sign.isEmpty() ? 10 : 11;
		glyphs = new TextureRegion[cells];
		// Cells are split in UV space, so the strip can sit inside a larger texture. For example,
		// a 110 px strip with a sign gives 11 cells of 10 px.
		float du = (strip.getU2() - strip.getU()) / cells;
		for (int i = 0; i < cells; i++)
			glyphs[i] = new TextureRegion(strip.getTexture(), strip.getU() + du * i, strip.getV(),
					strip.getU() + du * (i + 1), strip.getV2());
		glyphWidth = strip.getRegionWidth() / (float) cells;
		this.spacing = spacing;
		this.anchor = anchor;
		setHeight(strip.getRegionHeight());
		setTouchable(Touchable.disabled);
		setNum(num);
	}

	public void setNum(int num) {
		setNum(Integer.toString(num));
	}

	public void setNum(String num) {
		this.num = num;
		// Spacing goes between glyphs but not after the last one. With 10 px glyphs and spacing 2,
		// "123" is 3 × 12 − 2 = 34 wide; empty text is 0 wide.
		setWidth(num.isEmpty() ? 0 : num.length() * (glyphWidth + spacing) - spacing);
	}

	/** 画出来的宽度（未缩放） */
	public float getNumImageWidth() {
		return getWidth();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float x = getX() - getWidth() * (anchor % 3) / 2f;
		float y = getY() - getHeight() * (anchor / 3) / 2f;
		for (int i = 0; i < num.length(); i++) {
			char ch = num.charAt(i);
			// Every non-digit uses cell 10, which exists only when a sign was given. With an empty
			// sign, the text must therefore be digits only.
			TextureRegion glyph = glyphs[ch >= '0' && ch <= '9' ? ch - '0' : 10];
			float offset = i * (glyphWidth + spacing);
			// The origin is moved back by each glyph's offset, so all glyphs scale and rotate
			// around the sprite's single origin rather than their own.
			batch.draw(glyph, x + offset, y, getOriginX() - offset, getOriginY(), glyphWidth, getHeight(),
					getScaleX(), getScaleY(), getRotation());
		}
	}
}
