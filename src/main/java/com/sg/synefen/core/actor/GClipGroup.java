/*
 * Group whose children are drawn through a scissor rectangle that setClip keeps in the group's own
 * coordinates.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 裁剪组：子对象只在 setClip 的矩形（本组坐标）内画出，也只在其内响应触摸。
 */
public class GClipGroup extends Group {
	private final Rectangle clip = new Rectangle();

	public void setClip(float x, float y, float width, float height) {
		clip.set(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The transform has to be on the batch before clipBegin, which turns the local rectangle
		// into screen scissors through it. A false result, such as an empty area, skips the
		// children.
		applyTransform(batch, computeTransform());
		if (clipBegin(clip.x, clip.y, clip.width, clip.height)) {
			drawChildren(batch, parentAlpha);
			// Flush so the children's queued sprites are drawn while the scissor is still active.
			batch.flush();
			clipEnd();
		}
		resetTransform(batch);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && !clip.contains(x, y))
			return null;
		return super.hit(x, y, touchable);
	}
}
