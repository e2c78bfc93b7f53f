/*
 * Drives one run of any mode from set-up to settlement. init resets the shared run state and picks
 * the task for the mode, then builds the map, runner and controls on their layers, pauses, and
 * starts the countdown. Each frame, run turns the map's scrolled pixels into whole metres and
 * credits each new metre exactly once. The public static fields let MyPlayMap, MyRankUI, MyFail
 * and the revive panel reach the live run. Every init replaces them.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyRevive;
import com.sg.synefen.gameLogic.ui.group.MyTeach;
import com.sg.synefen.gameLogic.ui.screen.MyEndlessSettlementScreen;
import com.sg.synefen.gameLogic.ui.screen.MyInfernoSettlementScreen;
import com.sg.synefen.gameLogic.ui.screen.MySettlementScreen;

/**
 * Stand-in run scene. The runner gameplay (maps, obstacles, items, monsters, physics) is not in
 * this source; this plain scene only carries a run from its start to its settlement:
 * the distance grows while the world runs, score, gold and jumps are counted, now and then an
 * event character is found, endless runs earn boxes, a story or challenge rank is won at its
 * length, and the "FALL" control makes the runner fall (revive panel, then settlement).
 */
public class MyRank extends GScreen {
	/** 地图每秒卷动的像素，一米 20 像素 */
	private static final float SPEED = 300;
	/**
	 * With SPEED 300, 20 pixels per metre gives 15 metres a second, or 30 while a rush doubles the
	 * scroll.
	 */
	private static final float PIXEL_PER_METRE = 20;

	/** 本关任务（遨游关卡；挑战关卡时只带关卡长度） */
	public static MyData.GeneralModeTask generalModeTask;
	/**
	 * Static so that the nested map, the UI and MyFail can reach the current run without a
	 * reference to the screen.
	 */
	public static MyPlayMap playMap;
	public static MyRankUI rankUI;
	public static MyRevive revive;
	public static MyGameItem gameItem;

	/**
	 * Set only for challenge ranks; rankOver reads its three task types and targets.
	 */
	private MyData.InfernoTask infernoTask;
	/** 新手引导（在提示层 most，换界面时不清，离开时自己移除） */
	private MyTeach teach;
	/** 已计分的米数 */
	private int countedMetre;

	@Override
	public void init() {
		// Clears the back-press count that exitAction caps at one.
		backNum = 0;
		// 结算"重新开始"已扣体力，这里照原关卡再来一局
		MyGamePlayData.isReBegin = false;
		MyGamePlayData.isRankOver = false;
		MyGamePlayData.distance = 0;
		MyGamePlayData.baoXiangNum = 0;
		MyGamePlayData.finishNum = 0;
		MySettlementData.reset();
		countedMetre = 0;

		// A challenge rank copies only its length into a fresh GeneralModeTask, so run() and the
		// settlement always have a generalModeTask. The runner is fixed by the challenge rather
		// than by the player's selection.
		if (MyGamePlayData.modeType == MyConstant.ModeType.Inferno) {
			infernoTask = MyData.infernoTaskData.get(MyGamePlayData.infernoRankID);
			generalModeTask = new MyData.GeneralModeTask();
			generalModeTask.setLength(infernoTask.getLength());
			MyGamePlayData.role_playId = infernoTask.getRoleID();
		} else {
			generalModeTask = MyData.generalModeTaskData.get(MyGamePlayData.generalModeRankID);
			MyGamePlayData.role_playId = MyData.gameData.getRoleSelectId();
		}

		gameItem = new MyGameItem();
		playMap = new MyPlayMap();
		GStage.addToLayer(GLayer.map, playMap);
		MyGamePlayData.role = new MyRole(MyGamePlayData.role_playId);
		GStage.addToLayer(GLayer.sprite, MyGamePlayData.role);
		rankUI = new MyRankUI();
		GStage.addToLayer(GLayer.top, rankUI);
		// The same isPlayGame flag makes MyRankUI hide the buttons until the tutorial shows them.
		if (!MyData.teach.isPlayGame())
			GStage.addToLayer(GLayer.most, teach = new MyTeach());

		GSound.playSound(PAK_ASSETS.SOUND_GUANKAKAISHI);
		// 开局 3、2、1 后开跑
		MyFail.setPause();
		MyGamePause.daojishi();
	}

	@Override
	public void run() {
		// Truncates to whole metres: 419 scrolled pixels give 20 m.
		int metre = (int) (playMap.getRunOverX() / PIXEL_PER_METRE);
		// 每米 10 分；每 2 米一枚金币（5 分）；每 200 米可能拾到一个活动字；无尽每 500 米一个宝箱（最多 3 个）
		while (countedMetre < metre) {
			countedMetre++;
			MySettlementData.addScore(10);
			if (countedMetre % 2 == 0) {
				MySettlementData.addGold(1);
				MySettlementData.addScore(5);
			}
			// Event characters go straight into MyData.gameData's fontShujia counters, not into
			// MySettlementData.
			if (countedMetre % 200 == 0 && GTools.getRandom(0, 1) == 0)
				MyData.gameData.getFontShujia()[GTools.getRandom(0, 3)]++;
			// Endless boxes come at 500, 1000 and 1500 m; after the third, baoXiangNum stays at 3.
			if (MyGamePlayData.modeType == MyConstant.ModeType.endLess && countedMetre % 500 == 0
					&& MyGamePlayData.baoXiangNum < 3)
				MyGamePlayData.baoXiangNum++;
		}
		// Updated every frame so a fall or the settlement sees the latest metre.
		MyGamePlayData.distance = metre;
		rankUI.setInfo(metre, MySettlementData.getScore(), MySettlementData.getGold());

		// Endless runs never finish here; in this class they end only through a fall and the
		// revive panel.
		if (MyGamePlayData.modeType != MyConstant.ModeType.endLess && metre >= generalModeTask.getLength())
			rankOver();
	}

	/** 跑完关卡长度：通关；挑战关卡记下完成的任务数并开启本关 */
	private void rankOver() {
		// Pauses first so the map and runner stop before the settlement screen replaces the scene.
		MyFail.setPause();
		MyGamePlayData.isRankOver = true;
		if (MyGamePlayData.modeType == MyConstant.ModeType.Inferno) {
			int finishNum = 0;
			if (MySettlementData.isTaskFinish(infernoTask.getTaskType1(), infernoTask.getTarget1()))
				finishNum++;
			if (MySettlementData.isTaskFinish(infernoTask.getTaskType2(), infernoTask.getTarget2()))
				finishNum++;
			if (MySettlementData.isTaskFinish(infernoTask.getTaskType3(), infernoTask.getTarget3()))
				finishNum++;
			MyGamePlayData.finishNum = finishNum;
			// Marks this challenge rank as opened at index id - 1, whether or not any task was
			// completed.
			MyData.gameData.getInfernoOpen()[MyGamePlayData.infernoRankID - 1] = 1;
		}
		toSettlement();
	}

	/** 进入本模式的结算界面 */
	static void toSettlement() {
		// Shared by rankOver and the revive panel, so both routes pick the screen the same way
		// from modeType.
		GScreen next;
		if (MyGamePlayData.modeType == MyConstant.ModeType.endLess)
			next = new MyEndlessSettlementScreen();
		else if (MyGamePlayData.modeType == MyConstant.ModeType.Inferno)
			next = new MyInfernoSettlementScreen();
		else
			next = new MySettlementScreen();
		current.setScreen(next);
	}

	/** 复活：换上一个站着的跑者继续跑 */
	public static void reBirth(int roleId) {
		// A fallen MyRole keeps isFall set forever, so reviving swaps in a fresh runner standing
		// on the ground at the start position.
		MyGamePlayData.role.remove();
		MyGamePlayData.role = new MyRole(roleId);
		GStage.addToLayer(GLayer.sprite, MyGamePlayData.role);
	}

	@Override
	public void dispose() {
		GStage.clearAllLayers();
		// teach is non-null only when init showed the tutorial.
		if (teach != null)
			teach.remove();
	}

	@Override
	public void exitAction(boolean isBack) {
		// Only the first back press is counted; later presses do nothing here.
		if (backNum < 1 && isBack) {
			backNum++;
		}
	}

	/** 替身地图：地面和几根标杆，世界运行时向左卷动 */
	public static class MyPlayMap extends Group {
		/**
		 * Grows without bound as the world runs; MyRank.run derives the metres from it.
		 */
		private float runOverX;

		MyPlayMap() {
			GShapeSprite ground = new GShapeSprite();
			// Fills from GROUND_Y down to the bottom of the stage, so the runner's feet at
			// GROUND_Y stand on its top edge.
			ground.createRectangle(true, 0, MyRole.GROUND_Y, GStage.WIDTH, GStage.HEIGHT - MyRole.GROUND_Y);
			ground.setColor(Color.GRAY);
			addActor(ground);
			// The ground is child 0, and these five posts are children 1 to 5, which is why act's
			// loop starts at 1.
			for (int i = 0; i < 5; i++) {
				GShapeSprite post = new GShapeSprite();
				post.createRectangle(false, 0, MyRole.GROUND_Y - 40, 10, 40);
				addActor(post);
			}
		}

		/** 地图已卷过的像素 */
		public float getRunOverX() {
			return runOverX;
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			float speed = SPEED;
			// rushTime counts down by frame time while positive and doubles the speed meanwhile.
			// At 60 fps a rushing frame scrolls 600 × 0.016 ≈ 9.6 px. The last frame may leave it
			// slightly negative, which simply ends the rush.
			if (gameItem.rushTime > 0) {
				gameItem.rushTime -= delta;
				speed *= 2;
			}
			runOverX += speed * delta;
			// Posts sit 212 px apart and wrap with the scroll. At runOverX 500 the offset is 500 %
			// 212 = 76, so posts 1 to 3 land at -76, 136 and 348.
			for (int i = 1; i < getChildren().size; i++)
				getChildren().get(i).setX((i - 1) * 212 - runOverX % 212);
		}
	}

	/** 替身道具：只有冲刺 */
	public static class MyGameItem {
		/**
		 * Read and decremented by MyPlayMap.act.
		 */
		private float rushTime;

		/** 冲刺 seconds 秒：地图卷动加倍 */
		public void eatItem_rush(float seconds) {
			// Replaces any remaining rush time rather than adding to it.
			rushTime = seconds;
			GSound.playSound(PAK_ASSETS.SOUND_I_RUSH);
		}
	}
}
