/*
 * Role screen. It shows the selected role's status and its animated figure, picking the dressed or
 * plain version from saved flags. When a role is pending purchase (MySettlementScreen.buyRoleID is
 * not -1), initDialog adds a stand, that role, its diamond cost and a "buyRole" button. Buying
 * spends diamonds, marks the role as bought and selected, clears the pending id, saves, and
 * rebuilds the screen.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.spine.State;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyCharacterStatus;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 角色界面：当前出战角色的状态；结算时推荐的角色（MySettlementScreen.buyRoleID）可用钻石购买。
 */
public class MyRoleScreen extends MyMenuScreen {

	@Override
	public void init() {
		initScreen(MyUITools.ScreenID.MyRole);
		initDialog();
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(PAK_ASSETS.IMG_B4, 0, 0, 0, Touchable.disabled));
		group.addActor(new MyCharacterStatus());
		int roleID = MyData.gameData.getRoleSelectId();
		// A dressed role uses the second half of roleInset; for example, role 2 dressed uses index
		// 7 ("renwu03") and plays withwing on track 1.
		boolean dressed = MyData.gameData.getRoleDressed()[roleID];
		SpineActor spine_role = new SpineActor(MyUITools.roleInset[roleID + (dressed ? 5 : 0)]);
		spine_role.setPosition(300, 330);
		spine_role.setAnimation(0, "animation", true);
		// Track 1 plays on top of the looping base track 0, and the enum constant's name is used
		// as the animation name.
		spine_role.addAnimation(1, (dressed ? State.withwing : State.withoutwing).name(), true, 0);
		group.addActor(spine_role);
	}

	/** 待购买的角色：展示台、角色、价格和购买按钮 */
	@Override
	public void initDialog() {
		int roleID = MySettlementScreen.buyRoleID;
		// -1 means no role is pending, so nothing extra is built.
		if (roleID == -1)
			return;
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT20), 620, 295, 4));
		SpineActor spine_role = new SpineActor(MyUITools.roleInset[roleID]);
		spine_role.setPosition(610, 230);
		spine_role.setAnimation(0, "animation", true);
		spine_role.addAnimation(1, State.withoutwing.name(), true, 0);
		group.addActor(spine_role);
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC005), 580, 375, 4));
		GNumSprite num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
				MyCharacter.roleData.get(roleID).getBuyCost(), "", -2, 3);
		num_cost.setPosition(600, 375);
		group.addActor(num_cost);
		group.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON53), 620, 420, "buyRole", 4));
	}

	@Override
	protected void touchUp(String index) {
		if (index.equals("buyRole")) {
			int roleID = MySettlementScreen.buyRoleID;
			// The pending id is read again at tap time; the button only exists if it was not -1
			// when the screen was built.
			int cost = MyCharacter.roleData.get(roleID).getBuyCost();
			// With too few diamonds, only a hint is shown and no data changes.
			if (MyData.gameData.getDiamond() < cost) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				MyHit.hint("钻石不足", Color.WHITE, 25);
				return;
			}
			GSound.playSound(PAK_ASSETS.SOUND_U_LEVEL_UP);
			// Deduct, mark as bought, select, clear the pending id, then save slot 0, so the
			// record holds every change together.
			MyData.gameData.addDiamonds(-cost);
			MyData.gameData.getRolePurchased()[roleID] = true;
			MyData.gameData.setRoleSelectId(roleID);
			// Clearing the pending id stops the rebuilt screen from offering the same role again.
			MySettlementScreen.buyRoleID = -1;
			GRecord.writeRecord(0, MyData.gameData);
			// 重建界面显示新角色
			setScreen(new MyRoleScreen());
			MyHit.hint("成功购买新角色", Color.WHITE, 25);
		}
	}
}
