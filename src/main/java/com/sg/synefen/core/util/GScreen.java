/*
 * setScreen disposes the old screen before assigning current and only then runs next.init(), so
 * init already sees its own screen as current.
 */
package com.sg.synefen.core.util;

/**
 * 界面基类。GMain 每帧调用当前界面的 run()，返回键调用 exitAction(true)。
 */
public abstract class GScreen {
	public static GScreen current;

	public int backNum;

	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	public abstract void exitAction(boolean isBack);

	/** 释放本界面（各界面在 dispose() 中自行清理图层）并初始化下一个界面 */
	public void setScreen(GScreen next) {
		dispose();
		current = next;
		next.init();
	}
}
