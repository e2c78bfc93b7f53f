/*
 * Opens the lucky draw screen with a chosen backID and checks what one pick grants and where undo
 * leads. The second test checks that undo shows the ranking only when generalRanking has improved.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LuckyDrawTest extends GameTest {
	private static void open(int backID) {
		// backID is static and is set before the screen is built; tick(1) then lets the new screen
		// settle.
		MyLuckyDrawScreen.backID = backID;
		GScreen.current.setScreen(new MyLuckyDrawScreen());
		tick(1);
	}

	@Test
	void pickGrantsItsLuckThenUndoLeavesByBackID() {
		open(1);
		assertNull(find("buyAll"));
		int before = goods();
		press("5");
		tap("2");
		tick(1);
		String hint = lastHint();
		// The hint names a reward and its amount, and goods() must rise by the number after the
		// last X.
		assertTrue(hint.matches("恭喜您获得(金币|钻石|开局冲刺|护盾|终极冲刺|生命接力|角色碎片)X\\d+"), hint);
		assertEquals(before + Integer.parseInt(hint.substring(hint.lastIndexOf('X') + 1)), goods());
		// After a pick, buyAll and undo are fully opaque.
		assertEquals(1f, find("buyAll").getColor().a, 0.01f);
		assertEquals(1f, find("undo").getColor().a, 0.01f);
		int after = goods();
		// A second pick in the same visit grants nothing.
		tap("2");
		assertEquals(after, goods());
		tap("undo");
		assertTrue(GScreen.current instanceof MyNormalMapScreen);
	}

	@Test
	void undoShowsTheRankingOnlyWhenTheRankImproved() {
		// Integer.MAX_VALUE as the stored ranking makes the first run count as an improvement; the
		// second visit then finds no improvement and returns to the map.
		MyGamePlayData.generalRanking = Integer.MAX_VALUE;
		open(1);
		tap("5");
		tick(1);
		tap("undo");
		assertTrue(GScreen.current instanceof MyRankingScreen);
		assertEquals(1, MyRankingScreen.backID);
		open(1);
		tap("5");
		tick(1);
		tap("undo");
		assertTrue(GScreen.current instanceof MyNormalMapScreen);
	}
}
