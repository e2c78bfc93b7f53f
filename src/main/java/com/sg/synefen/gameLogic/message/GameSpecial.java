/*
 * Groups per-channel interface switches as static fields. Each starts at 0 or false, and nothing
 * in this class changes them.
 */
package com.sg.synefen.gameLogic.message;

/**
 * 渠道特殊开关（各渠道版本的界面差异），默认 0 / false。
 */
public class GameSpecial {
	/** 礼包按钮样式 0 取消按钮, 1/2 购买按钮加右上角关闭 */
	public static int button;
	/** 价格显示方式 0 图片, 2 文字 */
	public static int price;
	/** 文字价格的颜色和位置 */
	public static int priceBlur;
	/** 新礼包种类 0/1/2 */
	public static int giftType;
	/** 1 充值, 2 好礼 */
	public static int isCZorHH;
	public static boolean addgetRightTop;
	public static boolean autoPop;
	public static boolean delay;
	public static boolean hand;
	public static boolean hitAnyWhere;
	public static boolean isAddLB;
	public static boolean isShowNewLB;
	public static boolean isBANHAO;
	public static boolean isDXParent;
	public static boolean isLTParent;
	public static boolean isParent;
	public static boolean isFShowTurntable;
}
