/*
 * Checks that MyAssetsTools hands back one shared TextureRegion per image, whether asked by
 * PAK_ASSETS id or by file name. Different ids give different regions, and the regions come
 * flipped in y.
 */
package com.sg.synefen.core.assets;

import static org.junit.jupiter.api.Assertions.*;

import com.sg.synefen.GameTest;
import org.junit.jupiter.api.Test;

class MyAssetsToolsTest extends GameTest {

	@Test
	void regionByIdAndByNameAreTheSame() {
		assertSame(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP19), MyAssetsTools.getRegion("shop19.png"));
		assertSame(MyAssetsTools.getRegion(PAK_ASSETS.IMG_B1), MyAssetsTools.getRegion("b1.jpg"));
		assertNotSame(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP18), MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP19));
		assertTrue(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP19).isFlipY());
	}
}
