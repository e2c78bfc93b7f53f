/*
 * Builds a modal help/about dialog: a full-stage mask plus a scaled group holding a background, a
 * title, two tab images, a cancel button and two content panels, of which only one is shown at a
 * time. init creates the root group, fills it through getGroup, attaches the listener and plays a
 * scale-in animation. The listener's touchUp matches the touched actor's name to switch tabs
 * (swapping textures and panel visibility) or to shrink the dialog and then free it. getGroup must
 * run after the root group exists, because it adds its children to it.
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
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/** 游戏帮助与关于
 * 
 *
 */
public class MyHelpAndAboutDialog extends MyGroup implements MyDialog{
	/**
	 * Root container that is scaled in and out; the mask is deliberately kept outside it so the
	 * mask never scales.
	 */
	private Group group;
	
	/**
	 * Content panels; the listener keeps exactly one of the pair visible.
	 */
	private Group group_about;
	private Group group_help;
	/**
	 * Tab and title images whose textures are swapped in touchUp to show which tab is selected.
	 */
	private MyImage image_about;
	private MyImage image_help;
	private MyImage image_title;
	
	@Override
	public void init() {
		me = this;
		// Must be created before getGroup runs, since getGroup adds every child except the mask to
		// this group.
		group = new Group();
		// getGroup adds the mask to this dialog before returning, so the mask is added first and
		// drawn beneath the group.
		this.addActor(getGroup());//设置舞台
		this.addListener(new MyInputListener());//设置输入监听
		
		//当出现时
		group.setScale(0);
		// Pivot for the scale animation; x 424 matches the x used for the background and title, so
		// the dialog grows from 0 to full size around them over 0.3 seconds with an overshoot.
		group.setOrigin(424, 240);
		group.addAction(Actions.scaleTo(1f,1f, 0.3f, Interpolation.swingOut));
	}
	@Override
	public void exit() {
		
	}
	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public Group getGroup() {
		
		//帮助界面元组
		group_about = new Group();
		group_help = new Group();
		//蒙版
		GShapeSprite mengban = new GShapeSprite();
		// Spans the whole stage so the area around the dialog is tinted.
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(MyGamePlayData.mengBanColor);
		//背景框
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 250, 4);
		//标题
		image_title =new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT0), 424, 92, 4);
		//游戏帮助
		Label label_help = new Label("下铲: 点击下铲按钮人物下铲。\n"
				+ "跳跃: 点击跳跃按钮人物跳跃。\n"
				+ "二段跳跃: 人物在空中时继续点击跳跃按钮,人物二\n"
				+ "       段跳。\n"
				+ "滑翔: 人物在二段跳后长按跳跃按钮,人物滑翔(角色\n"
				+ "       需要拥有滑翔技能)。\n"
				+ "三段跳跃: 人物二段跳后继续点击跳跃按钮,人物三\n"
				+ "      段跳(角色需要拥有三段跳技能)。\n"
				+ "道具: 点击道具图标,使用道具。\n"
				+ "暂停: 点击右上角暂停图标,暂停游戏进入系统选择\n"
				+ "       菜单。"
				, new Label.LabelStyle(MyAssets.font, Color.BLACK));
		//游戏名称
		Label label_gameName = new Label("游戏名称: 奥特曼酷跑之王"
				,new Label.LabelStyle(MyAssets.font,MyUITools.color_text ));
		//游戏类型
		Label label_gameType = new Label("游戏类型: 跑酷类"
				,new Label.LabelStyle(MyAssets.font,MyUITools.color_text ));
		//公司名称
		Label label_producer = new Label("开发公司: 示例软件工作室"
				,new Label.LabelStyle(MyAssets.font,MyUITools.color_text ));
		//联系电话
		Label label_contactNums = new Label("客服电话: 4000000000"
				,new Label.LabelStyle(MyAssets.font,MyUITools.color_text ));
		//版本号
		Label label_version = new Label(" version : 1.0.0"
				,new Label.LabelStyle(MyAssets.font,MyUITools.color_text ));
		//版权说明
		Label label_explain = new Label("本游戏版权归样例互娱工作室所有,\n"
				+ "游戏中的文字、图片等内容均为游戏版权所有者\n"
				+ "的个人态度或立场，炫彩互动（中国电信）对此\n"
				+ "不承担任何法律责任。"
				,new Label.LabelStyle(MyAssets.font,MyUITools.color_text ));
		
		// Coordinates are local to the panel groups, which sit at the root group's origin.
		label_help.setPosition(190, 135);
		label_gameName.setPosition(210, 155);
		label_gameType.setPosition(210, 180);
		label_contactNums.setPosition(210, 205);
		label_producer.setPosition(210, 230);
		label_explain.setPosition(210, 255);
		
		// Help is the starting tab, matching the initial title and tab textures, which are the
		// same ones the "ghelp" branch sets.
		group_help.setVisible(true);
		group_about.setVisible(false);
		//帮助按钮
		image_help = new MyImage(PAK_ASSETS.IMG_HELPANDABOUT1,675-16,215- 15f, 4);
		// These names, plus "cancel" given to the button constructor, are the keys touchUp
		// dispatches on.
		image_help.setName("ghelp");
		image_help.setTouchable(Touchable.enabled);
		//关于按钮
		image_about = new MyImage(PAK_ASSETS.IMG_HELPANDABOUT5,675-16,330- 15f, 4);
		image_about.setName("about");
		image_about.setTouchable(Touchable.enabled);
		//退出按钮
		MyImgButton button_cancel = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10),670, 92, "cancel", 4);
		//设置帮助界面元组
		group_help.addActor(label_help);
		//设置关于界面元组
		group_about.addActor(label_gameName);
		group_about.addActor(label_gameType);
		group_about.addActor(label_producer);
		group_about.addActor(label_contactNums);
		if (GameSpecial.isDXParent) {
			group_about.addActor(label_explain);//中国电信添加版权说明
		}
		//帮助与关于模板结构
		addActor(mengban);
		group.addActor(image_background); 
		group.addActor(image_title);
		group.addActor(image_about);
		group.addActor(image_help);
		group.addActor(button_cancel);
		group.addActor(group_about);
		group.addActor(group_help);
		
		
		return group;
	}
	
	//窗口输入监听器
	class MyInputListener extends InputListener{
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Returning true only for the first pointer means libgdx delivers touchUp only for
			// that pointer.
			return pointer == 0;
		}
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			// The target is the deepest actor hit; unnamed actors such as labels, the background
			// or the mask give null and are ignored.
			Actor tempActor = event.getTarget();	
			String index = tempActor.getName();
			if (index==null||pointer>1) {
				return;
			}
			System.out.println(index);
			if (index.equals("ghelp")) {
				//标题
				image_title.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT0));
				//帮助按钮
				image_help.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT1));
				//关于按钮
				image_about.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
                group_help.setVisible(true);
                group_about.setVisible(false);
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			}else if (index.equals("about")) {
				//标题
				image_title.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT3));
				//关于按钮
				image_about.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT4));
				//帮助按钮
				image_help.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT2));
				group_help.setVisible(false);
	            group_about.setVisible(true);
	            GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			}else if (index.equals("cancel")) {
				// Reverses the opening animation: the dialog shrinks to zero over 0.3 seconds.
				Action action1 = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.swingIn);
				Action action2 = new GSimpleAction(){
					@Override
					public boolean act(float delta) {
						// Runs only once the shrink has finished, because both actions are queued
						// in one sequence; returning true ends the action after a single call.
						MyHelpAndAboutDialog.this.free();
						return true;
					}
				};
				group.addAction(Actions.sequence(action1,action2));
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
			}
		}
	}
	

	
}
