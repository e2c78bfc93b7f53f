/*
 * Freezes the world and, when the runner falls, opens a revive panel whose settlement path leads
 * to the mode's settlement screen. MyRank also calls setPause before the opening countdown and
 * when a rank is finished.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyRevive;

/**
 * 暂停与失败：暂停游戏世界（MyUItools.setALLRun 恢复）；角色摔倒后打开复活面板。
 */
public class MyFail {

	/** 暂停地图和角色层 */
	public static void setPause() {
		GStage.setWorldRun(false);
	}

	/** 角色摔倒：暂停并打开复活面板，放弃复活则进入本模式的结算 */
	static void fail() {
		GSound.playSound(PAK_ASSETS.SOUND_R_CH_DIE);
		MyGamePlayData.role.toFall();
		setPause();
		// The anonymous subclass sends the panel's settlement choice to MyRank.toSettlement. It is
		// stored in MyRank.revive before going onto the top layer.
		MyRank.revive = new MyRevive() {
			@Override
			public void toSettlement() {
				MyRank.toSettlement();
			}
		};
		GStage.addToLayer(GLayer.top, MyRank.revive);
	}
}
