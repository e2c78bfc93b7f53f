package com.sg.synefen.gameLogic.data.game;

import java.time.LocalDate;
import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Json;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 游戏数据：存档（gameData, achieventData, dailyData, teach）、体力计时和关卡任务表。
 */
public class MyData {

	/** 每恢复一点体力的秒数 */
	public static final float POWER_TIME = 300;
	/** 距下一点体力恢复的秒数 */
	public static float runTime = POWER_TIME;

	/**
	 * Default objects exist before readRecords, so code that runs earlier sees fresh values.
	 * readRecords replaces these references, so an old reference kept across that call goes stale.
	 */
	public static GameData gameData = new GameData();
	public static MyAchieventData achieventData = new MyAchieventData();
	public static DailyData dailyData = new DailyData();
	public static Teach teach = new Teach();

	/** 遨游模式任务，按关卡编号（从 1 开始） */
	public static IntMap<GeneralModeTask> generalModeTaskData = new IntMap<>();
	/** 挑战模式任务，按关卡编号（从 1 开始） */
	public static IntMap<InfernoTask> infernoTaskData = new IntMap<>();

	/** 读取 data/ 下的全部数据表 */
	@SuppressWarnings("unchecked")
	public static void loadTables() {
		// Each table is a JSON array of objects whose fields match the class. The unchecked casts
		// rely on Json building an Array of the given element class.
		Json json = new Json();
		for (GeneralModeTask task : (Array<GeneralModeTask>) json.fromJson(Array.class, GeneralModeTask.class,
				Gdx.files.internal("data/rank.json"))) {
			// Keyed by the id field in the file, so a repeated id keeps the last row.
			generalModeTaskData.put(task.id, task);
		}
		for (InfernoTask task : (Array<InfernoTask>) json.fromJson(Array.class, InfernoTask.class,
				Gdx.files.internal("data/inferno.json"))) {
			infernoTaskData.put(task.id, task);
		}
		// These two replace their lists outright, so a list index equals the row's position in the
		// file.
		MyCharacter.roleData = json.fromJson(Array.class, MyCharacter.class, Gdx.files.internal("data/role.json"));
		MyMount.mountData = json.fromJson(Array.class, MyMount.class, Gdx.files.internal("data/mount.json"));
		for (MyLuck luck : (Array<MyLuck>) json.fromJson(Array.class, MyLuck.class,
				Gdx.files.internal("data/luck.json"))) {
			MyLuck.luckData.put(luck.getId(), luck);
		}
		for (MyOpenWish.WishData wish : (Array<MyOpenWish.WishData>) json.fromJson(Array.class,
				MyOpenWish.WishData.class, Gdx.files.internal("data/wish.json"))) {
			MyOpenWish.openWish.put(wish.id, wish);
		}
	}

	/** 读回全部存档；新的一天重置每日数据、每日转盘和免费抽奖 */
	public static void readRecords() {
		// 没有存档的槽位用初始值
		GameData game = GRecord.readRecord(0, GameData.class);
		// A slot read as null falls back to a new object with field defaults, such as power 10 and
		// only role 0 owned.
		gameData = game != null ? game : new GameData();
		MyAchieventData achievent = GRecord.readRecord(1, MyAchieventData.class);
		achieventData = achievent != null ? achievent : new MyAchieventData();
		DailyData daily = GRecord.readRecord(2, DailyData.class);
		dailyData = daily != null ? daily : new DailyData();
		Teach t = GRecord.readRecord(3, Teach.class);
		teach = t != null ? t : new Teach();
		// newDay already clears the daily counters and saves slot 2. The two turntable counters
		// live in GameData, so they are reset here and slot 0 is saved.
		if (dailyData.newDay()) {
			gameData.dailyShowTurntable = 0;
			gameData.moonFreeTurntable = 0;
			GRecord.writeRecord(0, gameData);
		}
		// Rankings are computed last because the endless ranking depends on the loaded max score.
		MyGamePlayData.generalRanking = MyUITools.getGeneralRanking();
		MyGamePlayData.endlessRanking = MyUITools.getEndlessRanking(gameData.getMaxScore());
	}

	/** 存档槽位 0 */
	public static class GameData {
		private int gold;
		private int diamond;
		/**
		 * Starts at the cap of 10 that the timed refill in GMain.render works up to.
		 */
		private int power = 10;
		private int item_relay;
		private int item_openfly;
		private int item_shield;
		private int item_deathFly;
		private int roleFrag;

		/**
		 * One flag per role, indexed by role id; only role 0 is owned at start.
		 */
		private boolean[] rolePurchased = { true, false, false, false, false };
		private boolean[] roleDressed = new boolean[5];
		/**
		 * Per-role values sized for five roles, matching rolePurchased.
		 */
		private int[] roleAdvance = new int[5];
		private int roleSelectId;
		private boolean[] mountPurchased = new boolean[3];
		/**
		 * -1 means nothing is selected; the same holds for petSelectId.
		 */
		private int mountSelectId = -1;
		private int petSelectId = -1;
		private ArrayList<Integer> magicHave = new ArrayList<>();
		private int magicSize;

		/** 遨游模式 10 关的星数和最高分 */
		private int[] rankStar = new int[10];
		private int[] rankScore = new int[10];
		/** 挑战模式 5 关的星数和通关标记（1 已通关，开启下一关） */
		private int[] infernoStar = new int[5];
		private int[] infernoOpen = new int[5];
		private int maxScore;
		private int maxDistance;

		/**
		 * All settings start on; GSound checks music and sound before every play.
		 */
		private boolean music = true;
		private boolean sound = true;
		private boolean showButton = true;
		private boolean fluency = true;
		private boolean operation = true;

		/**
		 * readRecords resets the first two on a new day. moonTurntable is never reset there and
		 * grows by one for each paid purchase.
		 */
		private int dailyShowTurntable;
		private int moonFreeTurntable;
		private int moonTurntable;
		private int bossEndLessBallNum;
		/** 充值返利各档是否已领取 */
		private boolean[] fanliGet = new boolean[4];
		/** 暑假活动收集的四个字 */
		private int[] fontShujia = new int[4];
		private int fontReward;

		private int reviveNum;
		private boolean getFreebirth;
		private boolean getTYLB;
		private boolean getHDLB;
		private boolean updataJCHD;
		/** 累计消费（元） */
		private float spendRMB;
		private boolean buyWeek;
		private boolean buyMonth;
		private int weekTime;
		private int monthTime;
		private int playerHeadId;
		private String playerName;

		public int getGold() {
			return gold;
		}

		public void addGold(int num) {
			// No bounds are checked: a negative num spends, and the total can go below zero or
			// overflow. The other add methods behave the same way.
			gold += num;
		}

		public void addGolds(int num) {
			gold += num;
		}

		public int getDiamond() {
			return diamond;
		}

		public void addDiamond(int num) {
			diamond += num;
		}

		public void addDiamonds(int num) {
			diamond += num;
		}

		public int getPower() {
			return power;
		}

		public void addPower(int num) {
			// No cap is applied here; the limit of 10 applies only to the timed refill, so other
			// callers can push power above it.
			power += num;
		}

		public void addPowers(int num) {
			power += num;
		}

		public int getItem_relay() {
			return item_relay;
		}

		public void addItemRelay(int num) {
			item_relay += num;
		}

		public void addItemRelays(int num) {
			item_relay += num;
		}

		public int getItem_openfly() {
			return item_openfly;
		}

		public void addItemOpenFly(int num) {
			item_openfly += num;
		}

		public void addItemOpenFlys(int num) {
			item_openfly += num;
		}

		public int getItem_shield() {
			return item_shield;
		}

		public void addItemShield(int num) {
			item_shield += num;
		}

		public void addItemShields(int num) {
			item_shield += num;
		}

		public int getItem_deathFly() {
			return item_deathFly;
		}

		public void addItemDeathFly(int num) {
			item_deathFly += num;
		}

		public void addItemDeathFlys(int num) {
			item_deathFly += num;
		}

		public void addRoleFrag(int num) {
			roleFrag += num;
		}

		/**
		 * Array getters return the live arrays, so writes through them become part of the saved
		 * data the next time slot 0 is written.
		 */
		public boolean[] getRolePurchased() {
			return rolePurchased;
		}

		public boolean[] getRoleDressed() {
			return roleDressed;
		}

		public int[] getRoleAdvance() {
			return roleAdvance;
		}

		public int getRoleSelectId() {
			return roleSelectId;
		}

		public void setRoleSelectId(int roleSelectId) {
			this.roleSelectId = roleSelectId;
		}

		public boolean[] getMountPurchased() {
			return mountPurchased;
		}

		public int getMountSelectId() {
			return mountSelectId;
		}

		public int getPetSelectId() {
			return petSelectId;
		}

		public ArrayList<Integer> getMagicHave() {
			return magicHave;
		}

		public int getMagicSize() {
			return magicSize;
		}

		public void setMagicSize(int magicSize) {
			this.magicSize = magicSize;
		}

		public int[] getRankStar() {
			return rankStar;
		}

		public int[] getRankScore() {
			return rankScore;
		}

		public int[] getInfernoStar() {
			return infernoStar;
		}

		public int[] getInfernoOpen() {
			return infernoOpen;
		}

		public int getMaxScore() {
			return maxScore;
		}

		public void setMaxScore(int maxScore) {
			this.maxScore = maxScore;
		}

		public int getMaxDistance() {
			return maxDistance;
		}

		public void setMaxDistance(int maxDistance) {
			this.maxDistance = maxDistance;
		}

		public boolean isMusic() {
			return music;
		}

		public void setMusic(boolean music) {
			this.music = music;
		}

		public boolean isSound() {
			return sound;
		}

		public void setSound(boolean sound) {
			this.sound = sound;
		}

		public boolean isShowButton() {
			return showButton;
		}

		public void setShowButton(boolean showButton) {
			this.showButton = showButton;
		}

		public boolean isFluency() {
			return fluency;
		}

		public void setFluency(boolean fluency) {
			this.fluency = fluency;
		}

		public boolean isOperation() {
			return operation;
		}

		public void setOperation(boolean operation) {
			this.operation = operation;
		}

		public int getDailyShowTurntable() {
			return dailyShowTurntable;
		}

		public void setDailyShowTurntable(int dailyShowTurntable) {
			this.dailyShowTurntable = dailyShowTurntable;
		}

		public int getMoonFreeTurntable() {
			return moonFreeTurntable;
		}

		public void setMoonFreeTurntable(int moonFreeTurntable) {
			this.moonFreeTurntable = moonFreeTurntable;
		}

		public int getMoonTurntable() {
			return moonTurntable;
		}

		public void setMoonTurntable(int moonTurntable) {
			this.moonTurntable = moonTurntable;
		}

		public int getBossEndLessBallNum() {
			return bossEndLessBallNum;
		}

		public boolean[] getFanliGet() {
			return fanliGet;
		}

		public int[] getFontShujia() {
			return fontShujia;
		}

		public int getFontReward() {
			return fontReward;
		}

		public void setFontReward(int fontReward) {
			this.fontReward = fontReward;
		}

		public int getReviveNum() {
			return reviveNum;
		}

		public void setReviveNum(int reviveNum) {
			this.reviveNum = reviveNum;
		}

		public boolean isGetFreebirth() {
			return getFreebirth;
		}

		public void setGetFreebirth(boolean getFreebirth) {
			this.getFreebirth = getFreebirth;
		}

		public boolean isGetTYLB() {
			return getTYLB;
		}

		public void setGetTYLB(boolean getTYLB) {
			this.getTYLB = getTYLB;
		}

		public void setGetHDLB(boolean getHDLB) {
			this.getHDLB = getHDLB;
		}

		public boolean isUpdataJCHD() {
			return updataJCHD;
		}

		public void setUpdataJCHD(boolean updataJCHD) {
			this.updataJCHD = updataJCHD;
		}

		public float getSpendRMB() {
			return spendRMB;
		}

		public void addSpendRMB(float num) {
			// Prices from GMessage.getPrice are summed as floats, so repeated 0.1 amounts can pick
			// up rounding error.
			spendRMB += num;
		}

		public void setBuyWeek(boolean buyWeek) {
			this.buyWeek = buyWeek;
		}

		public void setBuyMonth(boolean buyMonth) {
			this.buyMonth = buyMonth;
		}

		public void setWeekTime(int weekTime) {
			this.weekTime = weekTime;
		}

		public void setMonthTime(int monthTime) {
			this.monthTime = monthTime;
		}

		public void setPlayerHeadId(int playerHeadId) {
			this.playerHeadId = playerHeadId;
		}

		public String getPlayerName() {
			return playerName;
		}

		public void setPlayerName(String playerName) {
			this.playerName = playerName;
		}
	}

	/** 存档槽位 2：每日各模式完成次数，换日清零 */
	public static class DailyData {
		private String date;
		private int normalNum;
		private int endlessNum;
		private int infernoNum;

		/** 日期变了就清零并记下今天，返回是否换了日 */
		boolean newDay() {
			// LocalDate.toString gives ISO year-month-day text, so equal strings mean the same
			// calendar day. A null date on a fresh object always counts as a new day.
			String today = LocalDate.now().toString();
			if (today.equals(date)) {
				return false;
			}
			date = today;
			normalNum = 0;
			endlessNum = 0;
			infernoNum = 0;
			// Saved at once, so the reset survives a restart even if no add follows.
			GRecord.writeRecord(2, this);
			return true;
		}

		public void addNormalNum(int num) {
			// The day is checked before adding, so a count left from yesterday is cleared instead
			// of added to. Each add then saves slot 2.
			newDay();
			normalNum += num;
			GRecord.writeRecord(2, this);
		}

		public void addEndlessNum(int num) {
			newDay();
			endlessNum += num;
			GRecord.writeRecord(2, this);
		}

		public void addInfernoNum(int num) {
			newDay();
			infernoNum += num;
			GRecord.writeRecord(2, this);
		}

		public int getNormalNum() {
			return normalNum;
		}

		public int getEndlessNum() {
			return endlessNum;
		}

		public int getInfernoNum() {
			return infernoNum;
		}
	}

	/** 存档槽位 3：新手引导 */
	public static class Teach {
		/** 是否已玩过第一局 */
		private boolean playGame;

		public boolean isPlayGame() {
			return playGame;
		}

		/**
		 * Not saved here; callers must write slot 3 to keep the change.
		 */
		public void setPlayGame(boolean playGame) {
			this.playGame = playGame;
		}

		/** 在 (x, y) 显示上下浮动的手指，下一次点击时移除 */
		public void teach(float x, float y) {
			// Anchor 4 centres the hand on (x, y). It bobs 10 px down and back, taking 0.3 s each
			// way with sine easing.
			final MyImage hand = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG016, x, y, 4, Touchable.disabled);
			hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 10, .3f, Interpolation.sine),
					Actions.moveBy(0, -10, .3f, Interpolation.sine))));
			GStage.addToLayer(GLayer.top, hand);
			// A stage capture listener sees the touch before any actor does, so a tap anywhere
			// removes the hand.
			GStage.getStage().addCaptureListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					hand.remove();
					GStage.getStage().removeCaptureListener(this);
					// Returning false leaves the touch unhandled, so the tapped actor still
					// receives it. The listener removes itself, so only the first tap acts.
					return false;
				}
			});
		}
	}

	/** 遨游模式关卡任务（data/rank.json） */
	public static class GeneralModeTask {
		/**
		 * id is the key in generalModeTaskData; Json fills every field from rank.json.
		 */
		private int id;
		/** 关卡长度（米） */
		private int length;
		/** 分数任务的基础分 */
		private int score;
		/** 第三个任务 */
		private MyConstant.TaskType type;
		/**
		 * Goal of the third task, in the unit of its TaskType.
		 */
		private int target;

		public int getLength() {
			return length;
		}

		/**
		 * This is the only setter. Changing length alters the shared table entry, so every later
		 * read of that level sees the new value.
		 */
		public void setLength(int length) {
			this.length = length;
		}

		public int getScore() {
			return score;
		}

		public MyConstant.TaskType getType() {
			return type;
		}

		public int getTarget() {
			return target;
		}
	}

	/** 挑战模式关卡任务（data/inferno.json）：固定出战阵容、三个任务、两种奖励和剧情 */
	public static class InfernoTask {
		/**
		 * id is the key in infernoTaskData; every field is read from inferno.json and none has a
		 * setter.
		 */
		private int id;
		private MyConstant.PlayMode playMode;
		private int roleID;
		/** -1 无坐骑 */
		private int mountID;
		/** -1 无宠物 */
		private int petID;
		/** 关卡长度（米） */
		private int length;
		private MyConstant.TaskType taskType1;
		private int target1;
		private MyConstant.TaskType taskType2;
		private int target2;
		private MyConstant.TaskType taskType3;
		private int target3;
		/**
		 * Two rewards, each a MyReward.reward kind paired with its count.
		 */
		private MyReward.reward rewardType1;
		private int rewardNum1;
		private MyReward.reward rewardType2;
		private int rewardNum2;
		/**
		 * Json leaves this null when the entry has no plotData.
		 */
		private PlotData plotData;

		public MyConstant.PlayMode getPlayMode() {
			return playMode;
		}

		public int getRoleID() {
			return roleID;
		}

		public int getMountID() {
			return mountID;
		}

		public int getPetID() {
			return petID;
		}

		public int getLength() {
			return length;
		}

		public MyConstant.TaskType getTaskType1() {
			return taskType1;
		}

		public int getTarget1() {
			return target1;
		}

		public MyConstant.TaskType getTaskType2() {
			return taskType2;
		}

		public int getTarget2() {
			return target2;
		}

		public MyConstant.TaskType getTaskType3() {
			return taskType3;
		}

		public int getTarget3() {
			return target3;
		}

		public MyReward.reward getRewardType1() {
			return rewardType1;
		}

		public int getRewardNum1() {
			return rewardNum1;
		}

		public MyReward.reward getRewardType2() {
			return rewardType2;
		}

		public int getRewardNum2() {
			return rewardNum2;
		}

		public PlotData getPlotData() {
			return plotData;
		}
	}

	/** 挑战关卡开场剧情 */
	public static class PlotData {
		public PlotElement[] plotElement;
	}

	/** 剧情的一句：imgtype 0 角色（imgname 为角色编号）否则宠物（宠物编号），weizhi 0 左 1 右 */
	public static class PlotElement {
		/**
		 * Byte fields are read from JSON numbers; imgname is a string even when it holds a number.
		 */
		public byte imgtype;
		public String imgname;
		public byte weizhi;
		public String name;
		public String font;
	}
}
