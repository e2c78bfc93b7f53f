/*
 * Turns a callback into a scene2d action. Each frame, act(delta) passes the delta and the owning
 * actor to GActInterface.run, and a true result ends the action.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 由调用方写 act 的动作；act 返回 true 时动作结束。
 */
public abstract class GSimpleAction extends Action {

	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	public static GSimpleAction simpleAction(final GActInterface act) {
		return new GSimpleAction() {
			@Override
			public boolean act(float delta) {
				return act.run(delta, getActor());
			}
		};
	}
}
