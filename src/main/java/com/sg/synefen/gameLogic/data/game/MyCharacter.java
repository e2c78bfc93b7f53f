/*
 * Role record filled by libGDX Json from data/role.json, which sets the private fields by
 * reflection. MyData.loadTables replaces roleData with the parsed array, so each index follows the
 * order of the file.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.utils.Array;

/**
 * 角色表（data/role.json），下标即角色编号。
 */
public class MyCharacter {

	public static Array<MyCharacter> roleData = new Array<>();

	private int levelMax;
	/** 购买价格（钻石） */
	private int buyCost;
	/** 基础心数 */
	private int hpMin;
	/** 达到这些等级各加一颗心 */
	private int[] hpLevAdd;
	private int lev;

	public int getLevelMax() {
		return levelMax;
	}

	public int getBuyCost() {
		return buyCost;
	}

	public int getHpMin() {
		return hpMin;
	}

	public int[] getHpLevAdd() {
		return hpLevAdd;
	}

	public int getLev() {
		return lev;
	}
}
