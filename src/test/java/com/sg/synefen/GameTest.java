package com.sg.synefen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.synefen.core.charging.StandInPay;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import org.junit.jupiter.api.BeforeEach;

import java.lang.reflect.Proxy;

/**
 * Test harness: GMain started on the headless backend with a Batch that draws nothing, as the
 * launcher starts it; taps go through the stage to the actor that is hit.
 */
public abstract class GameTest {
	protected static StandInPay pay;
	protected static GMain game;

	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 848;
			}

			@Override
			public int getHeight() {
				return 480;
			}
		};
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class },
				(proxy, method, args) -> zero(method.getReturnType()));
	}

	private static Object zero(Class<?> type) {
		if (type == boolean.class) return false;
		if (type == float.class) return 0f;
		if (type == int.class) return 0;
		if (type == long.class) return 0L;
		return null;
	}

	private static Batch noBatch() {
		Color color = new Color(Color.WHITE);
		Matrix4 transform = new Matrix4(), projection = new Matrix4();
		return (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class[] { Batch.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getColor":
						return color;
					case "getTransformMatrix":
						return transform;
					case "getProjectionMatrix":
						return projection;
					case "setColor":
						if (args.length == 1) color.set((Color) args[0]);
						else color.set((float) args[0], (float) args[1], (float) args[2], (float) args[3]);
						return null;
					case "setTransformMatrix":
						transform.set((Matrix4) args[0]);
						return null;
					default:
						return zero(method.getReturnType());
					}
				});
	}

	/** Starts the game afresh, with no saved records. */
	@BeforeEach
	void startGame() {
		for (int i = 0; i < 4; i++) {
			Gdx.files.local("record" + i + ".json").delete();
		}
		restart();
	}

	/** Starts GMain again over whatever records are saved. */
	protected static void restart() {
		pay = new StandInPay();
		game = new GMain(pay) {
			@Override
			protected Batch createBatch() {
				return noBatch();
			}
		};
		game.create();
		game.resize(848, 480);
		tick(0.5f);
	}

	/** Runs the frames of the given time, as GMain's render does. */
	protected static void tick(float seconds) {
		for (float t = 0; t < seconds; t += 1 / 30f) {
			GStage.render(1 / 30f);
			GScreen.current.run();
		}
	}

	protected static Stage stage() {
		return GStage.getStage();
	}

	/** The topmost visible actor of that name, or null. */
	protected static Actor find(String name) {
		return find(stage().getRoot(), name);
	}

	private static Actor find(Group group, String name) {
		for (int i = group.getChildren().size - 1; i >= 0; i--) {
			Actor child = group.getChildren().get(i);
			if (!child.isVisible()) continue;
			if (child instanceof Group) {
				Actor found = find((Group) child, name);
				if (found != null) return found;
			}
			if (name.equals(child.getName())) return child;
		}
		return null;
	}

	/** Taps the middle of the named actor through the stage, then lets 1 s pass. */
	protected static void tap(String name) {
		Actor actor = find(name);
		if (actor == null) throw new AssertionError("no actor named " + name);
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tapAt(p.x, p.y);
	}

	/** Taps that stage point, then lets 1 s pass. */
	protected static void tapAt(float x, float y) {
		Vector2 s = stage().stageToScreenCoordinates(new Vector2(x, y));
		stage().touchDown((int) s.x, (int) s.y, 0, 0);
		stage().touchUp((int) s.x, (int) s.y, 0, 0);
		tick(1f);
	}
}
