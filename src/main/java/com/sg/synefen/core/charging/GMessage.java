/*
 * Connects the game to payments. send passes a billing id to the platform, which later reports the
 * outcome through payResult or updataResult. A successful payResult grants the matching gift
 * through MyGift's static methods. It then records the price, adds one lucky-draw chance, shows
 * any hint, and saves slot 0.
 */
package com.sg.synefen.core.charging;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.group.MyRevive;
import com.sg.synefen.gameLogic.ui.screen.MyLuckyDrawScreen;

/**
 * 计费：把计费点交给平台支付接口，并按支付结果发放礼包。
 */
public class GMessage {

	/** 发起计费点 id（0-16）的支付 */
	public static void send(int id) {
		GMain.payInter.pay(id);
	}

	/** 计费点价格（元），与 MyGift 礼包面板的价格表一致 */
	private static float getPrice(int id) {
		// The array is indexed by billing id, so ids must lie in 0-16. The price of id 5 depends
		// on MySwitch.isYiFen.
		float[] price = { 2f, 6f, 15f, 25f, 30f, MySwitch.isYiFen != 0 ? 0.01f : 0.1f, 15f, 0.1f, 2f, 8f, 20f, 10f, 30f,
				14f, 21f, 28f, 25f };
		return price[id];
	}

	/** 支付结果：未支付通知失败；支付成功发放该计费点的礼包 */
	public static void payResult(int id, boolean paid) {
		// ss/sf 经 MyGift.me 调用，未打开过礼包面板时先建实例
		if (MyGift.me == null)
			MyGift.getInstance();
		if (!paid) {
			// A failed payment changes no data and writes no record.
			MyGift.sf();
			return;
		}
		// Cleared first, so the hint shown below can only come from this payment's gift.
		MyGift.hintText = null;
		switch (id) {
		case 0:
			MyGift.addDiamond20();
			break;
		case 1:
			MyGift.addDiamond65();
			break;
		case 2:
			MyGift.addDiamond180();
			break;
		case 3:
			MyGift.addCZLB();
			break;
		case 4:
			MyGift.addHHLB();
			break;
		case 5:
			MyGift.addTYLB();
			MyData.gameData.setGetTYLB(true);
			break;
		case 7:
			MyGift.addSCFHLB();
			break;
		case 8:
			MyGift.addYDFHLB();
			break;
		case 10:
			MyGift.addGGLB();
			break;
		case 13:
			MyGift.addHUOLILB();
			break;
		case 14:
			MyGift.addCHANGWANLB();
			break;
		case 15:
			MyGift.addZHIZUNLB();
			break;
		case 16:
			MyGift.addJSDLB();
			break;
		default:
			break;
		}
		// 复活类礼包（7 上次战斗、8 已死亡、9 复活礼包）：计一次复活，关闭复活面板并复活
		if (id == 7 || id == 8 || id == 9) {
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum() + 1);
			MyRank.revive.free();
			MyRevive.revive();
		}
		// Recorded for every paid id. For example, id 1 grants addDiamond65 and adds 6 to
		// spendRMB.
		MyData.gameData.addSpendRMB(getPrice(id));
		// 消费任意一次即可获得一次抽奖机会
		MyData.gameData.setMoonTurntable(MyData.gameData.getMoonTurntable() + 1);
		if (MyGift.hintText != null)
			MyHit.hint(MyGift.hintText, Color.WHITE, 25);
		MyGift.ss();
		// Saved after every change, so one write holds the gift, revive count, spend and draw
		// chance together. The id 10 screen call runs after the save.
		GRecord.writeRecord(0, MyData.gameData);
		if (id == 10)
			MyLuckyDrawScreen.buyGGLB();
	}

	/** 平台接受了玩家信息上传：标记已上传并存档 */
	public static void updataResult() {
		MyData.gameData.setUpdataJCHD(true);
		GRecord.writeRecord(0, MyData.gameData);
	}
}
