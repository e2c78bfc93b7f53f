package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 无尽模式准备：道具预选面板，开始进入无尽模式。
 */
public class MyPropScreen extends GScreen implements MyScreen {

	private Group group;

	@Override
	public void init() {
		backNum = 0;
		MyDisplayScreen.screenID = 2;
		MyUITools.addScreen(MyUITools.ScreenID.MyProp);
		group = new Group();
		group.addListener(new MyInputListener());
		initBackGround();
		initDialog();
		GStage.addToLayer(GLayer.map, group);
		initMenuBar();
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(530, 0, 0, 0, Touchable.disabled));
	}

	@Override
	public void initDialog() {
		group.addActor(MyDialogFactory.getInstance().getDialog(4));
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
			if (index.equals("start")) {
				GSound.playSound(61);
				MyGamePlayData.modeType = MyConstant.ModeType.endLess;
				MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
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
