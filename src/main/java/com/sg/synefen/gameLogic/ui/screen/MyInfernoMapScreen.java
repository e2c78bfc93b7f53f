package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.group.MyInfernoPlot;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 挑战模式地图：列出已开启的关卡（第一关，及上一关已通过的关），点关卡打开游戏准备；开始前先播该关的剧情。
 */
public class MyInfernoMapScreen extends GScreen implements MyScreen {

	private Group group;

	@Override
	public void init() {
		backNum = 0;
		MyDisplayScreen.screenID = 1;
		MyUITools.addScreen(MyUITools.ScreenID.MyInferno);
		group = new Group();
		group.addListener(new MyInputListener());
		initBackGround();
		GStage.addToLayer(GLayer.map, group);
		initMenuBar();
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(527, 0, 0, 0, Touchable.disabled));
		int[] open = MyData.gameData.getInfernoOpen();
		int[] infernoStar = MyData.gameData.getInfernoStar();
		for (int i = 1; i <= open.length; i++) {
			// 第一关总开着；之后的关要上一关已通过（通关或买过通行，记为 infernoOpen 1）
			if (i > 1 && open[i - 2] != 1)
				break;
			float x = 150 + (i - 1) * 137;
			float y = 260;
			group.addActor(new MyImgButton(MyAssetsTools.getRegion(293), x, y, "rank" + i, 4));
			Label label = new Label("" + i, new Label.LabelStyle(MyAssets.font, MyUITools.color_text10));
			label.setPosition(x - label.getWidth() / 2, y - label.getHeight() / 2);
			label.setTouchable(Touchable.disabled);
			group.addActor(label);
			for (int s = 0; s < infernoStar[i - 1]; s++) {
				MyImage star = new MyImage(MyAssetsTools.getRegion(473), x - 24 + s * 24, y + 45, 4);
				star.setScale(0.4f);
				group.addActor(star);
			}
		}
	}

	@Override
	public void initDialog() {
		MyGamePlayData.modeType = MyConstant.ModeType.Inferno;
		MyUITools.openDialog(group, MyDialogFactory.getInstance().getDialog(0));
	}

	@Override
	public void initMenuBar() {
		GStage.addToLayer(GLayer.top, MyUITools.getMenuBar(this, group));
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		group.remove();
		group.clear();
		GStage.clearAllLayers();
	}

	@Override
	public void exitAction(boolean isBack) {
		if (!MyUITools.closeDialog(group)) {
			MyUITools.back(this);
		}
	}

	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			String index = event.getTarget().getName();
			if (index == null || pointer > 1)
				return;
			if (index.startsWith("rank")) {
				if (group.findActor("dialog") != null)
					return;
				GSound.playSound(61);
				MyGamePlayData.infernoRankID = Integer.parseInt(index.substring(4));
				initDialog();
			} else if (index.equals("start")) {
				GSound.playSound(61);
				if (MyData.gameData.getPower() < 1) {
					MyHit.hint("体力不足", Color.WHITE, 25);
					return;
				}
				MyData.gameData.addPowers(-1);
				// 剧情播完（change）才开跑
				GStage.addToLayer(GLayer.top,
						new MyInfernoPlot(MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID).getPlotData()) {
							@Override
							public void change() {
								MyInfernoMapScreen.this.setScreen(new MyRank());
							}
						});
			} else if (index.equals("shop")) {
				GSound.playSound(61);
				MyUITools.openDialog(group, MyDialogFactory.getInstance().getDialog(6));
			}
		}
	}
}
