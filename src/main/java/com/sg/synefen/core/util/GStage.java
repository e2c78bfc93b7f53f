/*
 * Owns the single scene2d Stage. init builds a y-down camera inside a stretch viewport and one
 * group per GLayer, added in enum order so later layers draw over earlier ones. Screens place
 * actors by layer, and render acts and then draws everything. setWorldRun pauses updates of the
 * map and sprite layers while they are still drawn.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * 唯一的舞台：848 x 480，y 轴向下，每个 GLayer 一个 Group。
 */
public class GStage {
	public static final int WIDTH = 848;
	public static final int HEIGHT = 480;

	private static Stage stage;
	private static Group[] layers;
	private static boolean worldRun = true;

	public static void init(Batch batch) {
		OrthographicCamera camera = new OrthographicCamera();
		// true makes y grow downward, which is why images and fonts are loaded flipped.
		camera.setToOrtho(true, WIDTH, HEIGHT);
		stage = new Stage(new StretchViewport(WIDTH, HEIGHT, camera), batch);
		layers = new Group[GLayer.values().length];
		for (GLayer layer : GLayer.values()) {
			Group group;
			if (layer == GLayer.map || layer == GLayer.sprite) {
				// 游戏世界层：暂停时不更新
				group = new Group() {
					@Override
					public void act(float delta) {
						if (worldRun)
							super.act(delta);
					}
				};
			} else {
				group = new Group();
			}
			layers[layer.ordinal()] = group;
			stage.addActor(group);
		}
		// Reset so that a fresh init never starts paused.
		worldRun = true;
	}

	public static Stage getStage() {
		return stage;
	}

	public static Group getLayer(GLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	/** 换界面时清空各层；提示层 most 留着，换界面前给的提示（MyHit）照常显示完再自己移除 */
	public static void clearAllLayers() {
		for (GLayer layer : GLayer.values())
			if (layer != GLayer.most)
				getLayer(layer).clearChildren();
	}

	public static void render(float delta) {
		stage.act(delta);
		stage.draw();
	}

	public static void setWorldRun(boolean run) {
		worldRun = run;
	}

	public static boolean isWorldRun() {
		return worldRun;
	}

	public static void dispose() {
		stage.dispose();
	}
}
