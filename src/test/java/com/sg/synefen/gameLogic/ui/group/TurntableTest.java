package com.sg.synefen.gameLogic.ui.group;

import com.sg.synefen.PanelCase;
import com.sg.synefen.gameLogic.data.game.MyData;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TurntableTest extends PanelCase {
	private static MyData.GameData d() {
		return MyData.gameData;
	}

	private static void spin() {
		int goods = goods();
		tapAt(368, 222);
		tick(7);
		String hint = lastHint();
		assertTrue(hint.startsWith("恭喜获得"), hint);
		assertEquals(goods + Integer.parseInt(hint.replaceAll("\\D", "")), goods());
	}

	@Test
	void freeSpinFirstThenPaidSpinsOnlyWhileBought() {
		cover(false);
		assertEquals(1, d().getDailyShowTurntable());
		spin();
		assertEquals(1, d().getMoonFreeTurntable());
		int goods = goods();
		tapAt(368, 222);
		assertEquals("消费任意一次即可获得一次抽奖机会！", lastHint());
		assertEquals(goods, goods());
		d().setMoonTurntable(1);
		spin();
		assertEquals(0, d().getMoonTurntable());
		assertEquals(2, d().getMoonFreeTurntable());
	}

	@Test
	void messageUploadsOnlyAfterMoneyWasSpent() {
		cover(false);
		tapAt(140, 90);
		assertEquals("消费一次即可获得填写机会！", lastHint());
		assertFalse(d().isUpdataJCHD());
		d().addSpendRMB(2);
		tapAt(140, 90);
		assertTrue(d().isUpdataJCHD());
		tapAt(140, 90);
		assertEquals("已上传", lastHint());
	}
}
