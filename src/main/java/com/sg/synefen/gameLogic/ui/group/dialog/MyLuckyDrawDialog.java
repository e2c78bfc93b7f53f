/*
 * Shows a lucky-draw panel of eight face-down cards in a 4 by 2 grid. The player picks one card,
 * which flips to a random prize from MyLuck that is granted through MyReward, and the other seven
 * cards flip to show the gifts set up in init, in shuffled order. init must create groupClick
 * through initGroup before getGroup fills it, and the whole panel then slides down into place. The
 * tap listener drives the rest: it locks the cards and schedules the flip actions. It then fades
 * in the buy and undo buttons and adds optional hints chosen by GameSpecial and MySwitch flags.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyLuck;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * 幸运抽取界面
 */

public class MyLuckyDrawDialog extends MyGroup implements MyDialog {

	private MyImgButton button_buyAll;// 购买全部按钮
	private MyImgButton button_undo;// 撤销按钮
	private MyImage button_y;
	private MyImage image_text; // 提示文字

	private Group group; // 主面板组
	private GGroupEx groupClick;// 点击组
	

	/**
	 * Seven gifts built from three parallel arrays in init; touchUp shuffles the list and
	 * initLibao reads one entry per unpicked card.
	 */
	private ArrayList<gift> list_libao;// 礼包集合
	/**
	 * Index 0 to 7 of the tapped card, parsed from its actor name.
	 */
	private int clickId;
	/**
	 * Target size in pixels for the gift image being flipped, set in initLibao: 55 for gold and
	 * diamonds, 65 otherwise.
	 */
	private int scaleNum;

	@Override
	public void init() {

		list_libao = new ArrayList<gift>();// 初始化礼包集合

		// The three arrays are read by the same index, so they must keep equal length and order;
		// for example, index 2 of each gives IMG_EQUIPMENT40 with amount 10 and the third name.
		int[] libaoIDS = { PAK_ASSETS.IMG_SHOP13, PAK_ASSETS.IMG_SHOP19, PAK_ASSETS.IMG_EQUIPMENT40, PAK_ASSETS.IMG_SHOP13, PAK_ASSETS.IMG_EQUIPMENT42, PAK_ASSETS.IMG_EQUIPMENT41, PAK_ASSETS.IMG_SHOP19 };
		String[] names = { "金币", "钻石", "开局冲刺", "金币", "护盾", "终极冲刺", "钻石" };
		int[] libaoNum = { 2500, 100, 10, 2500, 5, 5, 100 };

		for (int i = 0; i < libaoIDS.length; i++) {
			gift libao = new gift(libaoIDS[i], libaoNum[i], names[i]);
			list_libao.add(libao);
		}

		group = new Group();

		// groupClick must exist before getGroup runs, because getGroup adds the card backs to it.
		initGroup();

		addActor(getGroup()); // 把组合面板添加到Group中

		addListener(new MyInputListener());

		// 出场动画
		setY(480);
		// The dialog sits 480 up while group moves down by 480, so the panel ends at its resting
		// place after 0.3s.
		group.addAction(Actions.moveBy(0, -480, 0.3f, Interpolation.pow5Out));
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	
	/**
	 * Hides the actor at once, then fades it in over 0.3s after a 0.8s wait; getGroup uses this on
	 * the undo button when GameSpecial.delay is set.
	 */
	private void addAlphaAction(Actor actor) {
		Action action1 = Actions.alpha(0);
		Action action2 = Actions.delay(0.8f);
		Action action3 = Actions.alpha(1, 0.3f);
		actor.addAction(Actions.sequence(action1, action2, action3));
	}

	/**
	 * Adds an invisible actor over the whole stage that takes the given actor's name and returns
	 * true from touchDown. It is added at tap time, so what the reveal adds 0.3s later (undo
	 * button, labels, button_y) lies above it, while the buy button placed at index 0 lies below.
	 */
	private void touchAnyWhere(Actor touchActor) {
		Actor actor = new Actor();
		actor.setBounds(0, 0, GStage.WIDTH, GStage.HEIGHT);
		actor.setName(touchActor.getName());
		group.addActor(actor);
		actor.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
			}
		});
	}

	@Override
	public Group getGroup() {
		
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001),
				424, 210, 4);
		MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_LUCKDRAW0), 424,
				52, 4);

		image_text = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_LUCKDRAW1), 430, 330,
				4);
		image_text.standOut(1.15f);

		// Chooses button art and placement by GameSpecial.button. For 1 and 2 the undo button
		// moves left to 200 or 190 when addgetRightTop is set, which leaves the spot near 660 to
		// button_y. Case 2 falls into default, which only breaks.
		switch (GameSpecial.button) {

		case 0:// 默认是两个按钮 领取全部 和 返回
			if (MySwitch.isCaseA == 0 || MySwitch.isCaseA == 4) {
				button_buyAll = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON45),
						284, 435, "buyAll", 4);
			} else {
				button_buyAll = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48),
						284, 435, "buyAll", 4);
			}
			button_undo = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON46), 564,
					435, "undo", 4);

			// 刚开始隐藏两个按钮，翻牌后显示
			button_buyAll.setColor(1, 1, 1, 0);
			button_undo.setColor(1, 1, 1, 0);
			break;
		case 1:
			button_buyAll = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON54), 588,
					421, "buyAll", 4);
			button_undo = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT15),
					GameSpecial.addgetRightTop ? 200 : 655, 52, "undo",
					4);

			// 刚开始隐藏两个按钮，翻牌后显示
			button_buyAll.setColor(1, 1, 1, 0);
			button_undo.setColor(1, 1, 1, 0);
			break;
		case 2:
			if (GameSpecial.price == 0) {
				button_buyAll = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON45),
						588, 421, "buyAll", 4);
			} else {
				button_buyAll = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48),
						588, 421, "buyAll", 4);
			}
			button_undo = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT14),
					GameSpecial.addgetRightTop ? 190 : 655, 52, "undo",
					4);

			// 刚开始隐藏两个按钮，翻牌后显示
			button_buyAll.setColor(1, 1, 1, 0);
			button_undo.setColor(1, 1, 1, 0);
		default:
			break;
		}

		group.addActor(image_background);
		group.addActor(image_title);

		// For button 0 the undo button is not added here, and it first appears when a card is
		// revealed. With delay set, it fades in 0.8s after opening instead of waiting for a pick.
		if (GameSpecial.button != 0) {
			if (GameSpecial.delay) {
				addAlphaAction(button_undo);
			}
			group.addActor(button_undo);
		}

		// button_y carries the buy button's name and is added to the panel only after a card is
		// revealed.
		if (GameSpecial.addgetRightTop) {
			button_y = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT35), 660, 52,
					button_buyAll.getName(), 4, Touchable.enabled);
		}

		// 初始化背面
		for (int i = 0; i < 4; i++) {

			// Column i gives x = i*110 + 254, that is 254, 364, 474 and 584; y 150 is the bottom
			// row and 260 the top row. Frame k and card back k share index k, and both the
			// listener and initLibao find them by these names.
			MyImage frameBottom = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FABAO13),
					i * 110 + 254, 150, "frame" + i, 4,
					Touchable.disabled);
			frameBottom.setOrigin(frameBottom.getWidth() / 2,
					frameBottom.getHeight() / 2);
			group.addActor(frameBottom);

			MyImage frameTop = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FABAO13),
					i * 110 + 254, 260, "frame" + (i + 4), 4,
					Touchable.disabled);
			frameTop.setOrigin(frameTop.getWidth() / 2, frameTop.getHeight() / 2);
			group.addActor(frameTop);

			// Card backs go into groupClick, which is added to group after all frames, so the
			// backs draw above them and one setTouchable call on groupClick locks all eight.
			MyImage clickBottom = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_LUCKDRAW2),
					i * 110 + 254, 150, "" + i, 4, Touchable.enabled);
			clickBottom.setOrigin(clickBottom.getWidth() / 2,
					clickBottom.getHeight() / 2);
			groupClick.addActor(clickBottom);
			MyImage clickTop = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_LUCKDRAW2), i
					* 110 + 254, 260, "" + (i + 4), 4,
					Touchable.enabled);
			clickTop.setOrigin(clickBottom.getWidth() / 2,
					clickBottom.getHeight() / 2);
			groupClick.addActor(clickTop);
		}
		group.addActor(groupClick);
		// Added last, the hint text draws above the cards, and it is hidden as soon as a card is
		// tapped.
		groupClick.addActor(image_text);

		return group;
	}

	private void initGroup() {
		groupClick = new GGroupEx();
	}

	/**
	 * Flips the unpicked card in slot i to gift number id. group.findActor searches nested groups,
	 * so the name i + "" reaches the back inside groupClick.
	 */
	private void initLibao(int i, int id) {

		int count = -1;

		Object[] values = new Object[8];
		Random random = new Random();
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		MyImage image = (MyImage) group.findActor(i + "");

		do {// 随机打乱0～7这8个数
			int number = random.nextInt(8);
			if (!hashMap.containsKey(number)) {
				count++;
				values[count] = number;
				hashMap.put(number, number);
			}
		} while (hashMap.size() != 8);

		// The id runs from 1 to 7, so it maps to list index 0 to 6. touchUp shuffles the list just
		// before these calls, so the unpicked cards show the gifts in a new order each time.
		final gift gift = list_libao.get(id - 1);

		// IMG_SHOP13 and IMG_SHOP19 are the gold and diamond entries set up in init. They get a smaller
		// target size, like Gold and Diamond in the picked card.
		if (gift.getId() == PAK_ASSETS.IMG_SHOP13 || gift.getId() == PAK_ASSETS.IMG_SHOP19) {
			scaleNum = 55;
		} else {
			scaleNum = 65;
		}

		// 图片翻转动画
		image.addAction(Actions.sequence(
						Actions.delay(0.4f),
						Actions.scaleTo(0, 1, 0.3f),
						new GSimpleAction() {
							@Override
							public boolean act(float delta) {// 翻转完成后再绘制正面
								// The card is edge-on after the 0.4s wait and 0.3s squash, and the
								// new face swaps in at scale 0 so it stays hidden until the grow
								// step; the frame follows the same schedule but keeps its back
								// art.
								image.setScale(0.0f);
								image.setTextureRegion(MyAssetsTools.getRegion(gift.getId()));
								return true;
							}
						},
						Actions.delay(0.3f),
						Actions.scaleTo(scaleNum / image.getWidth(), scaleNum / image.getHeight(),0.3f)));

		// 框架动画
		group.findActor("frame" + i)
				.addAction(Actions.sequence(Actions.delay(0.4f),
						Actions.scaleTo(0, 1, 0.3f), Actions.delay(0.3f),
						Actions.scaleTo(1, 1, 0.3f)));

		// 数值动画
		GNumSprite num_magic = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15),
				"x" + gift.getNum(), "x", -4, 4);
		// The amount sits 33 above the card and grows to 0.8 from 1s to 1.3s, and only then adds
		// the gift name below the card.
		num_magic.setScale(0);
		num_magic.setPosition(image.getX(), image.getY() + 33);
		num_magic.addAction(Actions.sequence(
						Actions.delay(1), 
						Actions.scaleTo(0.8f, 0.8f, 0.3f), 
						new GSimpleAction() {
									@Override
									public boolean act(float delta) {

										// 显示名称
										Label label = new Label(gift.getName(),
												new LabelStyle(MyAssets.font,
														Color.WHITE));
										// Subtracting half the label width shifts the name left of
										// the card's x, and 45 places it under the card.
										label.setPosition(
												image.getX()- label.getWidth() / 2, 
												image.getY()- 45);
										group.addActor(label);
										return true;
									}
								}));
		group.addActor(num_magic);
	}

	/**
	 * Holds the image region id, amount and display name of one gift.
	 */
	class gift {

		private int id;
		private int num;
		private String name;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getNum() {
			return num;
		}

		public void setNum(int num) {
			this.num = num;
		}

		public String getName() {
			return name;
		}

		public gift(int id, int num, String name) {
			this.id = id;
			this.num = num;
			this.name = name;
		}
	}

	/**
	 * Handles taps for the whole dialog; only targets named "0" to "7" start a draw, and other
	 * names pass through unhandled here.
	 */
	class MyInputListener extends InputListener {

		String luckName;

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Only the first finger is accepted, so touchUp is called for pointer 0 only.
			return 0 == pointer;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {

			Actor tempActor = event.getTarget();
			String index = tempActor.getName();

			// An unnamed target gives null and is ignored.
			if (index == null) {
				return;
			}

			if (pointer > 1) {
				return;
			}

			System.out.println(index);

			if (index.equals("0") || index.equals("1") || index.equals("2")
					|| index.equals("3") || index.equals("4")
					|| index.equals("5") || index.equals("6")
					|| index.equals("7")) {
				GSound.playSound(PAK_ASSETS.SOUND_U_GETPET);
				image_text.setVisible(false);
				clickId = Integer.parseInt(index);
				// 翻牌开始即禁止再点，只抽一次
				groupClick.setTouchable(Touchable.disabled);
				final MyImage image = (MyImage) groupClick.findActor(index);
				final MyImage image_frame = (MyImage) group.findActor("frame"
						+ index);
				// Card and frame squash to edge-on over 0.3s, and actionShow runs after a matching
				// 0.3s delay, so the face swaps while both are invisible.
				image.addAction(Actions.scaleTo(0, 1, 0.3f));
				image_frame.addAction(Actions.scaleTo(0, 1, 0.3f));

				GSimpleAction actionShow = new GSimpleAction() {

					@Override
					public boolean act(float delta) {

						// 改变当前图案
						int[] nums = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13,
								14, 16, 17, 19, 20 };

						final MyLuck luck = MyLuck.getLuck(nums);

						// Kept on the listener because the label action that follows actionShow in
						// the same sequence reads it, and that action runs after this assignment.
						luckName = luck.getType().getName();

						image.setTextureRegion(MyAssetsTools.getRegion(luck
								.getImage() + ".png"));

						image.setScale(0);

						int scaleNum;
						switch (luck.getType()) {
						case Gold:
						case Diamond:
							scaleNum = 55;
							break;
						default:
							scaleNum = 65;
							break;
						}
						image.addAction(Actions.scaleTo(scaleNum
								/ image.getWidth(), scaleNum / image.getWidth(),
								0.3f));

						// 改变当前框架为正面
						image_frame.setTextureRegion(MyAssetsTools
								.getRegion(PAK_ASSETS.IMG_FABAO26));
						image_frame.addAction(Actions
								.scaleTo(1, 1, 0.3f));

						GNumSprite num_magic = new GNumSprite(MyAssetsTools
								.getRegion(PAK_ASSETS.IMG_NUMBER15), "x" + luck.getNum(), "x", -4,
								4);
						num_magic.setOrigin(num_magic.getWidth() / 2,
								num_magic.getHeight() / 2);
						num_magic.setPosition(image.getX(), image.getY() + 33);
						num_magic.setScale(0);
						num_magic.addAction(Actions.scaleTo(0.8f, 0.8f, 0.3f));
						group.addActor(num_magic);

						GEffectGroup effect = new GEffectGroup();
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_TONGGUANJL_BOOM).create(image.getX(), image.getY(), effect);
						group.addActor(effect);

						// 将购买按钮放到容器底部，撤销按钮放到顶部
						group.addActorAt(0, button_buyAll);
						// addActor takes an actor from its current place first, so an undo button
						// already shown is moved to the top.
						group.addActor(button_undo);

						if (MySwitch.isCaseA == 0 && GameSpecial.isLTParent) {
							Label itemHint = new Label("开局冲刺，护盾，终极冲刺，生命接力道具可在无尽模式中使用",new LabelStyle(MyAssets.font, Color.YELLOW));
							itemHint.setPosition(424 - itemHint.getWidth() / 2 + 55,480 - itemHint.getHeight());
							itemHint.setFontScale(0.8f);
							group.addActor(itemHint);
						}
						if (button_y != null) {
							group.addActor(button_y);
						}

						// 将两个按钮渐渐显示
						button_buyAll.addAction(Actions.alpha(1, 0.3f,Interpolation.fade));
						button_undo.addAction(Actions.alpha(1, 0.3f,Interpolation.fade));

						// 翻牌结束后 禁止所有点击
						for (int i = 0; i < 8; i++) {
							// group.findActor also reaches the backs inside groupClick, and the
							// picked card is included.
							group.findActor(i + "").setTouchable(Touchable.disabled);
						}
						
						//奖励
						MyReward.addReward(luck.getType(), luck.getNum());
						GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
						MyHit.hint("恭喜您获得" + luck.getType().getName()+ "X" + luck.getNum(),Color.WHITE, 25);
						
						// This action returns false, so it never finishes; every 10th frame (10,
						// 20, 30 and so on) it bursts a star at a random point between 30 and 818
						// across and 30 and 450 up, inside effect.
						group.addAction(new GSimpleAction() {
							private int index;
							@Override
							public boolean act(float delta) {
								index ++ ;
								if (index % 10 == 0) {
									MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(
											GTools.getRandom(30, 818),
											GTools.getRandom(30, 450),
											effect);
								}
								return false;
							}
						});
						return true;
					}
				};
			
				// The name label runs after actionShow in the sequence, because it needs luckName.
				image.addAction(Actions
								.sequence(Actions.delay(0.3f), actionShow,
										new GSimpleAction() {
											@Override
											public boolean act(float delta) {
												// 显示名称
												Label label = new Label(luckName,
														new LabelStyle(
																MyAssets.font,
																Color.WHITE));
												label.setPosition(image.getX()
														- label.getWidth() / 2,image.getY()- 45);
												group.addActor(label);
												return true;
											}
										}));
				// 加载礼包
				Collections.shuffle(list_libao);// 重排礼包
				// j counts only the unpicked slots, which get ids 1 to 7; with clickId 2, slots 0,
				// 1, 3, 4, 5, 6 and 7 get 1 to 7. These flips start now, 0.3s before the picked
				// card's face appears.
				int j = 0;
				for (int i = 0; i < 8; i++) {
					if (i != clickId) {
						j++;
						initLibao(i, j);
					}
				}

				// This runs only when price is 2. The verb changes when isCaseA is 2, and
				// priceBlur picks colour and place: 0 and other values use the price colour and 1
				// uses yellow, both centred on x 424 and 10 below the 480 top, while 2 shows a
				// short text at 590, 76.
				if (GameSpecial.price == 2) {
					String lqOrgm = "领取";
					if (MySwitch.isCaseA == 2) {
						lqOrgm = "购买";
					}
					Label label;
					switch (GameSpecial.priceBlur) {
					case 0:
						label = new Label("点击" + lqOrgm + "立即支付20元，客服电话：4001234567",
								new LabelStyle(MyAssets.font, MyUITools.color_price));
						label.setPosition(424 - label.getWidth() / 2,
								480 - label.getHeight() - 10);
						break;
					case 1:
						label = new Label("点击" + lqOrgm + "立即支付20元，客服电话：4001234567",
								new LabelStyle(MyAssets.font, Color.YELLOW));
						label.setPosition(424 - label.getWidth() / 2,
								480 - label.getHeight() - 10);
						break;
					case 2:
						label = new Label("仅需20元",
								new LabelStyle(MyAssets.font, MyUITools.color_price));
						label.setPosition(590, 76);
						break;

					default:
						label = new Label("点击" + lqOrgm + "立即支付20元，客服电话：4001234567",
								new LabelStyle(MyAssets.font, MyUITools.color_price));
						label.setPosition(424 - label.getWidth() / 2,
								480 - label.getHeight() - 10);
						break;
					}
					group.addActor(label);
				}

				// Draws a pointing finger at the buy button's position, rotated by -80.
				if (GameSpecial.hand) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_TEACH_FINGER)
							.create(button_buyAll.getX(), button_buyAll.getY(),
									group).setRotation(-80);
				}

				if (GameSpecial.hitAnyWhere) {
					touchAnyWhere(button_buyAll);
				}
			}
		}
	}
}
