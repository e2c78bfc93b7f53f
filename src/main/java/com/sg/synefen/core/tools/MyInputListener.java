/*
 * Base InputListener whose touchDown always returns true, because scene2d sends touchDragged and
 * touchUp only to listeners that accepted the touchDown.
 */
package com.sg.synefen.core.tools;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * 供覆写的触摸监听器。touchDown 默认接下触摸，这样只覆写 touchUp 也能收到抬起。
 */
public class MyInputListener extends InputListener {
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}
}
