/*
 * Head-picking dialog: eight head buttons named "0" to "7" sit in the upper panel, and a frame
 * marks the current pick. "sure" builds the chosen head button and a name label in the lower panel
 * and slides the dialog by -480 to show them; "head" slides back and removes that button. "sure1"
 * saves the head id and the fixed name "你" to record slot 0 and starts the first teaching step if
 * no game has been played yet. One listener on the dialog handles every click by the touched
 * actor's name.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/***
 * 头像选择界面
 */
public class MyHeadChoiceDialog extends MyGroup implements MyDialog {

	private Label label_Name;
	private MyImage image_frame;

	/**
	 * Rebuilt on each "sure" and removed after the slide back triggered by "head".
	 */
	private MyImgButton button_head;
	private MyImgButton button_sure;
	private MyImgButton button_sure1;

	private GGroupEx group_dialog;

	/**
	 * Defaults to 0, which matches the frame's starting spot at (260, 175), so confirming without
	 * a pick uses head 0.
	 */
	private int headId;


	@Override
	public void init() {
		MyUITools.isTeachFinished = false;
		addActor(getGroup());
		this.addListener(new MyInputListener());
	}

	@Override
	public void exit() {}

	@Override
	public Group getGroup() {
		Group group = new Group();
		group_dialog = new GGroupEx();
		GShapeSprite mengban=new GShapeSprite();
		// The mask covers the whole stage and is added to the outer group, not group_dialog, so it
		// stays put while the panels slide.
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(MyGamePlayData.mengBanColor);
		MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD1), 424, 92, 4);
		MyImage image_title1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD0), 424, 572, 4);
		MyImage image_headHint = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD2), 424, 765, 4);
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 250, 4);
		MyImage image_background1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 730, 4);
		image_frame = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD4), 260, 175, 4);
		MyImage image_frame1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD4), 424, 695, 4);
		button_sure = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21), 424, 365, "sure", 4);
		button_sure1 = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21), 424, 845, "sure1", 4);
		group.addActor(mengban);
		group_dialog.addActor(image_background);
		group_dialog.addActor(image_background1);
		group_dialog.addActor(image_title);
		group_dialog.addActor(image_title1);
		group_dialog.addActor(button_sure);
		group_dialog.addActor(button_sure1);
		group_dialog.addActor(image_headHint);
		// Slot i sits at x = i * 110 + 260 (260, 370, 480, 590). Heads 0–3 take row y 175 and
		// heads 4–7 take row y 285.
		for (int i = 0; i < 4; i++) {
			group_dialog.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT7), i * 110 + 260, 175, 4));
			group_dialog.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT7), i * 110 + 260, 285, 4));
			group_dialog.addActor(new MyImgButton(MyAssetsTools.getRegion(MyUITools.headRoleID[i]), i * 110 + 260, 175, "" + i, 4));
			group_dialog.addActor(
					new MyImgButton(MyAssetsTools.getRegion(MyUITools.headRoleID[i + 4]), i * 110 + 260, 285, "" + (i + 4), 4));

		}
		group.addActor(group_dialog);
		// The frames are added last so they draw over the head buttons.
		group_dialog.addActor(image_frame);
		group_dialog.addActor(image_frame1);
		return group;
	}

	class MyInputListener extends InputListener{
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Returning false for other pointers means only the first pointer's press leads to a
			// touchUp here.
			return pointer==0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			// Actors without a name, such as backgrounds, are ignored.
			if (index == null || pointer > 1)
				return;
			System.out.println(index);
			if (index.equals("head")) {// 点击头像返回选择
				Action action1 = Actions.moveBy(0, 480, 0.3f);
				Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {

						group_dialog.removeActor(button_head);
						return true;
					}
				});
				// The head button is removed only after the 0.3 s slide back has finished.
				Action action = Actions.sequence(action1, action2);
				group_dialog.addAction(action);
			} else if (index.equals("0") || index.equals("1") || index.equals("2") || index.equals("3")
					|| index.equals("4") || index.equals("5") || index.equals("6") || index.equals("7")) {
				headId = Integer.parseInt(index);// 选择头像
				// The frame moves onto the picked slot: head 6 gives x 260 + 2 * 110 = 480 and y
				// 285.
				image_frame.setPosition(260 + (headId > 3 ? (headId - 4) * 110 : headId * 110),
						headId > 3 ? 285 : 175);
			} else if (index.equals("sure")) {// 确定头像
				button_head = new MyImgButton(MyAssetsTools.getRegion(MyUITools.headRoleID[headId]), 424, 695, "head", 4);
				// The name label is created once on the first confirm and reused on later ones.
				if (label_Name == null) {
					label_Name = new Label(MyUITools.getMyName(), new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
					label_Name.setName("name1");
					label_Name.setPosition(424 - label_Name.getWidth() / 2, 775);
				}
				group_dialog.addAction(Actions.moveBy(0, -480, 0.3f));
				group_dialog.addActor(button_head);
				group_dialog.addActor(label_Name);
			} else if (index.equals("sure1")) {// 确认选择头像
				free();
				MyData.gameData.setPlayerHeadId(headId);
				// The stored name is always "你", whatever name label is shown.
				MyData.gameData.setPlayerName("你");
				GRecord.writeRecord(0, MyData.gameData);
				if (!MyData.teach.isPlayGame()) {// 首次开始游戏
					MyData.teach.teach(696, 75);
				}
			} else if (index.equals("name")||index.equals("name1")) {
				group_dialog.removeActor(label_Name);
				label_Name = new Label(MyUITools.getMyName(), new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
				label_Name.setName("name1");
				label_Name.setPosition(424 - label_Name.getWidth() / 2, 775);
				group_dialog.addActor(label_Name);
			}
		}
	}
}
