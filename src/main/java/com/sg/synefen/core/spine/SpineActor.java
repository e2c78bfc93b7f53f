/*
 * Actor that plays a Spine skeleton loaded from PAK_ASSETS.SPINE_PATH. act advances the
 * AnimationState by the frame delta. draw applies that state, copies the actor's position, scale,
 * flip and tinted color onto the skeleton, and renders through one SkeletonRenderer shared by all
 * instances.
 */
package com.sg.synefen.core.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.attachments.AtlasAttachmentLoader;
import com.sg.synefen.core.assets.PAK_ASSETS;

/**
 * Spine 骨骼动画演员，骨骼文件为 spine/NAME.json。
 */
public class SpineActor extends Actor {
	private static final SkeletonRenderer renderer = new SkeletonRenderer();

	private final Skeleton skeleton;
	private final AnimationState state;
	private boolean flipX, flipY;

	public SpineActor(String name) {
		SkeletonJson json = new SkeletonJson(new AtlasAttachmentLoader(new TextureAtlas()));
		skeleton = new Skeleton(json.readSkeletonData(Gdx.files.internal(PAK_ASSETS.SPINE_PATH + name + ".json")));
		state = new AnimationState(new AnimationStateData(skeleton.getData()));
	}

	public void setAnimation(int track, String name, boolean loop) {
		// Replaces whatever is playing on the track now. addAnimation below instead queues after
		// the track's current entry.
		state.setAnimation(track, name, loop);
	}

	public void addAnimation(int track, String name, boolean loop, float delay) {
		state.addAnimation(track, name, loop, delay);
	}

	public void setFlip(boolean x, boolean y) {
		flipX = x;
		flipY = y;
	}

	public void setFlipX(boolean x) {
		flipX = x;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		state.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		state.apply(skeleton);
		// set returns the skeleton's own Color, so only the skeleton's alpha is scaled by
		// parentAlpha; the actor's color is untouched.
		skeleton.getColor().set(getColor()).a *= parentAlpha;
		skeleton.setPosition(getX(), getY());
		// 骨骼是 y 向上的，舞台 y 向下，所以 y 方向再翻一次
		skeleton.setScale(flipX ? -getScaleX() : getScaleX(), flipY ? getScaleY() : -getScaleY());
		// The world transform has to be rebuilt after position and scale change, or the bones
		// would draw where they were on the previous frame.
		skeleton.updateWorldTransform();
		renderer.draw(batch, skeleton);
	}
}
