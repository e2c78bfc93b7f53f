/*
 * Builds UI particle actors. getUIp wraps an effect file name, and each create call makes a new
 * GParticleSprite at (x, y), adds it to the given group and returns it.
 */
package com.sg.synefen.core.assets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;

/**
 * 界面粒子：getUIp(id) 取 PAK_ASSETS.UIPARTICLE_NAME[id] 这种特效，create 把一个放进组里。
 */
public class MyParticleTools {

	public static UIParticle getUIp(int id) {
		return new UIParticle(PAK_ASSETS.UIPARTICLE_NAME[id]);
	}

	public static class UIParticle {
		private final String file;

		UIParticle(String file) {
			this.file = file;
		}

		public GParticleSprite create(float x, float y, Group group) {
			GParticleSprite particle = new GParticleSprite(file);
			particle.setPosition(x, y);
			group.addActor(particle);
			return particle;
		}
	}
}
