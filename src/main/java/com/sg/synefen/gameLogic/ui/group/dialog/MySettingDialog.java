/*
 * Shows a pop-up panel with four on/off switches (sound, show, music, fluency) and a two-state
 * mode toggle, all mirroring flags in MyData.gameData. init must call initGroup and getSettings
 * before getGroup, because getGroup fills group_set and places each knob from the flags just read.
 * MyInputListener handles taps. For each named tap it flips a flag, sets isSettingChanged and
 * calls setSettings, so the change is stored and the music state is applied at once. act redraws
 * the switches only after such a change. sure or cancel scales the panel away, then stores the
 * flags, frees the dialog and writes record slot 0.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;

public class MySettingDialog extends MyGroup implements MyDialog
{
	/**
	 * Holds every panel actor so the open and close scale animations move them together; the
	 * full-stage mask from getGroup is added to the dialog itself and is not scaled.
	 */
	private Group group;
	/**
	 * Holds the switch actors; initGroup creates it, and it must exist before getGroup adds to it.
	 */
	private GGroupEx group_set;
	private MyImage image_title, image_mainBody, image_playMode_right,
			image_playMode_left, image_fluencyON, image_fluencyOFF,
			image_musicON, image_musicOFF, image_showON, image_showOFF,
			image_soundON, image_soundOFF;
	private MyImage image_ShowBG_Green, image_ShowBG_Brown,
			image_FluencyBG_Green, image_FluencyBG_Brown,
			image_MusicBG_Green, image_MusicBG_Brown, image_soundBG_Green,
			image_soundBG_Brown;
	private MyImgButton button_show, button_fluency, button_music, button_sound,
			button_playMode, button_sure;
	/**
	 * Each flag is the negation of the matching MyData.gameData value: getSettings fills them that
	 * way and setSettings writes them back negated.
	 */
	private boolean isMusicOff, isSoundOff, isShowOff, isFluencyOff,
			isPlayModeOff;
	/**
	 * Starts true so the first act call sets every switch's visibility and knob position from the
	 * flags read in init; the listener sets it again after each named tap.
	 */
	private boolean isSettingChanged = true;

	@Override
	public void init()
	{
		group = new Group();
		initGroup();// 初始化组件
		getSettings();
		addActor(getGroup());
		addListener(new MyInputListener());

		// The panel starts at zero scale around (424, 240), x being half of the 848 width used for
		// the title, and grows to full size in 0.3 s with an overshoot.
		group.setScale(0);
		group.setOrigin(424, 240);
		group.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
	}

	@Override
	public void exit()
	{
	}

	@Override
	public Group getGroup()
	{
		// 背景
		GShapeSprite mengban = new GShapeSprite();
		// Full-stage rectangle tinted with MyGamePlayData.mengBanColor; it goes on this dialog
		// rather than on group, so it stays full size while the panel scales.
		mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
		mengban.setColor(MyGamePlayData.mengBanColor);

		MyImage image_background = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 848 * 0.5f, 250, 4);
		// 标题
		image_title = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 848 * 0.5f, 92, 4);
		// 底板
		image_mainBody = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 424, 235,
				4);
		// 选项
		image_soundBG_Green = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12), 340, 180, 4);
		image_soundBG_Brown = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13), 340, 180, 4);
		image_soundON = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11), 323, 180, 4);
		image_soundOFF = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10), 356, 180, 4);

		image_ShowBG_Green = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12), 558, 180, 4);
		image_ShowBG_Brown = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13), 558, 180, 4);
		image_showON = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11), 541, 180, 4);
		image_showOFF = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10), 573, 180, 4);

		image_MusicBG_Green = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12), 340, 220, 4);
		image_MusicBG_Brown = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13), 340, 220, 4);
		image_musicON = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11),
				323, 220, 4);
		image_musicOFF = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10), 355, 220, 4);

		image_FluencyBG_Green = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12), 558, 220, 4);
		image_FluencyBG_Brown = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13), 558, 220, 4);
		image_fluencyON = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11), 541, 220, 4);
		image_fluencyOFF = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10), 573, 220, 4);

		image_playMode_right = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT14), 460, 300, 4);
		image_playMode_left = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT15), 460, 300, 4);

		// 按钮
		button_sure = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21), 424, 365, "sure", 4);

		// 设置开关按钮
		button_sound = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8),
				isSoundOff ? 305 : 357, 180, "sound", 4);
		// Knob x here is 305 or 524 when off and 357 or 576 when on; because isSettingChanged
		// starts true, the first act call moves the off knobs to 320 or 539, so act's values are
		// the ones seen.
		button_show = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8),
				isShowOff ? 524 : 576, 180, "show", 4);
		button_music = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8),
				isMusicOff ? 305 : 357, 220, "music",
				4);
		button_fluency = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8),
				isFluencyOff ? 524 : 576, 220, "fluency",
				4);

		button_playMode = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9),
				457, 298, "mode", 4);

		MyImgButton button_cancel = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10), 670, 92, "cancel",
				4);

		addActor(mengban);
		group.addActor(image_background);
		group.addActor(image_title);
		group.addActor(button_cancel);
		group.addActor(image_mainBody);

		// Brown and green sit at the same spot and act() shows only one of them, and likewise one of
		// the ON/OFF labels. The knob is added last so it draws above them.
		group_set.addActor(image_soundBG_Brown);
		group_set.addActor(image_soundBG_Green);
		group_set.addActor(image_soundON);
		group_set.addActor(image_soundOFF);
		group_set.addActor(button_sound);

		group_set.addActor(image_ShowBG_Brown);
		group_set.addActor(image_ShowBG_Green);
		group_set.addActor(image_showON);
		group_set.addActor(image_showOFF);
		group_set.addActor(button_show);

		group_set.addActor(image_MusicBG_Brown);
		group_set.addActor(image_MusicBG_Green);
		group_set.addActor(image_musicON);
		group_set.addActor(image_musicOFF);
		group_set.addActor(button_music);

		group_set.addActor(image_FluencyBG_Brown);
		group_set.addActor(image_FluencyBG_Green);
		group_set.addActor(image_fluencyON);
		group_set.addActor(image_fluencyOFF);
		group_set.addActor(button_fluency);

		// Both mode images sit at (460, 300) under the fixed mode button; act shows the left one
		// when isPlayModeOff is true and the right one otherwise.
		group_set.addActor(image_playMode_right);
		group_set.addActor(image_playMode_left);
		group_set.addActor(button_playMode);

		// group_set is added after image_mainBody so the switches draw over the panel, and
		// button_sure is added last of all.
		group.addActor(group_set);
		group.addActor(button_sure);

		return group;
	}

	@Override
	public void act(float delta)
	{
		// super.act runs first so running actions such as the open and close scaling advance every
		// frame, whatever the flag says.
		super.act(delta);

		// ====设置开关动画（被切换的时候开关位置和动画逻辑）
		if (isSettingChanged)
		{
			image_soundBG_Brown.setVisible(isSoundOff);
			image_soundBG_Green.setVisible(!isSoundOff);
			image_soundON.setVisible(!isSoundOff);
			image_soundOFF.setVisible(isSoundOff);
			button_sound.setPosition(isSoundOff ? 320 : 357, 180);

			image_ShowBG_Brown.setVisible(isShowOff);
			image_ShowBG_Green.setVisible(!isShowOff);
			image_showON.setVisible(!isShowOff);
			image_showOFF.setVisible(isShowOff);
			button_show.setPosition(isShowOff ? 539 : 576, 180);

			image_MusicBG_Brown.setVisible(isMusicOff);
			image_MusicBG_Green.setVisible(!isMusicOff);
			image_musicON.setVisible(!isMusicOff);
			image_musicOFF.setVisible(isMusicOff);
			button_music.setPosition(!isMusicOff ? 357 : 320, 220);

			image_FluencyBG_Brown.setVisible(isFluencyOff);
			image_FluencyBG_Green.setVisible(!isFluencyOff);
			image_fluencyON.setVisible(!isFluencyOff);
			image_fluencyOFF.setVisible(isFluencyOff);
			button_fluency.setPosition(isFluencyOff ? 539 : 576, 220);

			image_playMode_left.setVisible(isPlayModeOff);
			image_playMode_right.setVisible(!isPlayModeOff);

			isSettingChanged = false;
		}
	}

	private void initGroup()
	{
		// Must run before getGroup, which adds the switch actors to group_set.
		group_set = new GGroupEx();
	}

	/**
	 * 设置设置全局数据
	 */
	private void setSettings()
	{
		// Stored values are the negated flags; getSettings reverses this exactly.
		MyData.gameData.setMusic(!isMusicOff);
		MyData.gameData.setSound(!isSoundOff);
		MyData.gameData.setShowButton(!isShowOff);
		MyData.gameData.setFluency(!isFluencyOff);
		MyData.gameData.setOperation(!isPlayModeOff);

		// Applies the music flag right away, pausing when it is off and calling playMusic
		// otherwise; setSettings runs after every tap, so this also runs when the music flag did
		// not change.
		if (!MyData.gameData.isMusic())
		{
			GSound.pauseMusic();
		}
		else
		{
			GSound.playMusic(true);
		}
	}

	/**
	 * 初始化全局数据
	 */
	private void getSettings()
	{
		// Called in init before getGroup, because getGroup reads these flags to place the knobs.
		isMusicOff = !MyData.gameData.isMusic();
		isSoundOff = !MyData.gameData.isSound();
		isShowOff = !MyData.gameData.isShowButton();
		isFluencyOff = !MyData.gameData.isFluency();
		isPlayModeOff = !MyData.gameData.isOperation();
	}

	class MyInputListener extends InputListener
	{
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
								 int pointer, int button)
		{
			// Only pointer 0 is claimed, so this listener receives touchUp for the first touch
			// alone.
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
							int button)
		{
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			// Only named actors act as buttons; the names given in getGroup pick the branch below.
			if (index == null || pointer > 1)
				return;// 过滤空点击和多点触控

			System.out.println(index);

			// Set for every named tap, so the next act call redraws the switches.
			isSettingChanged = true;

			// sure and cancel share one close path. The panel scales to zero in 0.3 s, then the
			// GSimpleAction stores the flags, frees this dialog and writes record slot 0. Toggles
			// were already stored by earlier setSettings calls, so cancel keeps them as well.
			if (index.equals("sure") || index.equals("cancel"))
			{
				Action action1 = Actions.scaleTo(0, 0, 0.3f,
						Interpolation.swingIn);
				GSimpleAction action2 = new GSimpleAction()
				{

					@Override
					public boolean act(float delta)
					{
						setSettings();
						MySettingDialog.this.free();
						GRecord.writeRecord(
								0,
								MyData.gameData);
						// Returning true ends the action after a single call, so the store and
						// save run once.
						return true;
					}
				};
				group.addAction(Actions.sequence(action1, action2));
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
			}
			else//设置按钮点击效果
			{
				if (index.equals("sound"))
				{
					isSoundOff = !isSoundOff;
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				}
				else if (index.equals("music"))
				{
					isMusicOff = !isMusicOff;
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				}
				else if (index.equals("show"))
				{
					isShowOff = !isShowOff;
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				}
				else if (index.equals("fluency"))
				{
					isFluencyOff = !isFluencyOff;
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				}
				else if (index.equals("mode"))
				{
					isPlayModeOff = !isPlayModeOff;
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				}
			}
			// Runs after every named tap, including sure and cancel, so gameData and the music
			// state follow each toggle immediately; the close action calls it once more before
			// saving.
			setSettings();
		}

	}
}
