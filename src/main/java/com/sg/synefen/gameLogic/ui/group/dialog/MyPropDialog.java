/*
 * Builds the pre-run item dialog for endless mode, which slides in from above and shows five
 * purchasable items, the player's rank and best score, the selected mount, role and pet,
 * navigation buttons and a start button. init creates the shared group, and getGroup fills it
 * through a fixed chain of builders. The chain must run in its order because addOpenWish draws
 * into the holder that addStartButton creates. Purchases run through MyInputListener, which
 * matches the tapped actor's name, spends gold and adds items in MyData.gameData. act then rereads
 * the item counts every frame, so the labels change at once.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyOpenWish;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 游戏道具预先选
 */
public class MyPropDialog extends MyGroup implements MyDialog {

	/**
	 * Shared particle layer for the panel: the buy-button and icon effects are built into it, and
	 * touchUp adds the purchase burst to it.
	 */
	private GEffectGroup effect;

	/**
	 * Root container for all dialog content; init must create it before getGroup adds to it.
	 */
	private Group group;
	private static Label label_prop1;
	private static Label label_prop2;
	private static Label label_prop3;
	private static Label label_prop4;
	private static Label label_prop5;
	/**
	 * Parallel arrays indexed by panel row 0 to 4: icon, price and description. Row i's buy button
	 * is named "button" + (i + 2), and touchUp repeats these prices as literals, so a price change
	 * must be made in both places.
	 */
	private static int[] props = { PAK_ASSETS.IMG_EQUIPMENT27, PAK_ASSETS.IMG_EQUIPMENT28, PAK_ASSETS.IMG_EQUIPMENT25, PAK_ASSETS.IMG_EQUIPMENT24, PAK_ASSETS.IMG_EQUIPMENT26 };
	private static int[] propsPrice = { 400, 3000, 200, 800, 500 };
	private static String[] propsDesc = { "神圣之光带来好运", "失败后生命接力继续向前", "开局极速飞行400米", "保护主角,吸收一次伤害", "失败后靠毅力飞行一段距离" };
	/**
	 * Built while the label_prop fields are still null, so it starts as five nulls; initPanel
	 * fills slots 1 to 4 and act reads only those, leaving slot 0 null. Being static, each new
	 * dialog overwrites the slots.
	 */
	private static Label[] labels = { label_prop1, label_prop2, label_prop3, label_prop4, label_prop5 };
	/**
	 * Holder for the opening-wish frame, name and icon; addStartButton recreates it and
	 * initOpenWish empties and refills it.
	 */
	private Group group_openWish;
	/**
	 * 游戏总排名
	 */
	private int ranking;
	/**
	 * 游戏最高分
	 */
	private int score;
	/**
	 * Wish last looked up by initOpenWish; the button2 success hint reads its name.
	 */
	private MyOpenWish.WishData wishChall;
	private byte wishChallId;

	@Override
	public void init() {
		// Registers this instance in the me field inherited from MyGroup.
		me = this;
		group = new Group();
		addActor(getGroup());
		addListener(new MyInputListener());
		// The dialog sits 480 up while the inner group moves 480 down over 0.3 s, so the group
		// starts off screen and ends at its layout position.
		setY(480);
		group.addAction(Actions.moveBy(0, -480, 0.3f, Interpolation.pow5In));
	}

	@Override
	public void exit() {

	}

	@Override
	public Group getGroup() {
		// Rank and best score are read once here, so the two number sprites do not update while
		// the dialog stays open.
		ranking = MyGamePlayData.endlessRanking;
		score = MyData.gameData.getMaxScore();
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG05), 424, 260, 4);
		MyImage image_background1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT52), 200, 265, 4);
		MyImage image_background2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT51), 200, 433, 4);
		MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT37), 424, 82, 4);

		GNumSprite num_ranking = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), ranking, "", -4, 4);
		num_ranking.setPosition(149, 434);
		GNumSprite num_score = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), score, "", -4, 4);
		num_score.setPosition(279, 434);

		group.addActor(image_background);
		group.addActor(image_background1);
		group.addActor(image_background2);
		group.addActor(num_ranking);
		group.addActor(num_score);
		group.addActor(image_title);

		// Order fixes draw order, later on top, and addOpenWish depends on addStartButton having
		// created group_openWish.
		initPanel();
		initRole();
		initButton();
		addStartButton();
		addOpenWish();
		return group;
	}

	// 功能按钮
	private void initButton() {
		Group group_button = new Group();
		MyImgButton button_treasure = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT11), 810, 225, "treasure",
				4);
		MyImgButton button_shop = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT12), 810, 145, "shop", 4);
		MyImgButton button_mount = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON13), 504, 362, "mount", 4);
		MyImgButton button_role = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON14), 580, 363, "role", 4);
		MyImgButton button_pet = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 656, 362, "pet", 4);

		// The treasure button is added only when MySwitch.isCaseA is nonzero; the other four
		// buttons are always shown.
		if (MySwitch.isCaseA != 0) {
			group_button.addActor(button_treasure);
		}

		group_button.addActor(button_shop);
		group_button.addActor(button_mount);
		group_button.addActor(button_role);
		group_button.addActor(button_pet);
		this.group.addActor(group_button);
	}

	/**
	 * 开始按钮
	 */
	private void addStartButton() {
		// Removes and empties any earlier wish holder so a rebuild leaves only one.
		if (group_openWish != null) {
			group_openWish.remove();
			group_openWish.clear();
		}
		// Added before the start button, so wish graphics draw beneath it.
		group_openWish = new Group();
		group.addActor(group_openWish);
		MyImgButton button_start = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON12), 580, 420, "start", 4);
		group.addActor(button_start);

		GEffectGroup effectStart = new GEffectGroup();
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_BEGIN).create(button_start.getX(), button_start.getY(), effectStart);
		group.addActor(effectStart);
	}

	/**
	 * 已有开局祝福时显示
	 */
	private void addOpenWish() {
		// A stored wish id other than -1 means a wish was already bought, so reopening the dialog
		// shows it again.
		if (MyGamePlayData.endLessWishId != -1) {
			initOpenWish(MyGamePlayData.endLessWishId);
		}
	}

	private MyImage image_addIcon;
	private Label label_addition;

	/**
	 * 显示开局祝福
	 */
	private void initOpenWish(byte id) {
		// Storing the id in MyGamePlayData keeps the wish after this dialog closes and lets
		// addOpenWish redisplay it.
		MyGamePlayData.endLessWishId = id;
		group_openWish.clear();
		MyImage image_frame = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT36), 725, 435, 4);
		wishChall = MyOpenWish.openWish.get(id);
		// The name label is created only when the id is found in MyOpenWish.openWish.
		if (wishChall != null) {
			label_addition = new Label(wishChall.getName(), new Label.LabelStyle(MyAssets.font, Color.WHITE));
			label_addition.setFontScale(0.7f);
			label_addition.setPosition(660, 425);
		}
		image_addIcon = new MyImage(MyAssetsTools.getRegion(wishChall.getImgName()), 780, 435, 4);

		// Actors are added only for an id other than -1; otherwise the holder stays empty after
		// the clear.
		if (id != -1) {
			group_openWish.addActor(image_frame);
			group_openWish.addActor(label_addition);
			group_openWish.addActor(image_addIcon);
		}
	}

	/**
	 * 按权重随机抽取一个开局祝福ID
	 */
	private byte getOpenWishID() {
		// Duplicates act as weights: an id listed four times is four times as likely as an id
		// listed once, because every slot has the same chance.
		byte[] luckId = new byte[] { 23, 23, 22, 22, 21, 21, 21, 21, 20, 20, 20, 20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18,
				15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 7, 6, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1,
				1, 1, 0, 0, 0, 0, 16, 26, 26 };
		// The roll is also kept in wishChallId besides being returned.
		wishChallId = luckId[GTools.getRandom(0, luckId.length - 1)];
		return wishChallId;
	}

	/**
	 * Role x offset that lines up the role animation, chosen by selected role and dressed flag.
	 * For example, role 2 dressed gives 10 and undressed gives 25. Any other role id gives 0.
	 */
	private float getOffx() {
		float offx = 0;
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			offx = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? 15 : 15;
			break;
		case 1:
			offx = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? 15 : 10;
			break;
		case 2:
			offx = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? 10 : 25;
			break;
		case 3:
			offx = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? 25 : 0;
			break;
		case 4:
			offx = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? 35 : 25;
			break;

		default:
			break;
		}
		return offx;
	}

	/**
	 * Paired y offset; for example role 1 undressed gives -40, so with getOffx's 10 the role sits
	 * at (580, 210).
	 */
	private float getOffy() {
		float offy = 0;
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			offy = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? -10 : 0;
			break;
		case 1:
			offy = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? 0 : -40;
			break;
		case 2:
			offy = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? -10 : -20;
			break;
		case 3:
			offy = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? 0 : -5;
			break;
		case 4:
			offy = MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? -30 : -30;
			break;

		default:
			break;
		}
		return offy;
	}

	/**
	 * Draws the mount only if one is selected, then the role, then the pet only if selected, so
	 * the role draws over the mount. Dressed roles use roleInset index plus 5: role 2 dressed uses
	 * entry 7.
	 */
	private void initRole() {
		Group group_role = new Group();
		String name;
		if (MyData.gameData.getMountSelectId() != -1) {
			name = MyUITools.mountInset[MyData.gameData.getMountSelectId()];
			SpineActor spine_mount = new SpineActor(name);
			spine_mount.setScale(0.8f);
			spine_mount.setPosition(480, 235);
			spine_mount.setAnimation(0, "animation", true);
			group_role.addActor(spine_mount);
		}

		// 已换装的角色动画排在后5个
		name = MyUITools.roleInset[MyData.gameData.getRoleSelectId()
				+ (MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? 5 : 0)];
		SpineActor spine_role = new SpineActor(name);
		spine_role.setPosition(570 + getOffx(), 250 + getOffy());
		spine_role.setScale(0.8f);
		spine_role.setAnimation(0, "animation", true);
		group_role.addActor(spine_role);

		// petInset is indexed by petSelectId / 6 with integer division, so pet ids 12 to 17 all
		// use entry 2.
		if (MyData.gameData.getPetSelectId() != -1) {
			TextureRegion region = MyAssetsTools
					.getRegion(MyUITools.petInset[MyData.gameData.getPetSelectId() / 6]);
			MyImage image_pet = new MyImage(region, 670, 280, 4);
			image_pet.setScale(0.8f);
			// After a 0.5 s delay the pet bobs up 5 and back down, each over 0.7 s, then pauses
			// 0.1 s: a 1.5 s cycle repeated forever.
			Action action = Actions.sequence(Actions.delay(0.5f), Actions.repeat(-1,
					Actions.sequence(Actions.moveBy(0, 5, 0.7f, Interpolation.sine),
							Actions.moveBy(0, -5, 0.7f, Interpolation.sine), Actions.delay(0.1f))));
			image_pet.addAction(action);
			group_role.addActor(image_pet);
		}
		this.group.addActor(group_role);
	}

	/**
	 * Builds the scrollable item list: the rows, the counts, the prices and the buy buttons.
	 */
	private void initPanel() {
		Group group_panel = new Group();
		int i;
		effect = new GEffectGroup();
		GClipGroup clip_prop = new GClipGroup();

		// 背景
		for (i = 0; i < 5; i++) {
			// Row i sits at y = i * 80 + 162, so the five rows span 162 to 482, taller than the
			// 290-high clip window.
			MyImage image = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT22), 200, i * 80 + 162, 4);
			image.setTouchable(Touchable.enabled);
			MyImage image_icon = new MyImage(MyAssetsTools.getRegion(props[i]), 99, image.getY() - 5, 4);
			group_panel.addActor(image);
			group_panel.addActor(image_icon);

			Label label_describle = new Label(propsDesc[i], new Label.LabelStyle(MyAssets.font, Color.MAROON));
			label_describle.setFontScale(0.7f);
			label_describle.setPosition(140, image.getY() + 7);
			group_panel.addActor(label_describle);
		}
		// 数量
		for (i = 1; i < 5; i++) {
			MyImage image_circle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT23), 71, 214 + (i - 1) * 80, 4);
			int itemNum = 0;
			switch (i) {
			case 1:
				itemNum = MyData.gameData.getItem_relay();
				break;
			case 2:
				itemNum = MyData.gameData.getItem_openfly();
				break;
			case 3:
				itemNum = MyData.gameData.getItem_shield();
				break;
			case 4:
				itemNum = MyData.gameData.getItem_deathFly();
				break;
			}
			labels[i] = new Label("" + itemNum, new Label.LabelStyle(MyAssets.font, Color.WHITE));
			labels[i].setName("num" + i);
			labels[i].setFontScale(0.7f);
			// Puts the count label over its circle, shifted by 0.7 of half the circle's size in x
			// and y to match the 0.7 font scale.
			labels[i].setPosition(image_circle.getX() - 0.7f * image_circle.getWidth() / 2,
					image_circle.getY() - 0.7f * image_circle.getHeight() / 2);
			group_panel.addActor(image_circle);
			group_panel.addActor(labels[i]);
		}
		// 价格
		for (i = 0; i < 5; i++) {
			// Price plates step by 78 while rows step by 80, so the gap grows down the list: at i
			// = 4 the plate is at 470 and the row at 482.
			MyImage image = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT21), 182, i * 78 + 158, 4);
			GNumSprite number = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), propsPrice[i], "", -3, 4);
			number.setPosition(image.getX() + 8, image.getY());
			group_panel.addActor(image);
			group_panel.addActor(number);

			// 购买按钮
			MyImgButton button = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON11), 285, i * 80 + 150, "button" + (i + 2),
					4);
			group_panel.addActor(button);
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYPROP_GOUMAI).create(button.getX(), button.getY(), effect);
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYPROP).create(99, image.getY() - 5, effect);
			group_panel.addActor(effect);
		}

		group_panel.addActor(effect);
		// The MyUItools move listener moves the panel, and the clip shows only the 290 by 290
		// window at (55, 115).
		group_panel.addListener(MyUItools.getMoveListener(group_panel, 400, 290, 5.0f, false));
		clip_prop.addActor(group_panel);
		clip_prop.setClip(55, 115, 290, 290);
		this.group.addActor(clip_prop);
	}

	@Override
	public void act(float delta) {
		// Rereads stock every frame so a purchase in touchUp updates its count without rebuilding
		// the panel.
		labels[1].setText("" + MyData.gameData.getItem_relay());
		labels[2].setText("" + MyData.gameData.getItem_openfly());
		labels[3].setText("" + MyData.gameData.getItem_shield());
		labels[4].setText("" + MyData.gameData.getItem_deathFly());
		super.act(delta);
	}

	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Accepting touchDown only for pointer 0 means scene2d delivers touchUp only for the
			// first finger.
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			// The tapped actor's name selects the action; actors without a name are ignored.
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			if (index != null && pointer <= 1) {
				System.out.println(index);
				// button0 and button1 only play a click and send GMessage codes 3 and 4.
				if (index.equals("button0")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					GMessage.send(3);
				} else if (index.equals("button1")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					GMessage.send(4);
				} else if (index.equals("button2")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_GETPET);
					if (MyData.gameData.getGold() >= 400) {
						MyData.gameData.addGolds(-400);
						initOpenWish(getOpenWishID());
						// The burst uses the icon column x 99 and the tapped button's y + 10, so
						// it lands on that row's icon.
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYPROP).create(99, tempActor.getY() + 10, effect);
						GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
						MyHit.hint("恭喜你成功获得" + wishChall.getName(), new Color(Color.WHITE), 75);
					} else {
						MyHit.hint("金币不足", new Color(Color.WHITE), 75);
						if (MySwitch.isCaseA != 0) {
							// 出现A版本充值或送好礼
							GameSpecial.isCZorHH = 1;
							GameSpecial.isShowNewLB = true;
							GStage.addToLayer(GLayer.top, MyGift.getInstance().getGift(MyGift.gift.jsdlb));
						}
					}
				} else if (index.equals("button3")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_GETPET);
					if (MyData.gameData.getGold() >= 3000) {
						MyData.gameData.addGolds(-3000);
						MyData.gameData.addItemRelays(1);
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYPROP).create(99, tempActor.getY() + 10, effect);
						GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
						MyHit.hint("恭喜你成功购买生命接力", new Color(Color.WHITE), 75);
					} else {
						MyHit.hint("金币不足", new Color(Color.WHITE), 75);
						if (MySwitch.isCaseA != 0) {
							GameSpecial.isCZorHH = 1;
							GameSpecial.isShowNewLB = true;
							GStage.addToLayer(GLayer.top, MyGift.getInstance().getGift(MyGift.gift.jsdlb));
						}
					}
				} else if (index.equals("button4")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_GETPET);
					if (MyData.gameData.getGold() >= 200) {
						MyData.gameData.addGolds(-200);
						MyData.gameData.addItemOpenFlys(1);
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYPROP).create(99, tempActor.getY() + 10, effect);
						GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
						MyHit.hint("恭喜你成功购买开局冲刺", new Color(Color.WHITE), 75);
					} else {
						MyHit.hint("金币不足", new Color(Color.WHITE), 75);
						if (MySwitch.isCaseA != 0) {
							GameSpecial.isCZorHH = 1;
							GameSpecial.isShowNewLB = true;
							GStage.addToLayer(GLayer.top, MyGift.getInstance().getGift(MyGift.gift.jsdlb));
						}
					}
				} else if (index.equals("button5")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_GETPET);
					if (MyData.gameData.getGold() >= 800) {
						MyData.gameData.addGolds(-800);
						MyData.gameData.addItemShields(1);
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYPROP).create(99, tempActor.getY() + 10, effect);
						GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
						MyHit.hint("恭喜你成功购买护盾", new Color(Color.WHITE), 75);
					} else {
						MyHit.hint("金币不足", new Color(Color.WHITE), 75);
						if (MySwitch.isCaseA != 0) {
							GameSpecial.isCZorHH = 1;
							GameSpecial.isShowNewLB = true;
							GStage.addToLayer(GLayer.top, MyGift.getInstance().getGift(MyGift.gift.jsdlb));
						}
					}
				} else if (index.equals("button6")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_GETPET);
					if (MyData.gameData.getGold() >= 500) {
						MyData.gameData.addGolds(-500);
						MyData.gameData.addItemDeathFlys(1);
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYPROP).create(99, tempActor.getY() + 10, effect);
						GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
						MyHit.hint("恭喜你成功购买终极冲刺", new Color(Color.WHITE), 75);
					} else {
						MyHit.hint("金币不足", new Color(Color.WHITE), 75);
						if (MySwitch.isCaseA != 0) {
							GameSpecial.isCZorHH = 1;
							GameSpecial.isShowNewLB = true;
							GStage.addToLayer(GLayer.top, MyGift.getInstance().getGift(MyGift.gift.jsdlb));
						}
					}
				}
			}
		}
	}
}
