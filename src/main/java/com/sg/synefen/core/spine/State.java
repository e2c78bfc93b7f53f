/*
 * Two-value enum: ordinal 0 is withwing and ordinal 1 is withoutwing.
 */
package com.sg.synefen.core.spine;

/**
 * 坐骑动画名：带翅膀 / 不带翅膀。
 */
public enum State {
	withwing, withoutwing
}
