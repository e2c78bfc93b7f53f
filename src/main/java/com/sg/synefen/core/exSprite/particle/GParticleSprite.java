/*
 * Actor that stores an effect file name as its actor name and never takes touches; it has no
 * drawing code of its own.
 */
package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * STAND-IN: the studio's .px particle renderer is not part of this source. This actor only marks
 * where a particle effect would play (its name is the effect file) and draws nothing.
 */
public class GParticleSprite extends Actor {

	public GParticleSprite(String effectFile) {
		setName(effectFile);
		setTouchable(Touchable.disabled);
	}
}
