/*
 * Plays a scripted dialogue, one plot element at a time, over a half-transparent black full-screen
 * mask. When the script ends it hands control to the subclass through change(). Taps raise index,
 * act() moves playIndex one step toward it and sets isPlay, and runplot() then rebuilds the inner
 * group for the element at playIndex. Because playIndex starts at -1 and index at 0, the first
 * act() shows element 0 without a tap.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public abstract class MyInfernoPlot extends GGroupEx {

	private MyData.PlotData plotData;
	private GGroupEx groupEx;
	private byte playIndex;
	private byte index;
	private boolean isPlay;

	public MyInfernoPlot(MyData.PlotData plotData) {
		this.plotData = plotData;

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(new Color(0, 0, 0, .5f));
		addActor(mengban);

		groupEx = new GGroupEx();
		addActor(groupEx);

		index = 0;
		playIndex = -1;
	}

	/**
	 * Does work only on frames where act() advanced playIndex. Past the last element it detaches
	 * and empties this group before calling change(). Because playIndex then equals index, no
	 * later frame comes back here.
	 */
	private void runplot() {
		if (isPlay) {
			isPlay = false;
			if (playIndex >= plotData.plotElement.length) {
				remove();
				clear();
				change();
			} else {
				groupEx.clear();
				byte imgtype = plotData.plotElement[playIndex].imgtype;
				String imgname = plotData.plotElement[playIndex].imgname;
				byte weizhi = plotData.plotElement[playIndex].weizhi;
				String name = plotData.plotElement[playIndex].name;
				String font = plotData.plotElement[playIndex].font;
				if (imgtype == 0) {
					// An imgtype of 0 picks a Spine character and any other value a pet image.
					// imgname must be a decimal index into the inset table, or parseInt throws
					// NumberFormatException.
					SpineActor rolePlayer = new SpineActor(MyUITools.roleInset[Integer.parseInt(imgname)]);
					// A weizhi of 0 places the portrait on the left; any other value places it on
					// the right.
					if (weizhi == 0) {
						rolePlayer.setPosition(250, 270);
					} else {
						rolePlayer.setPosition(630, 270);
					}
					groupEx.addActor(rolePlayer);
				}else {
					MyImage pet = new MyImage(MyUITools.petInset[Integer.parseInt(imgname)],0,0,0);
					pet.setScale(1.5f);
					if (weizhi == 0) {
						pet.setPosition(80, 200);
					} else {
						pet.setPosition(600, 200);
					}
					groupEx.addActor(pet);
				}
				MyImage base = new MyImage(PAK_ASSETS.IMG_JIAOXUE006, 424f, 385f, 4);
				groupEx.addActor(base);

				Label nameLabel = new Label(name,
						new Label.LabelStyle(MyAssets.font, new Color(0xff6600ff)));
				nameLabel.setPosition(72,356);

				Label fontLabel = new Label(font, new Label.LabelStyle(MyAssets.font, Color.WHITE));
				fontLabel.setPosition(72,383);
				fontLabel.setWrap(true);
				fontLabel.setAlignment(Align.topLeft);
				fontLabel.setWidth(690);
				groupEx.addActor(nameLabel);
				groupEx.addActor(fontLabel);

				// full-screen catcher: a tap advances to the next plot element
				Actor actor = new Actor();
				actor.setBounds(0, 0, GStage.WIDTH, GStage.HEIGHT);
				// Added last so it lies above the portrait and text and gets the tap.
				groupEx.addActor(actor);
				actor.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return pointer == 0;
					}

					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						index++;
					}
				});
			}
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Moves at most one step per frame. If several taps land between frames, each skipped
		// element is shown for one frame while playIndex catches up.
		if(playIndex!=index) {
			isPlay = true;
			playIndex++;
		}
		runplot();
	}

	public abstract void change();

}
