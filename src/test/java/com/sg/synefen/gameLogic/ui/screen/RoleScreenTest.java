/*
 * Buys the role offered from settlement on the role screen, first with too few diamonds and then
 * with enough.
 */
package com.sg.synefen.gameLogic.ui.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.sg.synefen.GameTest;
import com.sg.synefen.gameLogic.data.game.MyData;
import org.junit.jupiter.api.Test;

class RoleScreenTest extends GameTest {

	@Test
	void offeredRoleIsBoughtWithDiamondsOnlyWhenEnough() {
		// The static buyRoleID picks role 1 as the offered role.
		MySettlementScreen.buyRoleID = 1;
		MyData.gameData.addDiamond(187);
		cover(true);
		tap("character");
		tap("buyRole");
		assertTrue(shows("钻石不足"));
		assertEquals(187, MyData.gameData.getDiamond());
		assertFalse(MyData.gameData.getRolePurchased()[1]);
		// 187 plus 13 is 200; the purchase leaves 12, so the role costs 188. It is then selected,
		// and its buy button is removed.
		MyData.gameData.addDiamond(13);
		tap("buyRole");
		assertEquals(12, MyData.gameData.getDiamond());
		assertTrue(MyData.gameData.getRolePurchased()[1]);
		assertEquals(1, MyData.gameData.getRoleSelectId());
		assertNull(find("buyRole"));
	}
}
