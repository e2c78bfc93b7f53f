/*
 * Checks the settlement screens for story, endless and inferno runs. It covers the tasks and stars
 * shown and saved, the power that restart costs, and which screen each button leads to. The static
 * fields in MyGamePlayData, MyRank and GameSpecial are set before each screen is built, because
 * the screen reads them when it is built.
 */
package com.sg.synefen.gameLogic.ui.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.sg.synefen.GameTest;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.playScene.MyRank;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

public class SettlementTest extends GameTest {

	/** Plays story rank 1 to its end, jumping that many times on the way. */
	static void playRank1(int jumps) {
		// After a restart the run is already on screen, so time is advanced instead of starting a
		// new run.
		if (GScreen.current instanceof MyRank) tick(3.2f);
		else startRun();
		for (int i = 0; i < jumps; i++) tap("jump");
		// At most 40 one-second ticks, so a run that never ends cannot loop forever.
		for (int i = 0; i < 40 && GScreen.current instanceof MyRank; i++) tick(1);
	}

	@Test
	void wonStoryRunShowsTasksAndStarsSavesBestAndRestarts() throws Exception {
		// Five jumps meet all three tasks, so three stars show and three are saved in record slot
		// 0.
		playRank1(5);
		assertTrue(GScreen.current instanceof MySettlementScreen);
		assertTrue(labelTexts(stage().getRoot(), false).containsAll(Arrays.asList("到达终点", "分数达到", "收集金币")));
		assertEquals(3, images(PAK_ASSETS.IMG_SETTLEMENT5));
		assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(images(PAK_ASSETS.IMG_SETTLEMENT6), images(PAK_ASSETS.IMG_SETTLEMENT7), images(PAK_ASSETS.IMG_SETTLEMENT8)));
		assertEquals(3, GRecord.readRecord(0, MyData.GameData.class).getRankStar()[0]);

		int power = MyData.gameData.getPower();
		tap("restart");
		// Restart costs one power, reopens rank 1 with its task and clears isRankOver.
		assertEquals(power - 1, MyData.gameData.getPower());
		assertTrue(GScreen.current instanceof MyRank);
		assertSame(MyData.generalModeTaskData.get(1), MyRank.generalModeTask);
		assertFalse(MyGamePlayData.isRankOver);

		playRank1(0);
		// A run with no jumps shows only two stars, while the best of three stays both in memory
		// and in the saved record.
		assertEquals(2, images(PAK_ASSETS.IMG_SETTLEMENT5));
		assertEquals(3, MyData.gameData.getRankStar()[0]);
		assertEquals(3, GRecord.readRecord(0, MyData.GameData.class).getRankStar()[0]);
	}

	/** Opens the settlement of a story rank as the run leaves it and taps the button. */
	private GScreen route(int rank, boolean won, String button) {
		// These statics must be set before the screen is constructed, and the tap happens on the
		// fresh screen.
		MyGamePlayData.generalModeRankID = rank;
		MyGamePlayData.isRankOver = won;
		MyRank.generalModeTask = MyData.generalModeTaskData.get(rank);
		GScreen.current.setScreen(new MySettlementScreen());
		tap(button);
		return GScreen.current;
	}

	@Test
	void routesByRankOverRankIdAndChannel() {
		assertTrue(route(1, true, "continue") instanceof MyNormalMapScreen);
		assertTrue(route(5, false, "continue") instanceof MyNormalMapScreen);
		// With no channel flags, continue from rank 2 opens the lucky draw with backID 1. From
		// rank 1 it goes to the map, and a lost rank 5 also goes to the map.
		assertTrue(route(2, true, "continue") instanceof MyLuckyDrawScreen);
		assertEquals(1, MyLuckyDrawScreen.backID);
		// buyRole from rank 1 offers role 4, and from rank 3 it goes to the lucky draw with backID
		// 0.
		assertTrue(route(1, true, "buyRole") instanceof MyRoleScreen);
		assertEquals(4, MySettlementScreen.buyRoleID);
		assertTrue(route(3, true, "buyRole") instanceof MyLuckyDrawScreen);
		assertEquals(0, MyLuckyDrawScreen.backID);

		GameSpecial.isLTParent = GameSpecial.isParent = true;
		assertTrue(route(5, true, "continue") instanceof MyNormalMapScreen);
		assertTrue(route(4, true, "continue") instanceof MyLuckyDrawScreen);
		assertTrue(route(5, true, "buyRole") instanceof MyRoleScreen);
		GameSpecial.isParent = false;
		// With isLTParent still set, clearing isParent alone sends continue on rank 5 to the lucky
		// draw.
		assertTrue(route(5, true, "continue") instanceof MyLuckyDrawScreen);

		GameSpecial.isLTParent = false;
		Arrays.fill(MyData.gameData.getRolePurchased(), true);
		assertTrue(route(1, true, "stronger") instanceof MyRoleScreen);
		assertTrue(route(2, true, "stronger") instanceof MyLuckyDrawScreen);
		// With every role already bought, stronger from rank 2 gives backID 3 and restart gives
		// backID 2. Restart from rank 7 with both flags set gives backID 1.
		assertEquals(3, MyLuckyDrawScreen.backID);
		assertTrue(route(2, true, "restart") instanceof MyLuckyDrawScreen);
		assertEquals(2, MyLuckyDrawScreen.backID);
		GameSpecial.isLTParent = GameSpecial.isParent = true;
		assertTrue(route(5, true, "stronger") instanceof MyRoleScreen);
		assertTrue(route(7, true, "restart") instanceof MyLuckyDrawScreen);
		assertEquals(1, MyLuckyDrawScreen.backID);
	}

	@Test
	void restartWithoutPowerHintsTakesNothingAndRoutesLikeContinue() {
		// Power is zeroed by adding its negative.
		MyData.gameData.addPowers(-MyData.gameData.getPower());
		assertTrue(route(1, true, "restart") instanceof MyNormalMapScreen);
		assertEquals("体力不足", lastHint());
		assertEquals(0, MyData.gameData.getPower());
		// Without power, restart shows the hint, takes nothing, leaves isReBegin false and routes
		// like continue.
		assertFalse(MyGamePlayData.isReBegin);
		assertTrue(route(2, true, "restart") instanceof MyLuckyDrawScreen);
		assertEquals(1, MyLuckyDrawScreen.backID);
	}

	private void endless(int boxes) {
		MyGamePlayData.modeType = MyConstant.ModeType.endLess;
		MyGamePlayData.baoXiangNum = boxes;
		// 1000 distance per box, so two boxes give 2000.
		MyGamePlayData.distance = 1000 * boxes;
		GScreen.current.setScreen(new MyEndlessSettlementScreen());
		tick(0.5f);
	}

	@Test
	void endlessBoxGrantsItsRewardOnceThenButtonsShow() {
		endless(2);
		assertNull(find("back"));
		tap("unluck");
		assertEquals("只有跑的更远才能获得宝箱", lastHint());

		int gold = MyData.gameData.getGold(), diamond = MyData.gameData.getDiamond();
		// The point inside box0 is saved before the press so that the same spot can be tapped
		// again later.
		float x = find("box0").getX() + 5, y = find("box0").getY() + 5;
		press("box0");
		tapAt(x, y);
		tick(0.5f);
		String got = lastHint();
		int num = Integer.parseInt(got.substring(got.indexOf('X') + 1));
		assertTrue(got.startsWith("恭喜获得金币") || got.startsWith("恭喜获得钻石"), got);
		// The reward is either gold or diamonds, so the sum of both changes equals the number in
		// the hint.
		assertEquals(num, MyData.gameData.getGold() - gold + MyData.gameData.getDiamond() - diamond);
		assertNull(find("back"));

		gold = MyData.gameData.getGold();
		diamond = MyData.gameData.getDiamond();
		// Tapping the opened box again grants nothing.
		tapAt(x, y);
		tick(1);
		assertEquals(gold, MyData.gameData.getGold());
		assertEquals(diamond, MyData.gameData.getDiamond());

		tap("box1");
		tick(1);
		// The back and stronger buttons appear only once the last box is opened.
		assertNotNull(find("back"));
		assertNotNull(find("stronger"));
	}

	private void inferno(boolean won, int finished) {
		MyGamePlayData.modeType = MyConstant.ModeType.Inferno;
		MyGamePlayData.isRankOver = won;
		MyGamePlayData.finishNum = finished;
		GScreen.current.setScreen(new MyInfernoSettlementScreen());
	}

	@Test
	void infernoPassBoughtWithDiamondsOpensRankAndAddsStar() throws Exception {
		// Sets diamonds to exactly 100 by adding the difference.
		MyData.gameData.addDiamonds(100 - MyData.gameData.getDiamond());
		inferno(false, 0);
		tap("settlePass");
		// The pass after a lost run costs 88 of the 100 diamonds. It saves one star and opens the
		// first inferno rank.
		assertEquals(12, MyData.gameData.getDiamond());
		MyData.GameData saved = GRecord.readRecord(0, MyData.GameData.class);
		assertEquals(1, saved.getInfernoStar()[0]);
		assertEquals(1, saved.getInfernoOpen()[0]);
		assertNull(find("groupPass"));
		assertEquals(1, images(PAK_ASSETS.IMG_SETTLEMENT6));
	}

	@Test
	void infernoPassWithTooFewDiamondsHintsAndTakesNothing() throws Exception {
		MyData.gameData.addDiamonds(187 - MyData.gameData.getDiamond());
		inferno(true, 1);
		tap("settlePass");
		// After a won run with one finished task, 187 diamonds are refused, and the star count
		// stays 1.
		assertEquals("钻石不足", lastHint());
		assertEquals(187, MyData.gameData.getDiamond());
		assertEquals(1, MyData.gameData.getInfernoStar()[0]);
		assertEquals(0, images(PAK_ASSETS.IMG_SETTLEMENT7));
	}
}
