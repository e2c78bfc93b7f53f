package com.sg.synefen.core.charging;

/**
 * 平台支付接口：由启动器交给 GMain（GMain.payInter）。结果经 GMessage.payResult / updataResult 回到游戏。
 */
public interface PayInterface {
	/** 发起计费点 id 的支付 */
	void pay(int id);

	/** 上传玩家的活动信息（转盘的填写入口） */
	void updataPlayer();
}
