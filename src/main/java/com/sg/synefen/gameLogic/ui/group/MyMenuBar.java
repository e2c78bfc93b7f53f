/*
 * Builds a top bar with a back button, counters for power, gold and diamond with add buttons, a
 * mission button and particle effects. The whole bar then slides in from a y offset of -50. On
 * every frame act() rereads the three totals from MyData.gameData into the number sprites.
 * runTimeCount() then shows either a power countdown or the max marker. One listener on the whole
 * bar tells the buttons apart by the touched actor's name and plays a sound.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.group.dialog.MyTaskDialog;

public abstract class MyMenuBar extends MyGroup {

    private GNumSprite time;
    private GNumSprite num_power;
    private GNumSprite num_gold;
    private GNumSprite num_diamond;
    /**
     * These are never assigned here, so they stay 0 and the counters show 0 until the first act()
     * replaces them.
     */
    private int data_power, data_gold, data_diamond;
    /**
     * Shown in place of the timer once power reaches 10.
     */
    private MyImage max;

    @Override
    public void init() {
        initButtons();
        addListener(new MyInputListener());
    }

    private void initButtons() {
        MyImgButton button_back = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC001), 58f,
                28f, "back", 4);
        MyImage image_power = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC003), 213f, 25f, 4);
        max = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC011), image_power.getX() + 25f, image_power.getY() - 2f, 4);
        time = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC010), data_power, ":", 0, 4);
        time.setPosition(211f, 24f);
        MyImgButton button_addpower = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC006), 295f, 25f, "power",
                4);
        num_power = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC008), data_power, "", 0, 1);
        num_power.setPosition(155f, image_power.getY() - 2f);
        MyImage image_gold = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC004), 425f, 25f, 4);
        MyImgButton button_addgold = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC006), 513f, 25f, "gold",
                4);
        num_gold = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC008), data_gold, "", 0, 1);
        num_gold.setPosition(375f, image_gold.getY() - 2f);
        MyImage image_diamond = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC005), 645f, 25f, 4);
        MyImgButton button_adddiamond = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC006), 726f, 25f,
                "diamond", 4);
        num_diamond = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC008), data_diamond, "", 0, 1);
        num_diamond.setPosition(590f, image_diamond.getY() - 2f);
        MyImgButton button_mission = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC009), 800f,
                30f, "mission", 4);
        // One effect group collects the mission, power, gold and diamond particles. It is added
        // after every button and icon so those particles draw on top of them, while the plus-sign
        // particles go straight into the bar.
        GEffectGroup effect = new GEffectGroup();
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_RENWU).create(button_mission.getX(), button_mission.getY(), effect);

        addActor(button_back);
        addActor(image_power);
        addActor(time);
        addActor(max);
        addActor(button_addpower);
        addActor(num_power);
        addActor(image_gold);
        addActor(button_addgold);
        addActor(num_gold);
        addActor(image_diamond);
        addActor(button_adddiamond);
        addActor(num_diamond);
        addActor(button_mission);

        // Checked only when initButtons runs, so the badge shows the task state at the time the
        // bar was built.
        if (MyTaskDialog.isTaskRewardCanGet()) {
            MyImage image_badge = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC014), 830f, 15f, 4);
            image_badge.setScale(0.8f);
            addActor(image_badge);
        }

        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_TILI).create(image_power.getX(), image_power.getY(), effect);
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINBI).create(image_gold.getX(), image_gold.getY(), effect);
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ZUANSHI).create(image_diamond.getX(), image_diamond.getY(), effect);
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JIAHAO).create(button_addpower.getX(), button_addpower.getY(), this);
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JIAHAO).create(button_addgold.getX(), button_addgold.getY(), this);
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JIAHAO).create(button_adddiamond.getX(), button_adddiamond.getY(), this);

        addActor(effect);

        // Starts 50 below its final y and moves up 50 over 0.3 s with a pow5Out ease; exitAction
        // plays the same move in reverse.
        setPosition(0, -50);
        addAction(Actions.moveBy(0, 50, 0.3f, Interpolation.pow5Out));
    }

    public void exitAction() {
        addAction(Actions.moveBy(0, -50, 0.3f, Interpolation.pow5Out));
    }

    /**
     * Example: a runTime of 125 gives minute 2 and second 5, and the second < 10 branch pads this
     * to "02:05". The int cast applies to runTime before the division and modulo, so fractions of
     * a second are dropped.
     */
    private void runTimeCount(float delta) {
        // Power of 10 or more hides the countdown and shows the max marker instead.
        if (MyData.gameData.getPower() >= 10L) {
            time.setVisible(false);
            max.setVisible(true);
        } else {
            int minute = (int) MyData.runTime / 60;
            int second = (int) MyData.runTime % 60;
            String powerTime = "";
            if (second < 10)
                powerTime = "0" + minute + ":0" + second;
            else
                powerTime = "0" + minute + ":" + second;
            time.setVisible(true);
            time.setNum(powerTime);
            max.setVisible(false);
        }
    }

    @Override
    public void exit() {

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // These null checks guard against act() running before initButtons has created the
        // sprites.
        if (num_power != null) {
            String num = Long.toString(MyData.gameData.getPower());
            // A negative total is shown as "0" rather than with a minus sign.
            if (MyData.gameData.getPower() < 0) {
                num = "0";
            }
            num_power.setNum(num);
        }
        if (num_gold != null) {
            String num = Long.toString(MyData.gameData.getGold());
            if (MyData.gameData.getGold() < 0) {
                num = "0";
            }
            num_gold.setNum(num);
        }
        if (num_diamond != null) {
            String num = Long.toString(MyData.gameData.getDiamond());
            if (MyData.gameData.getDiamond() < 0) {
                num = "0";
            }
            num_diamond.setNum(num);
        }
        // 计时
        runTimeCount(delta);
    }

    /**
     * This single listener serves every button on the bar and tells them apart by the touch
     * target's name. The names given to MyImgButton in initButtons must match the strings checked
     * here.
     */
    class MyInputListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Accepting only pointer 0 means touchUp is delivered for the first finger only.
            return pointer == 0;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            Actor tempActor = event.getTarget();
            String index = tempActor.getName();
            if (index != null) {
                if (pointer > 1)
                    return;
                System.out.println(index);
                // Each branch only plays a sound: the cancel sound for back and the button sound
                // for the rest. A target with no name does nothing.
                if (index.equals("back")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
                } else if (index.equals("power")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

                } else if (index.equals("gold")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

                } else if (index.equals("diamond")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

                } else if (index.equals("mission")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

                }
                super.touchUp(event, x, y, pointer, button);
            }
        }
    }

}
