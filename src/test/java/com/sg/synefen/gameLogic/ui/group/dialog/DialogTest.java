/*
 * Checks the game's dialogs by tapping through them. These are the prepare dialog of a boss rank
 * and its power cost, the first-start head and name choice, the help and about pages, the prop
 * dialog buying with gold before an endless run, and the setting toggles. Saved values are read
 * straight from record0.json, so those checks see what was written to disk and not only the live
 * MyData.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import org.junit.jupiter.api.Test;

class DialogTest extends GameTest {
	private static final String HELP = "下铲: 点击下铲按钮人物下铲。";

	/** A field of the saved game record (slot 0). */
	private static JsonValue saved(String field) {
		// Parses the file afresh on each call, so it reflects the latest save.
		return new JsonReader().parse(Gdx.files.local("record0.json")).get(field);
	}

	@Test
	void gamePrepareShowsBossRankAndStartCostsOnePower() {
		// Stars on ranks 1 to 4 make rank5 open its prepare dialog, in bossMode.
		for (int i = 0; i < 4; i++) MyData.gameData.getRankStar()[i] = 1;
		cover(true);
		tap("startgame");
		tap("story");
		tap("rank5");
		assertNotNull(onLayer(GLayer.map, MyGamePrepareDialog.class));
		assertEquals(MyConstant.PlayMode.bossMode, MyGamePlayData.playMode);
		assertTrue(shows("到达终点") && shows("分数达到") && shows(MyConstant.TaskType.Gold.getInfo()));
		// Power drops from 10 to 0, so start only shows a hint and stays on the map; with one
		// power back, start spends it and opens rank 5.
		MyData.gameData.addPowers(-10);
		tap("start");
		assertTrue(shows("体力不足"));
		assertEquals(0, MyData.gameData.getPower());
		assertInstanceOf(MyNormalMapScreen.class, GScreen.current);
		MyData.gameData.addPowers(1);
		tap("start");
		assertEquals(0, MyData.gameData.getPower());
		assertInstanceOf(MyRank.class, GScreen.current);
		assertEquals(5, MyGamePlayData.generalModeRankID);
	}

	@Test
	void headChoiceOnFirstStartSavesHeadAndName() {
		assertNotNull(find("sure1"));
		// Head 6 is picked first. Tapping name1 keeps the name dialog up, and sure1 closes it and
		// saves both head and name.
		tap("6");
		tap("sure");
		assertNotNull(find("name1"));
		tap("name1");
		assertNotNull(find("name1"));
		tap("sure1");
		assertNull(find("sure1"));
		assertEquals(6, saved("playerHeadId").asInt());
		assertEquals("你", saved("playerName").asString());
	}

	@Test
	void helpAndAboutSwitchesPagesAndCloses() {
		cover(true);
		tap("customer");
		assertTrue(shows(HELP));
		tap("about");
		assertTrue(shows("游戏类型: 跑酷类"));
		assertFalse(shows(HELP));
		tap("ghelp");
		assertTrue(shows(HELP));
		assertFalse(shows("游戏类型: 跑酷类"));
		tap("cancel");
		assertNull(find("ghelp"));
	}

	@Test
	void propDialogBuysWithGoldAndStartsEndlessRun() {
		cover(true);
		tap("startgame");
		tap("endless");
		// button3 costs 3000 gold for one relay item, so with no gold it only shows a hint; from
		// 3400 it leaves 400.
		tap("button3");
		assertTrue(shows("金币不足"));
		assertEquals(0, MyData.gameData.getItem_relay());
		MyData.gameData.addGold(3400);
		tap("button3");
		assertEquals(400, MyData.gameData.getGold());
		assertEquals(1, MyData.gameData.getItem_relay());
		assertEquals("1", ((Label) find("num1")).getText().toString());
		// button2 spends the remaining 400 and picks a wish, so endLessWishId is no longer -1.
		tap("button2");
		assertEquals(0, MyData.gameData.getGold());
		assertNotEquals(-1, MyGamePlayData.endLessWishId);
		tap("start");
		assertInstanceOf(MyRank.class, GScreen.current);
		assertEquals(MyConstant.ModeType.endLess, MyGamePlayData.modeType);
	}

	@Test
	void settingTogglesAreAppliedAndSavedOnClose() throws Exception {
		cover(true);
		tap("setting");
		// The four toggles start out showing IMG_HELPANDABOUT11. Switching sound swaps one of them
		// to IMG_HELPANDABOUT10, so counting each image shows the switch states.
		assertEquals(4, images(PAK_ASSETS.IMG_HELPANDABOUT11));
		tap("sound");
		assertEquals(3, images(PAK_ASSETS.IMG_HELPANDABOUT11));
		assertEquals(1, images(PAK_ASSETS.IMG_HELPANDABOUT10));
		tap("music");
		// mode turns operation off, while showButton reads true.
		tap("mode");
		assertFalse(MyData.gameData.isSound());
		assertFalse(MyData.gameData.isMusic());
		assertFalse(MyData.gameData.isOperation());
		assertTrue(MyData.gameData.isShowButton());
		// sure closes the dialog and writes the record, which the saved fields below show.
		tap("sure");
		assertNull(find("fluency"));
		assertFalse(saved("sound").asBoolean());
		assertFalse(saved("music").asBoolean());
		assertFalse(saved("operation").asBoolean());
	}
}
