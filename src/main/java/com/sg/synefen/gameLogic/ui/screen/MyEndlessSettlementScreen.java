/*
 * Shows the results screen after an endless run. It records the run in the daily, achievement and
 * best-score data, then lays out the score panel, three box slots and two buttons. A single input
 * listener on the root group dispatches taps by actor name. An earned box ("box0" to "box2") plays
 * an opening sequence that grants a random reward and decrements box_get. A locked box ("unluck")
 * shows a hint. The "back" and "stronger" buttons leave the screen. The button group stays hidden
 * until run sees box_get at zero, so every earned box must be opened before the player can leave
 * by tapping.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyLuck;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.playScene.MyGameOver;
import com.sg.synefen.gameLogic.playScene.MySettlementData;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyEndlessSettlementScreen extends GScreen implements MyScreen{
    /**
     * Root of every actor on this screen; the input listener and findActor lookups both work on
     * it.
     */
    private Group group;

    /**
     * Particle container that is shared with the star action in initPanel; each box tap replaces
     * it with a new group.
     */
    private GEffectGroup effect;

    private int score_final;
    private int score_best;
    private int distance_best;

    /**
     * Earned boxes not yet opened: set from the run's box count, lowered by one after each
     * opening, and checked by run to reveal the buttons.
     */
    private int box_get;
    private int gold_get;
    private int distance_run;

    /**
     * Set by the listener when the new score improves the stored endless ranking; exitAction and
     * the "stronger" button read it to choose the next screen.
     */
    private boolean isShowRanking;
    @Override
    public void init() {
        // Resets the counter that exitAction uses to accept the back key only once.
        backNum = 0;
        group = new Group();
        effect = new GEffectGroup();
        MyData.dailyData.addEndlessNum(1);
        MyUItools.setALLRun();
        // The order matters: initPanel reads the fields that initData fills, and initButton adds
        // its group after the panel so the buttons are drawn on top.
        initData();
        initBackGround();
        initPanel();
        initButton();
        GStage.addToLayer(GLayer.map , group);
        // The listener sits on the root group, and event.getTarget() is the tapped descendant, so
        // this one listener handles the boxes and the buttons.
        group.addListener(new MyInputListener());

        //成就记录
        MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.RunLength,
                MyGamePlayData.distance);
        MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.SingleScore,
                MySettlementData.getScore());
        GRecord.writeRecord(1, MyData.achieventData);

        // Raises the stored ranking value to the ranking of the best score whenever the stored
        // value is lower; it is never lowered here.
        if(MyGamePlayData.endlessRanking < MyUITools.getEndlessRanking(MyData.gameData.getMaxScore())){
            MyGamePlayData.endlessRanking = MyUITools.getEndlessRanking(MyData.gameData.getMaxScore());
        }
    }

    private void initData() {
        //最高成绩记录
        if (MyData.gameData.getMaxScore() < MySettlementData.getScore()) {
            MyData.gameData.setMaxScore(MySettlementData.getScore());
        }
        score_final = MySettlementData.getScore();
        score_best = MyData.gameData.getMaxScore();
        // The best distance is only read here, never updated, so the panel shows the stored value.
        distance_best = MyData.gameData.getMaxDistance();
        gold_get = MySettlementData.getGold();
        distance_run = MyGamePlayData.distance;
        box_get = MyGamePlayData.baoXiangNum;
    }
    @Override
    public void initBackGround() {
        MyImage image_background = new MyImage(PAK_ASSETS.IMG_BG, 0, 0, 0, Touchable.disabled);
        group.addActor(image_background);
    }
    private void initPanel(){
        Group group_panel = new Group();
        MyImage image_panelBackground = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT3),
                424, 253 , 4);
        // The particle goes into effect, which is added to the panel first and so is drawn beneath
        // the panel images.
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_POINT01).create(image_panelBackground.getX(), image_panelBackground.getY(), effect);
        MyImage image_panelTitle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT14),
                424, 155, 4);

        GNumSprite num_scoreFinal = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER9),score_final, "", -5, 4);
        num_scoreFinal.setPosition(424, 210);

        MyImage image_info = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT28),
                400, 255, 4);

        GNumSprite num_scoreBest = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4),score_best, "", -5, 0);
        num_scoreBest.setPosition(357, 234);
        GNumSprite num_distanceBest = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4),distance_best, "", -5, 0);
        num_distanceBest.setPosition(555, 234);
        GNumSprite num_goldGet = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4),gold_get, "", -5, 0);
        num_goldGet.setPosition(357, 258);
        GNumSprite num_distanceRun = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4),distance_run, "", -5, 0);
        num_distanceRun.setPosition(555, 258);

        MyImage image_line = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT18),
                436, 290, 4);

        group_panel.addActor(effect);
        group_panel.addActor(image_panelBackground);
        group_panel.addActor(image_panelTitle);
        group_panel.addActor(num_scoreFinal);
        group_panel.addActor(image_info);
        group_panel.addActor(num_scoreBest);
        group_panel.addActor(num_distanceBest);
        group_panel.addActor(num_goldGet);
        group_panel.addActor(num_distanceRun);
        group_panel.addActor(image_line);

        int[] boxLock = new int[]{PAK_ASSETS.IMG_SETTLEMENT29, PAK_ASSETS.IMG_SETTLEMENT30, PAK_ASSETS.IMG_SETTLEMENT17};
        int[] boxLose = new int[]{PAK_ASSETS.IMG_SETTLEMENT31, PAK_ASSETS.IMG_SETTLEMENT32, PAK_ASSETS.IMG_SETTLEMENT19};

        // For box_get = 2, slots 0 and 1 (x = 290 and 430) become the openable "box0" and "box1",
        // and slot 2 (x = 570) becomes "unluck". A box_get above 3 still yields only three boxes.
        for(int i = 1; i < 4;i++){
            MyImage image_box;
            int boxNum = i - 1;
            if(box_get >= i){
                image_box = new MyImage(MyAssetsTools.getRegion(boxLock[boxNum]),
                        290 + boxNum * 140, 335 , 4);
                image_box.setName("box" + boxNum);
                image_box.setTouchable(Touchable.enabled);
            }else{
                image_box = new MyImage(MyAssetsTools.getRegion(boxLose[boxNum]),
                        290 + boxNum * 140, 335 , 4);
                image_box.setName("unluck");
                image_box.setTouchable(Touchable.enabled);
            }
            group_panel.addActor(image_box);

        }
        group.addActor(group_panel);
        if(box_get > 0){
            // This action returns false, so it never finishes and keeps running while the screen
            // is shown. It reads the effect field on every frame, so once a box is tapped the new
            // stars go into the replacement group.
            group.addAction(new GSimpleAction(){
                private int index;
                @Override
                public boolean act(float delta) {
                    index++;
                    // A star burst appears at a random point on every tenth call, not on a time
                    // basis.
                    if(index % 10 == 0){
                        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(GTools.getRandom(30, 818), GTools.getRandom(30, 450), effect);
                    }
                    return false;
                }
            });
        }
    }
    private void initButton(){
        Group group_button = new Group();
        group_button.setName("buttonGroup");
        MyImgButton button_back = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON30),
                300, 435, "back", 4);
        MyImgButton button_stronger = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON27),
                540, 435, "stronger", 4);

        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_BUTTON01).create(button_stronger.getX(), button_stronger.getY(), group_button);
        group_button.addActor(button_back);
        group_button.addActor(button_stronger);
        // The buttons start hidden and fully transparent; run makes them visible and fades them
        // in.
        group_button.setVisible(false);
        group_button.setColor(1,1,1,0);
        group.addActor(group_button);
    }
    @Override
    public void run() {
        // box_get is zero either from the start (no box was earned) or after action1 has run once
        // for each earned box.
        if(box_get == 0){
            group.findActor("buttonGroup").setVisible(true);
            group.findActor("buttonGroup").addAction(Actions.alpha(1, 1));
        }
    }

    @Override
    public void dispose() {
        // The group is detached and emptied before all stage layers are cleared.
        group.remove();
        group.clear();
        GStage.clearAllLayers();
    }

    @Override
    public void initMenuBar() {

    }

    @Override
    public void initDialog() {

    }
    @Override
    public void exitAction(boolean isBack) {
        // A button call (isBack false) always passes. A back-key call passes only while backNum is
        // 0, and it then raises backNum, so a repeated back press does nothing.
        if(backNum < 1 || !isBack){
            GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
            if(isShowRanking){
                MyRankingScreen.backID = 4;
                // Both branches record the game over before switching screens; this path reports
                // backID 4, while the "stronger" button uses 5.
                MyGameOver.gameOverRecord();
                setScreen(new MyRankingScreen());
            }else{
                MyGameOver.gameOverRecord();
                setScreen(new MyPropScreen());
            }
            if(isBack){
                backNum++;
            }
        }
    }
    class MyInputListener extends InputListener {
        /**
         * Opened-box images, indexed by box number (0 to 2), the same index used by boxLock and
         * boxLose.
         */
        int[] boxUnlock = new int[]{PAK_ASSETS.IMG_SETTLEMENT33, PAK_ASSETS.IMG_SETTLEMENT34, PAK_ASSETS.IMG_SETTLEMENT27};

        /**
         * Drop tables passed to MyLuck.getLuck; action1 picks one by box number.
         */
        int[] luckDrop0 = new int[]{0, 1, 2, 3};
        int[] luckDrop1 = new int[]{11, 14, 17, 20};
        int[] luckDrop2 = new int[]{2, 3, 4, 5, 6, 7};

        /**
         * The ranges do not overlap, so at most one branch applies. For example, ID 3 gives 0.8,
         * ID 150 gives 0.6, and ID 7 matches no branch and keeps 1.
         */
        private float getScaleNum(int luckType){
            float scaleNum = 1;
            if(luckType >= 0 && luckType <=1){
                scaleNum = 0.7f;
            }
            if(luckType >= 2 && luckType <=5){
                scaleNum = 0.8f;
            }
            if(luckType >= 10 && luckType <= 39){
                scaleNum = 0.7f;
            }
            if(luckType == 150){
                scaleNum = 0.6f;
            }
            return scaleNum;
        }
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Accepting only the first pointer means touchUp is delivered to this listener only
            // for that pointer.
            return pointer == 0;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            final Actor tempActor = event.getTarget();
            String index = tempActor.getName();
            // Actors without a name are ignored.
            if(index == null ||  pointer > 1){
                return;
            }
            // Only openable boxes carry a "box" name, and the tap clears the name, so a box opened
            // once no longer matches here.
            if(index.contains("box")){
                // Parses the digit after "box", so "box2" gives 2. Only indexes 0 to 2 exist,
                // which are the ones the switch in action1 handles.
                final int num = Integer.parseInt(index.substring(3, index.length()));
                // A new effect group for this opening, which action adds to the root group above
                // the panel.
                effect = new GEffectGroup();
                // findActor searches descendants, so the box is found inside the panel group.
                final MyImage image = group.findActor(index);
                // Cleared at the tap, so a second tap during the opening grants no second reward.
                tempActor.setName("");
                // A GSimpleAction that returns true finishes after one call, so action and action1
                // each run once as steps of the sequence.
                GSimpleAction action = new GSimpleAction(){
                    @Override
                    public boolean act(float delta) {
                        image.setTextureRegion(MyAssetsTools.getRegion(boxUnlock[num]));
                        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOX_OPEN).create(image.getX(), image.getY(), effect);
                        group.addActor(effect);
                        return true;
                    }
                };
                GSimpleAction action1 = new GSimpleAction(){
                    @Override
                    public boolean act(float delta) {
                        int[] luckDrop = null;
                        // The box number selects the drop table: 0 uses luckDrop0, 1 uses
                        // luckDrop1 and 2 uses luckDrop2.
                        switch (num){
                            case 0:
                                luckDrop = luckDrop0;
                                break;
                            case 1:
                                luckDrop = luckDrop1;
                                break;
                            case 2:
                                luckDrop = luckDrop2;
                                break;
                        }
                        MyLuck luck = MyLuck.getLuck(luckDrop);
                        image.setTextureRegion(MyAssetsTools.getRegion(luck.getType().getImageName()+".png"));
                        image.addAction(Actions.alpha(1, 0.3f));
                        GNumSprite num_magic = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), "x" + luck.getNum(), "x", -4, 4);
                        // The scale depends on the reward type ID, through getScaleNum.
                        image.setScale(getScaleNum(luck.getType().getID()));
                        // The "x" count sprite is placed 50 pixels to the right of the box image.
                        num_magic.setPosition(image.getX() + 50, image.getY());
                        System.out.println(luck.getType()+"=="+luck.getNum());
                        MyReward.addReward(luck.getType(), luck.getNum());
                        group.addActor(num_magic);

                        // Once this reaches zero, run reveals the buttons.
                        box_get--;
                        GSound.playSound(PAK_ASSETS.SOUND_U_GETPET);
                        GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
                        MyHit.hint("恭喜获得"+luck.getType().getName()+"X" + luck.getNum(), Color.WHITE, 25);
                        return true;
                    }
                };
                // Steps in order: show the opened texture and particles, wait 0.7 s, fade out over
                // 0.3 s, then swap to the reward image, which fades back in over 0.3 s.
                image.addAction(Actions.sequence(action, Actions.delay(0.7f), Actions.alpha(0, 0.3f), action1));
            }else if(index.equals("unluck")){
                MyHit.hint("只有跑的更远才能获得宝箱", Color.WHITE, 25);
            }else{
                // This branch runs for every other named target: the buttons, and opened boxes
                // whose name is now empty. When "back" or "stronger" is tapped, it therefore sets
                // isShowRanking before the dispatch below.
                int endlessRanking = MyUITools.getEndlessRanking(MySettlementData.getScore());
                // Numerically lower means the new score did better than the stored ranking. The
                // stored value is then set equal to the new ranking, so this block fires only once
                // per improvement.
                if(MyGamePlayData.endlessRanking > endlessRanking){
                    isShowRanking = true;
                    MyRankingScreen.rankingUpNew = endlessRanking;
                    MyRankingScreen.rankingUpOld = MyGamePlayData.endlessRanking;
                    MyGamePlayData.endlessRanking = endlessRanking;
                    MyRankingScreen.isGeneralOrEndless = false;
                    MyRankingScreen.scoreUp = score_final;
                }
            }
            // This runs after the ranking check above, so exitAction sees the updated
            // isShowRanking.
            if(index.equals("back")){
                exitAction(false);
            }else if(index.equals("stronger")){
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                if(isShowRanking){
                    MyRankingScreen.backID = 5;
                    MyGameOver.gameOverRecord();
                    setScreen(new MyRankingScreen());
                }else {
                    MyGameOver.gameOverRecord();
                    setScreen(new MyRoleScreen());
                }
            }
        }
    }

}
