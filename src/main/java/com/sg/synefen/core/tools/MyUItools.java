/*
 * UI helpers: a drag-to-scroll listener for list groups, a call that resumes the paused world, and
 * a role voice line played through GSound, which skips it when sound is off.
 */
package com.sg.synefen.core.tools;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.DelayedRemovalArray;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;

public class MyUItools {
	/** 各角色（roleId 0-4）的语音 */
	private static final int[] roleSound = { PAK_ASSETS.SOUND_BAI_GAMESTART_1, PAK_ASSETS.SOUND_HONG_GAMESTART_1,
			PAK_ASSETS.SOUND_XIE_GAMESTART_1, PAK_ASSETS.SOUND_SHE_BOUNS_1, PAK_ASSETS.SOUND_DIE_BOUNS_1 };

	/**
	 * 拖动列表：手指移过 dragSlop 后，group 沿一个方向跟着移动，位置限制在 [-(contentSize - viewSize), 0]。
	 * 开始拖动时撤掉这次触摸在其它监听器上的焦点（不发抬起事件），所以拖动不会触发按钮，轻点仍会。
	 */
	public static InputListener getMoveListener(final Group group, final float contentSize, final float viewSize,
			final float dragSlop, final boolean horizontal) {
		return new InputListener() {
			private float touchStart, groupStart;
			private int touchButton;
			private boolean dragging;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Stage coordinates are used because the group itself moves during the drag, which
				// would shift local coordinates under the finger.
				touchStart = horizontal ? event.getStageX() : event.getStageY();
				groupStart = horizontal ? group.getX() : group.getY();
				touchButton = button;
				dragging = false;
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				float moved = (horizontal ? event.getStageX() : event.getStageY()) - touchStart;
				if (!dragging) {
					if (Math.abs(moved) <= dragSlop)
						return;
					dragging = true;
					// Every ancestor of the touched actor is visited, because the listener holding
					// the press can be on any descendant inside the list.
					for (Actor actor = event.getTarget(); actor != null; actor = actor.getParent()) {
						dropFocus(event, actor, actor.getCaptureListeners(), pointer);
						dropFocus(event, actor, actor.getListeners(), pointer);
					}
				}
				// The position stays between -(contentSize - viewSize) and 0. Content of 1000 in a
				// view of 848 gives -152 to 0, so a 200 px drag to the left from 0 stops at -152.
				float pos = MathUtils.clamp(groupStart + moved, -(contentSize - viewSize), 0);
				if (horizontal)
					group.setX(pos);
				else
					group.setY(pos);
			}

			private void dropFocus(InputEvent event, Actor actor, DelayedRemovalArray<EventListener> listeners,
					int pointer) {
				for (EventListener listener : listeners) {
					// Skipped so this listener keeps receiving the drag and the final touchUp.
					if (listener == this)
						continue;
					event.getStage().removeTouchFocus(listener, actor, event.getTarget(), pointer, touchButton);
					if (listener instanceof ClickListener)
						((ClickListener) listener).cancel();
				}
			}
		};
	}

	/** 恢复暂停的游戏世界 */
	public static void setALLRun() {
		GStage.setWorldRun(true);
	}

	public static void playRoleSound(int roleId) {
		// roleId indexes roleSound, so it must be 0-4.
		GSound.playSound(roleSound[roleId]);
	}
}
