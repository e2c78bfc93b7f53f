/*
 * Models the runner as a box whose jump is integrated each frame from an upward speed and constant
 * gravity. Screen y grows downward, so a higher jump means a smaller y. A fall freezes the runner
 * lying down for good, which is why MyRank.reBirth replaces the whole actor.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;

/**
 * 替身跑者（原作的角色动画与物理不在本源码中）：一个方块，能跳、下蹲和摔倒。
 * 原点在脚下，站在地面 GROUND_Y 上。
 */
public class MyRole extends Group {
	static final float GROUND_Y = 380;
	/**
	 * A launch speed of 900 against gravity of 2400 peaks at 900² / (2 × 2400) ≈ 169 px and lands
	 * after 2 × 900 / 2400 = 0.75 s.
	 */
	private static final float JUMP_SPEED = 900;
	private static final float GRAVITY = 2400;

	/** 离地高度和向上的速度 */
	private float jumpHeight;
	private float speedY;
	private boolean isFall;

	public MyRole(int roleId) {
		GShapeSprite body = new GShapeSprite();
		// Spans y from -60 to 0, so the body sits above the feet at the origin.
		body.createRectangle(true, -20, -60, 40, 60);
		body.setColor(Color.ORANGE);
		addActor(body);
		setPosition(200, GROUND_Y);
	}

	/** 在地面上时起跳，计一次跳跃（替身关卡没有可吃的星星，每跳加 50 分） */
	public void toJump() {
		// A height above zero means airborne, so there is no double jump; a fallen runner cannot
		// jump.
		if (isFall || jumpHeight > 0)
			return;
		speedY = JUMP_SPEED;
		// The tiny positive height marks the runner as airborne so that act starts integrating; at
		// exactly 0, act would never move it.
		jumpHeight = 0.01f;
		MySettlementData.addJump();
		MySettlementData.addScore(50);
		GSound.playSound(PAK_ASSETS.SOUND_R_JUMP);
	}

	/** 摔倒：躺在地上 */
	void toFall() {
		isFall = true;
		jumpHeight = 0;
		speedY = 0;
		setY(GROUND_Y);
		// Clears any squat scale so the lying pose uses full height.
		setScaleY(1);
		setRotation(-90);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (isFall)
			return;
		if (jumpHeight > 0) {
			jumpHeight += speedY * delta;
			speedY -= GRAVITY * delta;
			// Crossing zero counts as landing: the height snaps to the ground and the landing
			// sound plays once.
			if (jumpHeight <= 0) {
				jumpHeight = 0;
				GSound.playSound(PAK_ASSETS.SOUND_R_LANDING);
			}
		}
		setY(GROUND_Y - jumpHeight);
		// 按住下蹲时在地面上矮一半
		setScaleY(MyRankUI.squatPressedIndex == 1 && jumpHeight == 0 ? 0.5f : 1);
	}
}
