/*
 * Builds a header panel for the selected role. It shows an advancement-level background, a name
 * image, a row of hearts and a green level label, then drops the whole group in from 480 px below
 * with a bounce. init reads the role id from MyData and its MyCharacter entry, then builds the
 * parts in a fixed order. The name is placed from the quality image's position and the hearts from
 * the name image's position, so that order must be kept. Every visual part is created only when
 * screenId is 0.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyCharacterStatus extends MyGroup {
	
	private int screenId;//来源
	private int backgroundId;
	private int qualityId;
	private int nameId;
	private int heartNums;
	private int roleLev;
	private int roleID;
	private int roleLevel;
	private MyCharacter character;
	
	
	private MyImage image_heart;//心心
	private MyImage image_roleQuality;//等级背景
	private MyImage image_roleName;


    @Override
    public void init() {
        roleID = MyData.gameData.getRoleSelectId();
        character = MyCharacter.roleData.get(roleID);
        initBackground();
        initRoleQuality();
        initRoleName();
        initHeart();
        initRoleLevel();
        // The group starts 480 px below its place and moveBy returns it to y 0 over 0.6 s using
        // bounceOut.
        setY(-480);
        addAction(Actions.moveBy(0, 480, 0.6f, Interpolation.bounceOut));
    }
   
    @Override
    public void exit() {

    }
   
    
    public void setScreenId(int screenId) {
		this.screenId = screenId;
	}
    
    public void setQualityId(int qualityId) {
		this.qualityId = qualityId;
	}
    
    public void setNameId(int nameId) {
		this.nameId = nameId;
	}
    
    // 基础心数加上已达到的每个加心等级各一颗
    public void setHeartNums(MyCharacter character) {
    	int heartAdd=0;
    	heartNums = character.getHpMin();
    	int hpLevAdd[]=character.getHpLevAdd();
    	// Example: hpMin 3, hpLevAdd {5, 10, 20} and level 12 give 3 + 2 = 5 hearts; duplicate
    	// thresholds would each count once.
    	for(int i=0;i<hpLevAdd.length;i++){
    		if(character.getLev()>=hpLevAdd[i]){
    			heartAdd++;
    		}
    	}
    	heartNums+=heartAdd;
    }

    //背景
    private void initBackground() {
    	MyImage image_background = null;
    	if(screenId==0){
    		image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI001), 450, 85, 4);
    	}
    	addActor(image_background);
    }
    
    //获取角色的品阶。
    private int getRoleLev(){
    	// The role's advancement value indexes MyUITools.roleLev to pick the quality background
    	// region in initRoleQuality.
    	roleLev=MyData.gameData.getRoleAdvance()[roleID];
    	return roleLev;
    }

    //品阶background
    private void initRoleQuality() {
    	if(screenId==0){
    		image_roleQuality=new MyImage(MyAssetsTools.getRegion(MyUITools.roleLev[getRoleLev()]), 285, 90, 4);
    	}
    	addActor(image_roleQuality);
    }
    //角色名字 name
    private void initRoleName() {
    	if(screenId==0){
    		// x is the quality image's centre plus half the name region's width; this reads
    		// image_roleQuality, so initRoleQuality must run first.
    		image_roleName=new MyImage(MyAssetsTools.getRegion(MyUITools.roleName[roleID]),
                    image_roleQuality.getX() + image_roleQuality.getWidth() / 2 + MyAssetsTools.getRegion(MyUITools.roleName[roleID]).getRegionWidth()/2,
                    85, 4);
    	}
    	addActor(image_roleName);
    }
    

    //添加角色心;
    private void initHeart() {
    	setHeartNums(character);
    	if(screenId==0){
    		for (int i = 0; i < heartNums; i++) {
    			// Hearts are laid out 28 px apart, starting at the name image's centre;
    			// image_heart keeps only the last one created.
    			image_heart = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER55),
                        image_roleName.getX() + image_roleName.getWidth() / 2 + i * 28, 75, 4);
    			addActor(image_heart);
    		}
    	}
    	
    }
    //角色等级
    private void initRoleLevel(){
        roleLevel = character.getLev();
    	if(screenId==0){
    		Label label_level=new Label("等级:"+roleLevel+"级", new Label.LabelStyle(MyAssets.font, Color.GREEN));
    		label_level.setPosition(460, 92);
    		addActor(label_level);
    	}
    }

}
