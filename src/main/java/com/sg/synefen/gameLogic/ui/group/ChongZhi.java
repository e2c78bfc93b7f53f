/*
 * Builds a modal popup of four reward tiers, each unlocked once the total returned by getSpendRMB
 * reaches 30, 50, 80 or 120. Each row shows its threshold, reward icons and a claim button whose
 * image reflects its state. A flag in the getFanliGet array records each claim. The rows sit in
 * group_list inside a clipping group and are scrolled by dragging. Tapping a claim button grants
 * or refuses the reward, saves the scroll offset in chongzhiY, removes this popup and adds a new
 * ChongZhi to the top layer, so the rebuilt rows show the updated flags at the same scroll
 * position.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyInputListener;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;

public class ChongZhi extends MyGroup{

    Group group_list;
    /**
     * Scroll offset of group_list, kept across rebuilds: it is saved before this popup is replaced and
     * read back by the next instance's init.
     */
    public static float chongzhiY;

    /**
     * Full-screen tinted rectangle added first, so every other part of the popup draws over it; it
     * is touchable, so taps on it are caught here instead of reaching actors behind the popup.
     */
    GShapeSprite mengban;
    @Override
    public void init() {
        mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
        mengban.setColor(MyGamePlayData.mengBanColor);
        mengban.setTouchable(Touchable.enabled);
        addActor(mengban);
        // touchDown returns true because scene2d only sends touchUp to a listener that accepted
        // the touchDown; the sound plays on press and the popup closes on release.
        MyImgButton close = new MyImgButton(PAK_ASSETS.IMG_BUTTON10, 645f, 85f, "close", 4);
        close.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mengban.clear();
                mengban.remove();
                // scene2d's Group.clear drops this popup's children, actions and listeners before
                // it is detached from its parent.
                ChongZhi.this.clear();
                ChongZhi.this.remove();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
                return true;
            }
        });

        MyImage black  = new MyImage(PAK_ASSETS.IMG_GONGGAO001,424,250,4);

        MyImage top = new MyImage(PAK_ASSETS.IMG_YUANDAN07, 424 , 95 , 4);
        // Children are added in the order background, clipped list, close button, so the list
        // draws over the frame images and the close button draws on top of both.
        Group group_background = new Group();

        group_background.addActor(black);
        group_background.addActor(top);
        GClipGroup group = new GClipGroup();
        // Only the part of group_list inside this rectangle is drawn, so rows scrolled outside it are
        // hidden.
        group.setClip(134f,118f,560f,267f);

        group_list = new Group();
        // Restores the offset saved by the previous instance; on the very first open the static
        // float is 0, so the list starts unscrolled.
        group_list.setPosition(0,chongzhiY);
        group.addActor(group_list);
        // Invisible 848x848 touchable actor that gives group_list a hit area, so a drag that starts in
        // the gaps between rows still reaches the move listener.
        Actor actor = new Actor();
        actor.setTouchable(Touchable.enabled);
        actor.setBounds(0,0,848,848);
        group_list.addActor(actor);

        // Each step indexes the claim-flag array and spaces rows 70 px apart; the second argument
        // is the spend threshold for that row.
        addbar(0, 30, group_list);
        addbar(1, 50, group_list);
        addbar(2, 80, group_list);
        addbar(3, 120, group_list);
        group_list.addListener(MyUItools.getMoveListener(group_list,380f,377f,5, false));

        addActor(group_background);
        addActor(group);
        addActor(close);

    }

    /**
     * Adds one row to group: the bar image, the threshold number, the tier's reward icons and a
     * claim button. Worked y for step 2: bar 2*70+116 = 256, number 286, icons 260, button 290.
     */
    private void addbar(int step, int num, Group group) {
        MyImage jiangli = new MyImage(PAK_ASSETS.IMG_YUANDAN08, 173, step * 70 + 116,0);
        jiangli.setTouchable(Touchable.enabled);
        GNumSprite num1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_YUANDAN01),num,"",-2, 4);
        num1.setTouchable(Touchable.enabled);
        num1.setPosition(257,step * 70 + 147);
        group.addActor(jiangli);
        group.addActor(num1);

        // Icon count per tier is 1, 2, 4 and 1; icons start at x 320 and later ones sit further
        // right.
        switch (step){
            case 0:
                MyImage jl4 = new MyImage(PAK_ASSETS.IMG_YUANDAN09,320,step * 70 + 120,0);
                group.addActor(jl4);
                jl4.setTouchable(Touchable.enabled);
                break;
            case 1:
                MyImage jl3 = new MyImage(PAK_ASSETS.IMG_YUANDAN09,320, step * 70 + 120,0);
                MyImage jl5 = new MyImage(PAK_ASSETS.IMG_YUANDAN10,380, step * 70 + 120,0);
                group.addActor(jl3);
                group.addActor(jl5);
                jl3.setTouchable(Touchable.enabled);
                jl5.setTouchable(Touchable.enabled);
                break;
            case 2:
                MyImage jl2 = new MyImage(PAK_ASSETS.IMG_YUANDAN09,320, step * 70 + 120,0);
                MyImage jl6 = new MyImage(PAK_ASSETS.IMG_YUANDAN11,380, step * 70 + 120,0);
                MyImage jl7 = new MyImage(PAK_ASSETS.IMG_YUANDAN12,435, step * 70 + 120,0);
                MyImage jl8 = new MyImage(PAK_ASSETS.IMG_YUANDAN13,490, step * 70 + 120,0);
                group.addActor(jl2);
                group.addActor(jl6);
                group.addActor(jl7);
                group.addActor(jl8);
                jl2.setTouchable(Touchable.enabled);
                jl6.setTouchable(Touchable.enabled);
                jl7.setTouchable(Touchable.enabled);
                jl8.setTouchable(Touchable.enabled);
                break;
            case 3:
                MyImage jl1 = new MyImage(PAK_ASSETS.IMG_YUANDAN14,320, step * 70 + 120,0);
                group.addActor(jl1);
                jl1.setTouchable(Touchable.enabled);
                break;
        }

        boolean canGet = false;
        // With 50 spent, steps 0 (30) and 1 (50) can be claimed; steps 2 and 3 show the
        // not-reached button.
        if(MyData.gameData.getSpendRMB() >= num) canGet = true;
        // IMG_JIZI10 means already claimed, IMG_JIZI08 means claimable and IMG_JIZI09 means not reached yet.
        MyImgButton get = null;
        if (canGet){
            if (MyData.gameData.getFanliGet()[step]){
                get = new MyImgButton(PAK_ASSETS.IMG_JIZI10,585,step*70+150, "", 4);
            }else {
                get = new MyImgButton(PAK_ASSETS.IMG_JIZI08,585,step*70+150, "", 4);
            }
        }else {
            get = new MyImgButton(PAK_ASSETS.IMG_JIZI09,585,step*70+150, "", 4);
        }

        get.setOrigin(get.getWidth() / 2, get.getHeight() / 2);
        // The anonymous listener can only capture effectively final locals, so canGet is copied
        // here; step is already a never-reassigned parameter.
        boolean finalCanGet = canGet;
        get.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if(finalCanGet) {
                    // The flag is read again at touch time, so a second tap on a claimed tier only
                    // shows a message and addReward is not run twice.
                    if (MyData.gameData.getFanliGet()[step]){
                        MyHit.hint("已领取", new Color(Color.WHITE),25);
                    }else {
                        addReward(step);
                    }
                }else {
                    MyHit.hint("还没达到要求哦~~", new Color(Color.WHITE),25);
                }
                // The offset must be stored before this instance is removed, because the new
                // ChongZhi reads chongzhiY in its init.
                chongzhiY = group_list.getY();
                mengban.remove();
                ChongZhi.this.remove();
                GStage.addToLayer(GLayer.top, new ChongZhi());
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }
        });
        group.addActor(get);
    }

    /**
     * Grants the rewards for tier id and sets its claim flag in the same step; an id outside 0..3
     * matches no case and changes nothing.
     */
    private void addReward(int id){
        switch (id){
            case 0:
                MyData.gameData.addGold(5000);
                MyData.gameData.getFanliGet()[0] = true;
                MyHit.hint("获得5000金币~~", new Color(Color.WHITE),25);
                break;
            case 1:
                MyData.gameData.addGold(5000);
                MyData.gameData.addDiamond(100);
                MyData.gameData.getFanliGet()[1] = true;
                MyHit.hint("获得5000金币、100钻石~~", new Color(Color.WHITE),25);
                break;
            case 2:
                MyData.gameData.addGold(5000);
                MyData.gameData.addDiamond(200);
                MyData.gameData.addItemShield(5);
                MyData.gameData.addItemDeathFly(5);
                MyData.gameData.getFanliGet()[2] = true;
                MyHit.hint("获得5000金币、200钻石、5个护盾、5个终极冲刺~~",
                        new Color(Color.WHITE),25);
                break;
            case 3:
                // Tier 3 unlocks role slot 3; if that role is already owned, 400 diamonds are
                // given instead. The claim flag is set either way.
                if(MyData.gameData.getRolePurchased()[3]){
                    MyData.gameData.addDiamond(400);
                    MyHit.hint("已有赛罗超限~~获得400钻石~~",new Color(Color.WHITE),25);
                }else {
                    MyData.gameData.getRolePurchased()[3] = true;
                    MyHit.hint("获得赛罗超限~~",new Color(Color.WHITE),25);
                }
                MyData.gameData.getFanliGet()[3] = true;
                break;
        }

    }

    @Override
    public void exit() {

    }
}
