/*
 * Boots the game and drives every frame. create() has to keep its order: the stage comes first
 * because screens add actors to it, then assets, data tables and saved records, and the cover
 * screen comes last so its init() can read all of them. Each render() counts down the stamina
 * timer and clears to black. It then acts and draws the stage, and finally calls the current
 * screen's run().
 */
package com.sg.synefen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.charging.PayInterface;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;

/**
 * 游戏入口：载入资源、存档与数据表，显示封面，每帧驱动舞台、当前界面和体力计时。
 */
public class GMain extends ApplicationAdapter {

	/** 平台支付接口，由启动器传入 */
	public static PayInterface payInter;

	public GMain(PayInterface payInter) {
		// Kept static so payment code such as GMessage.send can reach it without a GMain
		// reference.
		GMain.payInter = payInter;
	}

	protected Batch createBatch() {
		return new SpriteBatch();
	}

	@Override
	public void create() {
		GStage.init(createBatch());
		MyAssets.load();
		MyData.loadTables();
		MyData.readRecords();
		// Catching BACK stops the platform from acting on the key itself, so the handler below can
		// pass it to the current screen.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		// The key handler is placed before the stage, so BACK and ESC reach the current screen
		// even when an actor has keyboard focus. Other keys return false and fall through to the
		// stage.
		Gdx.input.setInputProcessor(new InputMultiplexer(new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				if (keycode != Input.Keys.BACK && keycode != Input.Keys.ESCAPE) {
					return false;
				}
				GScreen.current.exitAction(true);
				return true;
			}
		}, GStage.getStage()));
		GScreen.current = new MyCoverScreen();
		GScreen.current.init();
	}

	@Override
	public void render() {
		float delta = Gdx.graphics.getDeltaTime();
		// 体力恢复计时：归零时体力未满10点则加1点
		MyData.runTime -= delta;
		if (MyData.runTime <= 0) {
			MyData.runTime = MyData.POWER_TIME;
			if (MyData.gameData.getPower() < 10) {
				MyData.gameData.addPower(1);
			}
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GStage.render(delta);
		GScreen.current.run();
	}

	@Override
	public void resize(int width, int height) {
		GStage.getStage().getViewport().update(width, height, true);
	}

	@Override
	public void dispose() {
		GStage.dispose();
	}
}
