/*
 * Drives the shop dialog through taps and drags and checks the diamond and gold balances, hints
 * and the row's position after each step. The first test covers buying with diamonds and the
 * scrolling card row. The second covers the cards that open a confirm dialog and report a point
 * instead of charging diamonds.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GameTest;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ShopTest extends GameTest {
	/**
	 * Drags from the centre of the named actor, horizontally only.
	 */
	private static void drag(String name, float dx) {
		Vector2 p = middle(find(name));
		dragAt(p.x, p.y, dx, 0);
	}

	@Test
	void diamondCardsBuyWhenAffordedAndTheRowDragsAndStepsWithinItsBounds() {
		cover(true);
		tap("gold");
		tap("3");
		// With no diamonds, card 3 gives the shortage hint and grants no gold.
		assertEquals("钻石不足", lastHint());
		assertEquals(0, gameData().getGold());
		gameData().addDiamond(20);
		// From 20 diamonds, card 2 costs 15, leaving 5, and adds 5000 gold.
		tap("2");
		assertEquals(5, gameData().getDiamond());
		assertEquals(5000, gameData().getGold());
		assertEquals("成功获得金币X5000", lastHint());
		gameData().addDiamond(15);
		Actor row = find("2").getParent();
		// After topping up to 20, dragging over card 2 only scrolls its row by -100; the balance
		// stays 20, so a drag never buys.
		drag("2", -100);
		assertEquals(-100, row.getX(), 1);
		assertEquals(20, gameData().getDiamond());
		drag("4", -700);
		// A -700 drag stops at -548 and a +700 drag at 0, so the row stays within these bounds.
		assertEquals(-548, row.getX(), 0.01f);
		drag("6", 700);
		assertEquals(0, row.getX(), 0.01f);
		tap("right");
		// One tap on right steps the row from 0 to -186.
		assertEquals(-186, row.getX(), 0.01f);
	}

	@Test
	void caseAZeroCardsAskFirstThenSendTheirPoint() {
		cover(true);
		// The list from sent() fills with each point sent, so it is read after the taps.
		List<Integer> ids = sent();
		tap("diamond");
		tap("4");
		// Cancel closes the dialog and sends nothing.
		tap("sureCancel");
		assertNull(find("sureBuy"));
		assertTrue(ids.isEmpty());
		for (String card : new String[] { "4", "5", "6" }) {
			tap(card);
			tap("sureBuy");
		}
		// Confirming cards 4, 5 and 6 sends points 0, 1 and 2 in that order, and the diamond
		// balance stays 0.
		assertEquals(List.of(0, 1, 2), ids);
		assertNull(find("sureBuy"));
		assertEquals(0, gameData().getDiamond());
	}
}
