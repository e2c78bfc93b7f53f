/*
 * Checks the daily turntable that cover(false) opens: a free spin first, then spins only while a
 * bought one is held. The message upload is allowed only after some money has been spent.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.sg.synefen.GameTest;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TurntableTest extends GameTest {
	private static void spin() {
		int goods = goods();
		tapAt(368, 222);
		tick(7);
		String hint = lastHint();
		assertTrue(hint.startsWith("恭喜获得"), hint);
		// The prize is read from the hint's digits; stripping every non-digit gives the amount by
		// which goods() must rise.
		assertEquals(goods + Integer.parseInt(hint.replaceAll("\\D", "")), goods());
	}

	@Test
	void freeSpinFirstThenPaidSpinsOnlyWhileBought() {
		cover(false);
		assertEquals(1, gameData().getDailyShowTurntable());
		spin();
		assertEquals(1, gameData().getMoonFreeTurntable());
		int goods = goods();
		// With the free spin used and none bought, a tap only shows a hint and grants nothing.
		tapAt(368, 222);
		assertEquals("消费任意一次即可获得一次抽奖机会！", lastHint());
		assertEquals(goods, goods());
		gameData().setMoonTurntable(1);
		spin();
		assertEquals(0, gameData().getMoonTurntable());
		assertEquals(2, gameData().getMoonFreeTurntable());
	}

	@Test
	void messageUploadsOnlyAfterMoneyWasSpent() {
		cover(false);
		tapAt(140, 90);
		assertEquals("消费一次即可获得填写机会！", lastHint());
		assertFalse(gameData().isUpdataJCHD());
		gameData().addSpendRMB(2);
		tapAt(140, 90);
		assertTrue(gameData().isUpdataJCHD());
		tapAt(140, 90);
		assertEquals("已上传", lastHint());
	}
}
