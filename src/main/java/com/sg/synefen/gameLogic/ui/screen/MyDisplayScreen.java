package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 模式选择：遨游（剧情）、挑战、无尽。
 */
public class MyDisplayScreen extends GScreen implements MyScreen {

	/** 所选模式：0 遨游，1 挑战，2 无尽 */
	public static int screenID;

	private Group group;

	@Override
	public void init() {
		backNum = 0;
		MyUITools.addScreen(MyUITools.ScreenID.MyDisplay);
		group = new Group();
		group.addListener(new MyInputListener());
		initBackGround();
		GStage.addToLayer(GLayer.map, group);
		initMenuBar();
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(525, 0, 0, 0, Touchable.disabled));
		group.addActor(new MyImgButton(178, 212, 260, "story", 4));
		group.addActor(new MyImgButton(179, 424, 260, "challenge", 4));
		group.addActor(new MyImgButton(180, 636, 260, "endless", 4));
	}

	@Override
	public void initDialog() {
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
			if (index.equals("story")) {
				GSound.playSound(61);
				screenID = 0;
				setScreen(new MyNormalMapScreen());
			} else if (index.equals("challenge")) {
				GSound.playSound(61);
				screenID = 1;
				setScreen(new MyInfernoMapScreen());
			} else if (index.equals("endless")) {
				GSound.playSound(61);
				screenID = 2;
				setScreen(new MyPropScreen());
			}
		}
	}
}
