/*
 * Gives UI panels a life cycle that builds them on construction and runs exit() before detaching
 * them.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 界面组件基类：构造时即调用 init() 搭建自身；free() 先 exit() 再从父组移除。
 */
public abstract class MyGroup extends Group {

	/** 当前打开的弹窗（由弹窗在 init 中自行登记） */
	public static MyGroup me;

	public MyGroup() {
		// Runs before any subclass field initializers, so an init override must not rely on the
		// subclass's own initialized fields.
		init();
	}

	public abstract void init();

	public abstract void exit();

	public void free() {
		exit();
		remove();
	}
}
