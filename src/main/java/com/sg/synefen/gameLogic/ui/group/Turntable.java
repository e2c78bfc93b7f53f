/*
 * Shows a lucky-wheel overlay: init reads the ball count and builds the wheel, the spin button, a
 * paid-spin counter, a message button and an optional cancel button, then pops the group in. A tap
 * on the spin area calls start if no spin is pending and either the free spin is unused or a paid
 * spin remains. start picks the target sector, and act calls runCircle each frame to speed up the
 * pointer until speed passes 1200. runCircle then hands over to showResult or showResultOfF, which
 * queue an eased rotateTo plus an action that updates the spin counters, grants the reward and
 * allows input again. Every ten seconds act also shows a random lucky-player line.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyInputListener;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.GameSpecial;

/**
 * 幸运转盘
 *
 */
public class Turntable extends Group {

	private Group LotteryGroup;
	
	private Label infoLabel;
	
	/**
	 * Target angle of the chosen sector, sector id times 45.
	 */
	private float degree;
	
	/**
	 * True while runCircle should keep speeding the pointer up; cleared as soon as the stop
	 * animation is queued.
	 */
	private boolean isStart;
	
	private MyImage image_pointer_black;
	
	private MyImage image_pointer;
	
	MyImgButton button_gold;
	
	MyImgButton button_gold_free;
	
	GNumSprite lotteryTime ;
	
	/**
	 * Starts from getBossEndLessBallNum and is changed by ballNums after each normal spin, never
	 * below zero.
	 */
	private int ball_nums = 0;

	/**
	 * Sector chosen in start; showResult picks the reward from it.
	 */
	int awardID;
	
	String showInfo;
 
	/**
	 * Pointer speed in degrees per second. After start sets it to 30 it grows by acc each second,
	 * so it passes 1200 after about (1200 - 30) / 300 = 3.9 s.
	 */
	private float speed = 40f;
	/**
	 * False from start until the stop animation's completion action runs; blocks new spins and
	 * exitGroup in between.
	 */
	private boolean canRestart = true;
	GShapeSprite mengban;
	
	// seconds since the last lucky-player message
	private float time = 9f;
	
	Array<MyImage> ball_arr = new Array<>();
	
	
	public Turntable() {
		init();
	}
	
	public void init() {
		ball_nums = MyData.gameData.getBossEndLessBallNum();
		initLottery();
	} 

	/**
	 * Change to ball_nums for each sector, indexed by degree / 45, which is the sector id.
	 */
	private byte ballNums[] = {   0 ,    1 ,   -3,    2   ,   0  ,  3 , -1, -2};
	// sector index for each random result
	private int index[] = {2,3,4,6,5,1,0,7};
	
	private float acc = 300;
	
	@Override
	public void act(float delta) {
		super.act(delta); 
		runCircle(delta);
		if(time>10){
			showUserLuck();
			time = 0;
		}else{
			time+=delta;
		}
	}
	
	private void showUserLuck(){
		if(infoLabel != null)
			infoLabel.remove();
		// The name part is fixed text plus a random four-digit number.
		infoLabel = new Label( "恭喜玩家："+"*********"+MathUtils.random(1000, 9999)+"中奖!", new Label.LabelStyle(MyAssets.font, Color.YELLOW));

		infoLabel.setPosition(424 - infoLabel.getWidth() / 2 + 15, 80);
		infoLabel.setOrigin(infoLabel.getWidth() / 2, infoLabel.getHeight() / 2);
		infoLabel.setFontScaleY(0.1f);

		// Font scale Y grows from 0.1 by delta, reaching 1 after about 0.9 s; the label then holds
		// for 1 s and fades out over 1 s. The next call removes it.
		infoLabel.addAction(Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			float yy = 0.1f;

			@Override
			public boolean run(float delta, Actor actor) {
				yy += delta;
				infoLabel.setFontScaleY(yy);
				if (yy >= 1) {
					return true;
				}
				return false;
			}
		}), Actions.delay(1f), Actions.alpha(0, 1)));
		LotteryGroup.addActor(infoLabel);
	}
	
	private void initLottery(){
		// Marks the wheel as shown today; in isFShowTurntable mode the free-spin counter is set
		// back to 0, so the next spin is free.
		MyData.gameData.setDailyShowTurntable(1) ;
		if(GameSpecial.isFShowTurntable){
			MyData.gameData.setMoonFreeTurntable(0);
		}
		LotteryGroup = new Group();
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(MyGamePlayData.mengBanColor); 
		this.addActor(mengban);
	 
		 MyImgButton message = new MyImgButton(PAK_ASSETS.IMG_CJ7,140,90,"",4); 
		 message.addListener(new MyInputListener() {
			 
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Already uploaded gives a hint; otherwise any money spent opens the player-info
				// upload through payInter; with no spending a hint explains how to unlock it.
				if(MyData.gameData.isUpdataJCHD()){
					MyHit.hint("已上传", new Color(1,1,1,1), 25); 
				}else if(MyData.gameData.getSpendRMB()>0){
					GMain.payInter.updataPlayer();
				}else{
					MyHit.hint("消费一次即可获得填写机会！", new Color(1,1,1,1), 25); 
				}  
			} 
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
		}); 
		 LotteryGroup.addActor(message);
		 
		 MyImage title = new MyImage(PAK_ASSETS.IMG_CJ9,206,18,0); 
		 LotteryGroup.addActor(title);
		 MyImage pointerBG = new MyImage(PAK_ASSETS.IMG_CJ2,236,88,0); 
		 LotteryGroup.addActor(pointerBG);
		 if(GameSpecial.isFShowTurntable){
			 image_pointer_black = new MyImage(PAK_ASSETS.IMG_CJ10,265,117,0); 
		 }else{
			 image_pointer_black = new MyImage(PAK_ASSETS.IMG_CJ1,265,117,0); 
		 }
		 LotteryGroup.addActor(image_pointer_black); 
		 image_pointer = new MyImage(PAK_ASSETS.IMG_CJ5,424,262,4); 
		 // The pointer turns about this pivot, 109 px from its top edge.
		 image_pointer.setOrigin(image_pointer.getWidth()/2,109);
		 LotteryGroup.addActor(image_pointer);
		 
		 button_gold = new MyImgButton(PAK_ASSETS.IMG_CJ4,336,190,"redPacket",0); 
		 button_gold_free = new MyImgButton(PAK_ASSETS.IMG_CJ3,336,190,"redPacket",0); 
		 LotteryGroup.addActor(button_gold);
		 LotteryGroup.addActor(button_gold_free);
		 // The free-spin image covers the paid one and is shown only while getMoonFreeTurntable is
		 // 0.
		 if(MyData.gameData.getMoonFreeTurntable()!=0){
			 button_gold_free.setVisible(false);
		 }
		 // A plain actor over the button bounds takes the spin taps; it is added after both
		 // buttons, so scene2d hits it first.
		 Actor actor = new Actor();
		 actor.setBounds(button_gold.getX(), button_gold.getY(), button_gold.getWidth(), button_gold.getHeight());
		 LotteryGroup.addActor(actor);
		 actor.addListener(new InputListener() {
			 
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) { 
				 if(canRestart){
					 // A counter of 0 means the free spin is unused; otherwise one paid spin is
					 // needed. The counters only change in the completion action, after the record
					 // is written here.
					 if(MyData.gameData.getMoonFreeTurntable()==0){
						 start();
						 GRecord.writeRecord(0, MyData.gameData);
					 }else{
						 if(MyData.gameData.getMoonTurntable()>=1){
							start(); 
							GRecord.writeRecord(0, MyData.gameData);
						 }else{
							GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
							MyHit.hint("消费任意一次即可获得一次抽奖机会！", new Color(1,1,1,1), 25);  
						 } 
					 }
				 }
			 } 
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		}); 
		 
		// Shows the paid-spin count; hidden while the free spin is still unused.
		lotteryTime = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CJ6), MyData.gameData.getMoonTurntable(),"",0, 4);
		lotteryTime.setPosition(410, 293);
		
		if(MyData.gameData.getMoonFreeTurntable()==0){
			lotteryTime.setVisible(false);
		}
		
		LotteryGroup.addActor(lotteryTime);

		 MyImgButton button_cancel = new MyImgButton(PAK_ASSETS.IMG_JCHD3,779,29,"cancel",0); 
		 button_cancel.addListener(new MyInputListener() {
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					exitGroup();
				} 
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
		}); 
		 
		 
		 // The cancel button exists only outside isFShowTurntable mode; in that mode the
		 // completion action closes the group.
		 if(!GameSpecial.isFShowTurntable){
			 LotteryGroup.addActor(button_cancel);
		 }
		 
		this.addActor(LotteryGroup);
		
		// Pops in from scale 0 about (424,240) over 0.3 s.
		LotteryGroup.setScale(0);
		LotteryGroup.setOrigin(424, 240);
		LotteryGroup.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out));
		
	}
	
	private void start(){ 
		// The target sector is fixed here; runCircle spins freely until speed passes 1200, then
		// hands over to the eased stop.
		canRestart = false;
		isStart = true;
		speed = 30f;
		int id = index[getRandom()];
		degree = id*45;
		awardID = id;
	}
	 
	/**
	 * Speeds up until speed passes 1200, then calls one result method once, since that method
	 * clears isStart.
	 */
	private void runCircle(float delta){
		if(isStart){
			if(speed>1200){
				if(GameSpecial.isFShowTurntable){
					showResultOfF(delta);
				}else{
					showResult(delta);
				}
			} else{	
				speed += acc*delta;
				image_pointer.rotateBy(speed*delta);
			}
		} 
	}
	
	private void showResultOfF(float delta){

		// Rotation is reduced mod 360 so rotateTo's absolute target gives a fixed number of turns.
		// Three turns plus the sector angle plus 23: sector 7 gives 315 + 1080 + 23 = 1418, over
		// 15 s.
		image_pointer.setRotation(image_pointer.getRotation()%360);
		SequenceAction action = Actions.sequence();
		action.addAction(Actions.rotateTo(degree+1080+23,15f,Interpolation.exp5Out));
		// Cleared right after queueing so the next frame does not queue a second stop.
		isStart = false;
		action.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				canRestart = true;
				// Only spins after the first free one use up a paid spin; the free counter goes up
				// on every spin, which hides the free button from then on.
				if(MyData.gameData.getMoonFreeTurntable()!=0){
					MyData.gameData.setMoonTurntable(MyData.gameData.getMoonTurntable() - 1);
				}
				MyData.gameData.setMoonFreeTurntable(MyData.gameData.getMoonFreeTurntable() + 1);		 
				lotteryTime.setNum(MyData.gameData.getMoonTurntable());	
				button_gold_free.setVisible(false);
				lotteryTime.setVisible(true);
				// Works here because canRestart was set to true above; the group fades out and a
				// gift group opens on the sprite layer.
				exitGroup();
				GameSpecial.isCZorHH = 1;
				GameSpecial.isShowNewLB = true;
				Group chaozhi = MyGift.getInstance().getGift(MyGift.gift.jsdlb);
				GStage.addToLayer(GLayer.sprite, chaozhi);
				return true;
			}
			
		}));
		
		image_pointer.addAction(action); 
	
	}
	
	private void showResult(float delta){  
 
		image_pointer.setRotation(image_pointer.getRotation()%360);
		SequenceAction action = Actions.sequence();
		// Two turns plus the sector angle plus 23: sector 3 gives 135 + 720 + 23 = 878, over 3 s.
		action.addAction(Actions.rotateTo(degree+720+23,3f,Interpolation.exp5Out));
		isStart = false;

		action.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				canRestart = true;
				// Adds the sector's delta, floored at zero: sector 2 gives -3, so 1 becomes 0.
				ball_nums = Math.max(0, ball_nums + ballNums[(int)(degree / 45)]);
				
				if(MyData.gameData.getMoonFreeTurntable()!=0){
					MyData.gameData.setMoonTurntable(MyData.gameData.getMoonTurntable() - 1);
				}
				MyData.gameData.setMoonFreeTurntable(MyData.gameData.getMoonFreeTurntable() + 1);		 
				lotteryTime.setNum(MyData.gameData.getMoonTurntable());	
				button_gold_free.setVisible(false);
				lotteryTime.setVisible(true);
				
				// Only sectors 2, 3, 4 and 6 grant rewards, and these are the only sectors
				// getRandom reaches outside isFShowTurntable mode.
				switch (awardID) {
				case 2:
					showInfo = "恭喜获得1000金币~";
					MyData.gameData.addGolds(1000)	;
					break;
				case 3:
					showInfo = "恭喜获得20钻石~";
					MyData.gameData.addDiamonds(20);		
					break;
				case 4:
					showInfo = "恭喜获得10生命接力~";
					MyData.gameData.addItemRelays(10)	;
					break;
				case 6:
					showInfo = "恭喜获得1000金币~";
					MyData.gameData.addGolds(1000)	;
					break;
				}
				MyHit.hint(showInfo, new Color(1,1,1,1), 25);
				
				if (ballNums[(int)(degree / 45)] < 0 ){ 
					if (ball_nums == 4) { 

					}
				}
					return true;
			}
			
		}));
		
		image_pointer.addAction(action); 

	}
	
	/**
	 * Always 7 in isFShowTurntable mode; otherwise 0–3, each equally likely. start maps the result
	 * through index.
	 */
	private int getRandom(){
		int randomNum = 0;
		if(GameSpecial.isFShowTurntable){
			randomNum = 7;
		}else{
			switch (MathUtils.random(1, 4)) {
			case 1:
				randomNum = 0;
				break;
			case 2:
				randomNum =  1;
				break;
			case 3:
				randomNum = 2;
				break;
			case 4:
				randomNum =  3;
				break;
			}
		}
		return randomNum;	 
	}
	
	/**
	 * Does nothing while a spin is pending. Otherwise it fades the wheel to 0.1 alpha over 0.3 s,
	 * then removes the wheel, the backdrop and this group.
	 */
	private void exitGroup(){
		if(canRestart){
			 LotteryGroup.addAction(Actions.alpha(0.1f, 0.3f));
			 Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() { 
				@Override
				public boolean run(float delta, Actor actor) {
					LotteryGroup.remove();
					mengban.remove(); 
					mengban.clear();
					Turntable.this.remove();
					Turntable.this.clear();
					return true;
				}
			});
			addAction(Actions.sequence(Actions.delay(0.3f),action_clear));
		}
	}
	
}
