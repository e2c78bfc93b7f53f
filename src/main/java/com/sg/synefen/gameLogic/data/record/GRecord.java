/*
 * Saves and loads each slot as one local JSON file named by its slot number. A single shared
 * libGDX Json instance serializes and parses every slot.
 */
package com.sg.synefen.gameLogic.data.record;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

/**
 * 存档：每个槽位一个本地 json 文件。槽位 0 游戏数据, 1 成就, 2 每日数据, 3 新手引导。
 */
public class GRecord {

	private static final Json json = new Json();

	private static FileHandle file(int slot) {
		return Gdx.files.local("record" + slot + ".json");
	}

	public static void writeRecord(int slot, Object data) {
		// Append is false, so the file is replaced by the full serialized object in UTF-8 and
		// keeps only the latest write.
		file(slot).writeString(json.toJson(data), false, "UTF-8");
	}

	/** 没有存档时返回 null */
	public static <T> T readRecord(int slot, Class<T> type) {
		FileHandle file = file(slot);
		// A missing file means the slot was never written, so callers must handle the null.
		if (!file.exists()) {
			return null;
		}
		return json.fromJson(type, file);
	}
}
