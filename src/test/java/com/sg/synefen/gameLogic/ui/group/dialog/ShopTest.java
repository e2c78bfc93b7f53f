package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.PanelCase;
import com.sg.synefen.gameLogic.data.game.MyData;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ShopTest extends PanelCase {
	private static MyData.GameData d() {
		return MyData.gameData;
	}

	private static void drag(String name, float dx) {
		Actor actor = find(name);
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		Vector2 a = stage().stageToScreenCoordinates(p.cpy());
		Vector2 b = stage().stageToScreenCoordinates(p.add(dx, 0));
		stage().touchDown((int) a.x, (int) a.y, 0, 0);
		for (int i = 1; i <= 10; i++)
			stage().touchDragged((int) (a.x + (b.x - a.x) * i / 10), (int) a.y, 0);
		stage().touchUp((int) b.x, (int) b.y, 0, 0);
		tick(1);
	}

	@Test
	void diamondCardsBuyWhenAffordedAndTheRowDragsWithinItsBounds() {
		cover(true);
		tap("gold");
		tap("3");
		assertEquals("钻石不足", lastHint());
		assertEquals(0, d().getGold());
		d().addDiamond(20);
		tap("2");
		assertEquals(5, d().getDiamond());
		assertEquals(5000, d().getGold());
		assertEquals("成功获得金币X5000", lastHint());
		d().addDiamond(15);
		Actor row = find("2").getParent();
		drag("2", -100);
		assertEquals(-100, row.getX(), 1);
		assertEquals(20, d().getDiamond());
		drag("4", -700);
		assertEquals(-548, row.getX(), 0.01f);
		drag("6", 700);
		assertEquals(0, row.getX(), 0.01f);
	}

	@Test
	void caseAZeroCardsAskFirstThenSendTheirPoint() {
		cover(true);
		List<Integer> ids = sent();
		tap("diamond");
		tap("4");
		tap("sureCancel");
		assertNull(find("sureBuy"));
		assertTrue(ids.isEmpty());
		for (String card : new String[] { "4", "5", "6" }) {
			tap(card);
			tap("sureBuy");
		}
		assertEquals(List.of(0, 1, 2), ids);
		assertNull(find("sureBuy"));
		assertEquals(0, d().getDiamond());
	}
}
