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
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 遨游模式地图：列出已开启的关卡（第一关，及上一关得过星的关），点关卡打开游戏准备。
 */
public class MyNormalMapScreen extends GScreen implements MyScreen {

	/** 为 false 时（礼包面板打开着）不响应关卡点击 */
	public static boolean isCanMove = true;

	private Group group;

	@Override
	public void init() {
		backNum = 0;
		isCanMove = true;
		MyDisplayScreen.screenID = 0;
		MyUITools.addScreen(MyUITools.ScreenID.MyNoramlMap);
		group = new Group();
		group.addListener(new MyInputListener());
		initBackGround();
		GStage.addToLayer(GLayer.map, group);
		initMenuBar();
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(526, 0, 0, 0, Touchable.disabled));
		int[] rankStar = MyData.gameData.getRankStar();
		for (int i = 1; i <= rankStar.length; i++) {
			if (i > 1 && rankStar[i - 2] == 0)
				break;
			float x = 150 + (i - 1) % 5 * 137;
			float y = (i - 1) / 5 == 0 ? 190 : 330;
			group.addActor(new MyImgButton(MyAssetsTools.getRegion(i % 5 == 0 ? 348 : 347), x, y, "rank" + i, 4));
			Label label = new Label("" + i, new Label.LabelStyle(MyAssets.font, MyUITools.color_text10));
			label.setPosition(x - label.getWidth() / 2, y - label.getHeight() / 2);
			label.setTouchable(Touchable.disabled);
			group.addActor(label);
			for (int s = 0; s < rankStar[i - 1]; s++) {
				MyImage star = new MyImage(MyAssetsTools.getRegion(473), x - 24 + s * 24, y + 45, 4);
				star.setScale(0.4f);
				group.addActor(star);
			}
		}
	}

	@Override
	public void initDialog() {
		MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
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
				if (!isCanMove || group.findActor("dialog") != null)
					return;
				GSound.playSound(61);
				MyGamePlayData.generalModeRankID = Integer.parseInt(index.substring(4));
				initDialog();
			} else if (index.equals("start")) {
				GSound.playSound(61);
				if (MyData.gameData.getPower() < 1) {
					MyHit.hint("体力不足", Color.WHITE, 25);
					return;
				}
				MyData.gameData.addPowers(-1);
				setScreen(new MyRank());
			} else if (index.equals("shop")) {
				GSound.playSound(61);
				MyUITools.openDialog(group, MyDialogFactory.getInstance().getDialog(6));
			} else if (index.equals("role")) {
				GSound.playSound(61);
				setScreen(new MyRoleScreen());
			}
		}
	}
}
