/*
 * Builds a modal reward panel: a full-screen shaded backdrop, a close button and a clipped,
 * draggable list of seven reward rows. Each row shows one or more images, a diamond amount and a
 * button whose state comes from the counters in MyData.gameData.getFontShujia(), checked by
 * judgeCanGet. A successful press adds diamonds and has removeFont take the matching counters and
 * add to the reward total. After any row press the panel saves the list's scroll offset in the
 * static shujiafontY, removes itself and adds a new instance to the top layer, so the rebuilt rows
 * show the new counts at the same scroll position.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyInputListener;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;

public class ShuJiaFont extends MyGroup {

	/**
	 * Full-screen touchable rectangle that takes taps meant for anything behind the panel.
	 */
	GShapeSprite mengban;
	Group group_list;
	/**
	 * Static so it outlives each instance: the next instance's init reads it to restore the list's
	 * scroll position.
	 */
	public static float shujiafontY;

	@Override
	public void init() {
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		addActor(mengban);

		MyImgButton close = new MyImgButton(PAK_ASSETS.IMG_BUTTON10, 645, 85, "close", 4);
		close.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Removes the backdrop and the panel and clears their actions and listeners;
				// shujiafontY is left as it is.
				mengban.remove();
				mengban.clear();
				ShuJiaFont.this.remove();
				ShuJiaFont.this.clear();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
				return true;
			}
		});

		MyImage black = new MyImage(PAK_ASSETS.IMG_GONGGAO001, 424, 248, 4);
		MyImage top = new MyImage(PAK_ASSETS.IMG_YUANDAN00, 424, 93, 4);

		Group group_background = new Group();
		group_background.addActor(black);
		group_background.addActor(top);

		GClipGroup group = new GClipGroup();
		// Only the 560x267 window at (134,118) is drawn, so rows scrolled outside it are hidden.
		group.setClip(134, 118, 560, 267);
		group_list = new Group();
		group.addActor(group_list);
		// Full-size touchable actor gives group_list a hit area, so drags started between rows still
		// reach the move listener.
		Actor actor = new Actor();
		actor.setTouchable(Touchable.enabled);
		actor.setBounds(0, 0, 848, 848);
		group_list.addActor(actor);
		group_list.setPosition(0, shujiafontY);
		// Rows sit at y = step*70 + 116 (row 6 at 536). Rows 0–3 need one counter each, row 4
		// needs counters 0 and 1, row 5 needs 2 and 3, and row 6 needs all four, matching
		// judgeCanGet and removeFont.
		addbar(30, new int[] { PAK_ASSETS.IMG_YUANDAN03 }, 0, group_list);
		addbar(30, new int[] { PAK_ASSETS.IMG_YUANDAN04 }, 1, group_list);
		addbar(50, new int[] { PAK_ASSETS.IMG_YUANDAN05 }, 2, group_list);
		addbar(50, new int[] { PAK_ASSETS.IMG_YUANDAN06 }, 3, group_list);
		addbar(80, new int[] { PAK_ASSETS.IMG_YUANDAN03, PAK_ASSETS.IMG_YUANDAN04 }, 4, group_list);
		addbar(120, new int[] { PAK_ASSETS.IMG_YUANDAN05, PAK_ASSETS.IMG_YUANDAN06 }, 5, group_list);
		addbar(300, new int[] { PAK_ASSETS.IMG_YUANDAN03, PAK_ASSETS.IMG_YUANDAN04, PAK_ASSETS.IMG_YUANDAN05, PAK_ASSETS.IMG_YUANDAN06 }, 6, group_list);
		group_list.addListener(MyUItools.getMoveListener(group_list, 654, 435, 5, false));

		addActor(group_background);
		addActor(group);
		addActor(close);
	}

	/**
	 * Lays out one row at a vertical offset of step*70: a touchable backing image, the images in
	 * font, the "X"-prefixed amount and a button.
	 */
	private void addbar(final int rewardNum, int[] font, final int step, Group group) {
		final MyImage jiangli = new MyImage(PAK_ASSETS.IMG_YUANDAN02, 173, step * 70 + 116, 0);
		jiangli.setTouchable(Touchable.enabled);
		group.addActor(jiangli);
		for (int i = 0; i < font.length; i++) {
			// Images are spaced 45 px apart from x 202, so a two-image row places them at 202 and
			// 247.
			MyImage shu = new MyImage(font[i], i * 45 + 202, step * 70 + 127, 0);
			group.addActor(shu);
		}

		GNumSprite num = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIZI11), "X" + rewardNum, "X", 0, 4);
		num.setPosition(512, step * 70 + 150);
		// Read once while the row is built; both the button image and touchUp use this value,
		// which is why the panel is rebuilt after each press.
		final boolean isCanGet = judgeCanGet(step);
		MyImgButton get;
		if (isCanGet) {
			get = new MyImgButton(PAK_ASSETS.IMG_JIZI08, 585, step * 70 + 150, "", 4);
		} else {
			get = new MyImgButton(PAK_ASSETS.IMG_JIZI09, 585, step * 70 + 150, "", 4);
		}
		get.setOrigin(get.getWidth() / 2, get.getHeight() / 2);
		get.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (isCanGet) {
					MyData.gameData.addDiamond(rewardNum);
					removeFont(step);
					MyHit.hint("恭喜：获得" + rewardNum + "钻石!", new Color(Color.WHITE), 25);
				} else {

					MyHit.hint("还没收集到这个字哦~~", new Color(Color.WHITE), 25);
				}
				// Saves the scroll offset before this instance goes away; the new ShuJiaFont reads
				// it in init.
				shujiafontY = group_list.getY();
				mengban.remove();
				ShuJiaFont.this.remove();
				GStage.addToLayer(GLayer.top, new ShuJiaFont());
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		group.addActor(num);
		group.addActor(get);
	}

	/**
	 * Returns true only if every counter the row needs is above zero; ids outside 0–6 return
	 * false.
	 */
	private boolean judgeCanGet(int id) {
		int[] fontNum = MyData.gameData.getFontShujia();
		switch (id) {
		case 0:
			if (fontNum[0] > 0) {
				return true;
			}
			return false;
		case 1:
			if (fontNum[1] > 0) {
				return true;
			}
			return false;
		case 2:
			if (fontNum[2] > 0) {
				return true;
			}
			return false;
		case 3:
			if (fontNum[3] > 0) {
				return true;
			}
			return false;
		case 4:
			if (fontNum[0] > 0 && fontNum[1] > 0) {
				return true;
			}
			return false;
		case 5:
			if (fontNum[2] > 0 && fontNum[3] > 0) {
				return true;
			}
			return false;
		case 6:
			if (fontNum[0] > 0 && fontNum[1] > 0 && fontNum[2] > 0 && fontNum[3] > 0) {
				return true;
			}
			return false;
		default:
			break;
		}

		return false;
	}

	/**
	 * Lowers the counters that judgeCanGet checked for the same id by one each and adds that row's
	 * rewardNum to the stored reward total.
	 */
	private void removeFont(int id) {
		switch (id) {
		case 0:
			MyData.gameData.getFontShujia()[0]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward() + 30);
			break;
		case 1:
			MyData.gameData.getFontShujia()[1]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward() + 30);
			break;
		case 2:
			MyData.gameData.getFontShujia()[2]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward() + 50);
			break;
		case 3:
			MyData.gameData.getFontShujia()[3]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward() + 50);
			break;
		case 4:
			MyData.gameData.getFontShujia()[0]--;
			MyData.gameData.getFontShujia()[1]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward() + 80);
			break;
		case 5:
			MyData.gameData.getFontShujia()[2]--;
			MyData.gameData.getFontShujia()[3]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward() + 120);
			break;
		case 6:
			MyData.gameData.getFontShujia()[0]--;
			MyData.gameData.getFontShujia()[1]--;
			MyData.gameData.getFontShujia()[2]--;
			MyData.gameData.getFontShujia()[3]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward() + 300);
		default:
			break;
		}
	}

	@Override
	public void exit() {
		// Resetting the saved offset makes the next instance's list start at y 0.
		shujiafontY = 0;
	}

}
