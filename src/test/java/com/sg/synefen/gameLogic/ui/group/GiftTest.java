/*
 * Checks the cover's gift packs. Each button opens its panel, which blocks map movement, and the
 * panel's buy button sends its own billing point and closes the panel. With StandInPay unpaid
 * nothing is granted or counted as spent. It also checks that cancelling a new-pack panel clears
 * the flags behind it, and that the xrlb pack grants goods with no billing at all.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class GiftTest extends GameTest {
	@Test
	void coverGiftButtonsSendTheirPointAndUnpaidGrantsNothing() {
		// Set before the cover opens, since the cover only has these pack buttons when it is set.
		GameSpecial.isAddLB = true;
		cover(true);
		List<Integer> ids = sent();
		String[][] packs = { { "juesedalibao", "jsdlb" }, { "tiyanlb", "tylb" }, { "huolilb", "hllb" },
				{ "changwanlb", "cwlb" }, { "zhizunlb", "zzlb" } };
		int goods = goods();
		for (String[] p : packs) {
			tap(p[0]);
			assertFalse(MyNormalMapScreen.isCanMove);
			tap("giftBuy" + p[1]);
			assertNull(find("giftBuy" + p[1]));
			assertTrue(MyNormalMapScreen.isCanMove);
		}
		// One point per buy tap, in the same order as packs; jsdlb sends 16 and zzlb sends 15.
		assertEquals(List.of(16, 5, 13, 14, 15), ids);
		assertEquals(goods, goods());
		assertEquals(0, MyData.gameData.getSpendRMB());
		assertEquals(0, MyData.gameData.getMoonTurntable());
		assertFalse(MyData.gameData.isGetTYLB());
	}

	@Test
	void newPackPointThenCancelClosesThePanelAndClearsItsFlags() {
		GameSpecial.isAddLB = true;
		cover(true);
		List<Integer> ids = sent();
		// These flags are set after the cover opened; cancelling the panel must clear every one of
		// them.
		GameSpecial.isShowNewLB = true;
		GameSpecial.isCZorHH = 1;
		GameSpecial.giftType = 2;
		MyCoverScreen.isShowCZLB = true;
		MyCoverScreen.isCanback = true;
		tap("juesedalibao");
		tap("giftBuyjsdlb");
		tap("zhizunlb");
		tap("giftCancel");
		assertNull(find("giftBuyzzlb"));
		// Over all four taps only point 15 goes out, whereas the same jsdlb taps without these
		// flags send 16.
		assertEquals(List.of(15), ids);
		assertFalse(GameSpecial.isShowNewLB);
		assertEquals(0, GameSpecial.isCZorHH);
		assertFalse(MyCoverScreen.isShowCZLB);
		assertFalse(MyCoverScreen.isCanback);
		assertTrue(MyNormalMapScreen.isCanMove);
	}

	@Test
	void freeXrlbGrantsWithoutBilling() {
		cover(true);
		List<Integer> ids = sent();
		// xrlb is put straight onto the top layer, because no cover button is used to open it.
		GStage.addToLayer(GLayer.top, MyGift.getInstance().getGift(MyGift.gift.xrlb));
		tick(1);
		int gold = MyData.gameData.getGold(), diamond = MyData.gameData.getDiamond();
		tap("giftBuyxrlb");
		// No point is sent at all, yet goods arrive, unlike the billed packs.
		assertTrue(ids.isEmpty());
		assertEquals(gold + 1000, MyData.gameData.getGold());
		assertEquals(diamond + 50, MyData.gameData.getDiamond());
		assertEquals(1, MyData.gameData.getItem_shield());
		assertEquals("恭喜你获得钻石X50，金币X1000，护盾X1", lastHint());
		assertNull(find("giftBuyxrlb"));
	}
}
