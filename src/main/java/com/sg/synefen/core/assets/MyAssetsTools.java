/*
 * Each slot is filled on the first request and never replaced, so all callers share one region
 * object per id. Changing that object therefore changes it everywhere.
 */
package com.sg.synefen.core.assets;

import java.util.Arrays;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * 按 PAK_ASSETS 的图片编号取图：文件在其 packNameStr 行的目录下（最后一行之后的在根目录），
 * 首次使用时载入、上下翻转并缓存。
 */
public class MyAssetsTools {
	private static final TextureRegion[] regions = new TextureRegion[PAK_ASSETS.IMG_LEN];

	public static TextureRegion getRegion(int imageId) {
		if (regions[imageId] == null) {
			TextureRegion region = new TextureRegion(new Texture(Gdx.files.internal(getPath(imageId))));
			region.flip(false, true);
			regions[imageId] = region;
		}
		return regions[imageId];
	}

	public static TextureRegion getRegion(String imageName) {
		// indexOf returns -1 for an unknown name, and -1 fails the array lookup, so the name must
		// match exactly.
		return getRegion(Arrays.asList(PAK_ASSETS.imageNameStr).indexOf(imageName));
	}

	private static String getPath(int imageId) {
		for (String[] pack : PAK_ASSETS.packNameStr) {
			// Ranges include the start and exclude the end, and the first matching row wins. With
			// a row {"10", "20", "ui"}, id 15 resolves to "ui/" followed by its image name.
			if (imageId >= Integer.parseInt(pack[0]) && imageId < Integer.parseInt(pack[1]))
				return pack[2] + "/" + PAK_ASSETS.imageNameStr[imageId];
		}
		return PAK_ASSETS.imageNameStr[imageId];
	}
}
