/*
 * Holds the static state one run shares across screens: the chosen mode and rank, the live runner,
 * the run's counters and the flags that settlement reads. MyRank.init clears most counters before
 * each run, and the end-of-run and settlement code read them afterwards.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.gameLogic.playScene.MyRole;

/**
 * 一局游戏共用的状态。
 */
public class MyGamePlayData {
	/** 弹窗下的半透明遮罩色 */
	public static Color mengBanColor = new Color(0, 0, 0, 0.7f);

	/**
	 * Decides which task table MyRank.init reads and which settlement screen MyRank.toSettlement
	 * opens.
	 */
	public static MyConstant.ModeType modeType = MyConstant.ModeType.GourdLegend;
	public static MyConstant.PlayMode playMode = MyConstant.PlayMode.GeneralMode;
	/** 遨游模式关卡，从 1 开始 */
	public static int generalModeRankID = 1;
	/** 挑战模式关卡，从 1 开始 */
	public static int infernoRankID = 1;

	public static MyRole role;
	/** 本局出战角色 */
	public static int role_playId;

	/** 本局跑过的米数 */
	public static int distance;
	/** 无尽模式本局获得的宝箱数 */
	public static int baoXiangNum;
	/** 挑战模式完成的任务数 */
	public static int finishNum;
	public static int indexRankRun;
	/** 是否通关 */
	public static boolean isRankOver;
	/** 结算后重新开始本关 */
	public static boolean isReBegin;
	/** 无尽模式开局祝福，-1 没有 */
	public static byte endLessWishId = -1;

	/** 排行榜名次 */
	public static int generalRanking;
	public static int endlessRanking;
}
