/*
 * Builds and runs the in-game gift-pack popups and applies the rewards that packs grant to the
 * shared MyData.gameData save. The static add* methods each add fixed amounts of currency and
 * items, and some unlock the first role, mount or equipment the player does not own yet, writing a
 * summary into hintText. getGift assembles a popup for one gift kind into two static groups:
 * group1 holds a full-screen mask and the scaled panel group, and the caller adds the returned
 * group1 to the stage. Taps on the panel bubble to one MyInputListener, which reads the tapped
 * actor's name to pick a GMessage code or a direct reward, then calls free() to animate the panel
 * away. Because group, group1 and the per-panel flags are static or shared, only one popup is
 * tracked at a time, and free() must only run after getGift has created the groups.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.spine.State;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyMount;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.playScene.MyGamePause;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 礼包工具类
 */
public class MyGift {
	/**
	 * Gift kinds. getGift appends the constant's name to "giftBuy" to name the buy button, and the
	 * listener compares the text after that prefix against these names, so renaming a constant
	 * changes which message a purchase sends.
	 */
	public enum gift {
		xylb, xrlb, czlb, hhlb, jslb, fhlb, scfh, tylb, ydfh, hllb, cwlb, zzlb, jsdlb
	}

	/**
	 * Left true by the constructor and set false by every getInstance call before the holder is
	 * read. It is true right after the call that first creates the instance, and false after later
	 * calls.
	 */
	public static boolean isNotNew;
	public static MyGift me;

	/**
	 * Also stores itself in me, so ss and sf reach whichever MyGift was constructed last.
	 */
	public MyGift() {
		isNotNew = true;
		me = this;
	}

	/**
	 * Trace: on the first call isNotNew becomes false, then reading MyGiftHolder.INSTANCE loads
	 * the holder class, whose constructor call sets isNotNew back to true. On the second call the
	 * holder is already loaded, so isNotNew stays false.
	 */
	public static final MyGift getInstance() {
		isNotNew = false;
		return MyGiftHolder.INSTANCE;
	}

	/**
	 * Lazy holder: the JVM creates INSTANCE only when the holder class is first used, which
	 * happens inside getInstance, and class loading makes that creation happen once across
	 * threads.
	 */
	private static class MyGiftHolder {
		private static final MyGift INSTANCE = new MyGift();
	}

	/**
	 * When true, the cancel or close path also calls MyGamePause.daojishi after freeing the panel.
	 */
	public static boolean isGamePause = false;
	/**
	 * group holds the scaled panel content and group1 wraps the mask plus group. A new getGift
	 * call replaces both, so free() and the listeners always act on the most recently built popup.
	 */
	private static Group group, group1;
	/**
	 * Reset to false by getGift and set to true once a purchase is handled. While true, the
	 * listener's touchDown returns false, so the group ignores further taps while it scales out.
	 */
	private boolean isSend;
	/**
	 * Written only by addCZLB, addJSDLB, addHHLB, addXYLB and addZHIZUNLB. The other grant methods
	 * leave the previous text untouched, so callers must not read it after those.
	 */
	public static String hintText;

	/**
	 * The fixed diamond grants and the plain packs below only add amounts through gameData. They
	 * unlock nothing and do not touch hintText.
	 */
	public static void addDiamond20() {
		MyData.gameData.addDiamond(20);
	}

	public static void addDiamond65() {
		MyData.gameData.addDiamond(65);
	}

	public static void addDiamond180() {
		MyData.gameData.addDiamond(180);
	}

	/**
	 * Grants a fixed bundle, then unlocks at most one role: the lowest index from 0 to 4 whose
	 * purchased flag is false.
	 */
	public static void addCZLB() {

		MyData.gameData.addDiamond(300);
		MyData.gameData.addGold(8888);
		MyData.gameData.addItemShield(10);
		MyData.gameData.addPower(10);
		MyData.gameData.addItemDeathFly(10);
		MyData.gameData.addItemRelay(5);
		int roleID = -1;
		// Example: with roles 0 and 1 owned and role 2 not owned, role 2 is flagged as purchased,
		// roleID becomes 2 and the loop stops. If all five are owned, roleID stays -1.
		for (int i = 0; i < 5; i++) {
			if (!MyData.gameData.getRolePurchased()[i]) {
				MyData.gameData.getRolePurchased()[i] = true;
				roleID = i;

				break;
			}
		}
		// The "new role" suffix is added only when the loop found and unlocked a role.
		hintText = "获得钻石X300,金币X8888,护盾X10,体力X10,终极冲刺X10,生命接力X5" + (roleID != -1 ? ",并获得新角色" : "");

	}

	/**
	 * Same bundle as addCZLB. The role unlocks depend on MySwitch.isCaseA instead of a search.
	 */
	public static void addJSDLB() {
		MyData.gameData.addDiamond(300);
		MyData.gameData.addGold(8888);
		MyData.gameData.addItemShield(10);
		MyData.gameData.addPower(10);
		MyData.gameData.addItemDeathFly(10);
		MyData.gameData.addItemRelay(5);
		// When isCaseA is non-zero, roles 1 and 2 are both unlocked. When it is 0, only the bundle
		// is granted.
		if (MySwitch.isCaseA != 0) {
			boolean isGetCG = MyData.gameData.getRolePurchased()[1];
			boolean isGetJD = MyData.gameData.getRolePurchased()[2];
			// The ownership flags are read before they are set, so the hint names only the roles
			// that were missing. For example, owning role 1 but not role 2 appends only the second
			// name.
			hintText = "获得钻石X300,金币X8888,护盾X10,体力X10,终极冲刺X10,生命接力X5"
					+ (isGetCG ? "" : ",刚燃") + (isGetJD ? "" : "机敏");
			MyData.gameData.getRolePurchased()[1] = true;
			MyData.gameData.getRolePurchased()[2] = true;
		} else {
			hintText = "获得钻石X300,金币X8888,护盾X10,体力X10,终极冲刺X10,生命接力X5";
		}
	}

	/**
	 * Adds diamonds and role fragments, then unlocks the first unowned mount among indices 1 and
	 * 2. Index 0 is never checked.
	 */
	public static void addHHLB() {
		MyData.gameData.addDiamond(400);
		MyData.gameData.addRoleFrag(100);
		int mountID = -1;
		// Example: mount 1 is owned and mount 2 is not, so mountID becomes 2. With both owned it
		// stays -1 and the hint gets no suffix.
		for (int i = 1; i < 3; i++) {
			if (!MyData.gameData.getMountPurchased()[i]) {
				mountID = i;
				MyData.gameData.getMountPurchased()[i] = true;
				break;
			}
		}
		hintText = "获得钻石X400,进阶芯片X100" + (mountID != -1 ? ",并获得新坐骑" : "");

	}

	public static void addTYLB() {
		MyData.gameData.addItemShield(1);
		MyData.gameData.addDiamond(15);
		MyData.gameData.addGold(1500);

	}

	/**
	 * Adds a bundle, then gives the lowest equipment id from 0 to 29 that is missing from the
	 * magicHave collection.
	 */
	public static void addXYLB() {
		MyData.gameData.addDiamond(150);
		MyData.gameData.addGold(6888);
		MyData.gameData.addItemShield(5);
		MyData.gameData.addItemDeathFly(5);
		MyData.gameData.addItemRelay(2);
		int magicID = -1;
		for (int i = 0; i < 30; i++) {
			// The check uses contains on the boxed int, so the collection is treated as holding
			// ids, not positions.
			if (!MyData.gameData.getMagicHave().contains(i)) {
				magicID = i;
				MyData.gameData.getMagicHave().add(i);
				// The stored size is increased alongside the add so the count stays in step with
				// the collection. At most one id is added per call because of the break.
				MyData.gameData.setMagicSize(MyData.gameData.getMagicSize() + 1);
				break;
			}
		}
		hintText = "获得钻石X150,金币X6888,护盾X5,终极冲刺X5,生命接力X2"
				+ (magicID != -1 ? ",并获得新装备" : "");
	}

	public static void addSCFHLB() {
		MyData.gameData.addItemShield(1);
		MyData.gameData.addItemDeathFly(1);

	}

	public static void addYDFHLB() {
		MyData.gameData.addItemDeathFly(1);
		MyData.gameData.addItemRelay(1);
		MyData.gameData.addDiamond(10);

	}

	public static void addJGLB() {
		MyData.gameData.addItemShield(2);
		MyData.gameData.addItemRelay(1);
		MyData.gameData.addItemDeathFly(1);
		MyData.gameData.addDiamond(50);

	}

	public static void addGGLB() {
		MyData.gameData.addDiamond(200);
		MyData.gameData.addGold(5000);
		MyData.gameData.addItemShield(5);
		MyData.gameData.addItemOpenFly(10);
		MyData.gameData.addItemDeathFly(5);

	}

	/**
	 * Sets the weekly flag with a counter of 15. addVIPGold does the same for the monthly flag
	 * with 30.
	 */
	public static void addVIPSilver() {
		MyData.gameData.setBuyWeek(true);
		MyData.gameData.setWeekTime(15);
	}

	public static void addVIPGold() {
		MyData.gameData.setBuyMonth(true);
		MyData.gameData.setMonthTime(30);

	}

	/**
	 * Also sets the GetHDLB flag. addXMDJLB sets the same flag, so either pack marks it as
	 * received.
	 */
	public static void addHDLB() {
		MyData.gameData.addItemShield(1);
		MyData.gameData.addGold(1000);
		MyData.gameData.addDiamond(50);
		MyData.gameData.setGetHDLB(true);

	}

	public static void addXMDJLB() {
		MyData.gameData.addGold(1000);
		MyData.gameData.addItemDeathFly(3);
		MyData.gameData.addItemRelay(3);
		MyData.gameData.addItemShield(3);
		MyData.gameData.setGetHDLB(true);

	}

	public static void addHUOLILB() {
		MyData.gameData.addDiamond(150);
		MyData.gameData.addGold(2888);
		MyData.gameData.addItemRelay(2);
		MyData.gameData.addItemDeathFly(5);

	}

	public static void addCHANGWANLB() {
		MyData.gameData.addDiamond(250);
		MyData.gameData.addGold(5888);
		MyData.gameData.addItemOpenFly(10);
		MyData.gameData.addItemShield(5);
		MyData.gameData.addItemDeathFly(5);
	}

	/**
	 * Adds the bundle and sets the base hint text, then, when isCaseA is non-zero, unlocks one
	 * reward in priority order.
	 */
	public static void addZHIZUNLB() {
		MyData.gameData.addDiamond(400);
		MyData.gameData.addGold(8888);
		MyData.gameData.addPower(10);
		MyData.gameData.addItemRelay(10);
		MyData.gameData.addItemShield(10);
		MyData.gameData.addItemDeathFly(10);

		// Ownership is captured before anything changes, so the cascade below decides on the state
		// from before this call.
		boolean isGetJZ = MyData.gameData.getRolePurchased()[3];
		boolean isGetFC = MyData.gameData.getMountPurchased()[1];
		boolean isGetDD = MyData.gameData.getRolePurchased()[4];

		hintText = "获得400钻石,8888金币,体力x10,终极冲刺x10,护盾x10,生命接力x10";
		// Cascade: role 3 if missing, else mount 1 if missing, else role 4 if missing. Example:
		// role 3 owned and mount 1 not owned gives only mount 1, and role 4 stays locked until a
		// later call. If all three are owned, nothing is unlocked and the hint keeps its base
		// text.
		if (MySwitch.isCaseA != 0) {
			if (!isGetJZ) {
				MyData.gameData.getRolePurchased()[3] = true;
				hintText += ",赛罗超限";
			} else {
				if (!isGetFC) {
					MyData.gameData.getMountPurchased()[1] = true;
					hintText += ",魔导陆行鸟";
				} else {
					if (!isGetDD) {
						MyData.gameData.getRolePurchased()[4] = true;
						hintText += ",银河胜利";
					}
				}

			}

		}

	}

	/** 渐显方法 */
	private void addAlphaAction(Actor a) {
		// Snaps the actor to transparent, waits 0.8 s, then fades it in over 0.3 s, so it appears
		// fully about 1.1 s after being added.
		Action alphaZero = Actions.alpha(0f, 0f);
		Action delay = Actions.delay(0.8f);
		Action alphaTo = Actions.alpha(1f, 0.3f);
		a.addAction(Actions.sequence(alphaZero, delay, alphaTo));
	}

	/**
	 * Adds an invisible screen-sized actor named like the given button. A tap that lands on it
	 * reaches the group listener with the buy button's name and is handled as a purchase. Its
	 * position in the group's child order decides which actors lie above it.
	 */
	private void touchAnyWhere(Actor actor) {
		Actor a = new Actor();
		a.setBounds(0, 0, GStage.WIDTH, GStage.HEIGHT);
		a.setName(actor.getName());
		group.addActor(a);
	}

	/**
	 * 获取礼包组
	 */
	public Group getGift(gift giftType) {
		/*
		 * info 数据初始化
		 */
		isSend = false;
		// Map movement is blocked while a popup is open. The buy, cancel and close paths, and the
		// xylb button, set it back to true.
		MyNormalMapScreen.isCanMove = false;
		// Fresh groups on every call replace the static references, so a popup built earlier can
		// no longer be freed through free().
		group = new Group();
		group1 = new Group();
		// A single listener on the panel group handles every named child, because touch events
		// bubble from the hit actor up to group and event.getTarget() still gives the child.
		group.addListener(new MyInputListener());
		// Full-screen rectangle tinted with the shared mask colour. It goes into group1, not
		// group, so it is not scaled and covers the screen at once.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(MyGamePlayData.mengBanColor);

		MyImage image_base = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 210, 4);// 底板
		MyImage image_panel = null;
		MyImage image_label = null;
		MyImage image_labelPrice = null;
		MyImage image_labelDescrible = null;
		MyImgButton button_buy = null;
		MyImgButton button_cancel = null;

		MyImgButton button_x = null;
		GNumSprite num_cost = null;
		SpineActor spine_role = null;
		Label label = null;
		// Selects an entry in price[] for the label and matches the code the listener sends for
		// that gift. For example, tylb uses 5 and its purchase sends GMessage 5.
		int id = -1;

		// Indexed by id, and the label prints the float as is, so 15f appears as "15.0".
		float[] price = new float[17];
		price[0] = 2f;
		price[1] = 6f;
		price[2] = 15f;
		price[3] = 25f;
		price[4] = 30f;
		// MySwitch.isYiFen non-zero makes entry 5 show 0.01 instead of 0.1.
		price[5] = MySwitch.isYiFen != 0 ? 0.01f : 0.1f;// 一分钱测试
		price[6] = 15f;// 解锁
		price[7] = 0.1f;// 上次战斗未完 0.1
		price[8] = 2f;// 您以死亡 2
		price[9] = 8f;// 您已死亡额外 8
		price[10] = 20f;// 坐骑 20
		price[11] = 10f;// 坐骑的复制 10
		price[12] = 30f;// 赛罗的复制
		price[13] = 14f;// 体力
		price[14] = 21f;// 每日福利
		price[15] = 28f;// 超值礼包
		price[16] = 25f;// 第四个装备
		// Verb used in the price label. It is replaced only when price mode 2 is combined with
		// isCaseA 2 or 5.
		String lqOrgm = "领取";

		// Each case fills in the widgets and id for one gift. Widgets left null are skipped when
		// the layout is added below.
		switch (giftType) {
		case czlb:
			MyCoverScreen.isShowCZLB = true;
			// When both GameSpecial flags are set, the charge, mount and jsdlb packs show one of
			// three alternative packs chosen by GameSpecial.giftType. Any other giftType leaves
			// every widget null.
			if (GameSpecial.isShowNewLB && GameSpecial.isAddLB) {
				switch (GameSpecial.giftType) {
				case 0: // 水魔胶
					id = 13;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT44), 500, 168, 4);
					image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT40), 245, 150, 4);
					button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

					// All three alternatives reuse roleInset[4] at the same scale and position.
					// Only the panel, label images and id differ.
					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);
					break;
				case 1:// 无尽胶
					id = 14;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT43), 500, 168, 4);
					image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT41), 245, 150, 4);
					button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				case 2:// 终极胶
					id = 15;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT45), 500, 168, 4);
					image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT42), 245, 150, 4);
					button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);
					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				default:
					break;
				}
			} else {
				// roleNum starts at 4 so that, with every role owned, the last role is still
				// displayed but no price tag is shown.
				id = 3;
				int roleNum = 4;
				int roleCostNum = 0;
				boolean isShowText = false;
				// Same search order as addCZLB, so the role displayed is the one that purchase
				// would unlock. Example: with roles 0 to 2 owned, role 3 and its buy cost are
				// shown.
				for (int i = 0; i < 5; i++) {
					if (!MyData.gameData.getRolePurchased()[i]) {
						roleNum = i;
						roleCostNum = MyCharacter.roleData.get(roleNum).getBuyCost();
						isShowText = true;
						break;
					}
				}
				image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT06), 500, 168, 4);// 面板
				image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT07), 245, 150, 4);
				if (isShowText) {
					image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT08), 575, 330, 4);
					num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT26), roleCostNum, "", -4, 4);
					num_cost.setPosition(605, 342);
					// The price number is drawn tilted by -17 degrees, matching the price-tag
					// image placed just before it.
					num_cost.setRotation(-17);
				}
				button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

				spine_role = new SpineActor(MyUITools.roleInset[roleNum]);
				spine_role.setPosition(650, 250);
				spine_role.setAnimation(0, "animation", true);

			}

			break;
		case xylb:
			id = -1;
			// xylb grants its reward directly on the button, without a GMessage, and gets no
			// cancel or close button from the blocks below.
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC012), 500, 168, 4);// 面板
			image_labelDescrible = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC013), 550, 315, 4);// 描述
			// The empty name keeps the group listener from treating this button as a giftBuy
			// purchase.
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON54), 555, 420, "", 4);// 购买
			spine_role = new SpineActor(MyUITools.roleInset[6]);
			spine_role.setScale(1.3f);
			spine_role.setFlip(true, false);
			spine_role.setPosition(650, 220);
			spine_role.setAnimation(0, "animation", true);
			// A second listener on the button itself. Its touchDown returns true for any pointer
			// so that touchUp is delivered, and it plays the sound on press.
			button_buy.addListener(new MyInputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// Blocks the group listener and re-enables map movement before the reward is
					// added, so a second tap during the closing animation is ignored.
					isSend = true;
					MyNormalMapScreen.isCanMove = true;
					MyData.gameData.addGold(100);
					MyData.gameData.addItemDeathFly(1);
					MyData.gameData.addItemOpenFly(1);
					MyData.gameData.addItemShield(1);
					MyHit.hint("恭喜你获得金币X100，终极冲刺X1，护盾X1,开局冲刺X1", Color.WHITE, 25);
					// Scales the panel out over 0.3 s. Only then does the custom action detach and
					// clear both groups and report success through ss().
					Action scale = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.swingIn);
					GSimpleAction action = new GSimpleAction() {
						@Override
						public boolean act(float delta) {
							group.remove();
							group.clear();
							group1.remove();
							group1.clear();
							ss();
							return true;
						}
					};
					group.addAction(Actions.sequence(scale, action));

				}
			});

			break;
		case hhlb: // 获得坐骑
			// Mount pack. Its default view shows the first mount that addHHLB would unlock.
			if (GameSpecial.isShowNewLB && GameSpecial.isAddLB) {
				switch (GameSpecial.giftType) {
				case 0: // 水魔胶
					id = 13;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT44), 500, 168, 4);
					image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT40), 245, 150, 4);
					button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				case 1:// 无尽胶
					id = 14;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT43), 500, 168, 4);
					image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT41), 245, 150, 4);
					button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				case 2:// 终极胶
					id = 15;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT45), 500, 168, 4);
					image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT42), 245, 150, 4);
					button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);
					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				default:
					break;
				}
			} else {
				id = 4;
				// Defaults to mount 2 so a mount is still displayed when both are owned. The price
				// widgets are then omitted.
				int mountNum = 2;
				int mountcostNum = 0;
				boolean isShowText1 = false;
				for (int i = 1; i < 3; i++) {
					if (!MyData.gameData.getMountPurchased()[i]) {
						mountNum = i;
						mountcostNum = MyMount.mountData.get(mountNum).getBuyCost();
						isShowText1 = true;
						break;
					}
				}
				if (isShowText1) {
					image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT18), 575, 330, 4);
					// Different description images for mount 2 and mount 1.
					image_labelDescrible = new MyImage(MyAssetsTools.getRegion(mountNum == 2 ? PAK_ASSETS.IMG_GIFT34 : PAK_ASSETS.IMG_GIFT13), 570, 300, 4);
					num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT26), mountcostNum, "", -4, 4);
					num_cost.setPosition(575, 335);
					num_cost.setRotation(-17);
				}

				button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

				spine_role = new SpineActor(MyUITools.mountInset[mountNum]);
				spine_role.setPosition(600, 250);
				spine_role.setAnimation(0, "animation", true);
			}
			break;
		case jsdlb:
			// The alternative pack with giftType 2 mirrors the zzlb display cascade.
			if (GameSpecial.isShowNewLB && GameSpecial.isAddLB) {
				switch (GameSpecial.giftType) {
				case 0: // 水魔胶
					id = 13;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT44), 500, 168, 4);
					image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT40), 245, 150, 4);
					button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				case 1:// 无尽胶
					id = 14;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT43), 500, 168, 4);
					image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT41), 245, 150, 4);
					button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				case 2:// 终极胶
					id = 15;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT45), 500, 168, 4);
					image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT42), 245, 150, 4);
					button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

					// Ownership is read once and checked in the same order as addZHIZUNLB, so the
					// preview shows what that grant would unlock.
					boolean isGetJZ = MyData.gameData.getRolePurchased()[3];
					boolean isGetFC = MyData.gameData.getMountPurchased()[1];
					boolean isGetDD = MyData.gameData.getRolePurchased()[4];
					// When isCaseA is 0 no unlock is offered, so role 1 is shown without any price
					// widgets.
					if (MySwitch.isCaseA == 0) {
						spine_role = new SpineActor(MyUITools.roleInset[1]);
						spine_role.setScale(0.8f);
						spine_role.setPosition(640, 245);
						spine_role.setAnimation(0, "animation", true);
						break;
					}
					if (!isGetJZ) {
						spine_role = new SpineActor(MyUITools.roleInset[3]);
						spine_role.setScale(0.8f);
						spine_role.setPosition(640, 245);
						spine_role.setAnimation(0, "animation", true);
						image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT08), 518, 312, 4);
						num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT26), MyCharacter.roleData.get(3).getBuyCost(), "", -4, 4);
						num_cost.setPosition(538, 328);
						break;
					}
					if (!isGetFC) {
						spine_role = new SpineActor(MyUITools.mountInset[1]);
						spine_role.setPosition(680, 250);
						spine_role.setAnimation(0, "animation", true);

						image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT18), 575, 330, 4);
						image_labelDescrible = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT13), 570, 290, 4);
						num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT26), MyMount.mountData.get(1).getBuyCost(), "", -4, 4);
						num_cost.setPosition(580, 346);
						break;
					}
					if (!isGetDD) {
						spine_role = new SpineActor(MyUITools.roleInset[4]);
						spine_role.setScale(0.8f);
						spine_role.setPosition(640, 245);
						spine_role.setAnimation(0, "animation", true);

						image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT08), 518, 312, 4);

						num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT26), MyCharacter.roleData.get(4).getBuyCost(), "", -4, 4);
						num_cost.setPosition(538, 328);
						break;
					}
					// Reached only when roles 3 and 4 and mount 1 are all owned. Role 1 is shown
					// with no price.
					spine_role = new SpineActor(MyUITools.roleInset[1]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				default:
					break;
				}

				// Leaves the jsdlb case after an alternative pack is built, so the default jsdlb
				// layout below runs only when the alternative flags are not both set.
				break;
			}

			// Default jsdlb view. It shows role 9 unless isCaseA is non-zero and role 1 or 2 is
			// still locked, in which case a description image replaces the role preview.
			id = 16;

			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT06), 500, 168, 4);
			if (MySwitch.isCaseA == 0) {
				spine_role = new SpineActor(MyUITools.roleInset[9]);
				spine_role.setPosition(660, 245);
				spine_role.setAnimation(0, "animation", true);
			} else {
				if (MyData.gameData.getRolePurchased()[1] && MyData.gameData.getRolePurchased()[2]) {
					spine_role = new SpineActor(MyUITools.roleInset[9]);
					spine_role.setPosition(660, 245);
					spine_role.setAnimation(0, "animation", true);
				} else {
					image_labelDescrible = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT05), 640, 250, 4);
				}
			}
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT07), 245, 150, 4);
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);

			break;
		case jslb:
			id = 6;
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);
			spine_role = new SpineActor(MyUITools.roleInset[5]);
			spine_role.setFlipX(true);
			spine_role.setScale(0.8f);
			spine_role.setPosition(630, 245);
			spine_role.setAnimation(0, "animation", true);

			break;
		// The three revive packs (fhlb, scfh, ydfh) share the price image and get their buttons
		// from the revive block further down.
		case fhlb:
			id = 9;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT19), 500, 168, 4);// 面板
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT20), 245, 150, 4);// 礼包说明
			image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT21), 545, 295, 4);// 价格
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);// 购买
			spine_role = new SpineActor(MyUITools.roleInset[9]);
			spine_role.setPosition(620, 250);
			spine_role.setAnimation(0, "animation", true);
			break;
		case scfh:

			id = 7;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT09), 500, 168, 4);// 面板
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT10), 245, 150, 4);// 礼包说明
			image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT21), 530, 295, 4);// 价格
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);// 购买
			spine_role = new SpineActor(MyUITools.roleInset[7]);
			spine_role.setPosition(630, 240);
			spine_role.setAnimation(0, "animation", true);
			break;
		case ydfh:
			id = 8;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT32), 500, 168, 4);// 面板
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT33), 245, 150, 4);// 礼包说明
			image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT21), 545, 295, 4);// 价格
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);// 购买
			spine_role = new SpineActor(MyUITools.roleInset[8]);
			spine_role.setPosition(630, 220);
			spine_role.setAnimation(0, "animation", true);

			break;
		case tylb:
			id = 5;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT24), 500, 168, 4);// 面板
			// Label image chosen by MySwitch.isYiFen, the same switch that sets price[5].
			image_label = new MyImage(MyAssetsTools.getRegion(MySwitch.isYiFen != 0 ? PAK_ASSETS.IMG_GIFT25 : PAK_ASSETS.IMG_GIFT10), 245, 150, 4);// 礼包说明
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);// 购买
			spine_role = new SpineActor(MyUITools.roleInset[6]);
			spine_role.setScale(0.8f);
			spine_role.setPosition(600, 260);
			spine_role.setAnimation(0, "animation", true);
			break;
		// Its buy button is named "giftBuyxrlb", and the listener grants addHDLB directly for that
		// name instead of sending a message.
		case xrlb:
			id = -1;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT36), 500, 168, 4);// 面板
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON54), 555, 420, "giftBuy" + giftType, 4);// 购买
			spine_role = new SpineActor(MyUITools.roleInset[4]);
			spine_role.setPosition(640, 260);
			spine_role.setAnimation(0, "animation", true);
			break;
		case hllb:
			id = 13;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT44), 500, 168, 4);// 面板
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT40), 245, 150, 4);// 礼包说明
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);// 购买
			spine_role = new SpineActor(MyUITools.roleInset[5]);
			spine_role.setScale(0.8f);
			spine_role.setPosition(640, 245);
			spine_role.setAnimation(0, "animation", true);
			// Queues the withwing state on track 1 with no delay, so it plays alongside the
			// looping base animation on track 0.
			spine_role.addAnimation(1, State.withwing.name(), true, 0);
			break;
		case cwlb:
			id = 14;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT43), 500, 168, 4);// 面板
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT41), 245, 150, 4);// 礼包说明
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);// 购买
			spine_role = new SpineActor(MyUITools.roleInset[4]);
			spine_role.setScale(0.8f);
			spine_role.setPosition(640, 245);
			spine_role.setAnimation(0, "animation", true);
			break;
		// zzlb preview. It uses the same priority as addZHIZUNLB: role 3, then mount 1, then role
		// 4, then a role 1 fallback.
		case zzlb:
			id = 15;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT45), 500, 168, 4);// 面板
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT42), 245, 150, 4);// 礼包说明
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410, "giftBuy" + giftType, 4);// 购买
			boolean isGetJZ = MyData.gameData.getRolePurchased()[3];
			boolean isGetFC = MyData.gameData.getMountPurchased()[1];
			boolean isGetDD = MyData.gameData.getRolePurchased()[4];
			// With isCaseA 0 the grant unlocks nothing extra, so only role 1 is shown.
			if (MySwitch.isCaseA == 0) {
				spine_role = new SpineActor(MyUITools.roleInset[1]);
				spine_role.setScale(0.8f);
				spine_role.setPosition(640, 245);
				spine_role.setAnimation(0, "animation", true);
				break;
			}
			if (!isGetJZ) {
				spine_role = new SpineActor(MyUITools.roleInset[3]);
				spine_role.setScale(0.8f);
				spine_role.setPosition(640, 245);
				spine_role.setAnimation(0, "animation", true);
				image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT08), 518, 312, 4);
				num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT26), MyCharacter.roleData.get(3).getBuyCost(), "", -4, 4);
				num_cost.setPosition(538, 328);
				break;
			}
			if (!isGetFC) {
				spine_role = new SpineActor(MyUITools.mountInset[1]);
				spine_role.setPosition(680, 250);
				spine_role.setAnimation(0, "animation", true);

				image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT18), 575, 330, 4);
				image_labelDescrible = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT13), 570, 290, 4);
				num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT26), MyMount.mountData.get(1).getBuyCost(), "", -4, 4);
				num_cost.setPosition(580, 346);
				break;
			}
			if (!isGetDD) {
				spine_role = new SpineActor(MyUITools.roleInset[4]);
				spine_role.setScale(0.8f);
				spine_role.setPosition(640, 245);
				spine_role.setAnimation(0, "animation", true);
				image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT08), 518, 312, 4);
				num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT26), MyCharacter.roleData.get(4).getBuyCost(), "", -4, 4);
				num_cost.setPosition(538, 328);
				break;
			}
			spine_role = new SpineActor(MyUITools.roleInset[1]);
			spine_role.setScale(0.8f);
			spine_role.setPosition(640, 245);
			spine_role.setAnimation(0, "animation", true);
			break;
		default:
			break;
		}

		/*
		 * info 按钮添加
		 */
		if (giftType != gift.xrlb && giftType != gift.xylb && giftType != gift.scfh && giftType != gift.ydfh && giftType != gift.fhlb)
			switch (GameSpecial.button) {
			// GameSpecial.button picks the button style. 0 adds a cancel button beside the
			// existing buy button, while 1 and 2 replace the buy button and add a close X.
			case 0:
				button_cancel = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON46), 555, 410, "giftCancel", 4);
				break;
			case 1:
				button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON54), 555, 420, "giftBuy" + giftType, 4);
				// The close X moves to the left corner when addgetRightTop is set, because that
				// mode places a second buy button at the right corner.
				button_x = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT15), GameSpecial.addgetRightTop ? 185 : 695, 44, "giftX", 4);
				break;
			case 2:
				button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 555, 420, "giftBuy" + giftType, 4);
				button_x = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT14), GameSpecial.addgetRightTop ? 185 : 690, 50, "giftX", 4);
				break;
			default:
				break;
			}
		MyImage image_progress = null;
		// Revive packs get a replacement buy button with a progress bar overlaid on it, in the
		// same three button modes.
		if (giftType == gift.scfh || giftType == gift.ydfh || giftType == gift.fhlb) {
			switch (GameSpecial.button) {
			case 0:
				button_cancel = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON46), 555, 410, "giftCancel", 4);
				break;
			case 1:
				button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION0), 555, 420, "giftBuy" + giftType, 4);
				button_x = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT15), GameSpecial.addgetRightTop ? 185 : 695, 44, "giftX", 4);
				// The bar is placed at the button's x, with y offset by 19, so it sits over the
				// button.
				image_progress = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1), button_buy.getX(), button_buy.getY() + 19, 4);
				// The bar's full width is stored in MyRevive before MyRevive.failparAction is
				// attached to the same image.
				MyRevive.failparLength = image_progress.getWidth();
				image_progress.addAction(MyRevive.failparAction(image_progress));
				group.addActor(button_x);
				break;
			case 2:
				button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION0), 555, 420, "giftBuy" + giftType, 4);
				button_x = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT14), GameSpecial.addgetRightTop ? 185 : 690, 50, "giftX", 4);
				image_progress = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1), button_buy.getX(), button_buy.getY() + 19, 4);
				MyRevive.failparLength = image_progress.getWidth();
				image_progress.addAction(MyRevive.failparAction(image_progress));
				group.addActor(button_x);
				break;
			default:
				break;
			}
		}
		/*
		 * info 层次布局
		 */
		group1.addActor(mengban);
		// Insertion order is draw order: base, optional full-screen tap area, role, panel, buttons
		// and labels, then effects on top.
		group.addActor(image_base);
		// Touch hit-testing starts from the topmost child, so the tap area added here is reached
		// only where no later touchable actor is hit first.
		if (GameSpecial.hitAnyWhere)// 点击屏幕任意位置等同点击购买按钮
			touchAnyWhere(button_buy);
		if (spine_role != null)
			group.addActor(spine_role);

		group.addActor(image_panel);
		// With GameSpecial.delay set, the close X stays invisible for 0.8 s before fading in.
		if (button_x != null) {
			if (GameSpecial.delay) {
				addAlphaAction(button_x);
			}
			group.addActor(button_x);
		}
		// A second button at the right corner carries the buy button's name, so the listener
		// treats a tap on it as a purchase.
		if (GameSpecial.addgetRightTop && giftType != gift.xrlb && giftType != gift.xylb) {
			MyImgButton button_y = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT35), 695, 44, button_buy.getName(), 4);
			group.addActor(button_y);
		}
		// The price text is built only for gifts that have a label image, and only in price mode
		// 2. Mode 0 shows the label image instead of text.
		if (image_label != null) {
			if (GameSpecial.price == 0) {
				group.addActor(image_label);
			} else if (GameSpecial.price == 2) {
				// With isCaseA 2 or 5 the label's verb is switched to the purchase wording.
				if (MySwitch.isCaseA == 2 || MySwitch.isCaseA == 5) {
					lqOrgm = "购买";
				}
				switch (GameSpecial.priceBlur) {
				case 0:
					label = new Label("点击" + lqOrgm + "立即支付" + price[id] + "元，客服电话：4000000000", new Label.LabelStyle(MyAssets.font, MyUITools.color_price));
					// Centred on the 848-wide screen and placed 10 px above the bottom edge (y grows downward).
					label.setPosition(424 - label.getWidth() / 2, 480 - label.getHeight() - 10);
					break;
				case 1:
					label = new Label("点击" + lqOrgm + "立即支付" + price[id] + "元，客服电话：4000000000", new Label.LabelStyle(MyAssets.font, Color.YELLOW));
					label.setPosition(424 - label.getWidth() / 2, 480 - label.getHeight() - 10);
					break;
				case 2:
					// Short form placed at a fixed point near the panel instead of centred along
					// the bottom.
					label = new Label("仅需" + price[id] + "元", new Label.LabelStyle(MyAssets.font, MyUITools.color_price));
					label.setPosition(590, 74);
					break;
				default:
					label = new Label("点击" + lqOrgm + "立即支付" + price[id] + "元，客服电话：4000000000", new Label.LabelStyle(MyAssets.font, MyUITools.color_price));
					label.setPosition(424 - label.getWidth() / 2, 480 - label.getHeight() - 10);
					break;
				}
			}
		}
		// The optional widgets are added only when the chosen case created them.
		if (image_labelPrice != null)
			group.addActor(image_labelPrice);
		if (image_labelDescrible != null)
			group.addActor(image_labelDescrible);
		if (num_cost != null)
			group.addActor(num_cost);
		// button_buy is added without a null check, so every gift case, or the button-mode blocks,
		// must create one.
		group.addActor(button_buy);
		if (image_progress != null)
			group.addActor(image_progress);
		if (button_cancel != null)
			group.addActor(button_cancel);
		if (label != null)
			group.addActor(label);
		// Finger particle created at the buy button's corner and rotated -80 degrees to point at
		// it.
		if (GameSpecial.hand) {
			GParticleSprite hand = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_TEACH_FINGER).create(button_buy.getX(), button_buy.getY(), group);
			hand.setRotation(-80);
		}
		// Flash effect centred at (424, 240), the same point used as the group's scale origin.
		GEffectGroup effectGift = new GEffectGroup();
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JIFEIDIAN_FLASH).create(424, 240, effectGift);

		// Extra yellow hint near the bottom, shifted 55 px right of centre and drawn at 0.8 scale,
		// shown only when isCaseA is 0 and isLTParent is set.
		if (MySwitch.isCaseA == 0 && GameSpecial.isLTParent) {
			Label itemHint = new Label("开局冲刺，护盾，终极冲刺，生命接力道具可在无尽模式中使用", new Label.LabelStyle(MyAssets.font, Color.YELLOW));
			itemHint.setPosition(424 - itemHint.getWidth() / 2 + 55, 480 - itemHint.getHeight() - 10);
			itemHint.setFontScale(0.8f);
			group.addActor(itemHint);
		}
		group.addActor(effectGift);

		// The panel starts at scale 0 and grows to full size about the screen centre (424, 240)
		// over 0.3 s with a swing-out overshoot.
		group.setScale(0);
		group.setOrigin(424, 240);
		// 动作
		group.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
		// group1 is returned with the mask below the scaled panel, so the caller adds one actor to
		// show both.
		group1.addActor(group);
		return group1;
	}

	/**
	 * 释放礼包组面板
	 */
	public static void free() {
		// Scales the current panel down over 0.3 s with swing-in, then removes and clears both
		// static groups. It does not touch isSend or the map-movement flag.
		Action scale = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.swingIn);
		GSimpleAction action = new GSimpleAction() {
			@Override
			public boolean act(float delta) {
				// Returning true ends this custom action after its single run.
				group.remove();
				group.clear();
				group1.remove();
				group1.clear();
				return true;
			}
		};
		group.addAction(Actions.sequence(scale, action));
	}

	/*
	 * info 礼包按钮监听器
	 */
	class MyInputListener extends InputListener {
		/**
		 * Accepts only the first pointer, and only while no purchase has been sent. Returning
		 * false here also suppresses the matching touchUp.
		 */
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

			return !isSend && pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			// The target is the child actually hit, not the group, so the button names decide what
			// happens.
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			if (index != null) {
				// Unnamed actors such as images are ignored. Named actors touched with pointers
				// above 1 are ignored too.
				if (pointer > 1) {
					return;
				}
				// substring(7) strips the 7-character "giftBuy" prefix. For example, "giftBuyczlb"
				// gives "czlb", which selects the branch below.
				if (index.contains("giftBuy")) {
					System.out.println(index.substring(7, index.length()));
					if (index.substring(7, index.length()).equals("scfh")) {
						GMessage.send(7);
					} else if (index.substring(7, index.length()).equals("ydfh")) {
						GMessage.send(8);
					} else if (index.substring(7, index.length()).equals("fhlb")) {
						GMessage.send(9);

					} else if (index.substring(7, index.length()).equals("czlb")) {
						// Mirrors getGift: when both alternative-pack flags are set, the code
						// follows GameSpecial.giftType (13, 14 or 15). Otherwise it is the gift's
						// own id.
						if (GameSpecial.isAddLB && GameSpecial.isShowNewLB) {
							switch (GameSpecial.giftType) {
							case 0:
								GMessage.send(13);
								break;
							case 1:
								GMessage.send(14);
								break;
							case 2:
								GMessage.send(15);
								break;
							default:
								break;
							}
						} else {
							GMessage.send(3);
						}
					} else if (index.substring(7, index.length()).equals("hhlb")) {
						if (GameSpecial.isAddLB && GameSpecial.isShowNewLB) {
							switch (GameSpecial.giftType) {
							case 0:
								GMessage.send(13);
								break;
							case 1:
								GMessage.send(14);
								break;
							case 2:
								GMessage.send(15);
								break;
							default:
								break;
							}
						} else {
							GMessage.send(4);
						}
					} else if (index.substring(7, index.length()).equals("jslb"))
						GMessage.send(6);
					else if (index.substring(7, index.length()).equals("jsdlb")) {
						if (GameSpecial.isAddLB && GameSpecial.isShowNewLB) {
							switch (GameSpecial.giftType) {
							case 0:
								GMessage.send(13);
								break;
							case 1:
								GMessage.send(14);
								break;
							case 2:
								GMessage.send(15);
								break;
							default:
								break;
							}
						} else {

							GMessage.send(16);
						}
					} else if (index.substring(7, index.length()).equals("tylb")) {
						GMessage.send(5);
					} else if (index.substring(7, index.length()).equals("hllb"))
						GMessage.send(13);
					else if (index.substring(7, index.length()).equals("cwlb"))
						GMessage.send(14);
					else if (index.substring(7, index.length()).equals("zzlb"))
						GMessage.send(15);
					else if (index.substring(7, index.length()).equals("xrlb")) {
						// xrlb is granted locally: sound, hint and addHDLB, with no message sent.
						GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
						MyHit.hint("恭喜你获得钻石X50，金币X1000，护盾X1", Color.WHITE, 25);
						addHDLB();
					} else if (index.substring(7, index.length()).equals("xmdjlb")) {
						GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
						MyHit.hint("恭喜你获得终极冲刺X3，生命接力X3，护盾X3,金币X1000", Color.WHITE, 25);
						addXMDJLB();
					}
					// Each giftBuy tap, whatever branch ran, plays the button sound, blocks
					// further taps, closes the panel and re-enables map movement.
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					isSend = true;
					MyGift.free();
					MyNormalMapScreen.isCanMove = true;
				}
				// Cancel and close share one path. It does not set isSend, because the panel is
				// being dismissed without a purchase.
				if (index.equals("giftCancel") || index.equals("giftX")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
					// Sets the revive stop flag, so closing a revive pack also ends its countdown
					// state.
					MyRevive.isStop = true;
					MyGift.free();
					if (isGamePause)
						MyGamePause.daojishi();
					MyNormalMapScreen.isCanMove = true;
					// Resets the cover-screen and GameSpecial flags that getGift or its callers
					// set, including isShowCZLB, which the czlb case turns on.
					MyCoverScreen.isCanback = false;
					MyCoverScreen.isShowCZLB = false;
					GameSpecial.isShowNewLB = false;
					GameSpecial.isCZorHH = 0;

				}
			}
		}
	}

	/**
	 * Purchase-result hooks that ss and sf call on the instance held in me.
	 */
	public void sendSuccess() {

	}

	public void sendFail() {

	}

	/**
	 * Static bridge that lets code without a MyGift reference, such as the xylb closing action,
	 * report success.
	 */
	public static void ss() {
		me.sendSuccess();
	}

	/**
	 * Static bridge for the failure result. It calls sendFail on the instance held in me.
	 */
	public static void sf() {
		me.sendFail();
	}

}
