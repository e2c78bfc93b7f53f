package com.sg.synefen.core.charging;

import com.sg.synefen.PanelCase;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.screen.MyLuckyDrawScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GMessageTest extends PanelCase {
	private static final MyData.GameData d() {
		return MyData.gameData;
	}

	@AfterEach
	void reset() {
		MyLuckyDrawScreen.backID = -1;
		MyGamePlayData.distance = 0;
		MyGamePlayData.indexRankRun = 0;
		MyData.teach.setPlayGame(false);
	}

	@Test
	void paidDiamondsAndPacksGrantAddSpendAndASpinAndAreSaved() {
		cover(true);
		pay.setPaid(true);
		GMessage.send(0);
		GMessage.send(1);
		GMessage.send(2);
		assertEquals(265, d().getDiamond());
		tap("juesedalibao");
		tap("giftBuyjsdlb");
		assertEquals(565, d().getDiamond());
		assertEquals(10, d().getItem_shield());
		assertEquals("获得钻石X300,金币X8888,护盾X10,体力X10,终极冲刺X10,生命接力X5", lastHint());
		tap("tiyanlb");
		tap("giftBuytylb");
		assertEquals(580, d().getDiamond());
		assertTrue(d().isGetTYLB());
		assertEquals(2 + 6 + 15 + 25 + 0.1f, d().getSpendRMB(), 0.001f);
		assertEquals(5, d().getMoonTurntable());
		restart();
		cover(true);
		assertEquals(580, d().getDiamond());
		assertEquals(5, d().getMoonTurntable());
		assertNull(find("tiyanlb"));
	}

	@Test
	void paidRevivePackCountsAReviveAndRunsOn() {
		MyData.teach.setPlayGame(true);
		GScreen.current.setScreen(new MyRank());
		tick(4);
		tap("fall");
		assertFalse(GStage.isWorldRun());
		tap("revive");
		pay.setPaid(true);
		tap("giftBuyscfh");
		assertEquals(1, d().getItem_shield());
		assertEquals(1, d().getItem_deathFly());
		assertEquals(1, d().getReviveNum());
		assertEquals(0.1f, d().getSpendRMB(), 0.001f);
		assertNull(MyRank.revive.getParent());
		assertTrue(GStage.isWorldRun());
		tap("fall");
		tap("revive");
		assertNotNull(find("giftBuyydfh"));
	}

	@Test
	void buyAllLeavesTheLuckyDrawOnlyWhenPaid() {
		MyLuckyDrawScreen.backID = 1;
		GScreen.current.setScreen(new MyLuckyDrawScreen());
		tick(1);
		tap("3");
		tick(1);
		int goods = goods();
		tap("buyAll");
		assertTrue(GScreen.current instanceof MyLuckyDrawScreen);
		assertEquals(goods, goods());
		assertEquals(0, d().getMoonTurntable());
		pay.setPaid(true);
		tap("buyAll");
		assertEquals(goods + 200 + 5000 + 5 + 10 + 5, goods());
		assertEquals(20f, d().getSpendRMB(), 0.001f);
		assertTrue(GScreen.current instanceof MyNormalMapScreen);
	}
}
