/*
 * Shows the lucky-draw dialog over a background and, on leaving, returns to a screen chosen by the
 * static backID. When the general ranking changed, it goes to the ranking screen instead. The
 * instance, root group and ranking flag are static, so the static helpers exitAction1 and buyGGLB
 * work on whichever instance init set last. Every exit slides the dialog up 480 px and only then
 * switches screens, in one action sequence.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.group.dialog.MyLuckyDrawDialog;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyLuckyDrawScreen extends GScreen implements MyScreen {
	/**
	 * 当前界面实例，供静态跳转方法使用
	 */
	public static GScreen me;
	/**
	 * Routes the exit: 0 and 3 go to the role screen, 1 to the normal map and 2 to MyRank. Any
	 * other value leaves the screen unchanged.
	 */
	public static int backID = -1;
	private static Group group;
	private static boolean isShowRanking;

	@Override
	public void init() {
		backNum = 0;
		// me is set before any exit helper can use it. isShowRanking is reset because static state
		// outlives the previous instance.
		me = this;
		isShowRanking = false;
		group = new Group();
		group.addListener(new MyInputListener());
		initBackGround();

		initDialog();
		initMenuBar();
		GStage.addToLayer(GLayer.map, group);
		
		System.out.println(MyGamePlayData.generalRanking+"===="+MyUITools.getGeneralRanking());
	}

	@Override
	public void initBackGround() {
		MyImage image_background = new MyImage(PAK_ASSETS.IMG_BG, 0, 0, 0, Touchable.disabled);
		group.addActor(image_background);
	}

	@Override
	public void initDialog() {
		// Dialog 3 from the factory is cast to MyLuckyDrawDialog. It is named so the exit helpers
		// can find it with findActor.
		MyLuckyDrawDialog luckyDialog = (MyLuckyDrawDialog) MyDialogFactory
				.getInstance().getDialog(3);
		luckyDialog.setName("luckyDialog");
		group.addActor(luckyDialog);
	}

	@Override
	public void initMenuBar() {
	}

	@Override
	public void run() {

	}

	@Override
	public void dispose() {
		group.remove();
		group.clear();
		GStage.clearAllLayers();
	}

	/**
	 * Slides the dialog 480 px up over 0.3 s with pow5In easing, then runs action_turn. By default
	 * action_turn switches to nextScreen through me and returns true so it ends after one call. A
	 * supplied action replaces that switch.
	 */
	public static void exitAction1(final GScreen nextScreen,
			GSimpleAction action1) {
		Action action = Actions
				.moveBy(0, 480, 0.3f, Interpolation.pow5In);
		GSimpleAction action_turn;
		if (action1 == null) {
			action_turn = new GSimpleAction() {
				@Override
				public boolean act(float delta) {
					me.setScreen(nextScreen);
					return true;
				}
			};
		} else {
			action_turn = action1;
		}
		group.findActor("luckyDialog").addAction(
				Actions.sequence(action, action_turn));
	}

	/**
	 * Works the same as exitAction1 but as an instance method. It still uses the static me and
	 * group.
	 */
	public void exitAction(final GScreen nextScreen, GSimpleAction action1) {
		Action action = Actions
				.moveBy(0, 480, 0.3f, Interpolation.pow5In);
		GSimpleAction action_turn;
		if (action1 == null) {
			action_turn = new GSimpleAction() {
				@Override
				public boolean act(float delta) {
					me.setScreen(nextScreen);
					return true;
				}
			};
		} else {
			action_turn = action1;
		}
		group.findActor("luckyDialog").addAction(
				Actions.sequence(action, action_turn));
	}

	/**
	 * After a 0.5 s delay on the dialog, it runs the same backID routing as "undo" and "cancel".
	 * Each branch starts a new slide-out action from inside this one, which then returns true and
	 * finishes.
	 */
	public static void buyGGLB() {
		GSimpleAction action2 = new GSimpleAction() {
			@Override
			public boolean act(float delta) {
				switch (backID) {
				case 0:
					if (isShowRanking) {
						exitAction1(new MyRankingScreen(), null);
					} else {
						exitAction1(new MyRoleScreen(), null);
					}

					break;
				case 1:
					if (isShowRanking) {
						exitAction1(new MyRankingScreen(), null);
					} else {
						exitAction1(new MyNormalMapScreen(), null);
					}
					break;
				case 2:
					if (isShowRanking) {
						exitAction1(new MyRankingScreen(), null);
					} else {
						exitAction1(new MyRank(), null);
					}
					break;
				case 3:
					if (isShowRanking) {
						exitAction1(new MyRankingScreen(), null);
					} else {
						exitAction1(new MyRoleScreen(), null);
					}
					break;
				default:
					break;
				}
				return true;
			}
		};
		group.findActor("luckyDialog").addAction(
				Actions.sequence(Actions.delay(.5f), action2));
	}

	@Override
	public void exitAction(boolean isBack) {
		if (backNum < 1 && isBack) {
			backNum++;
		}
	}

	/**
	 * 点击事件
	 * 
	 * 
	 */
	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			if (index != null) {
				if (pointer <= 1) {

					// Any named click first compares the stored ranking with the current one. If
					// the stored value is higher (for example stored 50, current 42), the ranking
					// screen gets old 50, new 42 and this backID, and the stored value becomes 42
					// so the same change is not shown twice.
					int generalRanking = MyUITools.getGeneralRanking();
					if (MyGamePlayData.generalRanking > generalRanking) {
						isShowRanking = true;
						
						MyRankingScreen.rankingUpNew = generalRanking;
						MyRankingScreen.rankingUpOld = MyGamePlayData.generalRanking;
						MyGamePlayData.generalRanking = generalRanking;
												
						MyRankingScreen.backID = backID;
						MyRankingScreen.isGeneralOrEndless = true;
					}
					// "buyAll" only sends message 10 and does not navigate.
					if (index.equals("buyAll")) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						GMessage.send(10);
					} else if (index.equals("undo") || index.equals("cancel")) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						// Each case goes to the ranking screen when a ranking change was found,
						// and otherwise to its backID target.
						switch (backID) {
						case 0:
							if (isShowRanking) {
								exitAction1(new MyRankingScreen(), null);
							} else {
								exitAction1(new MyRoleScreen(), null);
							}

							break;
						case 1:
							if (isShowRanking) {
								exitAction1(new MyRankingScreen(), null);
							} else {
								exitAction1(new MyNormalMapScreen(), null);
							}
							break;
						case 2:
							if (isShowRanking) {
								exitAction1(new MyRankingScreen(), null);
							} else {
								exitAction1(new MyRank(), null);
							}
							break;
						case 3:
							if (isShowRanking) {
								exitAction1(new MyRankingScreen(), null);
							} else {
								exitAction1(new MyRoleScreen(), null);
							}
							break;
						default:
							break;
						}
					}
				}
			}

		}

	}
}
