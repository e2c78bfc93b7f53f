/*
 * Constant order is the order GStage adds the layer groups, so later constants draw on top of
 * earlier ones.
 */
package com.sg.synefen.core.util;

/**
 * 舞台图层，按此顺序绘制；map 与 sprite 为游戏世界层，可暂停。
 */
public enum GLayer {
	bottom, map, sprite, top, most
}
