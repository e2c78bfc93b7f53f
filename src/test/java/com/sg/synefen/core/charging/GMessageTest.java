/*
 * Checks what paid billing points grant, both through GMessage.send directly and through gift
 * buttons, with StandInPay answering paid. The grants, the money spent and the turntable spins
 * must all survive a restart. It also checks that the revive pack resumes a fallen run, and that
 * the lucky draw's buy-all leaves the screen only on a paid answer.
 */
package com.sg.synefen.core.charging;

import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.screen.MyLuckyDrawScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GMessageTest extends GameTest {
	@Test
	void paidDiamondsAndPacksGrantAddSpendAndASpinAndAreSaved() {
		cover(true);
		pay.setPaid(true);
		// These three points and the two packs tapped below are the five buys whose prices are
		// summed in the spend check. Five paid buys leave five turntable spins.
		GMessage.send(0);
		GMessage.send(1);
		GMessage.send(2);
		assertEquals(265, gameData().getDiamond());
		tap("juesedalibao");
		tap("giftBuyjsdlb");
		assertEquals(565, gameData().getDiamond());
		assertEquals(10, gameData().getItem_shield());
		assertEquals("获得钻石X300,金币X8888,护盾X10,体力X10,终极冲刺X10,生命接力X5", lastHint());
		tap("tiyanlb");
		tap("giftBuytylb");
		assertEquals(580, gameData().getDiamond());
		assertTrue(gameData().isGetTYLB());
		assertEquals(2 + 6 + 15 + 25 + 0.1f, gameData().getSpendRMB(), 0.001f);
		assertEquals(5, gameData().getMoonTurntable());
		restart();
		cover(true);
		assertEquals(580, gameData().getDiamond());
		assertEquals(5, gameData().getMoonTurntable());
		// tiyanlb is a one-time pack: once the saved isGetTYLB is set, its cover button is not
		// built.
		assertNull(find("tiyanlb"));
	}

	@Test
	void paidRevivePackCountsAReviveAndRunsOn() {
		startRun();
		tap("fall");
		assertFalse(GStage.isWorldRun());
		tap("revive");
		pay.setPaid(true);
		tap("giftBuyscfh");
		assertEquals(1, gameData().getItem_shield());
		assertEquals(1, gameData().getItem_deathFly());
		assertEquals(1, gameData().getReviveNum());
		assertEquals(0.1f, gameData().getSpendRMB(), 0.001f);
		// The revive panel leaves the stage and the world runs again, so a paid revive carries on
		// with the same run.
		assertNull(MyRank.revive.getParent());
		assertTrue(GStage.isWorldRun());
		tap("fall");
		tap("revive");
		// A second fall offers the ydfh revive pack instead of the one just bought.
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
		assertEquals(0, gameData().getMoonTurntable());
		pay.setPaid(true);
		tap("buyAll");
		// Unpaid, buy-all changed nothing; paid, it adds these amounts across gold, diamonds and
		// items, with 20 spent.
		assertEquals(goods + 200 + 5000 + 5 + 10 + 5, goods());
		assertEquals(20f, gameData().getSpendRMB(), 0.001f);
		assertTrue(GScreen.current instanceof MyNormalMapScreen);
	}
}
