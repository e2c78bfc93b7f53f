/*
 * Main menu screen. init clears the back-press flag, empties the screen history so this screen
 * becomes its root, registers itself through initScreen, and then decides which startup popup to
 * show. Taps other than shop and role reach touchUp by button name and open screens, gift panels
 * or dialogs on the top layer. Back first closes the topmost dialog; otherwise two presses are
 * needed to quit.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.ChongZhi;
import com.sg.synefen.gameLogic.ui.group.MyFunctionBar;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.group.ShuJiaFont;
import com.sg.synefen.gameLogic.ui.group.Turntable;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 封面（主界面）：菜单栏和功能栏；首次进入先选头像，每天第一次显示幸运转盘。
 */
public class MyCoverScreen extends MyMenuScreen {

	/** 超值礼包面板正显示着 */
	public static boolean isShowCZLB;
	/** 已按过一次返回键，再按一次退出游戏；关掉礼包后重新计 */
	public static boolean isCanback;

	@Override
	public void init() {
		isCanback = false;
		// With the history emptied, MyCover is its only entry, so backing out of any later screen
		// ends here.
		MyUITools.list_screen.clear();
		initScreen(MyUITools.ScreenID.MyCover);
		initDialog();
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(PAK_ASSETS.IMG_BG2, 0, 0, 0, Touchable.disabled));
		group.addActor(new MyImage(PAK_ASSETS.IMG_LOGO, 424, 200, 4, Touchable.disabled));
		group.addActor(new MyFunctionBar());
		group.addActor(new MyImgButton(PAK_ASSETS.IMG_COVER14, 150, 434, "setting", 4));
		group.addActor(new MyImgButton(PAK_ASSETS.IMG_JCHD0, 230, 434, "chongzhi", 4));
		group.addActor(new MyImgButton(PAK_ASSETS.IMG_JCHD1, 310, 434, "shujia", 4));
	}

	@Override
	public void initDialog() {
		String name = MyData.gameData.getPlayerName();
		// A missing or empty player name means the head choice dialog (id 1) is shown. Because of
		// the else-if, the turntable never opens at the same time and waits for a later visit.
		if (name == null || name.isEmpty()) {
			GStage.addToLayer(GLayer.top, MyDialogFactory.getInstance().getDialog(1));
		} else if (MyData.gameData.getDailyShowTurntable() == 0) {
			// Turntable 记下今天已显示，这里存档，免得当天重开又弹出
			GStage.addToLayer(GLayer.top, new Turntable());
			// Game data is saved to record slot 0 straight after the turntable is built.
			GRecord.writeRecord(0, MyData.gameData);
		}
	}

	@Override
	public void exitAction(boolean isBack) {
		if (MyUITools.closeDialog(group)) {
			return;
		}
		// A back press that closed a dialog returns earlier and never reaches this flag.
		if (isCanback) {
			Gdx.app.exit();
		} else {
			// The first press only arms the flag and shows the hint; the next press that finds no
			// dialog quits the app.
			isCanback = true;
			MyHit.hint("再按一次返回退出游戏", Color.WHITE, 25);
		}
	}

	private void showGift(MyGift.gift gift) {
		// Gift panels go on the top layer, not into group, so closeDialog does not see them.
		GStage.addToLayer(GLayer.top, MyGift.getInstance().getGift(gift));
	}

	@Override
	protected void touchUp(String index) {
		// The button sound plays for every name that reaches here, including names that no branch
		// handles.
		GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
		if (index.equals("startgame")) {
			setScreen(new MyDisplayScreen());
		} else if (index.equals("character")) {
			setScreen(new MyRoleScreen());
		} else if (index.equals("juesedalibao")) {
			showGift(MyGift.gift.jsdlb);
		} else if (index.equals("tiyanlb")) {
			showGift(MyGift.gift.tylb);
		} else if (index.equals("huolilb")) {
			showGift(MyGift.gift.hllb);
		} else if (index.equals("changwanlb")) {
			showGift(MyGift.gift.cwlb);
		} else if (index.equals("zhizunlb")) {
			showGift(MyGift.gift.zzlb);
		} else if (index.equals("customer")) {
			GStage.addToLayer(GLayer.top, MyDialogFactory.getInstance().getDialog(2));
		} else if (index.equals("setting")) {
			GStage.addToLayer(GLayer.top, MyDialogFactory.getInstance().getDialog(5));
		} else if (index.equals("chongzhi")) {
			GStage.addToLayer(GLayer.top, new ChongZhi());
		} else if (index.equals("shujia")) {
			GStage.addToLayer(GLayer.top, new ShuJiaFont());
		}
	}
}
