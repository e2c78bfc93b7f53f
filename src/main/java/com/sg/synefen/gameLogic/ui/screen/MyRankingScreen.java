/*
 * Ranking result screen, configured entirely through static fields that must be set before it is
 * shown. initBackGround sorts a copy of the mock leaderboard by the chosen mode's score, shows the
 * top five, then the player's own row, and then the old and new places. Only the "back" button is
 * handled; both it and exitAction use backID to pick the next screen. There is no menu bar.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.util.ArrayList;

/**
 * 排名提升：排行榜前 5 名、玩家的分数，以及名次从 rankingUpOld 升到 rankingUpNew。
 */
public class MyRankingScreen extends GScreen implements MyScreen {

	/** 离开时去向：0、3、5 角色界面，1 遨游地图，2 重新开始本关，4 无尽模式准备 */
	public static int backID;
	/**
	 * Place numbers shown as the old place and the new place; this screen displays them but does
	 * not compute them.
	 */
	public static int rankingUpOld;
	public static int rankingUpNew;
	/** 无尽模式本局分数 */
	public static int scoreUp;
	/** true 遨游模式榜，false 无尽模式榜 */
	public static boolean isGeneralOrEndless;

	private Group group;

	@Override
	public void init() {
		backNum = 0;
		group = new Group();
		group.addListener(new MyInputListener());
		initBackGround();
		GStage.addToLayer(GLayer.map, group);
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(PAK_ASSETS.IMG_B5, 0, 0, 0, Touchable.disabled));
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RANKINGLIST1), 424, 60, 4));

		// Sorting a copy leaves the cached list returned by getRankers in its file order.
		ArrayList<MyUITools.Ranker> top = new ArrayList<MyUITools.Ranker>(MyUITools.getRankers());
		// The comparator compares b with a, so the order is descending; for example, 500 comes
		// before 300.
		top.sort((a, b) -> Long.compare(isGeneralOrEndless ? b.general : b.endless,
				isGeneralOrEndless ? a.general : a.endless));
		// With fewer than five rankers, fewer rows appear; the rows sit at y 110, 150, 190, 230
		// and 270.
		for (int i = 0; i < 5 && i < top.size(); i++) {
			MyUITools.Ranker r = top.get(i);
			addRow(i + 1 + "", r.name, isGeneralOrEndless ? r.general : r.endless, 110 + i * 40);
		}
		// In normal mode the score is the live sum of best level scores; in endless mode it is the
		// scoreUp handed in.
		long score = isGeneralOrEndless ? MyUITools.getGeneralScore() : scoreUp;
		// The player's row is always drawn at y 330, with the place taken from rankingUpNew rather
		// than from the sorted list.
		addRow(rankingUpNew + "", MyData.gameData.getPlayerName(), score, 330);

		GNumSprite num_old = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), rankingUpOld, "", -4, 4);
		num_old.setPosition(330, 385);
		GNumSprite num_new = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), rankingUpNew, "", -4, 4);
		num_new.setPosition(518, 385);
		group.addActor(num_old);
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RANKINGLIST2), 424, 385, 4));
		group.addActor(num_new);

		group.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON30), 424, 440, "back", 4));
	}

	private void addRow(String place, String name, long score, float y) {
		Label label_place = new Label(place, new Label.LabelStyle(MyAssets.font, MyUITools.color_text10));
		label_place.setPosition(220, y);
		Label label_name = new Label(name, new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
		label_name.setPosition(300, y);
		Label label_score = new Label("" + score, new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
		label_score.setPosition(540, y);
		group.addActor(label_place);
		group.addActor(label_name);
		group.addActor(label_score);
	}

	@Override
	public void initDialog() {
	}

	@Override
	public void initMenuBar() {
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
		GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
		// Any backID other than 1, 2 or 4 leads to the role screen.
		switch (backID) {
		case 1:
			setScreen(new MyNormalMapScreen());
			break;
		case 2:
			setScreen(new MyRank());
			break;
		case 4:
			setScreen(new MyPropScreen());
			break;
		default:
			setScreen(new MyRoleScreen());
			break;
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
			// Comparing from the literal is safe when the target has no name; touches beyond
			// pointer 1 do nothing.
			if ("back".equals(index) && pointer <= 1) {
				exitAction(false);
			}
		}
	}
}
