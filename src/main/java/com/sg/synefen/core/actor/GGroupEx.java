package com.sg.synefen.core.actor;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 引擎的通用组。
 */
public class GGroupEx extends Group {
}
