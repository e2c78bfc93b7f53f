/*
 * Group for effects; free() empties it and then detaches it from its parent.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 粒子特效组。
 */
public class GEffectGroup extends Group {
	/** 清掉所有特效并移出舞台 */
	public void free() {
		clear();
		remove();
	}
}
