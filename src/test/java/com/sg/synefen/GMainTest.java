/*
 * Checks that a fresh GMain reads back what the first run saved: the name chosen in the
 * first-start dialog, the daily turntable and the sound setting.
 */
package com.sg.synefen;

import static org.junit.jupiter.api.Assertions.*;

import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.group.Turntable;
import org.junit.jupiter.api.Test;

class GMainTest extends GameTest {

	@Test
	void savedRecordsAreReadBackOnRestart() {
		tap("sure");
		tap("sure1");
		// The first restart after choosing a head shows the turntable and the second does not, so
		// its shown state was saved too.
		restart();
		assertEquals("你", MyData.gameData.getPlayerName());
		assertNull(find("sure1"));
		assertNotNull(onLayer(GLayer.top, Turntable.class));
		restart();
		assertNull(onLayer(GLayer.top, Turntable.class));
		tap("setting");
		tap("sound");
		tap("sure");
		restart();
		assertFalse(MyData.gameData.isSound());
		assertEquals("你", MyData.gameData.getPlayerName());
	}
}
