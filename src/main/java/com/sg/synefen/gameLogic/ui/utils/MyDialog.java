/*
 * Single-method interface through which a popup hands its root scene2d Group to whatever displays
 * it.
 */
package com.sg.synefen.gameLogic.ui.utils;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 弹窗：getGroup() 搭建并返回弹窗的内容组。
 */
public interface MyDialog {
	Group getGroup();
}
