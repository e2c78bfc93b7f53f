/*
 * Builds the results screen shown after an inferno stage: a background, a score and gold panel
 * with a row of stars, two exit buttons and, when fewer than three stars were earned, an overlay
 * offering the next star for diamonds. init builds the layers in a fixed order, then saves the
 * run-length and single-score achievements and writes record 1. One listener on the root group
 * handles every click by the target actor's name. Buying a pass sets isRankOver and ispassShow and
 * calls initPanel again, which rebuilds the panel inside the same Group. A gift rolled in initGift
 * is granted only when the player leaves through "continue" or "stronger".
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.playScene.MyGameOver;
import com.sg.synefen.gameLogic.playScene.MySettlementData;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.util.Random;

public class MyInfernoSettlementScreen extends GScreen implements MyScreen {
	private Group group, group_panel, group_pass;
	private GEffectGroup effect, effect1;

	@Override
	public void init() {
		// initPassPanel must run after initPanel because it reads starNum from there. effect1 is
		// added after the button group, so its particles draw over the buttons.
		backNum = 0;
		effect = new GEffectGroup();
		effect1 = new GEffectGroup();
		group = new Group();
		initBackGround();
		initPanel();
		initButton();
		group.addActor(effect1);
		initPassPanel();
		GStage.addToLayer(GLayer.map, group);

		MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.RunLength,
				MyGamePlayData.distance);
		MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.SingleScore,
				MySettlementData.getScore());
		GRecord.writeRecord(1, MyData.achieventData);

	}

	@Override
	public void initBackGround() {
		MyImage image_background = new MyImage(PAK_ASSETS.IMG_BG, 0, 0, 0, Touchable.disabled);
		group.addActor(image_background);
	}

	/**
	 * On a rebuild, the existing group_panel is detached and emptied rather than replaced. clear
	 * also drops its actions, so the star-burst action below is added again only if isRankOver is
	 * still set.
	 */
	private void initPanel() {
		if (group_panel != null) {
			group_panel.remove();
			group_panel.clear();
		} else {
			group_panel = new Group();
		}
		MyImage image_panelBackground = new MyImage(
				MyAssetsTools.getRegion(MyGamePlayData.isRankOver ? PAK_ASSETS.IMG_SETTLEMENT3 : PAK_ASSETS.IMG_SETTLEMENT9),
				424, 190, 4);
		MyImage image_title1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT10), 413,
				165, 4);
		final GNumSprite num_score = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10), MySettlementData.getScore(), "",
				-2, 0);
		num_score.setPosition(329, 156);

		GNumSprite num_gold = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10),
				MySettlementData.getGold(), "", -2, 0);
		num_gold.setPosition(549, 156);

		MyImage image_line = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT18), 436,
				185, 4);
		// A won stage spawns one particle at the panel. It then adds an action that counts frames
		// and, on every 10th frame, bursts a particle at a random point at least 30 px inside the
		// 848x480 area. act returns false, so the action runs until the panel is cleared.
		if (MyGamePlayData.isRankOver) {
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_POINT01).create(image_panelBackground.getX(),
					image_panelBackground.getY(), effect);
			group_panel.addAction(new GSimpleAction() {
				private int index;

				@Override
				public boolean act(float delta) {
					index++;
					if (index % 10 == 0) {
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(
								GTools.getRandom(30, 848 - 30),
								GTools.getRandom(30, 480 - 30), effect);
					}
					return false;
				}
			});
		}

		group_panel.addActor(effect);
		group_panel.addActor(image_panelBackground);
		// The gift slot shows a rolled reward on a win and a fixed image in the same place
		// otherwise.
		if (MyGamePlayData.isRankOver) {
			initGift();
		} else {
			MyImage image = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT26), 424,
					245, 4);
			group_panel.addActor(image);
		}
		group_panel.addActor(image_title1);
		group_panel.addActor(num_score);
		group_panel.addActor(num_gold);
		group_panel.addActor(image_line);

		// The star count is the finished count plus one after a purchased pass. For example,
		// finishNum 1 with a pass gives starNum 2, which draws the left and middle stars. Only
		// indices 0–2 draw a star, so any count above 3 looks the same as 3.
		starNum = MyGamePlayData.finishNum;
		if (ispassShow) {
			starNum++;
		}
		for (int i = 0; i < starNum; i++) {
			switch (i) {
			case 0:
				MyImage image_starLeft = new MyImage(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT6), 320, 82,
						4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(image_starLeft.getX(),
						image_starLeft.getY(), effect1);
				group_panel.addActor(image_starLeft);
				break;
			case 1:
				MyImage image_starMiddle = new MyImage(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT7), 415, 70,
						4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(image_starMiddle.getX(),
						image_starMiddle.getY(), effect1);
				group_panel.addActor(image_starMiddle);
				break;
			case 2:
				MyImage image_starRight = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT8), 505, 85,
						4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(image_starRight.getX(), image_starRight.getY(),
						effect1);
				group_panel.addActor(image_starRight);
				break;

			default:
				break;
			}
		}
		// The saved best is only raised, never lowered. The array index is infernoRankID - 1, so
		// rank IDs start at 1.
		if (MyData.gameData
				.getInfernoStar()[MyGamePlayData.infernoRankID - 1] < starNum) {
			MyData.gameData
					.getInfernoStar()[MyGamePlayData.infernoRankID - 1] = starNum;
		}
		
		// 面板放在背景之上（下标 1），重建后仍在按钮和粒子之下
		group.addActorAt(1, group_panel);
	}

	/**
	 * starNum is shared by three readers: initPanel draws it, initPassPanel prices from it, and
	 * the pass purchase saves starNum + 1.
	 */
	private int starNum;

	/**
	 * Maps a reward ID to the scale of its icon: 0–1 and 10–39 give 0.7, 2–5 give 0.8, 150 gives
	 * 0.6, and any other ID gives 1. For example, ID 3 scales to 0.8.
	 */
	private float getScaleNum(int luckType) {
		float scaleNum = 1;
		if (luckType >= 0 && luckType <= 1) {
			scaleNum = 0.7f;
		}
		if (luckType >= 2 && luckType <= 5) {
			scaleNum = 0.8f;
		}
		if (luckType >= 10 && luckType <= 39) {
			scaleNum = 0.7f;
		}
		if (luckType == 150) {
			scaleNum = 0.6f;
		}
		return scaleNum;
	}

	/**
	 * Set only by initGift. A null rewardType means no gift was rolled, so the exit buttons skip
	 * addReward.
	 */
	private MyReward.reward rewardType;
	private int rewardNum;

	/**
	 * Becomes true after a pass purchase. initPanel then adds a star, and initPassPanel no longer
	 * builds the overlay.
	 */
	private boolean ispassShow;

	/**
	 * nextLev is an asset region id and diamondNum is the price. Both are picked from starNum in
	 * initPassPanel, and the listener charges diamondNum.
	 */
	private int nextLev;
	private int diamondNum;

	/**
	 * The overlay appears only below three stars and before any purchase. It stacks a full-stage
	 * mask, a scroll, and buttons named "settlePass" and "settleCanel", which the listener matches
	 * by those names. The price grows with stars already held: 0 costs 88, 1 costs 188 and 2 costs
	 * 288. The price is drawn twice, once in the text line and once on the buy button.
	 */
	private void initPassPanel() {
		if (starNum < 3 && !ispassShow) {
			group_pass = new Group();
			group_pass.setName("groupPass");
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
			mengban.setColor(MyGamePlayData.mengBanColor);
			group_pass.addActor(mengban);

			MyImage image_scroll = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT22),
					424, 240, 4);
			group_pass.addActor(image_scroll);

			MyImgButton button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON57), 300, 280, "settlePass",
					4);
			MyImgButton button_cancel = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON56), 550, 280, "settleCanel",
					4);
			group_pass.addActor(button_buy);
			group_pass.addActor(button_cancel);
			// 88 188 288
			switch (starNum) {
			case 0:
				diamondNum = 88;
				nextLev = 457;
				break;
			case 1:
				diamondNum = 188;
				nextLev = 458;
				break;
			case 2:
				diamondNum = 288;
				nextLev = 459;
				break;
			default:
				break;
			}
			GNumSprite num_dimond = new GNumSprite(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), diamondNum, "x",
					-4, 4);
			num_dimond.setOrigin(4);
			num_dimond.setScale(0.8f);
			num_dimond.setPosition(380, 192);
			group_pass.addActor(num_dimond);

			MyImage image_lev = new MyImage(
					MyAssetsTools.getRegion(nextLev), 448, 192,
					4);
			group_pass.addActor(image_lev);

			GNumSprite num_diamond1 = new GNumSprite(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), diamondNum, "x",
					-4, 4);
			num_diamond1.setOrigin(4);
			num_diamond1.setScale(0.8f);
			num_diamond1.setPosition(294, 284);
			group_pass.addActor(num_diamond1);
			
			group.addActor(group_pass);
		}

	}

	/**
	 * Looks up the task with the rank ID unadjusted. nextInt(2) yields only 0 or 1, so each of the
	 * task's two rewards has an even chance and the default branch is never taken.
	 */
	private void initGift() {
		MyData.InfernoTask infernoTask = MyData.infernoTaskData
				.get(MyGamePlayData.infernoRankID);
		int dropID = new Random().nextInt(2);
		switch (dropID) {
		case 0:
			rewardType = infernoTask.getRewardType1();
			rewardNum = infernoTask.getRewardNum1();
			break;
		case 1:
			rewardType = infernoTask.getRewardType2();
			rewardNum = infernoTask.getRewardNum2();
			break;

		default:
			break;

		}
		MyImage image_frame = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT7), 424,
				245, 4);
		// The icon region name is the reward's image name plus ".png". The origin is centred so
		// getScaleNum shrinks the icon about its middle.
		MyImage image = new MyImage(
				MyAssetsTools.getRegion(rewardType.getImageName() + ".png"),
				424, 240, 4);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		image.setScale(getScaleNum(rewardType.getID()));
		GNumSprite num_magic = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), "x"
				+ rewardNum, "x", -4, 4);
		num_magic.setPosition(424, 280);
		group_panel.addActor(image_frame);
		group_panel.addActor(image);
		group_panel.addActor(num_magic);
	}

	/**
	 * The buttons are found later only by the names "continue" and "stronger". The listener sits
	 * on the root group, so it also receives clicks from the panel and the pass overlay.
	 */
	private void initButton() {
		Group group_button = new Group();
		MyUItools.setALLRun();
		MyImgButton button_continue = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON28), 270, 405, "continue",
				4);

		group_button.addActor(button_continue);
		MyImgButton button_stronger = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON27), 580, 405, "stronger",
				4);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_BUTTON01).create(button_stronger.getX(),
				button_stronger.getY(), effect1);
		group_button.addActor(button_stronger);

		group.addListener(new MyInputListener());
		group.addActor(group_button);
	}

	@Override
	public void run() {

	}

	/**
	 * touchDown claims only pointer 0, so touchUp arrives only for the first finger.
	 */
	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			if (index != null && pointer <= 1) {
				System.out.println(index);
				if (index.equals("continue")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					// Both exit buttons grant the rolled gift, then call gameOverRecord, then
					// switch screens. The screen switch comes last.
					if (rewardType != null) {
						MyReward.addReward(rewardType, rewardNum);
					}

					MyGameOver.gameOverRecord();
					setScreen(new MyInfernoMapScreen());
				} else if (index.equals("stronger")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					if (rewardType != null) {
						MyReward.addReward(rewardType, rewardNum);
					}

					MyGameOver.gameOverRecord();
					setScreen(new MyRoleScreen());
				} else if (index.equals("settlePass")) {
					// A purchase charges the price, marks the rank open and raises the saved stars
					// to starNum + 1 if that is higher. It then writes record 0 and removes the
					// overlay. The rebuilt panel shows the win background, a rolled gift and the
					// extra star. For example, with 1 star the player pays 188 and the panel
					// redraws with 2 stars.
					if (MyData.gameData.getDiamond() >= diamondNum) {
						MyData.gameData.addDiamonds(-diamondNum);
						GSound.playSound(PAK_ASSETS.SOUND_U_LEVEL_UP);
						MyData.gameData
								.getInfernoOpen()[MyGamePlayData.infernoRankID - 1] = 1;
						if (MyData.gameData
								.getInfernoStar()[MyGamePlayData.infernoRankID - 1] < starNum +1) {
							MyData.gameData
									.getInfernoStar()[MyGamePlayData.infernoRankID - 1] = starNum +1;
						}

						GRecord.writeRecord(0, MyData.gameData);
						group_pass.remove();
						group_pass.clear();

						MyGamePlayData.isRankOver = true;
						ispassShow = true;
						initPanel();
					} else {
						MyHit.hint("钻石不足", Color.WHITE, 25);
						group_pass.remove();
						group_pass.clear();
					}

				} else if (index.equals("settleCanel")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
					group_pass.remove();
					group_pass.clear();
				}

				// After any named click, every history entry after MyInferno is removed. The loop
				// runs from the end so the indices still to visit don't shift. If MyInferno is
				// absent, indexOf returns -1 and the whole list is emptied.
				int infernoIndex = MyUITools.list_screen
						.indexOf(MyUITools.ScreenID.MyInferno);
				for (int i = MyUITools.list_screen.size() - 1; i > infernoIndex; i--) {
					MyUITools.list_screen.remove(i);

				}
			}
		}

	}

	@Override
	public void initDialog() {

	}

	@Override
	public void dispose() {

		// A daily inferno run is counted only when isRankOver is set, which includes a stage
		// finished through a purchased pass.
		if (MyGamePlayData.isRankOver) {
			MyData.dailyData.addInfernoNum(1);
		}
		
		group.remove();
		group.clear();
		GStage.clearAllLayers();
	}

	@Override
	public void initMenuBar() {

	}

	@Override
	public void exitAction(boolean isBack) {
		// backNum rises to at most 1 on a back press and does nothing else here.
		if (backNum < 1 && isBack) {
			backNum++;
		}
	}

}
