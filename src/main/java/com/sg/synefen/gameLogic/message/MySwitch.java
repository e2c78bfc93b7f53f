package com.sg.synefen.gameLogic.message;

/**
 * 版本开关，默认 0。
 */
public class MySwitch {
	/** 版本方案 A 的编号 */
	public static int isCaseA;
	/** 一分钱测试 */
	public static int isYiFen;
}
