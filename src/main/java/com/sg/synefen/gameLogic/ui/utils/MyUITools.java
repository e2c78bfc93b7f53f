/*
 * Static UI state and helpers shared by the menu screens. It holds asset lookup tables and text
 * colours, and the screen history that addScreen and back use for back navigation. Dialogs are
 * opened on a host group under the name "dialog" and closed from the top down. It also builds the
 * menu bar, which sends back to the screen and opens the shop. The mock leaderboard and random
 * names are loaded lazily from internal files, and places are computed by counting the entries
 * that score higher.
 */
package com.sg.synefen.gameLogic.ui.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.MyMenuBar;
import com.sg.synefen.gameLogic.ui.group.dialog.MyShopDialog;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.screen.MyInfernoMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyPropScreen;
import com.sg.synefen.gameLogic.ui.screen.MyRoleScreen;

import java.util.ArrayList;

/**
 * 界面公用表与工具：角色/坐骑/宠物/头像资源表、文字颜色、界面返回路径、排行榜名次与随机名字。
 */
public class MyUITools {

	/** 角色骨骼名，下标为角色 id；换装后的角色排在后5个（角色 id + 5），换装样子由 withwing 轨道给出 */
	public static String[] roleInset = { "renwu01", "renwu02", "renwu03", "renwu04", "renwu05",
			"renwu01", "renwu02", "renwu03", "renwu04", "renwu05" };
	/** 坐骑骨骼名，下标为坐骑 id */
	public static String[] mountInset = { "zuoqi1", "zuoqi2", "zuoqi3" };
	/** 宠物图片 id，下标为宠物种类（宠物 id / 6） */
	public static int[] petInset = { PAK_ASSETS.IMG_PET0, PAK_ASSETS.IMG_PET1, PAK_ASSETS.IMG_PET4, PAK_ASSETS.IMG_PET5, PAK_ASSETS.IMG_PET6, PAK_ASSETS.IMG_PET7 };
	/** 8 个可选头像的图片 id */
	public static int[] headRoleID = { PAK_ASSETS.IMG_CHARACTER1A, PAK_ASSETS.IMG_CHARACTER2A, PAK_ASSETS.IMG_CHARACTER3A, PAK_ASSETS.IMG_CHARACTER4A,
			PAK_ASSETS.IMG_CHARACTER5A, PAK_ASSETS.IMG_CHARACTER6A, PAK_ASSETS.IMG_CHARACTER7A, PAK_ASSETS.IMG_CHARACTER8A };
	/** 角色品阶底图 id，下标为进阶等级 */
	public static int[] roleLev = { PAK_ASSETS.IMG_CHARACTER109, PAK_ASSETS.IMG_CHARACTER11A, PAK_ASSETS.IMG_CHARACTER12A,
			PAK_ASSETS.IMG_CHARACTER13A, PAK_ASSETS.IMG_CHARACTER14A, PAK_ASSETS.IMG_CHARACTER15A };
	/** 角色名字图片 id，下标为角色 id */
	public static int[] roleName = { PAK_ASSETS.IMG_CHARACTER103, PAK_ASSETS.IMG_CHARACTER104, PAK_ASSETS.IMG_CHARACTER105, PAK_ASSETS.IMG_CHARACTER107, PAK_ASSETS.IMG_CHARACTER108 };

	/**
	 * Each int is packed RGBA8888, as libGDX's Color(int) constructor expects.
	 */
	public static Color color_text = new Color(0x6b3a1fff);
	public static Color color_text10 = new Color(0xffe15aff);
	public static Color color_text11 = new Color(0x8a4b20ff);
	public static Color color_price = new Color(0xfff200ff);

	/** 新手引导是否已走完（头像选择与教学进行中为 false） */
	public static boolean isTeachFinished = true;

	/**
	 * Keys for the history list; back() maps each one to a new screen of that type.
	 */
	public enum ScreenID {
		MyCover, MyDisplay, MyNoramlMap, MyInferno, MyProp, MyRole
	}

	/** 从封面到当前界面走过的菜单界面，当前界面在最后 */
	public static ArrayList<ScreenID> list_screen = new ArrayList<ScreenID>();

	/** 进入界面时登记；已在末尾（由返回回到它）则不重复登记 */
	public static void addScreen(ScreenID id) {
		// Only the last entry is checked for duplicates; for example, [MyCover, MyDisplay] +
		// MyDisplay stays the same, while + MyRole appends MyRole.
		if (list_screen.isEmpty() || list_screen.get(list_screen.size() - 1) != id) {
			list_screen.add(id);
		}
	}

	/** 返回：末尾是当前界面 own 的登记时去掉它，回到末尾的界面（没有则回封面） */
	public static void back(GScreen screen, ScreenID own) {
		// Example: the history [MyCover, MyDisplay, MyNoramlMap] and back from the map drops
		// MyNoramlMap and opens MyDisplay. Its addScreen finds MyDisplay already last and adds
		// nothing.
		if (!list_screen.isEmpty() && list_screen.get(list_screen.size() - 1) == own) {
			list_screen.remove(list_screen.size() - 1);
		}
		// An empty history sends back to the cover screen.
		ScreenID id = list_screen.isEmpty() ? ScreenID.MyCover : list_screen.get(list_screen.size() - 1);
		GScreen next;
		switch (id) {
		case MyDisplay:
			next = new MyDisplayScreen();
			break;
		case MyNoramlMap:
			next = new MyNormalMapScreen();
			break;
		case MyInferno:
			next = new MyInfernoMapScreen();
			break;
		case MyProp:
			next = new MyPropScreen();
			break;
		case MyRole:
			next = new MyRoleScreen();
			break;
		default:
			next = new MyCoverScreen();
			break;
		}
		screen.setScreen(next);
	}

	/** 在 host 上打开弹窗（名为 "dialog"，可叠开，返回时先关最上面的） */
	public static void openDialog(Group host, MyGroup dialog) {
		// The name "dialog" is what closeDialog and the map screens' findActor checks look for.
		dialog.setName("dialog");
		host.addActor(dialog);
	}

	/** 关掉 host 上最上面的弹窗，没有则返回 false */
	public static boolean closeDialog(Group host) {
		// Children are scanned from last to first because later children are drawn on top. For
		// example, if a prepare dialog and then a shop are open, the shop closes first.
		for (int i = host.getChildren().size - 1; i >= 0; i--) {
			Actor dialog = host.getChildren().get(i);
			if ("dialog".equals(dialog.getName())) {
				((MyGroup) dialog).free();
				// Only one dialog is closed per call, so each back press removes one layer.
				return true;
			}
		}
		return false;
	}

	/**
	 * 菜单界面的菜单栏：体力、金币、钻石在 host 上打开商城的体力(3)、金币(1)、钻石(2)入口；返回交给
	 * screen.exitAction(false)。
	 */
	public static MyMenuBar getMenuBar(final GScreen screen, final Group host) {
		MyMenuBar menuBar = new MyMenuBar() {
		};
		menuBar.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return pointer == 0;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String index = event.getTarget().getName();
				if (index == null)
					return;
				if (index.equals("back")) {
					// Back goes through the screen's own exitAction, so the cover screen's
					// double-press rule also applies to this button.
					screen.exitAction(false);
				} else if (index.equals("power")) {
					openDialog(host, new MyShopDialog(3));
				} else if (index.equals("gold")) {
					openDialog(host, new MyShopDialog(1));
				} else if (index.equals("diamond")) {
					openDialog(host, new MyShopDialog(2));
				}
			}
		});
		return menuBar;
	}

	/** 排行榜上的一名模拟玩家 */
	public static class Ranker {
		public String name;
		public long general;
		public long endless;
	}

	/**
	 * Null until the first getRankers call; after that the list is kept for the life of the
	 * process.
	 */
	private static ArrayList<Ranker> rankers;
	private static String[] names;

	/** data/ranking.txt：每行 名字、遨游模式总分、无尽模式最高分（制表符分隔），#开头为注释 */
	public static ArrayList<Ranker> getRankers() {
		// The file is read only once; later calls return the same list.
		if (rankers == null) {
			rankers = new ArrayList<Ranker>();
			for (String line : Gdx.files.internal("data/ranking.txt").readString("UTF-8").split("\n")) {
				// Trimming also removes the "\r" that CRLF files leave before each "\n".
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				// A line with fewer than three tab-separated fields throws
				// ArrayIndexOutOfBoundsException, and a non-numeric score throws
				// NumberFormatException; either one propagates from the first call.
				String[] s = line.split("\t");
				Ranker r = new Ranker();
				r.name = s[0];
				r.general = Long.parseLong(s[1]);
				r.endless = Long.parseLong(s[2]);
				rankers.add(r);
			}
		}
		return rankers;
	}

	/** 玩家遨游模式总分：各关最好成绩之和 */
	public static long getGeneralScore() {
		// A long accumulator keeps the sum of int level scores from overflowing.
		long score = 0;
		for (int s : MyData.gameData.getRankScore()) {
			score += s;
		}
		return score;
	}

	/** 遨游模式名次 = 1 + 总分高于玩家的模拟玩家数 */
	public static int getGeneralRanking() {
		long score = getGeneralScore();
		// Ties do not move the player down; for example, a score of 1000 against rankers with
		// 1200, 1000 and 800 gives place 2.
		int place = 1;
		for (Ranker r : getRankers()) {
			if (r.general > score)
				place++;
		}
		return place;
	}

	/** 无尽模式名次 = 1 + 最高分高于 score 的模拟玩家数 */
	public static int getEndlessRanking(long score) {
		int place = 1;
		for (Ranker r : getRankers()) {
			// As in normal mode, only strictly higher scores count; with an empty leaderboard the
			// place is 1.
			if (r.endless > score)
				place++;
		}
		return place;
	}

	/** 从 data/names.txt（每行一个）随机取一个名字 */
	public static String getMyName() {
		if (names == null) {
			// The regex strips whitespace around each line break, and trim removes it at both
			// ends, so the file's first and last lines carry no stray padding.
			names = Gdx.files.internal("data/names.txt").readString("UTF-8").trim().split("\\s*\n\\s*");
		}
		// MathUtils.random(int) includes both ends, so the index ranges from 0 to names.length -
		// 1.
		return names[MathUtils.random(names.length - 1)];
	}
}
