/*
 * Shows a large centred 3-2-1 countdown on the most layer and resumes the world when it ends. A
 * scene2d action sequence on the label does the timing, so no caller has to poll. MyRank.init
 * pauses the world before calling it.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;

/**
 * 暂停后的倒计时：显示 3、2、1，然后恢复游戏。
 */
public class MyGamePause {

	public static void daojishi() {
		final Label label = new Label("3", new Label.LabelStyle(MyAssets.font, Color.WHITE));
		label.setFontScale(3);
		label.setSize(label.getPrefWidth(), label.getPrefHeight());
		// The label is sized to its preferred size first, so subtracting half its width and height
		// centres the text on the point (424, 240).
		label.setPosition(424 - label.getWidth() / 2, 240 - label.getHeight() / 2);
		GStage.addToLayer(GLayer.most, label);
		// Each step waits one second: 3 shows for 1 s, then 2, then 1. After the third second
		// MyUItools.setALLRun restarts the world, and the label then removes itself.
		label.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
			public void run() {
				label.setText("2");
			}
		}), Actions.delay(1), Actions.run(new Runnable() {
			public void run() {
				label.setText("1");
			}
		}), Actions.delay(1), Actions.run(new Runnable() {
			public void run() {
				MyUItools.setALLRun();
			}
		}), Actions.removeActor()));
	}
}
