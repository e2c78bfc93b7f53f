/*
 * Random helper over MathUtils; getRandom(1, 3) can return 1, 2 or 3.
 */
package com.sg.synefen.core.tools;

import com.badlogic.gdx.math.MathUtils;

public class GTools {
	/** min 到 max 的随机整数，两端都含 */
	public static int getRandom(int min, int max) {
		return MathUtils.random(min, max);
	}
}
