package com.sg.synefen.core.assets;

import static org.junit.jupiter.api.Assertions.*;

import com.sg.synefen.GameTest;
import org.junit.jupiter.api.Test;

class MyAssetsToolsTest extends GameTest {

	@Test
	void regionByIdAndByNameAreTheSame() {
		assertSame(MyAssetsTools.getRegion(433), MyAssetsTools.getRegion("shop19.png"));
		assertSame(MyAssetsTools.getRegion(525), MyAssetsTools.getRegion("b1.jpg"));
		assertNotSame(MyAssetsTools.getRegion(432), MyAssetsTools.getRegion(433));
		assertTrue(MyAssetsTools.getRegion(433).isFlipY());
	}
}
