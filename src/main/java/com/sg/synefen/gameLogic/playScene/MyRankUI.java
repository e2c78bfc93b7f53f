/*
 * Builds the in-run control layer and routes touches by the name of the actor hit. Pressing "jump"
 * makes the runner jump. Holding "squat" sets a shared flag that MyRole reads to crouch, and
 * releasing "fall" calls MyFail.fail. Touches are ignored while the world is paused. MyRank.run
 * feeds setInfo every frame.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyTeach;

/**
 * 关卡操作层：左下下蹲、右下跳跃（MyTeach 指向的位置），上方一个"摔倒"按钮和本局数据。
 */
public class MyRankUI extends Group {
	/** 1 表示下蹲键正被按住 */
	public static int squatPressedIndex;

	private MyImage button_squat, button_jump;
	private Label label_info;

	public MyRankUI() {
		// The flag is static, so each new layer clears it in case the last run ended with the key
		// held.
		squatPressedIndex = 0;
		// The listener compares the hit actor's name with "squat" and "jump", the strings passed
		// here.
		button_squat = new MyImage(MyAssets.mapObjectsAtlas.findRegion("056"), 0, 340, "squat", 0, Touchable.enabled);
		button_jump = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340, "jump", 0, Touchable.enabled);

		// The label is added after this frame with the same bounds, so the label named "fall" is
		// what a touch there hits.
		GShapeSprite base_fall = new GShapeSprite();
		base_fall.createRectangle(false, 384, 10, 80, 30);
		Label label_fall = new Label("FALL", new Label.LabelStyle(MyAssets.font, Color.WHITE));
		label_fall.setBounds(384, 10, 80, 30);
		label_fall.setAlignment(Align.center);
		label_fall.setName("fall");

		label_info = new Label("", new Label.LabelStyle(MyAssets.font, Color.WHITE));
		label_info.setPosition(20, 15);

		addActor(button_squat);
		addActor(button_jump);
		addActor(base_fall);
		addActor(label_fall);
		addActor(label_info);
		// One listener on the group catches events bubbling up from any child; event.getTarget()
		// is the child actually touched.
		addListener(new MyInputListener());
	}

	/** 显示距离、分数、金币 */
	void setInfo(int distance, int score, int gold) {
		label_info.setText(distance + " m   score " + score + "   gold " + gold);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// 新手引导中，两个键等 MyTeach 讲到时才出现
		boolean isTeach = !MyData.teach.isPlayGame();
		// Outside the tutorial both buttons are always visible.
		button_squat.setVisible(!isTeach || MyTeach.isShowSquat);
		button_jump.setVisible(!isTeach || MyTeach.isShowJump);
	}

	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			String index = event.getTarget().getName();
			// Returning false leaves the touch unclaimed, so this listener gets no touchUp for it.
			// Taps on unnamed actors or during a pause do nothing.
			if (index == null || !GStage.isWorldRun())
				return false;
			if (index.equals("jump")) {
				MyGamePlayData.role.toJump();
			} else if (index.equals("squat")) {
				squatPressedIndex = 1;
			}
			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			String index = event.getTarget().getName();
			if (index.equals("squat")) {
				squatPressedIndex = 0;
			} else if (index.equals("fall") && GStage.isWorldRun()) {
				MyFail.fail();
			}
		}
	}
}
