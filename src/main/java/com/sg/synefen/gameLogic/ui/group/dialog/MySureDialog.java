/*
 * Builds a purchase confirmation popup: a full-screen touchable mask, a panel, a label quoting
 * price[lbid], and confirm and cancel buttons named "sureBuy" and "sureCancel". One listener on
 * the group routes taps by the name of the touched actor. Confirm frees the dialog and then sends
 * the charging point messageID[lbid]; cancel only frees it. The static lbid must be set before
 * init runs, because both arrays are indexed by it, and a value outside 0–4 throws.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 商城购买确认框（isCaseA 为 0 时由 MyShopDialog 打开）：确定发送 lbid 对应的计费点，取消关闭。
 */
public class MySureDialog extends MyGroup
{
	/** 商城中的礼包：0 卡片0，1 卡片1，2-4 卡片4-6 */
	public static int lbid;
	/** lbid 对应的计费点 */
	private static final int[] messageID = new int[]
	{ 3, 4, 0, 1, 2 };
	/** lbid 对应的价格（元），与 MyShopDialog 卡片价格一致 */
	private static final int[] price = new int[]
	{ 25, 30, 2, 6, 15 };

	@Override
	public void init()
	{
		// The mask covers the whole stage and is touchable, so taps outside the panel land on it
		// and this group, not on actors beneath the popup.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);

		MyImage image_base = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 240, 4);// 底板
		Label label = new Label("确认支付" + price[lbid] + "元购买该礼包？",
				new Label.LabelStyle(MyAssets.font, MyUITools.color_price));
		// Subtracting half the label's size centres the text on x 424, y 200.
		label.setPosition(424 - label.getWidth() / 2, 200 - label.getHeight() / 2);
		MyImgButton button_sure = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 330, "sureBuy", 4);
		MyImgButton button_cancel = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON46), 528, 330, "sureCancel", 4);

		// Add order is draw order: the mask is lowest and the buttons are last, so the buttons win
		// hit tests over the panel and label.
		addActor(mengban);
		addActor(image_base);
		addActor(label);
		addActor(button_sure);
		addActor(button_cancel);
		addListener(new MyInputListener());

		// 从屏幕中心弹出
		setOrigin(424, 240);
		// Starting at scale 0 lets the 0.3 s swingOut action grow the popup to full size, briefly
		// overshooting before it settles at 1.
		setScale(0);
		addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
	}

	@Override
	public void exit()
	{

	}

	class MyInputListener extends InputListener
	{
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
		{
			// Only the first pointer is accepted, and scene2d delivers touchUp only for touches
			// accepted here.
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button)
		{
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			// Unnamed targets such as the mask, panel and label end here without any effect.
			if (index == null || pointer > 1)
				return;
			if (index.equals("sureBuy"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				free();
				// The charging point comes from the same lbid that chose the price shown in the
				// label.
				GMessage.send(messageID[lbid]);
			}
			else if (index.equals("sureCancel"))
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
				free();
			}
		}
	}
}
