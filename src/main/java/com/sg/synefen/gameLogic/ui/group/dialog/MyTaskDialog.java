/*
 * Reports whether any daily task has reached its target by comparing the day's counters in
 * MyData.dailyData with three fixed thresholds.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.sg.synefen.gameLogic.data.game.MyData;

/**
 * 每日任务：遨游模式通关 3 次、无尽模式 3 局、挑战模式通关 1 次。
 */
public class MyTaskDialog {

	private static final int NORMAL_TARGET = 3;
	private static final int ENDLESS_TARGET = 3;
	private static final int INFERNO_TARGET = 1;

	/** 今天有任务达到目标（菜单栏任务按钮上的提示） */
	public static boolean isTaskRewardCanGet() {
		// One task at its target is enough; for example, 3 normal clears with no other progress
		// returns true.
		return MyData.dailyData.getNormalNum() >= NORMAL_TARGET || MyData.dailyData.getEndlessNum() >= ENDLESS_TARGET
				|| MyData.dailyData.getInfernoNum() >= INFERNO_TARGET;
	}
}
