/*
 * Builds the main-screen button bar and its entry and exit animations. The character, pet, mount
 * and cornucopia buttons scale up while sliding right 100 px. The gift buttons and the customer
 * button slide left 185 px, the Spine gift button slides left 100 px, and the start button rises
 * 480 px. Particle effects are created into one shared GEffectGroup added last, and act copies
 * each followed button's position and scale onto its particle every frame, looking buttons up by
 * name. GameSpecial.isBANHAO drops the pet button, GameSpecial.isAddLB adds three extra gift
 * buttons, and a claimed TYLB hides the Spine gift. exitAction plays the slide-out animations.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.message.GameSpecial;

import java.util.ArrayList;

public class MyFunctionBar extends MyGroup {
    private ArrayList<MyImgButton> list_leftButton;
    private ArrayList<MyImgButton> list_addLibao;
    private ArrayList<SpineActor> list_rightButton;
    private GParticleSprite particle_cornucopia;
    private GParticleSprite particle_magic;
    private GParticleSprite particle_start;
    private GParticleSprite particle_huolilb;
    private GParticleSprite particle_changwanlb;
    private GParticleSprite particle_zhizunlb;
    private GParticleSprite particle_jiaoselb;
    private GParticleSprite particle_customer;

     /**
      * Static, so other code can reach the current Spine gift button and its touch actor; each
      * initButtons call replaces both.
      */
     public static SpineActor button_xiangyaolb;
     public static Actor actor_xiangyaolb;

    @Override
    public void init() {
        initButtons();
    }

    @Override
    public void exit() {

    }

    /**
     * Each particle follows its button found by name; the null checks skip particles never
     * created, which is the case for the three extra gift buttons when isAddLB is false.
     */
    @Override
    public void act(float delta) {
        if (particle_cornucopia != null) {
            particle_cornucopia.setPosition(findActor("cornucopia").getX(), findActor("cornucopia").getY());
            particle_cornucopia.setScale(findActor("cornucopia").getScaleX());
        }
        if (particle_magic != null) {
            particle_magic.setPosition(findActor("treasure").getX(), findActor("treasure").getY());
            particle_magic.setScale(findActor("treasure").getScaleX());
        }
        if (particle_start != null) {
            particle_start.setPosition(findActor("startgame").getX(), findActor("startgame").getY());
            particle_start.setScale(findActor("startgame").getScaleX());
        }
        if (particle_huolilb != null) {
            particle_huolilb.setPosition(findActor("huolilb").getX(), findActor("huolilb").getY());
            particle_huolilb.setScale(findActor("huolilb").getScaleX());
        }
        if(particle_changwanlb != null){
            particle_changwanlb.setPosition(findActor("changwanlb").getX(), findActor("changwanlb").getY());
            particle_changwanlb.setScale(findActor("changwanlb").getScaleX());
        }
        if(particle_zhizunlb != null){
            particle_zhizunlb.setPosition(findActor("zhizunlb").getX(), findActor("zhizunlb").getY());
            particle_zhizunlb.setScale(findActor("zhizunlb").getScaleX());
        }
        if(particle_jiaoselb != null){
            particle_jiaoselb.setPosition(findActor("juesedalibao").getX(), findActor("juesedalibao").getY());
            particle_jiaoselb.setScale(findActor("juesedalibao").getScaleX());
        }
        super.act(delta);
    }

    private void initButtons() {
        list_leftButton = new ArrayList<MyImgButton>();
        list_addLibao = new ArrayList<MyImgButton>();
        list_rightButton = new ArrayList<SpineActor>();
        MyImgButton button_character = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI005), -45, 110, "character", 4);
        MyImgButton button_pet = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI006), -45, 190, "pet", 4);
        MyImgButton button_mount = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI007), -45, 270, "mount", 4);
        GEffectGroup effect = new GEffectGroup();
        MyImgButton button_cornucopia = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI009), -45, 360, "cornucopia", 4);
        // Particles are created at the button's starting position; act moves them as the entry
        // animation runs.
        particle_cornucopia = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_JUBAOPEN).create(button_cornucopia.getX(), button_cornucopia.getY(), effect);
        list_leftButton.add(button_character);
        if(!GameSpecial.isBANHAO) list_leftButton.add(button_pet);
        list_leftButton.add(button_mount);
        list_leftButton.add(button_cornucopia);
        // Durations are staggered by index: with four buttons they take 0.2, 0.3, 0.4 and 0.5 s,
        // so they arrive one after another; starting from scale 0 makes each grow in while
        // sliding.
        for (int i = 0; i < list_leftButton.size(); i++) {
            MyImgButton button = list_leftButton.get(i);
            button.setOrigin(button.getWidth() / 2, button.getWidth() / 2);
            button.setScale(0);
            Action action = Actions.moveBy(100, 0, 0.2f + i * 0.1f, Interpolation.swingOut);
            Action action1 = Actions.scaleTo(1f, 1f, 0.2f + i * 0.1f, Interpolation.swingOut);
            button.addAction(Actions.parallel(action, action1));
        }

        button_xiangyaolb = new SpineActor("TYLB");
        button_xiangyaolb.setPosition(898,430);
        button_xiangyaolb.setAnimation(0,"animation",true);
        // Plain actor (touchable by default in scene2d) named "tiyanlb" covering a 93x82 area; it
        // is added only together with the Spine button.
        actor_xiangyaolb = new Actor();
        actor_xiangyaolb.setBounds(755,384,93,82);
        actor_xiangyaolb.setName("tiyanlb");
        list_rightButton.add(button_xiangyaolb);
        // The Spine button moves from x 898 to 798 over 0.3 s.
        for (int i = 0; i < list_rightButton.size(); i++) {
            SpineActor button = list_rightButton.get(i);
            button.setOrigin(button.getWidth() / 2, button.getWidth() / 2);
            button.setScale(0);
            Action action = Actions.moveBy(-100, 0, 0.3f + i * 0.1f, Interpolation.swingOut);
            Action action1 = Actions.scaleTo(1f, 1f, 0.3f + i * 0.1f, Interpolation.swingOut);
            button.addAction(Actions.parallel(action, action1));
        }

        MyImgButton button_customer = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI014), 985, 306, "customer", 4);
        button_customer.setOrigin(button_customer.getWidth() / 2, button_customer.getWidth() / 2);
        button_customer.addAction(Actions.moveBy(-185, 0, 0.3f, Interpolation.swingOut));
        particle_customer = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_KEFU).create(button_customer.getX(), button_customer.getY(), effect);
        MyImgButton button_huolilb = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT37), 980, 180, "huolilb", 4);
        MyImgButton button_changwanlb = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT39), 980, 260, "changwanlb", 4);
        MyImgButton button_zhizunlb = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT38), 980, 340, "zhizunlb", 4);
        MyImgButton button_jueselb = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI008), 980, 110, "juesedalibao", 4);
        // list_addLibao always holds the character gift button; it holds the three extra gift
        // buttons only when isAddLB is true, so it has one or four entries.
        if(GameSpecial.isAddLB) {
            list_addLibao.add(button_huolilb);
            list_addLibao.add(button_changwanlb);
            list_addLibao.add(button_zhizunlb);
        }
        list_addLibao.add(button_jueselb);
        // Gift buttons slide from x 980 to 795, staggered by 0.1 s per index.
        for (int i = 0; i < list_addLibao.size(); i++) {
            MyImgButton button = list_addLibao.get(i);
            button.setOrigin(button.getWidth() / 2, button.getWidth() / 2);
            button.addAction(Actions.moveBy(-185, 0, 0.3f + i * 0.1f, Interpolation.swingOut));
        }

        if(GameSpecial.isAddLB) {
            addActor(button_huolilb);
            addActor(button_changwanlb);
            addActor(button_zhizunlb);
            particle_huolilb = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO_TONGYONG).create(button_huolilb.getX(), button_huolilb.getY(), effect);
            particle_changwanlb = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO_TONGYONG).create(button_changwanlb.getX(),button_changwanlb.getY(),effect);
            particle_zhizunlb = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO_TONGYONG).create(button_zhizunlb.getX(),button_zhizunlb.getY(),effect);
        }
        particle_jiaoselb = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO_TONGYONG).create(button_jueselb.getX(),button_jueselb.getY(),effect);

        MyImgButton button_startgame = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON12), 422, -46, "startgame", 4);
        button_startgame.setOrigin(button_startgame.getWidth() / 2, button_startgame.getWidth() / 2);
        // The start button moves from y -46 up to 434 over 0.6 s using bounceOut.
        button_startgame.addAction(Actions.moveBy(0, 480, 0.6f, Interpolation.bounceOut));

        addActor(button_character);
        if(!GameSpecial.isBANHAO) addActor(button_pet);
        addActor(button_mount);
        addActor(button_cornucopia);
        addActor(button_jueselb);
        addActor(button_customer);
        // The Spine gift and its touch actor are left out once the TYLB gift has been claimed.
        if(!MyData.gameData.isGetTYLB()){
            addActor(button_xiangyaolb);
            addActor(actor_xiangyaolb);
        }
        addActor(button_startgame);
        particle_start = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_BEGIN).create(button_startgame.getX(), button_startgame.getY(), effect);
        // Added last so the particles draw over every button.
        addActor(effect);

    }

    /**
     * Reverses the entry slides by the same distances and durations, using swingIn. Separate move
     * and scale actions on the same button run at the same time. The start button drops 480 px
     * with pow3In.
     */
    public void exitAction() {
        for (int i = 0; i < list_leftButton.size(); i++) {
            MyImgButton button = list_leftButton.get(i);
            button.addAction(Actions.moveBy(-100, 0, 0.2f + i * 0.1f, Interpolation.swingIn));
            button.addAction(Actions.scaleTo(0, 0, 0.2f + i * 0.1f, Interpolation.swingIn));
        }
        for (int i = 0; i < list_addLibao.size(); i++) {
            MyImgButton button = list_addLibao.get(i);
            button.addAction(Actions.moveBy(185, 0, 0.3f + i * 0.1f, Interpolation.swingIn));
        }
        for (int i = 0; i < list_rightButton.size(); i++) {
            SpineActor button = list_rightButton.get(i);
            button.addAction(Actions.moveBy(100, 0, 0.3f + i * 0.1f, Interpolation.swingIn));
            button.addAction(Actions.scaleTo(0, 0, 0.3f + i * 0.1f, Interpolation.swingIn));
        }
        findActor("startgame").addAction(Actions.moveBy(0, -480, 0.6f, Interpolation.pow3In));
    }


}
