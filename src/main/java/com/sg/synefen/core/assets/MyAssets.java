/*
 * Loads shared assets once, from GMain.create. These are the libGDX default font, flipped for the
 * y-down stage, and the map-object atlas, whose path is built from PAK_ASSETS and whose regions
 * are loaded flipped by the true argument.
 */
package com.sg.synefen.core.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * 公共资源：字体（libGDX 自带字体，上下翻转以配合 y 向下的舞台）与地图物件图集。
 */
public class MyAssets {
	public static BitmapFont font;
	public static TextureAtlas mapObjectsAtlas;

	public static void load() {
		font = new BitmapFont(true);
		mapObjectsAtlas = new TextureAtlas(Gdx.files.internal(PAK_ASSETS.TEXTUREATLAS_PATH
				+ PAK_ASSETS.TEXTUREATLAS_NAME[PAK_ASSETS.TEXTUREATLAS_MAPOBJECTS] + ".atlas"), true);
	}
}
