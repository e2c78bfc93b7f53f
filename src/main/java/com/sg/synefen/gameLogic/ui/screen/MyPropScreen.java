/*
 * Endless-mode preparation screen: a background and the prop dialog (id 4). "start" sets the
 * endless mode and play mode and then opens MyRank. The dialog is added straight to group rather
 * than through openDialog, so this code does not give it the name "dialog".
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 无尽模式准备：道具预选面板，开始进入无尽模式。
 */
public class MyPropScreen extends MyMenuScreen {

	@Override
	public void init() {
		// Set again here so that the mode stays correct when this screen is reached through back
		// navigation.
		MyDisplayScreen.screenID = 2;
		initScreen(MyUITools.ScreenID.MyProp);
		initDialog();
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(PAK_ASSETS.IMG_BG, 0, 0, 0, Touchable.disabled));
	}

	@Override
	public void initDialog() {
		group.addActor(MyDialogFactory.getInstance().getDialog(4));
	}

	@Override
	protected void touchUp(String index) {
		if (index.equals("start")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			// Both mode fields are written just before the switch, so MyRank starts with the
			// endless settings.
			MyGamePlayData.modeType = MyConstant.ModeType.endLess;
			MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
			setScreen(new MyRank());
		}
	}
}
