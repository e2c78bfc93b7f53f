/*
 * Keeps one best value per achievement type, stored by the type's enum ordinal.
 */
package com.sg.synefen.gameLogic.data.record;

/**
 * 成就数据：每种成就保存最好成绩。
 */
public class MyAchieventData {

	public enum AchievementType {
		/** 单局最远距离 */
		RunLength,
		/** 单局最高分 */
		SingleScore
	}

	private int[] best = new int[AchievementType.values().length];

	public void saveAchievementData(AchievementType type, int value) {
		// Only a strictly higher value replaces the best; equal or lower values are ignored.
		if (best[type.ordinal()] < value) {
			best[type.ordinal()] = value;
		}
	}
}
