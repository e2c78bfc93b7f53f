/*
 * Commits a finished run to the saved game data. It adds the run's gold, raises the story rank's
 * best score and the longest distance when they are beaten, then writes slot 0.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;

/**
 * 一局结束时记入存档：金币入账、遨游关卡最高分、最远距离。
 */
public class MyGameOver {

	public static void gameOverRecord() {
		MyData.gameData.addGold(MySettlementData.getGold());
		if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
			int[] rankScore = MyData.gameData.getRankScore();
			// Rank ids start at 1, so rank 1 uses index 0. A score replaces the stored one only if
			// it is strictly higher, and it is written into the array that getRankScore returns.
			if (rankScore[MyGamePlayData.generalModeRankID - 1] < MySettlementData.getScore())
				rankScore[MyGamePlayData.generalModeRankID - 1] = MySettlementData.getScore();
		}
		if (MyData.gameData.getMaxDistance() < MyGamePlayData.distance)
			MyData.gameData.setMaxDistance(MyGamePlayData.distance);
		GRecord.writeRecord(0, MyData.gameData);
	}
}
