/*
 * Three build steps a screen supplies. MyMenuScreen runs initBackGround inside initScreen and
 * initMenuBar after it, while each screen calls initDialog whenever it needs to.
 */
package com.sg.synefen.gameLogic.ui.utils;

/**
 * 界面的三段搭建：背景、弹窗、菜单栏。
 */
public interface MyScreen {
	void initBackGround();

	void initDialog();

	void initMenuBar();
}
