/*
 * Checks the spending reward tiers on the ChongZhi panel. Once enough has been spent, a tier's
 * reward is granted once and its fanliGet flag is set; tapping it again, or tapping an unreached
 * tier, only shows a hint. Tiers sit at stage y 150, 220 and 360, and the top one also needs its
 * role owned.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.sg.synefen.GameTest;
import com.sg.synefen.gameLogic.data.game.MyData;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ChongZhiTest extends GameTest {
	@Test
	void reachedTierGrantsOnceAndUnreachedTierHints() {
		cover(true);
		MyData.gameData.addSpendRMB(30);
		tap("chongzhi");
		tapAt(585, 150);
		assertEquals("获得5000金币~~", lastHint());
		assertEquals(5000, MyData.gameData.getGold());
		assertTrue(MyData.gameData.getFanliGet()[0]);
		tapAt(585, 150);
		assertEquals("已领取", lastHint());
		assertEquals(5000, MyData.gameData.getGold());
		tapAt(585, 220);
		assertEquals("还没达到要求哦~~", lastHint());
		assertEquals(0, MyData.gameData.getDiamond());
		assertFalse(MyData.gameData.getFanliGet()[1]);
	}

	@Test
	void topTierGivesDiamondsWhenItsRoleIsOwned() {
		cover(true);
		MyData.gameData.addSpendRMB(120);
		MyData.gameData.getRolePurchased()[3] = true;
		tap("chongzhi");
		tapAt(585, 360);
		assertEquals(400, MyData.gameData.getDiamond());
		assertTrue(MyData.gameData.getFanliGet()[3]);
	}
}
