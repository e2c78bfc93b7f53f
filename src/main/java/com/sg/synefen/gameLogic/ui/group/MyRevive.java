/*
 * Shows a revive prompt: a mask, a character image, a distance-left readout outside endless mode,
 * and a revive button whose progress bar shrinks over five seconds. When the countdown ends, it
 * either offers a revive gift once (when auto pop-ups are on) or calls toSettlement() and frees
 * itself. The static isStop flag gates the countdown, so the buy handlers and addRevive can halt
 * it. If the free-birth gift is unclaimed and auto pop-ups are on, a free-birth offer with its own
 * draining bar replaces the countdown at once.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public abstract class MyRevive extends MyGroup {




	/**
	 * True while the countdown runs. It is cleared by the free-birth path in init, by addRevive,
	 * and by any touch on a target whose name contains "giftBuy".
	 */
	public static boolean isStop;
	private GClipGroup clip_progress;
	private float time = 0;
	private Group group;
	/**
	 * Set once the countdown has popped its gift. After that, a gift cancel or close leads to
	 * settlement.
	 */
	private boolean isLastRevive;
	/**
	 * Width of the free-birth bar. It is static, so every failparAction shares it.
	 */
	public static float failparLength;
	/**
	 * While true, act() skips the countdown entirely.
	 */
	boolean test;

	@Override
	public void init() {
		GSound.playSound(PAK_ASSETS.SOUND_BUNENGDAOXIA);
		isStop = true;
		group = new Group();
		addActor(getGroup());
		addListener(new MyInputListener());

		if (!MyData.gameData.isGetFreebirth()) {
			if (GameSpecial.autoPop) {
				isStop = false;
				addFreeBirth();
			}
		}
	}


	@Override
	public void exit() {

	}

	private Group getGroup() {
		GEffectGroup effect = new GEffectGroup();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(MyGamePlayData.mengBanColor);
		group.addActor(mengban);

		MyImage image_role = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION3), 441f, 242f, 4);

		group.addActor(image_role);

		MyImage image_describle = new MyImage(MyAssetsTools.getRegion(
				(MyGamePlayData.modeType == MyConstant.ModeType.endLess ? 447 : 445)
				), 565f, 112f, 4);
		group.addActor(image_describle);

		if(MyGamePlayData.modeType != MyConstant.ModeType.endLess) {
			// The remaining distance is the task length minus 11 minus the distance already run.
			GNumSprite num_length = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10), MyRank.generalModeTask.getLength() - 11 - MyGamePlayData.distance, "", -3, 0);
			num_length.setScale(0.9f);
			num_length.setPosition(545, 95);
			group.addActor(num_length);

		}
		MyImgButton button_revive = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION0), 413f, 345f, "revive", 4);
		button_revive.setScale(0.99f);
		group.addActor(button_revive);

		MyImage image_progress = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1), button_revive.getX(),
				button_revive.getY() + 19f, 4);
		clip_progress= new GClipGroup();
		// The clip starts at the full width of 145, and act() narrows it to show the time left.
		clip_progress.setClip(cpLoickX, cpLoickY, cpWidth, cpHeightMax);
		clip_progress.addActor(image_progress);
		group.addActor(clip_progress);

		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_FUHUOANNIU).create(button_revive.getX(), button_revive.getY(), effect);
		group.addActor(effect);

		return group;
	}

	private static final int cpLoickX = 342;
	private static final int cpLoickY = 354;
	private static final int cpWidth = 145;
	private static final int cpHeightMax = 15;
	@Override
	public void act(float delta) {
		super.act(delta);
		if(!test) {
			if (isStop) {
				// the 5 second countdown is skipped unless in case A
				if(MySwitch.isCaseA!=0)
					time = 5;
				time += delta;
				if (time <= 5) {
					// The visible width is 145 × (5 − time) / 5 + 1. For example, at time 2.5 it
					// is 73.5, and it reaches 1 at time 5.
					clip_progress.setClip(cpLoickX, cpLoickY, cpWidth * ((5f - time)/5f) + 1f, cpHeightMax);

				} else if (GameSpecial.autoPop && !isLastRevive) {

					// The gift pops only once: isLastRevive blocks a second pop, and addRevive
					// halts the countdown by clearing isStop.
					addRevive();
					isLastRevive = true;
				} else {
					toSettlement();
					free();
				}

			}
		}
	}



	/**
	 * The endless repeat runs the runnable once per frame, trimming failparLength by 0.4 and
	 * clipping the bar to that width. A bar of width N therefore empties after N / 0.4 frames; 145
	 * takes about 363. When the length reaches 0, the image stops taking touches and clear() drops
	 * its actions, which ends the repeat.
	 */
	public static Action failparAction(final MyImage img) {
		return Actions.repeat(-1, Actions.run(new Runnable() {
			public void run() {
				failparLength -= .4f;
				if (failparLength <= 0) {
					img.setTouchable(Touchable.disabled);
					img.clear();
				}
				img.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1).getRegionX(),MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1).getRegionY() - img.getHeight(),failparLength,img.getHeight());
			}
		}));
	}

	private void addFreeBirth() {
		Group freeBirth = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(MyGamePlayData.mengBanColor);
		MyImage image_base = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424f, 210f, 4);
		MyImage image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT32), 500f, 168f, 4);
		MyImage image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT21), 545f, 295f, 4);

		MyImgButton button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION0), 555f, 420f, "giftBuy", 4);
		SpineActor spine_role = new SpineActor(MyUITools.roleInset[9]);
		spine_role.setPosition(630f, 220f);
		spine_role.setAnimation(0, "animation", true);
		MyImage image_progress = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1), button_buy.getX(),
				button_buy.getY() + 19f, 4);

		// Reset here because failparLength is static and would otherwise keep the value left by an
		// earlier offer.
		failparLength = image_progress.getWidth();
		image_progress.addAction(failparAction(image_progress));
		freeBirth.addActor(image_base);
		freeBirth.addActor(spine_role);
		freeBirth.addActor(image_panel);
		freeBirth.addActor(button_buy);
		freeBirth.addActor(image_labelPrice);
		freeBirth.addActor(image_progress);

		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_TEACH_FINGER).create(button_buy.getX(), button_buy.getY(), freeBirth).setRotation(-80);

		button_buy.addListener(new MyInputListener() {
			// Overrides touchUp without calling the base version, so this listener skips the name
			// dispatch. The prompt's own listener still gets the same touch as it bubbles up, with
			// the target named "giftBuy", and clears isStop.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyHit.hint("获得终极冲刺X1,生命接力X1,钻石X10", new Color(1, 1, 1, 1), 25);
				MyRank.revive.free();
				MyGift.addYDFHLB();
				MyData.gameData.setGetFreebirth(true);
				revive();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

		});

		group.addActor(freeBirth);
	}

	private void addRevive() {
		isStop = false;
		// Picks the gift by revive count: 0 gives scfh; 1 gives ydfh when isCaseA is 0 and fhlb
		// otherwise; 2 or more gives fhlb.
		if(MyData.gameData.getReviveNum() == 0) {
			group.addActor(MyGift.getInstance().getGift(MyGift.gift.scfh));
			
		}else if(MyData.gameData.getReviveNum() == 1){
			if(MySwitch.isCaseA == 0) {
				group.addActor(MyGift.getInstance().getGift(MyGift.gift.ydfh));
			}else {
				group.addActor(MyGift.getInstance().getGift(MyGift.gift.fhlb));
			}
		}else {
			group.addActor(MyGift.getInstance().getGift(MyGift.gift.fhlb));
		} 
	}

	public static void revive() {
		MyUItools.setALLRun();
		MyRank.reBirth(MyGamePlayData.role_playId);
		MyRank.gameItem.eatItem_rush(4);
		MyGamePlayData.indexRankRun = 0;
	}



	public abstract void toSettlement();

	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			return pointer == 0;
		}

		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			if (index != null) {
				if (pointer > 1)
					return;

				// A target whose name contains "giftBuy" stops the countdown before any other
				// check.
				if(index.contains("giftBuy"))isStop = false;
				if (index.equals("revive")) {
					addRevive();
				} else if (index.equals("giftCancel") || index.equals("giftX")) {
					// Cancel or close ends the prompt only after the countdown's own gift has
					// popped; earlier cancels are ignored here.
					if (isLastRevive) {
						toSettlement();
						free();
					}
				}
			}
		}
	}

}
