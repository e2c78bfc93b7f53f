/*
 * Builds a shop panel that slides in from above and shows seven purchase cards, numbered 2 to 8,
 * in a row. The row can be dragged or stepped left and right inside a clipped window. The
 * constructors and setPosition call initPosition to pick the starting offset, getGroup builds the
 * cards through initGift, and MyInputListener reacts to each tap by the tapped actor's name. Names
 * 2, 3, 7 and 8 trade diamonds for golds or power directly in MyData.gameData. Names 0, 1, 4, 5
 * and 6 either open a MySureDialog or send a GMessage code, depending on MySwitch.isCaseA.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;

public class MyShopDialog extends MyGroup implements MyDialog
{
	private Group group;
	/**
	 * The row that holds every card; the drag listener, initPosition and leftAndRightPosition all
	 * move this actor.
	 */
	private Group group_shop;
	/**
	 * The row is shown through the clip rectangle set in getGroup, starting at x 50 and 740 wide.
	 */
	private GClipGroup clip_shop;
	/**
	 * Step index used by the arrow buttons, kept between 0 and 3; initPosition sets it from the
	 * entry id.
	 */
	private int gift_index;
	float draggedX;
	float moveX;
	float touchDownX;
	/**
	 * Entry id used by the no-arg constructor. initPosition handles 0 to 3; any other value changes
	 * nothing.
	 */
	public static int positionID = 0;// 初始位置赋值
	private static int[] gift_backgroud_image = new int[]
	{ PAK_ASSETS.IMG_SHOP20, PAK_ASSETS.IMG_SHOP20, PAK_ASSETS.IMG_SHOP20 }; // 单双背景图片序号
	private static int[] gift_title_image = new int[]
	{ PAK_ASSETS.IMG_SHOP7, PAK_ASSETS.IMG_SHOP8, PAK_ASSETS.IMG_SHOP9 }; // 单双标题序号
	/**
	 * Indexed by card number 0 to 8, like the tables below; only cards above 1 add this picture to
	 * the row.
	 */
	private static int[] gift_image = new int[]
	{ 0, 0, PAK_ASSETS.IMG_SHOP14, PAK_ASSETS.IMG_SHOP13, PAK_ASSETS.IMG_SHOP17, PAK_ASSETS.IMG_SHOP18,
		PAK_ASSETS.IMG_SHOP19, PAK_ASSETS.IMG_SHOP16, PAK_ASSETS.IMG_SHOP15 };
	private static int[] diamondsNum = new int[]
	{ 0, 40, 40, 0, 0, 0, 0, 0, 0 }; // 钻石数量
	private static int[] price = new int[]
	{ 25, 30, 15, 130, 2, 6, 15, 20, 180 }; // 价格
	/**
	 * Shown on each card as X followed by the count; the listener adds propNum[2] and propNum[3]
	 * as golds, while cards 7 and 8 add a literal 10 and 100 power.
	 */
	private static int[] propNum = new int[]
	{ 80, 80, 5000, 50000, 20, 65, 180, 10, 100 }; // 道具个数

	/**
	 * initPosition calls group_shop.setPosition, so group_shop must already exist when this runs.
	 */
	public MyShopDialog()
	{
		initPosition(positionID);
	}

	public MyShopDialog(int id)
	{
		initPosition(id);
	}

	@Override
	public void init()
	{
		initGroup();//初始化组件
		addActor(getGroup());
		addListener(new MyInputListener());

		// The dialog is raised by 480 while group starts at 0, then group slides down 480 in 0.3
		// s; the two offsets cancel, and the panel ends at its laid-out place.
		setY(480);
		group.addAction(
				Actions.moveBy(0, -480, 0.3f, Interpolation.pow5Out));
	}

	@Override
	public void exit()
	{

	}

	public void setPosition(int id)
	{
		initPosition(id);
	}

	private void initGroup()
	{
		group = new Group();
		group_shop = new Group();
		clip_shop = new GClipGroup();
	}

	@Override
	public Group getGroup()
	{
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG05),
				424, 260, 4);
		// 标题
		MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP2), 424, 85,
				4);

		clip_shop.setClip(50, 110, 740, 340);
		clip_shop.setPosition(0, 0);

		// Seven cards spaced 183 apart: card 2 is centred at x 150 and card 8 at 6 * 183 + 150 =
		// 1248.
		for (int i = 2; i < 9; i++)
		{
			initGift((i - 2) * 183 + 150, 286, i, group_shop);
		}

		// 整排只挂一个拖动监听
		group_shop.addListener(MyUItools.getMoveListener(group_shop, 1288, 740, 5, true));
		clip_shop.addActor(group_shop);

		group.addActor(image_background);
		group.addActor(image_title);
		group.addActor(clip_shop);

		initButton();
		return group;
	}

	// 导航按钮
	public void initButton()
	{
		MyImgButton button_left = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP0), 35, 280, "left", 4);
		MyImgButton button_right = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP1), 810, 280, "right",
				4);

		group.addActor(button_left);
		group.addActor(button_right);

	}

	// 初始化礼包界面
	public Group initGift(int X, int Y, int index, Group group)
	{
		// Every card from the loop has index 2 to 8, so the background index becomes 2. title_id
		// groups cards 2-3 as 0, 4-6 as 1 and 7-8 as 2; for example, card 5 uses
		// gift_title_image[1].
		int backgroud_id = index;
		int title_id = 0;

		if (index > 1)
		{
			backgroud_id = 2;
		}
		if (index > 1 && index < 4)
		{
			title_id = 0;
		}
		else if (index > 3 && index < 7)
		{
			title_id = 1;
		}
		else if (index > 6)
		{
			title_id = 2;
		}

		MyImage image_gift_backgroud = new MyImage(
				MyAssetsTools.getRegion(gift_backgroud_image[backgroud_id]), X, Y - 36,
				4);
		image_gift_backgroud.setTouchable(Touchable.enabled);

		MyImage image_gift_title = new MyImage(
				MyAssetsTools.getRegion(gift_title_image[title_id]), X, Y - 135 - 22,
				4);

		MyImage image_gift_diamonds = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP11), X, Y - 110,
				4);
		GNumSprite diamondsNumber = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER12),
				diamondsNum[index], "", 0, 4);
		diamondsNumber.setPosition(X + 30, Y - 110);

		MyImage image_gift = new MyImage(
				MyAssetsTools.getRegion(gift_image[index]), X,
				Y - 20, 4);

		GNumSprite prop_Num = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15),
				"X" + propNum[index], "X", -2, 4);
		prop_Num.setPosition(X + 4, Y + 78);

		// The button's name is the card number as text, which is what MyInputListener matches;
		// card 7's button is named 7.
		MyImgButton button_price = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP4), X, Y + 131,
				"" + index, 4);
		GNumSprite gift_price = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER11), price[index], "", -4,
				4);
		gift_price.setPosition(X - 12, Y + 119 + 16);

		MyImage image_yuan;

		// Cards 2, 3, 7 and 8 are the ones the listener buys with diamonds. They show IMG_CHARACTER139
		// beside the price; the other cards show IMG_SHOP5.
		if (index == 2 || index == 3 || index == 7 || index == 8)
		{
			image_yuan = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER139), X + 30,
					Y + 119 + 16, 4);
		}
		else
		{
			image_yuan = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP5), X + 18,
					Y + 119 + 16, 4);
		}

		group.addActor(image_gift_backgroud);

		// Only the card-1 layout shows the diamond count; cards above 1 show the title, picture
		// and item count instead.
		if (index > 1)
		{
			group.addActor(image_gift_title);
		}

		if (index == 1)
		{
			group.addActor(image_gift_diamonds);
			group.addActor(diamondsNumber);
		}

		if (index > 1)
		{
			group.addActor(image_gift);
			group.addActor(prop_Num);
		}
		group.addActor(button_price);
		// The particle is made 5 below the button inside the same row, so it moves with the card.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHANGCHENG_BUTTON01).create(button_price.getX(), button_price.getY() - 5, group);
		group.addActor(gift_price);
		group.addActor(image_yuan);

		return group;
	}

	//根据入口的不同分别调节移动位置
	public void initPosition(int id)
	{
		// Ids 0 and 1 start at the first step. Id 2 starts one step in at x -184, and id 3 starts
		// at the last step at x -552, while the arrows give 3 * 186 = 558 for that same index.
		switch (id)
		{
			case 0:
				gift_index = 0;
				group_shop.setPosition(0, 0);
				break;
			case 1:
				gift_index = 0;
				group_shop.setPosition(0, 0);
				break;
			case 2:
				gift_index = 1;
				group_shop.setPosition(
						-184, 0);
				break;
			case 3:
				gift_index = 3;
				group_shop.setPosition(
						-552, 0);
				break;
		}
	}

	public void leftAndRightPosition(int id)
	{
		// Each step moves the row 186 to the left; index 2 puts it at x -372.
		group_shop.setPosition(0 - id * 186, 0);
	}

	class MyInputListener extends InputListener
	{
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
								 int pointer, int button)
		{
			// Only pointer 0 is claimed, so touchUp arrives for the first touch alone.
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
							int button)
		{
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();

			if (index == null || pointer > 1)
				return;

			// The arrows step gift_index and clamp it to 0..3 before moving the row, so repeated
			// taps at either end leave the row in place.
			if (index.equals("left"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				gift_index--;
				gift_index = Math.max(gift_index, 0);
				leftAndRightPosition(gift_index);
			}
			else if (index.equals("right"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				gift_index++;
				gift_index = Math.min(3, gift_index);
				leftAndRightPosition(gift_index);
			}
			// 礼包按钮监听
			else if (index.equals("0"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// When MySwitch.isCaseA is 0, the tap opens a MySureDialog with lbid 0 inside
				// group; otherwise it sends GMessage code 3.
				if (MySwitch.isCaseA == 0)
				{
					MySureDialog.lbid = 0;
					group.addActor(new MySureDialog());
				}
				else
					GMessage.send(3);
			}
			else if (index.equals("1"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if (MySwitch.isCaseA == 0)
				{
					MySureDialog.lbid = 1;
					group.addActor(new MySureDialog());
				}
				else
					GMessage.send(4);
			}
			// 钻石按监听
			else if (index.equals("2"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Needs at least price[2] = 15 diamonds; the branch takes them, adds propNum[2] =
				// 5000 golds and saves record slot 0, the only diamond purchase here that writes
				// the record.
				if (MyData.gameData.getDiamond() >= price[2])
				{
					MyData.gameData.addDiamonds(-price[2]);
					MyData.gameData.addGolds(propNum[2]);
					GRecord.writeRecord(0, MyData.gameData);
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					MyHit.hint("成功获得金币X" + propNum[2], Color.WHITE, 75);

				}
				else
				{
					MyHit.hint("钻石不足", new Color(Color.WHITE), 75);
				}
			}
			else if (index.equals("3"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Same trade for card 3: 130 diamonds for 50000 golds, with no record write.
				if (MyData.gameData.getDiamond() >= price[3])
				{
					MyData.gameData.addDiamonds(-price[3]);
					MyData.gameData.addGolds(propNum[3]);
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					MyHit.hint("成功获得金币X" + propNum[3], Color.WHITE, 75);
				}
				else
				{
					MyHit.hint("钻石不足", new Color(Color.WHITE), 75);
				}
			}

			// 道具
			if (index.equals("4"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Cards 4, 5 and 6 map to lbid 2, 3 and 4, or to GMessage codes 0, 1 and 2.
				if (MySwitch.isCaseA == 0)
				{
					MySureDialog.lbid = 2;
					group.addActor(new MySureDialog());
				}
				else
					GMessage.send(0);
			}
			else if (index.equals("5"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if (MySwitch.isCaseA == 0)
				{
					MySureDialog.lbid = 3;
					group.addActor(new MySureDialog());
				}
				else
					GMessage.send(1);
			}
			else if (index.equals("6"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if (MySwitch.isCaseA == 0)
				{
					MySureDialog.lbid = 4;
					group.addActor(new MySureDialog());
				}
				else
				{
					GMessage.send(2);
				}
			}
			else if (index.equals("7"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Card 7 trades 20 diamonds for 10 power and card 8 trades 180 for 100; the power
				// amounts are written in the code rather than read from propNum.
				if (MyData.gameData.getDiamond() >= price[7])
				{
					MyData.gameData.addDiamonds(-price[7]);
					MyData.gameData.addPowers(10);
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					MyHit.hint("成功获得体力X" + 10, Color.WHITE, 75);
				}
				else
					MyHit.hint("钻石不足", new Color(Color.WHITE), 75);
			}
			else if (index.equals("8"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if (MyData.gameData.getDiamond() >= price[8])
				{
					MyData.gameData.addDiamonds(-price[8]);
					MyData.gameData.addPowers(100);
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					MyHit.hint("成功获得体力X" + 100, Color.WHITE, 75);
				}
				else
					MyHit.hint("钻石不足", Color.WHITE, 75);
			}
		}
	}
}
