/*
 * Shows a short notice on the GLayer.most layer. A base image, a black label and a particle burst
 * all share the point (424, y). The notice stays for three seconds, then fades out, and is then
 * torn down. The fade and the cleanup both run as one action sequence on the label's group, so
 * that sequence also frees the separate particle group.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;

public class MyHit {
	public static void hint(String hintContent,Color color,float y) {
		GGroupEx hintGroup = new GGroupEx();
		Label hintLabel = new Label(hintContent, new Label.LabelStyle(MyAssets.font, Color.BLACK));
		MyImage base = new MyImage(PAK_ASSETS.IMG_NOTICE2, 424f, y, 4);
		// Subtracting half the label's width and height centers the text on (424, y), the same
		// point the base image and the particles use.
		hintLabel.setPosition(424f-hintLabel.getWidth()*0.5f,y-hintLabel.getHeight()*0.5f);
		hintGroup.addActor(base);
		hintGroup.addActor(hintLabel);
		
		GEffectGroup gEffectGroup = new GEffectGroup();	
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_CHENGJIU_JIESSUO).create(424f, y, gEffectGroup);		
		GStage.addToLayer(GLayer.most, hintGroup);
		GStage.addToLayer(GLayer.most, gEffectGroup);

		Action delay = Actions.delay(3);
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			// 每条提示各自淡出
			private float alpha = 1f;
			@Override
			public boolean run(float delta, Actor actor) {				
				if(alpha >= 1) {
					alpha = 1;
				}
				hintGroup.setColor(1, 1, 1, alpha);
				alpha -= 0.1;
				return true;
			}
		});
		Action delay1 = Actions.delay(0.04f);
		// Eleven steps 0.04 s apart take alpha from 1 down to about 0, which is roughly 0.44 s of
		// fading.
		Action changeAlpha = Actions.repeat(11,Actions.sequence(action, delay1));
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Runs after the fade. Detaching the group, freeing the particles and clearing the
				// children together end the notice.
				hintGroup.remove();
				gEffectGroup.free();
				hintGroup.clear();
				return true;
			}
		});
		SequenceAction show = Actions.sequence(delay,changeAlpha,remove);
		hintGroup.addAction(show);
	}
}
