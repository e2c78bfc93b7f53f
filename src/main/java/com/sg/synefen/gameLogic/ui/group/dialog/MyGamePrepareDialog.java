/*
 * Builds the pre-game dialog for the chosen stage, covering both the general mode (GourdLegend)
 * and the challenge mode. init reads the shared MyGamePlayData state to pick the matching task,
 * then writes the global play mode. getGroup then builds the backgrounds, the task and reward
 * panel, the role preview and the buttons into one group, which slides into place. The panel, role
 * and button builders all branch on isGeneralMode and read the task fields, so they only work
 * after init has set them. Buttons get name strings such as "start" and "shop" and have no
 * listeners here.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.spine.State;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/***
 * 游戏准备信息
 */
public class MyGamePrepareDialog extends MyGroup implements MyDialog {

    private GEffectGroup effect;//主界面粒子特效
    /**
     * Root container for all dialog content; the slide-in action moves this group, not the dialog
     * itself.
     */
    private Group group;
    /**
     * Holds the rank label, the task rows, the reward icons and the score and ranking numbers.
     */
    private Group group_panel;
    private MyData.InfernoTask infernoTask;//挑战模式
    private MyData.GeneralModeTask task;//遨游模式
    /**
     * Sum of every rank score, built up in initPanel from 0; it is only added to, so running
     * initPanel twice would double it.
     */
    private int score;
    /**
     * Copied from MyGamePlayData.generalRanking in general mode; it stays 0 in challenge mode,
     * where it is never shown.
     */
    private int ranking;
    private boolean isGeneralMode;


    @Override
    public void init() {
        group = new Group();
        effect = new GEffectGroup();
        // true selects the general mode task (task) and false selects the challenge task (infernoTask).
        // Only the matching one is ever set.
        if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend){
            isGeneralMode =true;
        }else {
            isGeneralMode= false;
        }
        //任务赋值
        if (isGeneralMode) {//遨游模式
            task = MyData.generalModeTaskData.get(MyGamePlayData.generalModeRankID);
            // Every fifth general rank is a boss stage: rank 10 gives 10 % 5 == 0, so bossMode;
            // rank 7 gives GeneralMode.
            if (MyGamePlayData.generalModeRankID % 5 == 0) {
                MyGamePlayData.playMode = MyConstant.PlayMode.bossMode;
            } else {
                MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
            }
        } else {//挑战模式
            infernoTask = MyData.infernoTaskData.get(MyGamePlayData.infernoRankID);
            // Challenge tasks carry their own play mode instead of using the rank-based rule.
            MyGamePlayData.playMode = infernoTask.getPlayMode();
        }
        // isGeneralMode and the task must be set before getGroup, because the panel, role and
        // button builders all read them.
        addActor(getGroup());
        // The dialog sits at y 480 while its content group moves by -480 over 0.3 s, so the
        // content ends at offset 0; pow5In starts slowly and speeds up.
        setY(480);
        group.addAction(Actions.moveBy(0, -480, 0.3f, Interpolation.pow5In));
        group.addActor(effect);
    }

    @Override
    public void exit() {}

    @Override
    public Group getGroup() {
        MyImage image_background=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG05), 424, 260, 4);
        MyImage image_background1=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG10), 204, 256, 4);
        group.addActor(image_background);
        group.addActor(image_background1);
        // The ranking image only appears in general mode, matching the ranking and score numbers
        // added in initPanel.
        if (isGeneralMode) {
            MyImage image_ranking = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT51), 205, 433, 4);
            group.addActor(image_ranking);
        }

        // Title art depends on MyDisplayScreen.screenID: 0 picks IMG_EQUIPMENT13 and any other
        // value picks IMG_EQUIPMENT14.
        MyImage image_title = new MyImage(MyAssetsTools.getRegion(MyDisplayScreen.screenID == 0 ? PAK_ASSETS.IMG_EQUIPMENT13 : PAK_ASSETS.IMG_EQUIPMENT14), 424, 82, 4);
        group.addActor(image_title);
        MyImage image_describle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT0), 200, 150, 4);
        group.addActor(image_describle);
        // Order matters for drawing: the panel is added first, then the role, then the buttons, so
        // the buttons draw on top.
        initPanel();//初始化面板
        initRole();//初始化角色
        initButton();//初始化按钮
        return group;
    }

    private void initButton() {
        Group group_button = new Group();
        MyImgButton button_treasure = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT11), 810, 225, "treasure", 4);
        MyImgButton button_shop = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT12), 810, 145, "shop", 4);
        MyImgButton button_mount = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON13), 504, 362, "mount", 4);
        MyImgButton button_role = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON14), 580, 363, "role", 4);
        MyImgButton button_pet = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 656, 362, "pet", 4);
        MyImgButton button_start = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON12), 580, 420, "start", 4);
        // The treasure button and its particle appear only when MySwitch.isCaseA is nonzero.
        if (MySwitch.isCaseA != 0) {
            group_button.addActor(button_treasure);
            // The particle is created at the button's position inside group_button, so it moves
            // with the buttons.
            MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_XUNBAO).create(button_treasure.getX(), button_treasure.getY(), group_button);
        }
        group_button.addActor(button_shop);
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_SHANGDIAN).create(button_shop.getX(), button_shop.getY(), group_button);

        // Mount, role and pet buttons exist only in general mode, and the pet button is also
        // hidden when GameSpecial.isBANHAO is set; in challenge mode a lock image takes their
        // place.
        if (isGeneralMode) {
            group_button.addActor(button_mount);
            group_button.addActor(button_role);
            if(!GameSpecial.isBANHAO)
                group_button.addActor(button_pet);
        } else {
            MyImage image_suo = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT21), 580, 360, 4);
            group_button.addActor(image_suo);
        }
        group_button.addActor(button_start);
        // The start button's particle gets its own effect group, added after the button so it
        // draws over it.
        GEffectGroup effectStart = new GEffectGroup();
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_BEGIN).create(button_start.getX(), button_start.getY(), effectStart);
        group_button.addActor(effectStart);
        group.addActor(group_button);
    }

    private void initRole() {
        Group group_role = new Group();
        // -1 means "nothing selected"; each preview is skipped while its id stays -1.
        int mountID = -1;
        int roleID = -1;
        int petID = -1;

        // In challenge mode the task fixes the mount, role and pet; in general mode the player's
        // saved selections are used.
        if (!isGeneralMode) {
            mountID = infernoTask.getMountID();
            System.out.println("setMountID"+mountID);
        } else {
            mountID = MyData.gameData.getMountSelectId();
        }
        if (mountID != -1) {
            // mountID indexes MyUITools.mountInset directly, so it must be a valid index there;
            // roleID and petID are used the same way below.
            SpineActor spine_mount = new SpineActor(MyUITools.mountInset[mountID]);
            spine_mount.setScale(0.8f);
            spine_mount.setPosition(460,250);
            spine_mount.setAnimation(0, "animation", true);
            group_role.addActor(spine_mount);
        }
        if (!isGeneralMode) {
            roleID = infernoTask.getRoleID();
        } else {
            roleID = MyData.gameData.getRoleSelectId();
        }
        if (roleID != -1) {
            MyUItools.playRoleSound(roleID);
            SpineActor spine_role = new SpineActor(MyUITools.roleInset[roleID]);
            spine_role.setPosition(578, 260);
            spine_role.setScale(0.8f);
            spine_role.setAnimation(0, "animation", true);
            group_role.addActor(spine_role);
            // Track 1 layers the wing or no-wing animation over the looping track 0 animation,
            // chosen by the role's dressed flag.
            if (MyData.gameData.getRoleDressed()[roleID]) {
                spine_role.addAnimation(1, State.withwing.name(), true, 0);
            } else {
                spine_role.addAnimation(1, State.withoutwing.name(), true, 0);
            }
        }
        if (!isGeneralMode) {
            petID = infernoTask.getPetID();
            System.out.println("setPetID"+petID);
        } else {
            if (MyData.gameData.getPetSelectId() != -1)
                petID = MyData.gameData.getPetSelectId()/6;
        }
        System.out.println(petID+"petid"+isGeneralMode);
        if (petID != -1) {
            MyImage image_pet = new MyImage(MyAssetsTools.getRegion(MyUITools.petInset[petID]), 725, 260, 4);
            image_pet.setScale(0.8f);
            // After 0.5 s the pet bobs forever (count -1): up 5, then down 5, each taking 0.7 s on
            // a sine curve, then a 0.1 s pause. Each cycle is 1.5 s and the net drift is zero.
            Action action = Actions.sequence(Actions.delay(0.5f), Actions.repeat(-1, Actions.sequence(Actions.moveBy(0,
                    5,0.7f,Interpolation.sine),Actions.moveBy(0,-5,0.7f,Interpolation.sine),Actions.delay(0.1f))));
            image_pet.addAction(action);
            group_role.addActor(image_pet);
        }
        group.addActor(group_role);
    }

    private void initPanel() {
        if (isGeneralMode) {
            // Adds up every entry of the rank score array to get the total score shown beside the
            // ranking.
            for (int i = 0; i < MyData.gameData.getRankScore().length; i++) {
                score += MyData.gameData.getRankScore()[i];
            }
            ranking = MyGamePlayData.generalRanking;
        }
        group_panel = new Group();
        // The label shows the current rank id of whichever mode is active.
        String rankid=isGeneralMode?""+MyGamePlayData.generalModeRankID:""+MyGamePlayData.infernoRankID;
        Label label_rankID = new Label(rankid,
                new Label.LabelStyle(MyAssets.font, MyUITools.color_text10));//关卡编号

        // Subtracting half the label's size centres it on (203, 122).
        label_rankID.setPosition(203 - label_rankID.getWidth() / 2, 122 - label_rankID.getHeight() / 2);
        // addTask and addReward add to group_panel, so it must be created first, as it is above.
        addTask();//添加任务
        addReward();//添加奖励
        // Both number sprites are always built, but they are added only in general mode.
        GNumSprite num_ranking = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), ranking, "", -4, 4);
        num_ranking.setPosition(149, 434);
        GNumSprite num_score = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), score, "", -4, 4);
        num_score.setPosition(279, 434);
        group_panel.addActor(label_rankID);
        if (isGeneralMode) {
            group_panel.addActor(num_ranking);
            group_panel.addActor(num_score);
        }
        group.addActor(group_panel);
    }

    private void addTask() {
        if (isGeneralMode) {
            // General tasks: with length 510 and score 1000, the distance target is 500 m and the
            // score target is 1000 + 500 * 12 = 7000. The third row comes from the task type.
            addTask(0, "到达终点", "米", task.getLength() - 10);
            addTask(1, "分数达到", "分", task.getScore() + (task.getLength() - 10) * 12);
            System.out.println(task.getType().getInfo());
            addTask(2, task.getType().getInfo(), task.getType().getUnit(), task.getTarget());
        } else {
            addTask(0, infernoTask.getTaskType1().getInfo(), infernoTask.getTaskType1().getUnit(), infernoTask.getTarget1());
            addTask(1, infernoTask.getTaskType2().getInfo(), infernoTask.getTaskType2().getUnit(), infernoTask.getTarget2());
            addTask(2, infernoTask.getTaskType3().getInfo(), infernoTask.getTaskType3().getUnit(), infernoTask.getTarget3());
        }
    }

    //添加任务
    private void addTask(int id, String info, String unit, int num) {
        Label label = new Label(info, new Label.LabelStyle(MyAssets.font, MyUITools.color_text11));
        label.setPosition(115, id * 32 + 185);

        GNumSprite numSprite = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), num, "", -3, 0);
        numSprite.setPosition(label.getX() + label.getWidth() + 2, label.getY());
        Label label_unit = new Label(unit, new Label.LabelStyle(MyAssets.font, MyUITools.color_text11));
        label_unit.setPosition(numSprite.getX() + numSprite.getNumImageWidth() + 2, numSprite.getY());

        group_panel.addActor(label);
        // An empty unit string adds no unit label.
        if (!label_unit.getText().toString().equals(""))
            group_panel.addActor(label_unit);
        // The number is shown only when num > 1, so targets of 0 or 1 show just the text.
        if (num > 1)
            group_panel.addActor(numSprite);
    }

    private void addReward() {//每行3个
        // General mode shows three fixed icons through addReward; challenge mode builds its
        // rewards from the task.
        if (isGeneralMode) {
            addReward(0, 100, 0);
            addReward(1, 200, 0);
            addReward(2, 300, 0);
        } else {
            addInfernoReward();
        }
    }

    /**
     * Base scale by reward id: 0–1 gives 0.7, 2–5 gives 0.8, 10–39 gives 0.7, 150 gives 0.6, and
     * anything else gives 1. The result is then multiplied by 0.8, so id 3 gives 0.64 and id 7
     * gives 0.8.
     */
    private float getScaleNum(int luckType){
        float scaleNum=1;
        if (luckType>=0&&luckType<=1){
            scaleNum=0.7f;
        }
        if (luckType>=2&&luckType<=5){
            scaleNum=0.8f;
        }
        if (luckType>=10&&luckType<=39){
            scaleNum=0.7f;
        }
        if (luckType==150){
            scaleNum = 0.6f;
        }
        return scaleNum*0.8f;
    }

    private void addInfernoReward() {
        // Slots 0 and 1 come from the task's reward types and counts. Slot 2 is always
        // "shop19.png" × 50, scaled like id 1 (0.56).
        for (int i = 0; i < 3; i++) {
            String imageName = null;
            float scaleNum=-1;
            int rewardNum=0;
            switch (i) {
                case 0:
                    imageName = infernoTask.getRewardType1().getImageName()+".png";
                    scaleNum=getScaleNum(infernoTask.getRewardType1().getID());
                    rewardNum=infernoTask.getRewardNum1();
                    break;
                case 1:
                    imageName = infernoTask.getRewardType2().getImageName()+".png";
                    scaleNum=getScaleNum(infernoTask.getRewardType2().getID());
                    rewardNum=infernoTask.getRewardNum2();
                    break;
                case 2:
                    imageName = "shop19.png";
                    scaleNum=getScaleNum(1);
                    rewardNum=50;
                    break;
            }
            System.out.println(imageName+"==imageName");
            // x = (i == 2 ? 95 : 90) * i + 110, giving 110, 200 and 300.
            MyImage image = new MyImage(MyAssetsTools.getRegion(imageName), (i == 2 ? 95 : 90) * i + 110, 355, 4);
            // Moving the origin to the centre makes the scale below shrink the icon about its
            // middle.
            image.setOrigin(image.getWidth()/2,image.getHeight()/2);

            image.setScale(scaleNum);
            group_panel.addActor(image);
            // The count text is built as "x" + rewardNum, placed 30 above the icon's position and
            // scaled to 0.7.
            GNumSprite num_diamond1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), "x" + rewardNum, "x", -4, 4);
            num_diamond1.setPosition(image.getX(), image.getY() + 30);
            num_diamond1.setScale(0.7f);
            group_panel.addActor(num_diamond1);
        }
    }

    private void addReward(int id, int rewardNum, int type) {//默认id 0,1,2,
        // id picks IMG_SHOP13, IMG_SHOP19 or IMG_SHOP23 and sets x = (id == 2 ? 98 : 104) * id +
        // 127, giving 127, 231 and 323. Any id outside 0–2 throws on the array index.
        MyImage image = new MyImage(MyAssetsTools.getRegion((new int[]{PAK_ASSETS.IMG_SHOP13, PAK_ASSETS.IMG_SHOP19, PAK_ASSETS.IMG_SHOP23})[id]), (id == 2 ? 98 : 104) * id + 127, 380, 4);
        image.setScale(0.6f);
        group_panel.addActor(image);
    }
}
