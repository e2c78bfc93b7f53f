/*
 * Shared base for the menu screens. Each subclass's init must call initScreen first. initScreen
 * registers the screen in MyUITools' history, builds group with one touch listener, lets the
 * subclass fill group in initBackGround, puts group on the map layer, and then adds the menu bar
 * on the top layer. The listener handles "shop" and "role" itself and passes every other named
 * target to the subclass's touchUp. Back closes the topmost dialog or else walks the history, and
 * dispose clears every stage layer.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 菜单界面的公共部分：界面组放在 map 层，菜单栏放在 top 层；返回先关最上面的弹窗，否则沿
 * list_screen 退回；点击按名字交给 touchUp，商城和角色两个按钮在这里统一处理。
 */
public abstract class MyMenuScreen extends GScreen implements MyScreen {

	/**
	 * A new Group is built on each initScreen call; it is null until then, so subclasses may only
	 * use it after initScreen.
	 */
	protected Group group;
	/** initScreen 登记的界面 */
	private MyUITools.ScreenID screenID;

	/** 登记界面，建界面组，铺背景后放上舞台，再加菜单栏 */
	protected void initScreen(MyUITools.ScreenID id) {
		backNum = 0;
		// Kept so that exitAction can tell MyUITools.back which history entry belongs to this
		// screen.
		screenID = id;
		MyUITools.addScreen(id);
		group = new Group();
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer is accepted, so touchUp only arrives for that touch.
				return pointer == 0;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String index = event.getTarget().getName();
				// Taps on unnamed actors, such as labels and backgrounds, are ignored.
				if (index == null || pointer > 1)
					return;
				if (index.equals("shop")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					MyUITools.openDialog(group, MyDialogFactory.getInstance().getDialog(6));
				} else if (index.equals("role")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					setScreen(new MyRoleScreen());
				} else {
					// The qualifier is required: inside the listener, the name touchUp resolves to
					// the listener's own methods and hides the screen's touchUp(String).
					MyMenuScreen.this.touchUp(index);
				}
			}
		});
		// The subclass adds its actors to group before group is placed on the stage.
		initBackGround();
		GStage.addToLayer(GLayer.map, group);
		// The menu bar goes on the top layer after group, so it stays above the screen content and
		// any dialogs opened inside group.
		initMenuBar();
	}

	/** 点到名为 name 的按钮 */
	protected abstract void touchUp(String name);

	/** 地图上的一个关卡按钮：编号和已得的星 */
	protected void addRank(int rankID, TextureRegion region, float x, float y, int star) {
		// The name "rank" + rankID is what subclasses turn back into the level number with
		// substring(4).
		group.addActor(new MyImgButton(region, x, y, "rank" + rankID, 4));
		Label label = new Label("" + rankID, new Label.LabelStyle(MyAssets.font, MyUITools.color_text10));
		// Subtracting half the label's size centres the number on the button.
		label.setPosition(x - label.getWidth() / 2, y - label.getHeight() / 2);
		// A non-touchable label lets taps fall through to the button, so the target still carries
		// the "rank" name.
		label.setTouchable(Touchable.disabled);
		group.addActor(label);
		for (int s = 0; s < star; s++) {
			// Stars are placed 24 apart starting at x - 24 and sit 45 below the button centre;
			// three stars land at x - 24, x and x + 24.
			MyImage image_star = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT6), x - 24 + s * 24, y + 45, 4);
			image_star.setScale(0.4f);
			group.addActor(image_star);
		}
	}

	/** 开始游戏扣 1 点体力；不足时提示，什么也不扣 */
	protected boolean usePower() {
		GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
		// Power is checked before it is deducted, so this method never takes power below 0. The
		// sound still plays when the start is refused.
		if (MyData.gameData.getPower() < 1) {
			MyHit.hint("体力不足", Color.WHITE, 25);
			return false;
		}
		MyData.gameData.addPowers(-1);
		return true;
	}

	@Override
	public void initDialog() {
	}

	@Override
	public void initMenuBar() {
		GStage.addToLayer(GLayer.top, MyUITools.getMenuBar(this, group));
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		// The group is detached and emptied before every layer is cleared, including the menu bar
		// on the top layer.
		group.remove();
		group.clear();
		GStage.clearAllLayers();
	}

	@Override
	public void exitAction(boolean isBack) {
		// closeDialog returns false only when group holds no dialog; only then does back leave the
		// screen.
		if (!MyUITools.closeDialog(group)) {
			MyUITools.back(this, screenID);
		}
	}
}
