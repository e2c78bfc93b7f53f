/*
 * Keeps the luck table in a static IntMap keyed by id and draws one entry uniformly from a
 * caller's list of ids.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.IntMap;

/**
 * 抽奖表（data/luck.json）：编号、奖励种类、数量、图标（不带 .png）。
 */
public class MyLuck {

	static IntMap<MyLuck> luckData = new IntMap<>();

	private int id;
	private MyReward.reward type;
	private int num;
	private String image;

	/** 从给出的编号中等概率抽一个 */
	public static MyLuck getLuck(int[] ids) {
		// MathUtils.random(n) includes n, so with three ids the index is 0, 1 or 2; an id absent
		// from luckData gives null.
		return luckData.get(ids[MathUtils.random(ids.length - 1)]);
	}

	public int getId() {
		return id;
	}

	public MyReward.reward getType() {
		return type;
	}

	public int getNum() {
		return num;
	}

	public String getImage() {
		return image;
	}
}
