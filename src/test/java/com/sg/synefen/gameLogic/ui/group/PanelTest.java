/*
 * Checks several cover and map panels through real taps: the role status, the function bar's
 * routes, the fading hint, the inferno plot before a run, the menu bar's wallet and power timer,
 * font redemption and the dragging ChongZhi list. Some checks read private state by reflection or
 * walk panel children by index. They therefore depend on the order in which those panels add their
 * children.
 */
package com.sg.synefen.gameLogic.ui.group;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Json;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.group.dialog.MyHelpAndAboutDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyShopDialog;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.screen.MyInfernoMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyRoleScreen;
import org.junit.jupiter.api.Test;

class PanelTest extends GameTest {

	@Test
	void characterStatusShowsHeartsAndLevelOnRoleScreen() {
		// Role 0's data is replaced before the cover opens; these values lead to five hearts and
		// level 20 on the status panel.
		MyCharacter.roleData.set(0, new Json().fromJson(MyCharacter.class, "{hpMin:3, hpLevAdd:[10, 20, 30], lev:20}"));
		cover(true);
		tap("character");
		MyCharacterStatus status = onLayer(GLayer.map, MyCharacterStatus.class);
		int hearts = 0;
		for (Actor a : status.getChildren())
			if (a instanceof MyImage && a.getY() + a.getHeight() / 2 == 75) hearts++;
		assertEquals(5, hearts);
		assertTrue(shows("等级:20级"));
	}

	@Test
	void functionBarRoutesItsButtons() {
		cover(true);
		tap("startgame");
		assertInstanceOf(MyDisplayScreen.class, GScreen.current);
		// cover(true) rebuilds the cover before each button, so every route starts from the same
		// screen.
		cover(true);
		tap("character");
		assertInstanceOf(MyRoleScreen.class, GScreen.current);
		cover(true);
		tap("juesedalibao");
		assertNotNull(find("giftBuyjsdlb"));
		cover(true);
		tap("tiyanlb");
		assertNotNull(find("giftBuytylb"));
		cover(true);
		tap("customer");
		assertNotNull(onLayer(GLayer.top, MyHelpAndAboutDialog.class));
		// Once the tiyanlb pack is owned its button is not built; with isBANHAO set, the pet
		// button is gone.
		MyData.gameData.setGetTYLB(true);
		cover(true);
		assertNull(find("tiyanlb"));
		GameSpecial.isBANHAO = true;
		cover(true);
		assertNull(find("pet"));
	}

	@Test
	void hintFadesAndRemovesItself() {
		cover(true);
		// exitAction(true) puts the hint up as the only child of GLayer.most, so child 0 is that
		// hint.
		GScreen.current.exitAction(true);
		Group hint = (Group) GStage.getLayer(GLayer.most).getChild(0);
		// The hint stays fully opaque for its first 2.9 s. By 3.3 s it has begun to fade, and by
		// 4.8 s it is gone and has left its parent.
		tick(2.9f);
		assertTrue(shows("再按一次返回退出游戏"));
		assertEquals(1f, hint.getColor().a);
		tick(0.4f);
		assertTrue(hint.getColor().a < 1f);
		tick(1.5f);
		assertFalse(shows("再按一次返回退出游戏"));
		assertNull(hint.getParent());
	}

	@Test
	void infernoPlotStepsThroughThenStartsTheRun() {
		cover(true);
		tap("startgame");
		tap("challenge");
		tap("rank1");
		tap("start");
		// The inferno start took one of the ten powers a new player has.
		assertEquals(9, MyData.gameData.getPower());
		assertNotNull(onLayer(GLayer.top, MyInfernoPlot.class));
		assertTrue(shows("刚燃"));
		// The plot moves on one step per tap at the stage middle (424, 240). The second tap ends
		// it and starts the run in Inferno mode.
		tapAt(424, 240);
		assertTrue(shows("小精灵"));
		assertInstanceOf(MyInfernoMapScreen.class, GScreen.current);
		tapAt(424, 240);
		assertInstanceOf(MyRank.class, GScreen.current);
		assertEquals(MyConstant.ModeType.Inferno, MyGamePlayData.modeType);
	}

	@Test
	void menuBarShowsWalletOpensShopAndGoesBack() {
		MyData.gameData.addGold(1234);
		MyData.gameData.addDiamond(56);
		cover(true);
		tap("startgame");
		MyMenuBar bar = onLayer(GLayer.top, MyMenuBar.class);
		// Indices follow MyMenuBar's child order: 5 power, 8 gold, 11 diamonds, 2 the refill
		// timer, and 3 the child shown while power is full.
		assertEquals("10", num((GNumSprite) bar.getChild(5)));
		assertEquals("1234", num((GNumSprite) bar.getChild(8)));
		assertEquals("56", num((GNumSprite) bar.getChild(11)));
		assertFalse(bar.getChild(2).isVisible());
		assertTrue(bar.getChild(3).isVisible());
		tap("power");
		// The value is the x of the first child inside the shop's GClipGroup, so each wallet
		// button moves the strip to its own page: power -552, gold 0, diamonds -184.
		assertEquals(-552, shopStripX());
		tap("gold");
		assertEquals(0, shopStripX());
		tap("diamond");
		assertEquals(-184, shopStripX());
		MyData.gameData.addPowers(-1);
		// With power below its maximum, 125 s of refill time shows as 02:05.
		MyData.runTime = 125;
		tick(0.1f);
		assertTrue(bar.getChild(2).isVisible());
		assertEquals("02:05", num((GNumSprite) bar.getChild(2)));
		MyData.runTime = 0;
		// tick does not bring a power back at zero run time, but GMain's own render does: power
		// returns to 10 and the timer restarts at POWER_TIME.
		game.render();
		assertEquals(10, MyData.gameData.getPower());
		assertEquals(MyData.POWER_TIME, MyData.runTime);
		tap("back");
		tap("back");
		tap("back");
		assertInstanceOf(MyDisplayScreen.class, GScreen.current);
		tap("back");
		assertInstanceOf(MyCoverScreen.class, GScreen.current);
	}

	private static String num(GNumSprite sprite) {
		try {
			// GNumSprite's private num field holds the shown text as a string, such as "1234" or
			// "02:05".
			java.lang.reflect.Field f = GNumSprite.class.getDeclaredField("num");
			f.setAccessible(true);
			return (String) f.get(sprite);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static float shopStripX() {
		// The shop dialog sits inside the first child of GLayer.map; if several are found there,
		// the last MyShopDialog is used.
		Group host = GStage.getLayer(GLayer.map);
		MyShopDialog shop = null;
		for (Actor a : ((Group) host.getChild(0)).getChildren())
			if (a instanceof MyShopDialog) shop = (MyShopDialog) a;
		return first(shop, GClipGroup.class).getChild(0).getX();
	}

	@Test
	void shuJiaFontRedeemsOnlyCollectedRows() {
		// Row 0's font counts as collected once before the cover opens.
		MyData.gameData.getFontShujia()[0] = 1;
		cover(true);
		tap("shujia");
		// Redeeming row 0 at (585, 150) pays 30 diamonds and sets its count back to 0, so a second
		// tap only shows a hint.
		tapAt(585, 150);
		assertEquals(30, MyData.gameData.getDiamond());
		assertEquals(0, MyData.gameData.getFontShujia()[0]);
		assertTrue(shows("恭喜：获得30钻石!"));
		tapAt(585, 150);
		assertEquals(30, MyData.gameData.getDiamond());
		assertTrue(shows("还没收集到这个字哦~~"));
	}

	@Test
	void chongZhiListDragsWithinBoundsAndTapsStillReachButtons() {
		MyData.gameData.addSpendRMB(30);
		cover(true);
		tap("chongzhi");
		ChongZhi panel = onLayer(GLayer.top, ChongZhi.class);
		// Dragging 200 down stops the list at y = -3 and dragging back stops it at 0, so it stays
		// between those bounds. A drag grants nothing, because it is not a tap.
		dragAt(585, 150, 0, -200);
		assertEquals(-3, panel.group_list.getY());
		assertEquals(0, MyData.gameData.getGold());
		dragAt(585, 150, 0, 200);
		assertEquals(0, panel.group_list.getY());
		// After both drags, a tap at the first row still reaches its button and grants the 5000
		// gold.
		tapAt(585, 150);
		assertEquals(5000, MyData.gameData.getGold());
		assertTrue(MyData.gameData.getFanliGet()[0]);
	}
}
