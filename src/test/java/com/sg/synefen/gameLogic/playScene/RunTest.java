/*
 * Plays runs on the headless stage. It covers the teaching prompts of a first play, what a fall
 * leads to in endless and story modes with and without autoPop, and a full route from first start
 * through a story rank, settlement and the role screen back to the cover. The world pauses at each
 * prompt and while the revive panel is up; GStage.isWorldRun tells whether it is moving. Prompts
 * are answered by taps at (85, 425) and (760, 425); a tap elsewhere, such as (424, 100), does not
 * resume.
 */
package com.sg.synefen.gameLogic.playScene;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.ui.group.MyTeach;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.screen.MyEndlessSettlementScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyRoleScreen;
import com.sg.synefen.gameLogic.ui.screen.MySettlementScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;
import org.junit.jupiter.api.Test;

public class RunTest extends GameTest {

	@Test
	void firstPlayWalksThroughTheFivePrompts() {
		// Opened without startRun, so MyData.teach still says the game was never played and the
		// teaching runs.
		GScreen.current.setScreen(new MyRank());
		tick(3.2f);
		assertFalse(MyUITools.isTeachFinished);
		assertNull(find("squat"));
		assertNull(find("jump"));

		// By 7.7 s after opening, the first prompt has paused the world, and only a tap at its
		// point moves on.
		tick(4.5f);
		assertFalse(GStage.isWorldRun());
		tapAt(424, 100);
		assertFalse(GStage.isWorldRun());
		tapAt(85, 425);
		assertTrue(GStage.isWorldRun());
		assertNotNull(find("squat"));

		tick(2);
		assertFalse(GStage.isWorldRun());
		tapAt(760, 425);
		assertNotNull(find("jump"));
		tick(2);
		assertFalse(GStage.isWorldRun());
		// The last prompt takes two taps before the world moves and teaching counts as finished.
		tapAt(760, 425);
		assertFalse(GStage.isWorldRun());
		assertFalse(MyUITools.isTeachFinished);
		tapAt(760, 425);
		assertTrue(GStage.isWorldRun());
		assertTrue(MyUITools.isTeachFinished);

		// Once teaching is over, a fall still ends in a revive offer.
		tap("fall");
		assertNotNull(MyRank.revive);
	}

	@Test
	void fallOpensReviveWhoseCountdownLeadsToTheModeSettlement() {
		// Set before startRun so the run is endless, and its countdown leads to the endless
		// settlement.
		MyGamePlayData.modeType = MyConstant.ModeType.endLess;
		startRun();
		tap("fall");
		assertNotNull(MyRank.revive.getStage());
		assertFalse(GStage.isWorldRun());
		// After 3 s the countdown is still running; by 5 s it has run out.
		tick(3);
		assertTrue(GScreen.current instanceof MyRank);
		tick(2);
		assertTrue(GScreen.current instanceof MyEndlessSettlementScreen);
	}

	@Test
	void withAutoPopFreeRebirthRevivesThenTheReviveGiftLeadsToSettlement() {
		GameSpecial.autoPop = true;
		startRun();
		tap("fall");
		// Kept to show that the free rebirth brings in a new role object.
		MyRole fallen = MyGamePlayData.role;
		// With autoPop, six seconds after the fall the free-rebirth gift is up and the rank is
		// still showing.
		tick(6);
		assertTrue(GScreen.current instanceof MyRank);
		int deathFly = MyData.gameData.getItem_deathFly();
		tap("giftBuy");
		assertTrue(MyData.gameData.isGetFreebirth());
		assertTrue(GStage.isWorldRun());
		assertNotSame(fallen, MyGamePlayData.role);
		assertNull(MyRank.revive.getStage());
		assertEquals(deathFly + 1, MyData.gameData.getItem_deathFly());

		tick(4);
		// isGetFreebirth is now set, so a second fall offers no free rebirth. The scfh revive gift
		// comes up after the countdown, and cancelling it goes to settlement.
		tap("fall");
		assertNull(find("giftBuy"));
		tick(5);
		assertNotNull(find("giftBuyscfh"));
		assertTrue(GScreen.current instanceof MyRank);
		tap("giftCancel");
		assertTrue(GScreen.current instanceof MySettlementScreen);
		// isRankOver stays false because the run ended in a fall, unlike the finished rank in the
		// route test.
		assertFalse(MyGamePlayData.isRankOver);
	}

	@Test
	void fromCoverToStoryRankSettlementByTapsThenRoleAndBack() {
		tap("sure");
		tap("sure1");
		tap("startgame");
		assertTrue(GScreen.current instanceof MyDisplayScreen);
		tap("story");
		tap("rank1");
		int power = MyData.gameData.getPower();
		tap("start");
		assertTrue(GScreen.current instanceof MyRank);
		assertEquals(power - 1, MyData.gameData.getPower());

		// The start tap already ticked 1 s; 7.5 s more reaches the first prompt, and the taps
		// below answer the prompts as in the first-play test.
		tick(7.5f);
		tapAt(85, 425);
		tick(2);
		tapAt(760, 425);
		tick(2);
		tapAt(760, 425);
		tapAt(760, 425);
		// Waits up to 30 s of frames for the rank to end, stopping as soon as the screen changes.
		for (int i = 0; i < 30 && GScreen.current instanceof MyRank; i++) tick(1);
		assertTrue(GScreen.current instanceof MySettlementScreen);
		assertTrue(MyGamePlayData.isRankOver);
		// No teaching overlay is left on GLayer.most after the rank.
		for (Actor a : GStage.getLayer(GLayer.most).getChildren()) assertFalse(a instanceof MyTeach);

		tap("buyRole");
		assertTrue(GScreen.current instanceof MyRoleScreen);
		tap("back");
		assertTrue(GScreen.current instanceof MyNormalMapScreen);
		// Finishing the rank marks the game as played and makes rank2 appear on the map.
		assertTrue(MyData.teach.isPlayGame());
		assertNotNull(find("rank2"));
		tap("back");
		assertTrue(GScreen.current instanceof MyDisplayScreen);
		tap("back");
		assertTrue(GScreen.current instanceof MyCoverScreen);
	}
}
