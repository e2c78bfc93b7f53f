/*
 * Challenge-mode map. It lays out one button per unlocked level from the saved unlock flags and
 * stars. Tapping a level stores its number and opens the prepare dialog. That dialog's "start"
 * button arrives here and spends one power only when the name matches; the level's plot then
 * plays, and the screen switches to MyRank only when the plot calls change().
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.group.MyInfernoPlot;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 挑战模式地图：列出已开启的关卡（第一关，及上一关已通过的关），点关卡打开游戏准备；开始前先播该关的剧情。
 */
public class MyInfernoMapScreen extends MyMenuScreen {

	@Override
	public void init() {
		MyDisplayScreen.screenID = 1;
		initScreen(MyUITools.ScreenID.MyInferno);
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(PAK_ASSETS.IMG_B3, 0, 0, 0, Touchable.disabled));
		int[] open = MyData.gameData.getInfernoOpen();
		int[] infernoStar = MyData.gameData.getInfernoStar();
		// i is the 1-based level number and open[i - 2] is the flag of the level before it. For
		// example, with open = {1, 0, ...} levels 1 and 2 are shown and the loop stops at 3. All
		// levels sit on one row at y 260, with x = 150 + (i - 1) * 137, so level 3 is at 424.
		for (int i = 1; i <= open.length; i++) {
			// 第一关总开着；之后的关要上一关已通过（通关或买过通行，记为 infernoOpen 1）
			if (i > 1 && open[i - 2] != 1)
				break;
			addRank(i, MyAssetsTools.getRegion(PAK_ASSETS.IMG_INFERNO11), 150 + (i - 1) * 137, 260, infernoStar[i - 1]);
		}
	}

	@Override
	public void initDialog() {
		// The mode type is set each time, just before the prepare dialog is built.
		MyGamePlayData.modeType = MyConstant.ModeType.Inferno;
		MyUITools.openDialog(group, MyDialogFactory.getInstance().getDialog(0));
	}

	@Override
	protected void touchUp(String index) {
		if (index.startsWith("rank")) {
			// While a dialog named "dialog" is open, level taps are ignored, so prepare dialogs do
			// not stack.
			if (group.findActor("dialog") != null)
				return;
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			// The name "rank7" becomes level 7; the prefix is the one addRank gives the button.
			MyGamePlayData.infernoRankID = Integer.parseInt(index.substring(4));
			initDialog();
		} else if (index.equals("start") && usePower()) {
			// 剧情播完（change）才开跑
			GStage.addToLayer(GLayer.top,
					new MyInfernoPlot(MyData.infernoTaskData.get(MyGamePlayData.infernoRankID).getPlotData()) {
						@Override
						public void change() {
							// The qualified this calls the enclosing screen's setScreen from
							// inside the anonymous plot subclass.
							MyInfernoMapScreen.this.setScreen(new MyRank());
						}
					});
		}
	}
}
