package com.sg.synefen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.charging.PayInterface;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;

import java.util.ArrayList;
import java.util.List;

/** GameTest plus the cover past its first-start head choice, sent billing points and the newest MyHit text. */
public abstract class PanelCase extends GameTest {
	protected static void cover(boolean turntableShown) {
		MyData.gameData.setPlayerName("p");
		MyData.gameData.setDailyShowTurntable(turntableShown ? 1 : 0);
		GScreen.current.setScreen(new MyCoverScreen());
		tick(1);
	}

	/** Billing points sent from now on (still answered by the stand-in). */
	protected static List<Integer> sent() {
		List<Integer> ids = new ArrayList<>();
		GMain.payInter = new PayInterface() {
			@Override
			public void pay(int id) {
				ids.add(id);
				pay.pay(id);
			}

			@Override
			public void updataPlayer() {
				pay.updataPlayer();
			}
		};
		return ids;
	}

	protected static String lastHint() {
		String text = null;
		for (Actor a : GStage.getLayer(GLayer.most).getChildren())
			if (a instanceof com.badlogic.gdx.scenes.scene2d.Group)
				for (Actor c : ((com.badlogic.gdx.scenes.scene2d.Group) a).getChildren())
					if (c instanceof Label) text = ((Label) c).getText().toString();
		return text;
	}

	protected static int goods() {
		MyData.GameData d = MyData.gameData;
		return d.getGold() + d.getDiamond() + d.getItem_shield() + d.getItem_openfly() + d.getItem_deathFly()
				+ d.getItem_relay();
	}
}
