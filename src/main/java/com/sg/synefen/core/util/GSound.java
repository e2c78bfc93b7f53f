/*
 * Plays sound effects and one background music track. Both obey the saved sound and music
 * switches, so an effect that is muted is never loaded.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.game.MyData;

/**
 * 音效与音乐。音效按 PAK_ASSETS.SOUND_NAME 编号，首次播放时载入并缓存。
 */
public class GSound {
	private static final Sound[] sounds = new Sound[PAK_ASSETS.SOUND_NAME.length];
	private static Music music;

	public static void playSound(int id) {
		if (!MyData.gameData.isSound())
			return;
		if (sounds[id] == null)
			sounds[id] = Gdx.audio.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[id]));
		sounds[id].play();
	}

	/** 换背景音乐，file 为 sound/ 下的文件名 */
	public static void initMusic(String file) {
		if (music != null)
			music.dispose();
		// The previous track is disposed first, so at most one Music object is held.
		music = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + file));
	}

	public static void playMusic(boolean loop) {
		// Nothing plays before initMusic has been called or while music is switched off;
		// pauseMusic ignores the switch.
		if (music == null || !MyData.gameData.isMusic())
			return;
		music.setLooping(loop);
		music.play();
	}

	public static void pauseMusic() {
		if (music != null)
			music.pause();
	}
}
