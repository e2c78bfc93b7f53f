/*
 * Lists mounts in an Array whose index is the mount id; each entry carries only its diamond price.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.utils.Array;

/**
 * 坐骑表（data/mount.json），下标即坐骑编号。
 */
public class MyMount {

	public static Array<MyMount> mountData = new Array<>();

	/** 购买价格（钻石） */
	private int buyCost;

	public int getBuyCost() {
		return buyCost;
	}
}
