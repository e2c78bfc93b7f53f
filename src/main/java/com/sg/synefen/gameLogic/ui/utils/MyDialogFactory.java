/*
 * Eager singleton that maps a numeric id to a newly built dialog group. A new instance is returned
 * on every call, so no dialog state carries over between openings. Unknown ids give null, and
 * callers shown here use the result without checking, so only ids 0–6 may be passed.
 */
package com.sg.synefen.gameLogic.ui.utils;

import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.dialog.MyGamePrepareDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyHeadChoiceDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyHelpAndAboutDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyLuckyDrawDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyPropDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MySettingDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyShopDialog;

/**
 * 弹窗工厂：每次取都新建一个。id：0 游戏准备，1 头像选择，2 帮助与关于，3 幸运抽取，4 道具预选，
 * 5 设置，6 商城（入口见 MyShopDialog.positionID）。
 */
public class MyDialogFactory {

	/**
	 * Built when the class loads, so getInstance never returns null.
	 */
	private static final MyDialogFactory INSTANCE = new MyDialogFactory();

	public static MyDialogFactory getInstance() {
		return INSTANCE;
	}

	public MyGroup getDialog(int id) {
		switch (id) {
		case 0:
			return new MyGamePrepareDialog();
		case 1:
			return new MyHeadChoiceDialog();
		case 2:
			return new MyHelpAndAboutDialog();
		case 3:
			return new MyLuckyDrawDialog();
		case 4:
			return new MyPropDialog();
		case 5:
			return new MySettingDialog();
		case 6:
			return new MyShopDialog();
		default:
			// Passing null to openDialog or addToLayer would fail at the caller.
			return null;
		}
	}
}
