/*
 * Looks up endless-mode opening wishes by id in a static IntMap; each wish carries a display name
 * and an icon file name.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.utils.IntMap;

/**
 * 无尽模式开局祝福表（data/wish.json），编号 0-26。
 */
public class MyOpenWish {

	public static IntMap<WishData> openWish = new IntMap<>();

	public static class WishData {
		/**
		 * Package-private with no getter, unlike the other fields.
		 */
		int id;
		private String name;
		/** 图标文件名（带 .png） */
		private String imgName;

		public String getName() {
			return name;
		}

		public String getImgName() {
			return imgName;
		}
	}
}
