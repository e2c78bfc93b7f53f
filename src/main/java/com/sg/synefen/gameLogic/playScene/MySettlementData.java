/*
 * Accumulates one run's score, gold and jump count in static fields that MyRank.init clears. It
 * checks task goals against these and MyGamePlayData.distance. The three GourdLegend checks read
 * MyRank.generalModeTask, so they are meaningful only after MyRank.init has set it.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;

/**
 * 本局结算数据：分数、金币、跳跃次数和各任务是否完成。
 */
public class MySettlementData {
	private static int score;
	private static int gold;
	private static int jumpNum;

	/** 新的一局开始时清零 */
	static void reset() {
		score = 0;
		gold = 0;
		jumpNum = 0;
	}

	public static int getScore() {
		return score;
	}

	public static int getGold() {
		return gold;
	}

	/**
	 * Package-private, so only playScene code can credit the run.
	 */
	static void addScore(int num) {
		score += num;
	}

	static void addGold(int num) {
		gold += num;
	}

	static void addJump() {
		jumpNum++;
	}

	/** 遨游任务1：到达终点（关卡长度 - 10 米） */
	public static boolean isGourdLegendTask1finish() {
		// For a 500 m rank, reaching 490 m counts as finished.
		return MyGamePlayData.distance >= MyRank.generalModeTask.getLength() - 10;
	}

	/** 遨游任务2：分数达到 基础分 + 12 x (关卡长度 - 10) */
	public static boolean isGourdLegendTask2finish() {
		// With a base score of 1000 and a 500 m length, the goal is 1000 + 12 × 490 = 6880.
		return score >= MyRank.generalModeTask.getScore() + 12 * (MyRank.generalModeTask.getLength() - 10);
	}

	/** 遨游任务3：任务类型对应的计数达到目标 */
	public static boolean isGourdLegendTask3finish() {
		return isTaskFinish(MyRank.generalModeTask.getType(), MyRank.generalModeTask.getTarget());
	}

	/** 本局某类计数是否达到目标 */
	static boolean isTaskFinish(MyConstant.TaskType type, int target) {
		switch (type) {
		case Distance:
			return MyGamePlayData.distance >= target;
		case Score:
			return score >= target;
		case Gold:
			return gold >= target;
		case Jump:
			return jumpNum >= target;
		// Task types not listed never count as finished.
		default:
			return false;
		}
	}
}
