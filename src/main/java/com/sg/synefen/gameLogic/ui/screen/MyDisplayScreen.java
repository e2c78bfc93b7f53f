/*
 * Mode selection screen with three buttons. Picking one records the mode in the static screenID
 * and switches to that mode's screen. Shop, role and back come from MyMenuScreen, and no startup
 * dialog is shown.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 模式选择：遨游（剧情）、挑战、无尽。
 */
public class MyDisplayScreen extends MyMenuScreen {

	/** 所选模式：0 遨游，1 挑战，2 无尽 */
	public static int screenID;

	@Override
	public void init() {
		initScreen(MyUITools.ScreenID.MyDisplay);
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(PAK_ASSETS.IMG_B1, 0, 0, 0, Touchable.disabled));
		group.addActor(new MyImgButton(PAK_ASSETS.IMG_COVER04, 212, 260, "story", 4));
		group.addActor(new MyImgButton(PAK_ASSETS.IMG_COVER05, 424, 260, "challenge", 4));
		group.addActor(new MyImgButton(PAK_ASSETS.IMG_COVER06, 636, 260, "endless", 4));
	}

	@Override
	protected void touchUp(String index) {
		if (index.equals("story")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			// The target screens' init sets the same value again, so screenID stays correct when
			// those screens are reached through back navigation.
			screenID = 0;
			setScreen(new MyNormalMapScreen());
		} else if (index.equals("challenge")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			screenID = 1;
			setScreen(new MyInfernoMapScreen());
		} else if (index.equals("endless")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			screenID = 2;
			setScreen(new MyPropScreen());
		}
	}
}
