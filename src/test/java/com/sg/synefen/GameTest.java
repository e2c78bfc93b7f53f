/*
 * Boots the whole game on libGDX's headless backend so tests can drive it through real stage
 * input. A static block sets up the application, an 848x480 graphics object and a GL20 proxy whose
 * every call returns a zero value. restart then builds a new GMain whose batch keeps colour and
 * matrices but draws nothing. Time moves only through tick, which steps GStage and the current
 * GScreen in 1/30 s frames. Input goes through press, tap and drag, which turn stage points into
 * screen coordinates and feed them to the Stage. Static game state outlives each test, so
 * resetStatics puts it back afterwards.
 */
package com.sg.synefen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.charging.PayInterface;
import com.sg.synefen.core.charging.StandInPay;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.group.ChongZhi;
import com.sg.synefen.gameLogic.ui.group.MyTeach;
import com.sg.synefen.gameLogic.ui.group.ShuJiaFont;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.screen.MyLuckyDrawScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MySettlementScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Test harness: GMain started on the headless backend with a Batch that draws nothing, as the
 * launcher starts it; taps go through the stage to the actor that is hit.
 */
public abstract class GameTest {
	/**
	 * Replaced on every restart. The PayInterface made by sent() reads this field at each call, so
	 * it always forwards to the current instance.
	 */
	protected static StandInPay pay;
	/**
	 * Tests call render on it directly only where GMain's own render is needed; tick drives frames
	 * without it.
	 */
	protected static GMain game;

	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate tells the headless backend not to render. The listener is empty anyway,
		// and game frames come only from tick.
		config.updatesPerSecond = -1;
		// Built once per JVM by this static initializer and shared by every test class. It is kept
		// only for its effect on the Gdx statics such as Gdx.files; the game itself is the GMain
		// made in restart.
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		// Fixed at 848x480, the same size restart passes to resize, so the fixed tap points in the
		// tests refer to this layout.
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
		// Every GL call gets zero, false or null from zero(), so texture and shader code runs with
		// no GPU; handles such as generated texture ids all come back 0.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class },
				(proxy, method, args) -> zero(method.getReturnType()));
	}

	/**
	 * Only boolean, float, int and long get a primitive zero; every other return type, void
	 * included, gets null.
	 */
	private static Object zero(Class<?> type) {
		if (type == boolean.class) return false;
		if (type == float.class) return 0f;
		if (type == int.class) return 0;
		if (type == long.class) return 0L;
		return null;
	}

	/**
	 * Keeps only the state callers read back. Colour, transform and projection are held so that
	 * scene2d code which saves and later restores them sees its own values. Every draw call falls
	 * through to zero().
	 */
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
						// Both setColor overloads are handled: one Color, or four floats in r, g,
						// b, a order.
						if (args.length == 1) color.set((Color) args[0]);
						else color.set((float) args[0], (float) args[1], (float) args[2], (float) args[3]);
						return null;
					case "setTransformMatrix":
						// Copies into the kept matrix, so a later getTransformMatrix returns what
						// a group set before drawing its children. setProjectionMatrix is not
						// stored, so getProjectionMatrix always returns the identity it started
						// as.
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
		// Deleting slots 0 to 3 before restart means GMain.create finds no record and takes the
		// first-start path, the head dialog that GMainTest and DialogTest tap through.
		for (int i = 0; i < 4; i++) {
			Gdx.files.local("record" + i + ".json").delete();
		}
		restart();
	}

	/** Starts GMain again over whatever records are saved. */
	protected static void restart() {
		// A fresh StandInPay on each start, so a paid state set with setPaid does not carry into
		// the next run.
		pay = new StandInPay();
		// createBatch is overridden so GMain draws into noBatch rather than any batch of its own.
		game = new GMain(pay) {
			@Override
			protected Batch createBatch() {
				return noBatch();
			}
		};
		game.create();
		// create and then resize, in the order a launcher calls them.
		game.resize(848, 480);
		// Half a second of frames lets the first screen finish opening before a test looks for
		// actors.
		tick(0.5f);
	}

	/** Runs the frames of the given time, as GMain's render does. */
	protected static void tick(float seconds) {
		// tick(1) runs about 30 frames of 1/30 s. Because t is a float sum, the frame at an exact
		// multiple may or may not run.
		for (float t = 0; t < seconds; t += 1 / 30f) {
			// The stage is stepped before the screen, and GScreen.current is read again every
			// frame, so a screen switched during the stage step is the one that runs.
			GStage.render(1 / 30f);
			GScreen.current.run();
		}
	}

	protected static Stage stage() {
		return GStage.getStage();
	}

	/** Sets back the statics that GMain does not reset and the tests or the runs they start change. */
	@AfterEach
	void resetStatics() {
		// These GameSpecial flags decide which gift buttons and panels the cover shows, and
		// GiftTest and PanelTest set them. restart never clears them, so this reset is what keeps
		// one test's flags from reaching the next.
		GameSpecial.autoPop = GameSpecial.isAddLB = GameSpecial.isShowNewLB = GameSpecial.isBANHAO = false;
		GameSpecial.isLTParent = GameSpecial.isParent = false;
		GameSpecial.isCZorHH = GameSpecial.giftType = 0;
		MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
		MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
		MyGamePlayData.generalModeRankID = MyGamePlayData.infernoRankID = 1;
		MyGamePlayData.endLessWishId = -1;
		MyGamePlayData.role = null;
		MyGamePlayData.role_playId = MyGamePlayData.distance = MyGamePlayData.baoXiangNum = 0;
		MyGamePlayData.finishNum = MyGamePlayData.indexRankRun = 0;
		MyGamePlayData.isRankOver = MyGamePlayData.isReBegin = false;
		MyData.runTime = MyData.POWER_TIME;
		MyUITools.list_screen.clear();
		MyUITools.isTeachFinished = true;
		MyTeach.isShowJump = MyTeach.isShowSquat = false;
		MyRank.revive = null;
		MyDisplayScreen.screenID = 0;
		MyCoverScreen.isCanback = MyCoverScreen.isShowCZLB = false;
		MyNormalMapScreen.isCanMove = true;
		MyLuckyDrawScreen.backID = MySettlementScreen.buyRoleID = -1;
		ChongZhi.chongzhiY = 0;
		ShuJiaFont.shujiafontY = 0;
	}

	/** The actors under group, parents before children; with visibleOnly, hidden ones and all under them left out. */
	protected static List<Actor> descendants(Group group, boolean visibleOnly) {
		// Depth-first preorder: a group comes before its children and after its earlier siblings,
		// so later entries are drawn later.
		List<Actor> actors = new ArrayList<>();
		for (Actor child : group.getChildren()) {
			// Skipping a hidden group drops its whole subtree, just as scene2d neither draws nor
			// hits the children of an invisible parent.
			if (visibleOnly && !child.isVisible()) continue;
			actors.add(child);
			if (child instanceof Group) actors.addAll(descendants((Group) child, visibleOnly));
		}
		return actors;
	}

	/** The topmost visible actor of that name, or null. */
	protected static Actor find(String name) {
		List<Actor> visible = descendants(stage().getRoot(), true);
		// Scanning from the end picks the actor drawn last, the one on top when several share a
		// name.
		for (int i = visible.size() - 1; i >= 0; i--)
			if (name.equals(visible.get(i).getName())) return visible.get(i);
		return null;
	}

	@SuppressWarnings("unchecked")
	protected static <T extends Actor> T first(Group group, Class<T> type) {
		// Unlike find, this includes hidden actors. It returns the first match in preorder, so an
		// outer instance wins over a nested one.
		for (Actor actor : descendants(group, false))
			if (type.isInstance(actor)) return (T) actor;
		return null;
	}

	protected static <T extends Actor> T onLayer(GLayer layer, Class<T> type) {
		return first(GStage.getLayer(layer), type);
	}

	/** Number of visible images on the stage drawn with that image id. */
	protected static int images(int id) throws Exception {
		// MyImage keeps its region in a private field named region, which is read reflectively
		// here.
		Field f = MyImage.class.getDeclaredField("region");
		f.setAccessible(true);
		TextureRegion region = MyAssetsTools.getRegion(id);
		int n = 0;
		for (Actor a : descendants(stage().getRoot(), true))
			if (a instanceof MyImage && f.get(a) == region) n++;
		return n;
	}

	/** Texts of the Labels under group (see descendants). */
	protected static List<String> labelTexts(Group group, boolean visibleOnly) {
		List<String> texts = new ArrayList<>();
		for (Actor actor : descendants(group, visibleOnly))
			if (actor instanceof Label) texts.add(((Label) actor).getText().toString());
		return texts;
	}

	/** Whether a visible Label shows text holding that string. */
	protected static boolean shows(String text) {
		// Substring match, so a short text also matches any longer label that contains it.
		return labelTexts(stage().getRoot(), true).stream().anyMatch(shown -> shown.contains(text));
	}

	/** Text of the newest MyHit hint on GLayer.most, or null. */
	protected static String lastHint() {
		// Any Group on GLayer.most counts, not only MyHit. A group with no Label is passed over
		// and the search goes on to earlier children; null comes back only when no group there
		// holds a Label.
		Group most = GStage.getLayer(GLayer.most);
		for (int i = most.getChildren().size - 1; i >= 0; i--)
			if (most.getChildren().get(i) instanceof Group)
				for (Actor actor : ((Group) most.getChildren().get(i)).getChildren())
					if (actor instanceof Label) return ((Label) actor).getText().toString();
		return null;
	}

	/** Opens the cover of a player who has chosen a head, having or not having seen today's turntable. */
	protected static void cover(boolean turntableShown) {
		// Both values are set before the screen is built, because the cover acts on them when it
		// opens. With 0 the turntable comes up and the flag becomes 1, as TurntableTest's
		// cover(false) checks.
		MyData.gameData.setPlayerName("你");
		MyData.gameData.setDailyShowTurntable(turntableShown ? 1 : 0);
		GScreen.current.setScreen(new MyCoverScreen());
		tick(1);
	}

	/** Opens a story run (rank 1 unless set) past its first-play teaching, and lets it start. */
	protected static void startRun() {
		// Marking the game as played keeps the teaching prompts out. RunTest's first-play test
		// opens MyRank without this and gets them.
		MyData.teach.setPlayGame(true);
		GScreen.current.setScreen(new MyRank());
		tick(3.2f);
	}

	protected static MyData.GameData gameData() {
		return MyData.gameData;
	}

	/** Gold, diamonds and items held, summed. */
	protected static int goods() {
		// Power is not counted. Any grant of these raises the sum, so one before-and-after number
		// shows that nothing was given (GiftTest) or that an exact total was added (GMessageTest's
		// 200 + 5000 + 5 + 10 + 5).
		MyData.GameData d = MyData.gameData;
		return d.getGold() + d.getDiamond() + d.getItem_shield() + d.getItem_openfly() + d.getItem_deathFly()
				+ d.getItem_relay();
	}

	/** Billing points sent from now on (still answered by the stand-in). */
	protected static List<Integer> sent() {
		List<Integer> ids = new ArrayList<>();
		// Replaces the static GMain.payInter. Each id is recorded and then forwarded to the
		// current pay, so paid and unpaid answers stay as the test set them with setPaid.
		GMain.payInter = new PayInterface() {
			@Override
			public void pay(int id) {
				ids.add(id);
				pay.pay(id);
			}

			@Override
			public void updataPlayer() {
				pay.updataPlayer();
			}
		};
		return ids;
	}

	/** The middle of that actor in stage coordinates. */
	protected static Vector2 middle(Actor actor) {
		// Conversion goes through every parent transform, so it works for actors inside moved or
		// scaled groups.
		return actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
	}

	/** Taps the middle of the named actor through the stage, then lets 1 s pass. */
	protected static void tap(String name) {
		press(name);
		tick(1f);
	}

	/** Taps the middle of the named actor through the stage and lets no time pass. */
	protected static void press(String name) {
		Actor actor = find(name);
		// A missing or hidden actor fails the test here rather than tapping an empty point.
		if (actor == null) throw new AssertionError("no actor named " + name);
		Vector2 p = middle(actor);
		pressAt(p.x, p.y);
	}

	/** Taps that stage point, then lets 1 s pass. */
	protected static void tapAt(float x, float y) {
		pressAt(x, y);
		tick(1f);
	}

	/** Taps that stage point and lets no time pass. */
	protected static void pressAt(float x, float y) {
		// Screen y runs down and stage y runs up, so the point is turned into screen coordinates.
		// The stage converts it back and hit-tests it.
		Vector2 s = stage().stageToScreenCoordinates(new Vector2(x, y));
		// Down and up at the same point, pointer 0 and button 0, with no frame between them, make
		// a click that never leaves the tap square.
		stage().touchDown((int) s.x, (int) s.y, 0, 0);
		stage().touchUp((int) s.x, (int) s.y, 0, 0);
	}

	/** Drags from that stage point by (dx, dy), in ten moves, then lets 1 s pass. */
	protected static void dragAt(float x, float y, float dx, float dy) {
		Vector2 from = stage().stageToScreenCoordinates(new Vector2(x, y));
		Vector2 to = stage().stageToScreenCoordinates(new Vector2(x + dx, y + dy));
		stage().touchDown((int) from.x, (int) from.y, 0, 0);
		// Ten evenly spaced drag events let drag listeners follow the motion; for dy = -200 each
		// event moves 20 units.
		for (int i = 1; i <= 10; i++)
			stage().touchDragged((int) (from.x + (to.x - from.x) * i / 10), (int) (from.y + (to.y - from.y) * i / 10), 0);
		// The release is at the end point, so a long drag does not also count as a tap on where it
		// began.
		stage().touchUp((int) to.x, (int) to.y, 0, 0);
		tick(1);
	}
}
