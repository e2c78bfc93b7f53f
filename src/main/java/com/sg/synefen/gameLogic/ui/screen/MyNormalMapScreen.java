/*
 * Normal-mode map. It shows one button per unlocked level, five to a row, with stars from saved
 * data. Tapping a level stores its number and opens the prepare dialog. A "start" that passes
 * usePower goes straight to MyRank, with no plot.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 遨游模式地图：列出已开启的关卡（第一关，及上一关得过星的关），点关卡打开游戏准备。
 */
public class MyNormalMapScreen extends MyMenuScreen {

	/** 为 false 时（礼包面板打开着）不响应关卡点击 */
	public static boolean isCanMove = true;

	@Override
	public void init() {
		// The static flag outlives screens, so each entry resets it to accept level taps.
		isCanMove = true;
		MyDisplayScreen.screenID = 0;
		initScreen(MyUITools.ScreenID.MyNoramlMap);
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(PAK_ASSETS.IMG_B2, 0, 0, 0, Touchable.disabled));
		int[] rankStar = MyData.gameData.getRankStar();
		for (int i = 1; i <= rankStar.length; i++) {
			// A level opens only if the level before it has at least one star; the first level
			// with 0 stars ends the list after itself.
			if (i > 1 && rankStar[i - 2] == 0)
				break;
			// Every fifth level uses the second image. x = 150 + (i - 1) % 5 * 137, and y is 190
			// for levels 1–5 and 330 for every later level; for example, level 7 is drawn at (287,
			// 330).
			addRank(i, MyAssetsTools.getRegion(i % 5 == 0 ? PAK_ASSETS.IMG_NORMAL03 : PAK_ASSETS.IMG_NORMAL02), 150 + (i - 1) % 5 * 137,
					(i - 1) / 5 == 0 ? 190 : 330, rankStar[i - 1]);
		}
	}

	@Override
	public void initDialog() {
		MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
		MyUITools.openDialog(group, MyDialogFactory.getInstance().getDialog(0));
	}

	@Override
	protected void touchUp(String index) {
		if (index.startsWith("rank")) {
			// Taps are refused while the flag is false or while a prepare dialog is already open.
			if (!isCanMove || group.findActor("dialog") != null)
				return;
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			MyGamePlayData.generalModeRankID = Integer.parseInt(index.substring(4));
			initDialog();
		} else if (index.equals("start") && usePower()) {
			// Reached only after usePower has spent one power.
			setScreen(new MyRank());
		}
	}
}
