package com.sg.synefen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.ChongZhi;
import com.sg.synefen.gameLogic.ui.group.ShuJiaFont;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;
import org.junit.jupiter.api.AfterEach;

/** Menu tests: the cover of a player who has chosen a head and seen today's turntable. */
public abstract class MenuTest extends GameTest {

	protected static void cover() {
		MyData.gameData.setPlayerName("你");
		MyData.gameData.setDailyShowTurntable(1);
		GScreen.current.setScreen(new MyCoverScreen());
		tick(1f);
	}

	/** Whether a visible Label shows text holding that string. */
	protected static boolean shows(String text) {
		return shows(stage().getRoot(), text);
	}

	private static boolean shows(Group group, String text) {
		for (Actor a : group.getChildren()) {
			if (!a.isVisible()) continue;
			if (a instanceof Label && ((Label) a).getText().toString().contains(text)) return true;
			if (a instanceof Group && shows((Group) a, text)) return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	protected static <T extends Actor> T first(Group group, Class<T> type) {
		for (Actor a : group.getChildren()) {
			if (type.isInstance(a)) return (T) a;
			if (a instanceof Group) {
				T found = first((Group) a, type);
				if (found != null) return found;
			}
		}
		return null;
	}

	protected static <T extends Actor> T onLayer(GLayer layer, Class<T> type) {
		return first(GStage.getLayer(layer), type);
	}

	protected static String num(GNumSprite sprite) {
		try {
			java.lang.reflect.Field f = GNumSprite.class.getDeclaredField("num");
			f.setAccessible(true);
			return (String) f.get(sprite);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** A field of the saved game record (slot 0). */
	protected static JsonValue saved(String field) {
		return new JsonReader().parse(Gdx.files.local("record0.json")).get(field);
	}

	@AfterEach
	void resetStatics() {
		MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
		MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
		MyGamePlayData.generalModeRankID = 1;
		MyGamePlayData.infernoRankID = 1;
		MyGamePlayData.endLessWishId = -1;
		MyGamePlayData.role = null;
		MyGamePlayData.role_playId = MyGamePlayData.distance = MyGamePlayData.baoXiangNum = MyGamePlayData.finishNum = 0;
		MyGamePlayData.isRankOver = MyGamePlayData.isReBegin = false;
		MyData.runTime = MyData.POWER_TIME;
		MyDisplayScreen.screenID = 0;
		MyCoverScreen.isCanback = false;
		MyUITools.list_screen.clear();
		MyUITools.isTeachFinished = true;
		MyNormalMapScreen.isCanMove = true;
		ChongZhi.chongzhiY = 0;
		ShuJiaFont.shujiafontY = 0;
	}
}
