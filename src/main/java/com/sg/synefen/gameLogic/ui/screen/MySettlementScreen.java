/*
 * Builds and runs the end-of-level results screen. `init` plays the win track and builds the
 * background, the result panel and the bottom buttons. It records distance and score achievements
 * and can pop a chain of reward dialogs after a two-second delay. `initPanel` calls `taskFinish`,
 * which calls `addTask` once per task row; each passed row raises `starNum`, and `init` then
 * copies `starNum` into `giftNum`, so the panel must be built before that copy. Every button tap
 * reaches the single listener on `group`, which picks an action from the tapped actor's name. Most
 * actions switch to another screen and trim the screen history back to the map entry.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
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
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.spine.State;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyLuck;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.playScene.MyGameOver;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MySettlementData;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * @Description  游戏结算UI
 **/

public class MySettlementScreen extends GScreen implements MyScreen {

	/**
	 * `group` is the root added to the map layer and holds the panel, the buttons, `effect1` and
	 * the gift popup. The listener on it therefore receives taps from all of them.
	 */
	private Group group,group_panel;
	
	/**
	 * Holds only the gift popup's button; `initButton` declares a local of the same name for the
	 * bottom buttons.
	 */
	private Group group_button;

	/**
	 * Raised by `addTask` for each passed row and forced to 0 by `taskFinish` when the level was
	 * not completed. It is read by the star loop and by `init`.
	 */
	private int starNum;//星星个数

	/**
	 * `effect` is added to the map layer before `group`, so it draws behind the panel. `effect1`
	 * is added to `group` after the panel and buttons, so its particles draw above them.
	 */
	private GEffectGroup effect,effect1;

	private Group group_gift;

	/**
	 * Number of reward popups still to show. It starts at `starNum`, drops by one per getGift tap,
	 * and picks the drop table in `initIcon`.
	 */
	private int giftNum;

	private Group group_icon;

	/**
	 * Set by `initButton` to the unpurchased role on show. continue, stronger and restart reset it
	 * to -1; buyRole leaves it set.
	 */
	public static int buyRoleID=-1;//-1表示没有待购买的角色
	@Override
	public void init() {
		// The win track plays once without looping and is paused at once if music is switched off.
		GSound.initMusic("win.mp3");
		GSound.playMusic(false);
		if(!MyData.gameData.isMusic())GSound.pauseMusic();
		// `backNum` counts back presses and is capped at 1 by `exitAction`.
		backNum = 0;
		buyRoleID = -1;
		effect = new GEffectGroup();
		effect1 = new GEffectGroup();
		group = new Group();
		group_gift = new Group();
		initBackGround();
		initPanel();
		initButton();
		group.addActor(effect1);
		GStage.addToLayer(GLayer.map, effect);
		GStage.addToLayer(GLayer.map, group);
		group.addListener(new MyInputListener());
		
		// Both branches below save the same `SingleScore` value.
		MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.RunLength, MyGamePlayData.distance);

		if(MyGamePlayData.isRankOver){
			//完成关卡  
			MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.SingleScore, MySettlementData.getScore());
		}else{
			//未完成关卡  
			MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.SingleScore, MySettlementData.getScore());	
		}

		//成就记录
		GRecord.writeRecord(1, MyData.achieventData);

		if(!MyData.teach.isPlayGame()){
			//手动指引------------------------
			MyData.teach.teach(435, 435);
		}

		// Example: a completed level with all three tasks passed gives `giftNum` 3, so the first
		// popup draws from `luckDrop0`.
		giftNum = starNum;

		// The blocker is a full-screen, nameless actor, so taps during the two-second wait land on
		// it and the listener ignores them.
		if(GameSpecial.autoPop && MyGamePlayData.generalModeRankID > 1){ //第一关不弹
			Actor blocker = new Actor();
			blocker.setBounds(0,0,GStage.WIDTH, GStage.HEIGHT);
			group.addActor(blocker);
			
			// After the delay the callback returns true, so it runs once. If `giftNum` is 0,
			// `initGift` adds nothing and the blocker is still removed.
			group.addAction(Actions.sequence(Actions.delay(2), new GSimpleAction(){
				@Override
				public boolean act(float delta) {
					initGift();
					blocker.remove();
					blocker.clear();
					return true;
				}
			}));
		}
	}
	
	/**
	 * Maps a luck id range to a display scale, checking the ranges in turn; ids outside 0–91 keep
	 * 1. Example: id 60 falls in 52–87 and gives 0.5.
	 */
	private float getScaleNum(int luckType){//  0-9:护盾  10-21:冲刺    22-51:吸金石  52-87:巫术   88-91:泰坦	
		float scaleNum = 1;
		if(luckType >= 0 && luckType <= 9)
			scaleNum = 0.7f;
		if(luckType >= 10 && luckType <= 21)
			scaleNum = 0.8f;
		if(luckType >= 22 && luckType <= 51)
			scaleNum = 0.7f;
		if(luckType >= 52 && luckType <= 87)
			scaleNum = 0.5f;
		if(luckType >= 88 && luckType <= 91)
			scaleNum = 0.6f;
		
		return scaleNum;
	}
	
	/**
	 * The first call creates the group; later calls detach it and drop its children, so the button
	 * and the finger particle are not stacked twice.
	 */
	private void initGiftButton(){
		if(group_button == null){
			group_button = new Group();
		}else{
			group_button.remove();
			group_button.clear();
		}
		
		MyImgButton button_getGift = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON54), 555 , 420, "getGift", 4);
		// The button starts fully transparent and fades in over 0.3 s.
		button_getGift.setColor(1, 1, 1, 0);
		group_button.addActor(button_getGift);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_TEACH_FINGER).create(button_getGift.getX(), button_getGift.getY(), group_button).setRotation(-80);
		button_getGift.addAction(Actions.alpha(1, .3f, Interpolation.pow3Out));
		group_gift.addActor(group_button);
	}
	
	/**
	 * Chooses the drop table from `giftNum`: 3 gives `luckDrop0`, 2 gives `luckDrop1` and 1 gives
	 * `luckDrop2`. Three `addTask` calls add at most 3 to `starNum`, and `initGift` runs only
	 * while `giftNum` > 0.
	 */
	private void initIcon(){
		if(group_icon == null){
			group_icon = new Group();
		}else{
			group_icon.remove();
			group_icon.clear();
		}
		
		MyImage image_frame = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT7), 424, 141, 4);
		
		int[] luckDrop0 = {0,1,2,3};//幽冥鬼火
		int[] luckDrop1 = {11,14,17,20};//落日余晖
		int[] luckDrop2 = {7,88,89,90,91};//女娲神灯
		
		int[] luckDrop = null;
		
		switch (giftNum) {
		case 1:
			luckDrop = luckDrop2;
			break;

		case 2:
			luckDrop = luckDrop1;
			break;
			
		case 3:
			luckDrop = luckDrop0;
		    break;

		default:
			break;
		}
		
		MyLuck luck = MyLuck.getLuck(luckDrop);
		
		// The x offset comes from the luck id, via getLuckOffx.
		MyImage image_icon = new MyImage(MyAssetsTools.getRegion(luck.getImage() + ".png"), 424 + getLuckOffx(luck.getId()), 130, 4);
		
		GNumSprite num_magic = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), "x" + luck.getNum(),"x", -4, 4);
		num_magic.setPosition(424,178);
		
		image_icon.setOrigin(image_icon.getWidth()/2, image_icon.getHeight()/2);
		// Fits the icon inside a 75×75 box and keeps its aspect. Example: a 150×100 icon gives
		// min(0.5, 0.75) = 0.5.
		image_icon.setScale(Math.min(75 / image_icon.getWidth(), 75 / image_icon.getHeight()));
		
		group_icon.addActor(image_frame);
		
		group_icon.addActor(image_icon);
		group_icon.addActor(num_magic);
		
		// The reward is granted when the popup is built, not when its button is tapped.
		MyReward.addReward(luck.getType(), luck.getNum());
		
		group_gift.addActor(group_icon);
	}

	/**
	 * Builds one reward popup: a dimming overlay, a base, a title, an animated role, the prize
	 * icon and the claim button. It adds nothing when no gifts remain.
	 */
	private void initGift() {
		if(giftNum > 0){
			GShapeSprite mengban = new GShapeSprite();
			// The rectangle starts at negative coordinates and spans far beyond the stage, so it
			// dims the whole screen behind the popup.
			mengban.createRectangle(true, -568.16003f, -321.6f, 2832.3198f, 1603.2f);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			group_gift.addActor(mengban);
			MyImage image_base = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 212, 4);
			MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD3), 424, 56, 4);
			SpineActor spine_role = new SpineActor(MyUITools.roleInset[3]);
			spine_role.setPosition(660, 264);
			spine_role.setAnimation(0, "animation", true);

			
			group_gift.addActor(image_base);
			group_gift.addActor(image_title);
			group_gift.addActor(spine_role);
			
			// The origin is the popup centre, so the scale from 0.3 to 1 with a swing grows
			// outward from the middle.
			group_gift.setOrigin(424, 240);
			initIcon();
			initGiftButton();
			
			group.addActor(group_gift);
			
			group_gift.setScale(0.3f);
			group_gift.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
		}
	}
	/**
	 * The background sits on the bottom layer and does not take touches.
	 */
	@Override
	public void initBackGround() {

		//背景图片
		MyImage image_background = new MyImage(PAK_ASSETS.IMG_BG, 0, 0, 0, Touchable.disabled);
		GStage.addToLayer(GLayer.bottom, image_background);
	}


	/**
	 * Builds the score panel. When the level is completed, its rows sit 40 px higher instead of
	 * 30. Example: the title's y is 210 when completed and 220 otherwise.
	 */
	private void initPanel() {		
		group_panel = new Group();
		//面板背景图片
		MyImage image_panelBackground = new MyImage(MyAssetsTools.getRegion(MyGamePlayData.isRankOver ? PAK_ASSETS.IMG_SETTLEMENT3 : PAK_ASSETS.IMG_SETTLEMENT9), 424, 230, 4);

		//闯关成功
		if(MyGamePlayData.isRankOver)
			MyData.dailyData.addNormalNum(1);
		MyImage image_title1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT10), 382, 250 - (MyGamePlayData.isRankOver ? 40 : 30), 4);

		//最终得分
		GNumSprite num_score = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10), MySettlementData.getScore(), "", -2, 0);
		num_score.setPosition(308,241 - (MyGamePlayData.isRankOver ? 40 : 30));

		//最终奖励
		GNumSprite num_gold = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10), MySettlementData.getGold(), "", -2, 0);
		num_gold.setPosition(512,241 - (MyGamePlayData.isRankOver ? 40 : 30));

		//横线
		MyImage image_line = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT18), 436, 270 - (MyGamePlayData.isRankOver ? 40 : 30), 4);

		if(MyGamePlayData.isRankOver){
			//烟花
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_POINT01).create(image_panelBackground.getX(), image_panelBackground.getY(), effect);
			// This action never returns true, so it runs every frame while the panel lives. Every
			// tenth frame it spawns a star burst at a random point between 30 and 818 on x and 30
			// and 450 on y.
			group_panel.addAction(new GSimpleAction(){
				private int index;
				@Override
				public boolean act(float delta) {
					index++;
					if(index % 10 == 0)
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(GTools.getRandom(30, 818), GTools.getRandom(30, 450), effect);
					return false;
				}
			});
		}


		group_panel.addActor(image_panelBackground);
		group_panel.addActor(image_title1);
		group_panel.addActor(num_score);
		group_panel.addActor(num_gold);
		group_panel.addActor(image_line);

		//任务完成情况（参数：任务位置、文字描述、单位、任务数值）
		taskFinish();

		//星星奖励	
		for (int i = 0; i < starNum; i++) {
			switch (i) {
			case 0:
				MyImage image_starLeft = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT6), 320, 122, 4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(image_starLeft.getX(), image_starLeft.getY(), effect1);
				group_panel.addActor(image_starLeft);

				GSound.playSound(PAK_ASSETS.SOUND_STAR1);
				break;
			case 1:
				MyImage image_starMiddle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT7), 415, 110, 4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(image_starMiddle.getX(), image_starMiddle.getY(), effect1);
				group_panel.addActor(image_starMiddle);

				group_panel.addAction(Actions.sequence(Actions.delay(0.5f), new GSimpleAction(){
					@Override
					public boolean act(float delta) {
						GSound.playSound(PAK_ASSETS.SOUND_STAR2);
						return true;
					}
				}));
				break;
			case 2:
				MyImage image_starRight = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT8), 505, 125, 4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(image_starRight.getX(), image_starRight.getY(), effect1);
				group_panel.addActor(image_starRight);

				group_panel.addAction(Actions.sequence(Actions.delay(1), new GSimpleAction(){
					@Override
					public boolean act(float delta) {
						GSound.playSound(PAK_ASSETS.SOUND_STAR3);
						return true;
					}
				}));
				break;
			default:
				break;
			}
		}

		group.addActor(group_panel);
	}
	
	/**
	 * Adds the three task rows, then stores the best star count for the level.
	 */
	private void taskFinish(){
		System.out.println(MyGamePlayData.generalModeRankID + "=================");

		addTask(0, "到达终点", "米", MyRank.generalModeTask.getLength()-10, MySettlementData.isGourdLegendTask1finish());
		// The score target adds 12 per metre of the distance target. Example: task score 1000 and
		// length 510 give 1000 + 12 × 500 = 7000.
		addTask(1, "分数达到", "分", MyRank.generalModeTask.getScore()+12*(MyRank.generalModeTask.getLength()-10), MySettlementData.isGourdLegendTask2finish());
		addTask(2, MyRank.generalModeTask.getType().getInfo(), MyRank.generalModeTask.getType().getUnit(), MyRank.generalModeTask.getTarget(), MySettlementData.isGourdLegendTask3finish());
		
		// An uncompleted level earns no stars, even if rows were passed.
		if(!MyGamePlayData.isRankOver)starNum = 0;
		
		// Rank ids are 1-based in the star array. The record is only raised, never lowered, and is
		// written only when it improves.
		if(MyData.gameData.getRankStar()[MyGamePlayData.generalModeRankID - 1] <  starNum){
			MyData.gameData.getRankStar()[MyGamePlayData.generalModeRankID - 1] = starNum;
			GRecord.writeRecord(0, MyData.gameData);
		}
		
	}

	/**
	 * Draws one task row at y = id × 30 + base − offset. Example: id 2 on a completed level puts
	 * the icon at 290 + 60 − 40 = 310. The number follows the label and the unit follows the
	 * number; the number is hidden when `num` ≤ 1, but the unit is still placed from its position.
	 */
	private void addTask(int id, String info, String unit, int num, boolean ispass) {
		MyImage image_goal = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT11), 310, id * 30 + 290 - (MyGamePlayData.isRankOver ? 40 : 30), 4);

		Label label_goal = new Label(info, new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
		label_goal.setFontScale(0.8f);
		label_goal.setPosition(330,id * 30 + 280 - (MyGamePlayData.isRankOver ? 40 : 30));

		GNumSprite num_goal = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), num, "", -2, 0);
		num_goal.setPosition(label_goal.getX() + label_goal.getWidth() - 5,id * 30 + 282 - (MyGamePlayData.isRankOver ? 40 : 30));

		Label label_unit = new Label(unit, new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
		label_unit.setFontScale(0.8f);
		label_unit.setPosition(5 + (num_goal.getX() + num_goal.getNumImageWidth()),id * 30 + 280 - (MyGamePlayData.isRankOver ? 40 : 30));

		MyImage image_pass = new MyImage(MyAssetsTools.getRegion(ispass ? PAK_ASSETS.IMG_SETTLEMENT5 : PAK_ASSETS.IMG_SETTLEMENT4), 515, id * 30 + 290 - (MyGamePlayData.isRankOver ? 40 : 30), 4);

		group_panel.addActor(image_goal);
		group_panel.addActor(label_goal);
		if(num>1)
			group_panel.addActor(num_goal);
		group_panel.addActor(label_unit);
		group_panel.addActor(image_pass);

		if(ispass) starNum++;
	}

	/**
	 * Scans roles from index 4 down to 0 and shows only the first unpurchased one, with its stage,
	 * six heart frames, two filled hearts, animation and a "1/max" level. When such a role exists,
	 * the buyRole button replaces stronger and continue moves from x 200 to 430.
	 */
	private void initButton() {
		Group group_button = new Group();
		boolean isBuyRole = false;
		MyUItools.setALLRun();
		for(int i=4;i>=0;i--){
			if(!MyData.gameData.getRolePurchased()[i]){
				MyImage image_stage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT20), 200, 295, 4);
				group_button.addActor(image_stage);
				for(int j=0;j<6;j++){
					MyImage image_heartFrame = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER54), 125 + j * 28, 383, 4);
					group_button.addActor(image_heartFrame);
				}
				for(int j=0;j<2;j++){
					MyImage image_heart = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER55), 125 + j * 28, 383, 4);
					group_button.addActor(image_heart);
				}
				SpineActor spine_role = new SpineActor(MyUITools.roleInset[i]);
				spine_role.setAnimation(0, "animation", true);
				spine_role.setPosition(190, 230);
				spine_role.addAnimation(1, State.withoutwing.name(), true, 0);
				group_button.addActor(spine_role);
				GNumSprite num_level = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER14),"1/" + MyCharacter.roleData.get(i).getLevelMax(),"/", -2, 0);
				num_level.setPosition(200,350);
				group_button.addActor(num_level);
				isBuyRole = true;
				buyRoleID = i;
				break;
			}
		}

		MyImgButton button_continue = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON28), isBuyRole ? 430 : 200, 435, "continue", 4);
		group_button.addActor(button_continue);
		if(!isBuyRole){
			MyImgButton button_stronger = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON27), 430, 435, "stronger", 4);
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_BUTTON01).create(button_stronger.getX(), button_stronger.getY(), effect1);
			group_button.addActor(button_stronger);
		}else{
			MyImgButton button_buyRole = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON53), 200, 435, "buyRole", 4);
			group_button.addActor(button_buyRole);
		}
		MyImgButton button_restart = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON29), 650, 435, "restart", 4);
		group_button.addActor(button_restart);

		group.addActor(group_button);

	}


	/**
	 * Routes taps on `group` by the target actor's name.
	 */
	class MyInputListener extends InputListener{
		@Override
		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
			// Only the first pointer is accepted, so `touchUp` fires only for it.
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();

			// Nameless actors such as images and the blocker produce no action.
			if(index == null || pointer > 1){

			}else{
				System.out.println(index);
				if(index.equals("continue")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					MyLuckyDrawScreen.backID = 1;
					// Navigation rule shared by the buttons below: a completed level past rank 1
					// under `isLTParent` goes to the lucky draw only when rank ≥ 4 with (rank − 4)
					// % 3 == 0, or when `isParent` is false. Without `isLTParent` it always goes
					// to the lucky draw. Example: rank 7 gives 3 % 3 = 0 and the draw; rank 5
					// gives the map.
					if(MyGamePlayData.isRankOver && MyGamePlayData.generalModeRankID>1) {
						if(GameSpecial.isLTParent) {
							if((MyGamePlayData.generalModeRankID>3&&(MyGamePlayData.generalModeRankID-4)%3==0)||!GameSpecial.isParent) {
								MyLuckyDrawScreen.backID = 1;
								setScreen(new MyLuckyDrawScreen());
							}else{
								setScreen(new MyNormalMapScreen());
							}
						}else {
							setScreen(new MyLuckyDrawScreen());
						}
					}else{
						setScreen(new MyNormalMapScreen());
					}
					buyRoleID = -1;
				}else if(index.equals("stronger")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					// `backID` 3 marks stronger, but it is overwritten with 1 when the draw is
					// taken through the `isLTParent` test.
					MyLuckyDrawScreen.backID = 3;
					if(MyGamePlayData.isRankOver && MyGamePlayData.generalModeRankID>1) {
						if(GameSpecial.isLTParent) {
							if((MyGamePlayData.generalModeRankID>3&&(MyGamePlayData.generalModeRankID-4)%3==0)||!GameSpecial.isParent) {
								MyLuckyDrawScreen.backID = 1;
								setScreen(new MyLuckyDrawScreen());
							}else{
								setScreen(new MyRoleScreen());
							}
						}else {
							setScreen(new MyLuckyDrawScreen());
						}
					}else{
						setScreen(new MyRoleScreen());
					}
					buyRoleID = -1;
				}else if(index.equals("restart")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					MyLuckyDrawScreen.backID = 2;
					// Without power, restart behaves like continue. Otherwise it spends one power
					// and sets `isReBegin` before leaving.
					if(MyData.gameData.getPower() < 1){
						MyHit.hint("体力不足", Color.WHITE, 25);
						MyLuckyDrawScreen.backID = 1;
						if(MyGamePlayData.isRankOver && MyGamePlayData.generalModeRankID>1) {
							if(GameSpecial.isLTParent) {
								if((MyGamePlayData.generalModeRankID>3&&(MyGamePlayData.generalModeRankID-4)%3==0)||!GameSpecial.isParent) {
									setScreen(new MyLuckyDrawScreen());
								}else{
									setScreen(new MyNormalMapScreen());
								}
							}else {
								setScreen(new MyLuckyDrawScreen());
							}
						}else{
							setScreen(new MyNormalMapScreen());
						}
					}else{
						MyData.gameData.addPowers(-1);
						MyGamePlayData.isReBegin = true;
						if(MyGamePlayData.isRankOver && MyGamePlayData.generalModeRankID>1) {
							if(GameSpecial.isLTParent) {
								if((MyGamePlayData.generalModeRankID>3&&(MyGamePlayData.generalModeRankID-4)%3==0)||!GameSpecial.isParent) {
									MyLuckyDrawScreen.backID = 1;
									setScreen(new MyLuckyDrawScreen());
								}else{
									setScreen(new MyRank());
								}
							}else {
	 							setScreen(new MyLuckyDrawScreen());
							}
						}else{
							setScreen(new MyRank());
						}
					}
					buyRoleID = -1;
				}else if(index.equals("buyRole")){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					MyLuckyDrawScreen.backID = 0;
					if(MyGamePlayData.isRankOver && MyGamePlayData.generalModeRankID>1) {
						if(GameSpecial.isLTParent) {
							if((MyGamePlayData.generalModeRankID>3&&(MyGamePlayData.generalModeRankID-4)%3==0)||!GameSpecial.isParent) {
								MyLuckyDrawScreen.backID = 1;
								setScreen(new MyLuckyDrawScreen());
							}else{
								setScreen(new MyRoleScreen());
							}
						}else {
							setScreen(new MyLuckyDrawScreen());
						}
					}else{
						setScreen(new MyRoleScreen());
					}
				}else if(index.equals("getGift")){
					// Each claim closes the current popup. At zero, from rank 3 on with `autoPop`,
					// a follow-up gift dialog opens; otherwise the next reward popup is built.
					giftNum -= 1;
					group_gift.remove();
					group_gift.clear();
					
					if(giftNum == 0){
						if(GameSpecial.autoPop && MyGamePlayData.generalModeRankID > 2){
							GameSpecial.isCZorHH = 2;
							GameSpecial.isShowNewLB = true;
							group.addActor(MyGift.getInstance().getGift(MyGift.gift.jsdlb));
						}
					}else{
						initGift();
					}
				}

				// Drops every history entry after the map entry. Example: size 5 with the map at
				// index 1 removes 4, 3 and 2. If the map is absent, `indexOf` gives -1 and the
				// whole list is removed.
				int mapIndex = MyUITools.list_screen.indexOf(MyUITools.ScreenID.MyNoramlMap);
				for(int i=MyUITools.list_screen.size()-1; i>mapIndex;i--){
					System.out.println(i + "--");
					MyUITools.list_screen.remove(i);
				}
			}
		}
	}

	@Override
	public void run() {

	}

	/**
	 * Marks the tutorial played only when the level was completed. It then clears all layers,
	 * records the game over and switches to the looping background track.
	 */
	@Override
	public void dispose() {
		group.remove();
		group.clear();
		if(!MyData.teach.isPlayGame() && MyGamePlayData.isRankOver){
			MyData.teach.setPlayGame(true);
			GRecord.writeRecord(3, MyData.teach); 
		}
		
		GStage.clearAllLayers();
		
		MyGameOver.gameOverRecord();
		
		GSound.initMusic("bg.ogg");
		GSound.playMusic(true);
		if(!MyData.gameData.isMusic())GSound.pauseMusic();
	}

	@Override
	public void initDialog() {
		
	}

	@Override
	public void initMenuBar() {
		
	}

	@Override
	public void exitAction(boolean isBack) {
		// Counts at most one back press and ignores non-back exits.
		if(backNum < 1 && isBack){
			backNum++;
		}
	}
	/**
	 * Only id 1 shifts, by −30; every other id, listed or not, gives 0.
	 */
	private float getOffx(int id){
		float offx = 0;
		switch(id){
		case 0:
			offx = 0;
			break;
		case 1:
			offx = -30;
			break;
		case 2:
			offx = 0;
			break;
		case 3:
			offx = 0;
			break;
		case 4:
			offx = 0;
			break;
		}
		return offx;
	}
	/**
	 * Only id 1 shifts, by −20; every other id gives 0.
	 */
	private float getOffy(int id){
		float offy = 0;
		switch(id){
		case 0:
			offy = 0;
			break;
		case 1:
			offy = -20;
			break;
		case 2:
			offy = 0;
			break;
		case 3:
			offy = 0;
			break;
		case 4:
			offy = 0;
			break;
		}
		return offy;
	}
	/**
	 * Horizontal nudge for the prize icon by luck id range. Example: id 30 gives −5, id 60 gives
	 * 5, and ids outside 0–91 give 0.
	 */
	private float getLuckOffx(int luckType){  //  0-9:护盾  10-21:冲刺    22-51:吸金石  52-87:巫术   88-91:泰坦		
		float offx = 0;
		if(luckType >= 0 && luckType <= 9)
			offx = 0;
		if(luckType >= 10 && luckType <= 21)
			offx = -1;
		if(luckType >= 22 && luckType <= 51)
			offx = -5;
		if(luckType >= 52 && luckType <= 87)
			offx = 5;
		if(luckType >= 88 && luckType <= 91)
			offx = 0;
		return offx;	
	}
}
