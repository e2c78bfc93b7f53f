/*
 * Runs a one-time scripted tutorial over the play scene, driven by how far the map has run. Every
 * frame, act() calls teach(), which checks the map's run distance against fixed thresholds. The
 * first time each threshold is reached, teach() pauses the game and shows a tinted overlay, a tip
 * image, an obstacle image, a bobbing hand in this group and an invisible tap area in
 * MyRank.rankUI. Pressing the tap area removes that step's visuals, resumes play and performs the
 * taught move; releasing it removes the tap area. Progress is exposed through the public static
 * flags and MyUITools.isTeachFinished.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankUI;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyTeach extends GGroupEx
{
    /**是否添加了第一步引导*/
    private boolean isAddTeach1;
    /**是否添加了第二步引导*/
    private boolean isAddTeach2;
    /**是否添加了第三步引导*/
    private boolean isAddTeach3;
    /**是否添加了第四步引导*/
    private boolean isAddTeach4;
    /**是否添加了第五步引导*/
    private boolean isAddTeach5;
    
    /**解决跳跃的新手引导显示时，该显示跳跃点*/
    public static boolean isShowJump;

    /**解决下蹲的新手引导显示时，该显示下蹲点*/
    public static boolean isShowSquat;
    
    /**新手引导背景actor*/
    private Actor actorBg;
    
    @Override
    public void act(float delta)
    {
        super.act(delta);
        
        // teach() runs every frame, but each step is guarded by its own flag, so its visuals are
        // built only once per MyTeach instance.
        teach();
    }
    
    /**
     * 新手引导：按跑动距离依次暂停游戏并显示提示
     */
    private void teach()
    {
        // Step one matches only an exact 0.0f run distance, so it fires only on a frame before the
        // map has moved. It resets the shared progress flags for a fresh run.
        if(MyRank.playMap.getRunOverX() == 0.0f && !isAddTeach1)
        {
            MyUITools.isTeachFinished = false;
            isShowJump = false;
            isShowSquat = false;

            isAddTeach1 = true;

            // A bare Actor draws nothing, but with default touchability and full-stage bounds it
            // becomes the hit target for touches that miss actors added above it. It stays until
            // step five's release removes it.
            actorBg = new Actor();
            actorBg.setBounds(0, 0, GStage.WIDTH, GStage.HEIGHT);
            MyRank.rankUI.addActor(actorBg);
        }

        // Each threshold is checked by its own if with >=, so a step fires on the first frame the
        // distance reaches it. For example, a distance going from 1100 to 1115 in one frame
        // triggers step two at 1115.
        if(MyRank.playMap.getRunOverX() >= 1110.0f && !isAddTeach2)
        {
            isAddTeach2 = true;
            // Play stays paused until MyUItools.setALLRun() is called from this step's touchDown.
            MyFail.setPause();

            GShapeSprite mengban = new GShapeSprite();
            mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
            mengban.setColor(MyGamePlayData.mengBanColor);

            MyImage tip = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIAOXUE004), 424, 240, 4);

            MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("056"), 0, 340, 0);

            final MyImage hand = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG016),70, 278, 4);

            final Actor actor = new Actor();
            // The tap area spans x 30–140 and y 370–480, around where the hand points. It is added
            // to rankUI after the overlay, so hit-testing reaches it before the overlay.
            actor.setBounds(30, 370, 110, 110);

            MyRank.rankUI.addActor(mengban);
            MyRank.rankUI.addActor(tip);
            MyRank.rankUI.addActor(chan);
            MyRank.rankUI.addActor(actor);
            // The hand lives in this group rather than in rankUI, which is why the listener
            // removes it through MyTeach.this.removeActor.
            addActor(hand);

            // 手指上下循环浮动
            Action action = Actions.sequence(Actions.repeat(-1,
                    Actions.sequence(Actions.moveBy(0, 10, .3f, Interpolation.sine),
                    Actions.moveBy(0, -10, .3f, Interpolation.sine))));
            // Each loop lasts 0.6 s and moves +10 then -10, so there is no net drift. repeat(-1)
            // keeps it running until the hand is removed.
            hand.addAction(action);

            // touchDown returns true so this listener also receives the matching touchUp. The
            // press undoes the step and resumes play; the release disposes of the tap area.
            actor.addListener(new InputListener(){

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    MyRank.rankUI.removeActor(tip);
                    MyRank.rankUI.removeActor(mengban);
                    MyRank.rankUI.removeActor(chan);
                    MyTeach.this.removeActor(hand);
                    MyUItools.setALLRun();
                    // This is set to 1 while the finger is down and back to 0 in touchUp, so the
                    // squat input lasts exactly as long as the press.
                    MyRankUI.squatPressedIndex = 1;
                    
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button)
                {
                    MyRankUI.squatPressedIndex = 0;
                    actor.remove();
                    // clear() drops this listener and any actions, so the removed tap area cannot
                    // fire a second time.
                    actor.clear();
                }
            });
            // This is set as soon as the step is built, while the game is still paused, not when
            // the player taps.
            isShowSquat = true;
        }

        // Step three uses the same layout as step two, but the obstacle and tap area sit on the
        // right (tap area x 705–815). The press calls role.toJump() instead of setting the squat
        // index.
        if(MyRank.playMap.getRunOverX() >= 1808.0f && !isAddTeach3)
        {
            isAddTeach3 = true;
            MyFail.setPause();

            GShapeSprite mengban = new GShapeSprite();
            mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
            mengban.setColor(MyGamePlayData.mengBanColor);

            MyImage tip = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIAOXUE003), 424, 240, 4);

            final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340, 0);

            final Actor actor = new Actor();
            actor.setBounds(705, 370, 110, 110);

            MyImage hand = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG016),781, 278, 4);

            Action action = Actions.sequence(Actions.repeat(-1,
                    Actions.sequence(Actions.moveBy(0, 10, .3f, Interpolation.sine),
                    Actions.moveBy(0, -10, .3f, Interpolation.sine))));
            hand.addAction(action);
            
            MyRank.rankUI.addActor(mengban);
            MyRank.rankUI.addActor(tip);
            MyRank.rankUI.addActor(chan);
            MyRank.rankUI.addActor(actor);
            addActor(hand);
            
            actor.addListener(new InputListener(){

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    MyRank.rankUI.removeActor(tip);
                    MyRank.rankUI.removeActor(mengban);
                    MyRank.rankUI.removeActor(chan);
                    MyTeach.this.removeActor(hand);
                    MyUItools.setALLRun();
                    MyGamePlayData.role.toJump();
                    return true;
                }
                
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button)
                {
                    actor.remove();
                    actor.clear();
                }
            });
            // isShowJump stays true from here on; step four relies on it without setting it again.
            isShowJump =true;
        }
        
        
        // Step four repeats step three's visuals and jump handling at a later distance.
        if(MyRank.playMap.getRunOverX() >= 2692.0f && !isAddTeach4)
        {
            isAddTeach4 = true;
            MyFail.setPause();

            GShapeSprite mengban = new GShapeSprite();
            mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
            mengban.setColor(MyGamePlayData.mengBanColor);
            
            
            MyImage tip = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIAOXUE003), 424, 240, 4);

            final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340, 0);

            final Actor actor = new Actor();
            actor.setBounds(705, 370, 110, 110);

            MyImage hand = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG016),781, 278, 4);

            Action action = Actions.sequence(Actions.repeat(-1,
                    Actions.sequence(Actions.moveBy(0, 10, .3f, Interpolation.sine),
                    Actions.moveBy(0, -10, .3f, Interpolation.sine))));
            hand.addAction(action);
            
            MyRank.rankUI.addActor(mengban);
            MyRank.rankUI.addActor(tip);
            MyRank.rankUI.addActor(chan);
            MyRank.rankUI.addActor(actor);
            addActor(hand);
            
            actor.addListener(new InputListener(){

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    MyRank.rankUI.removeActor(tip);
                    MyRank.rankUI.removeActor(mengban);
                    MyRank.rankUI.removeActor(chan);
                    MyTeach.this.removeActor(hand);
                    MyUItools.setALLRun();
                    MyGamePlayData.role.toJump();
                    return true;
                }
                
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button)
                {
                    actor.remove();
                    actor.clear();
                }
            });
        }
        
        
        // The final step shows a different tip image with the same jump handling. Its release also
        // tears down the background cover from step one.
        if(MyRank.playMap.getRunOverX() >= 2850.0f && !isAddTeach5)
        {
            isAddTeach5 = true;
            MyFail.setPause();

            GShapeSprite mengban = new GShapeSprite();
            mengban.createRectangle(true, 0, 0, GStage.WIDTH, GStage.HEIGHT);
            mengban.setColor(MyGamePlayData.mengBanColor);
            
            
            MyImage tip = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIAOXUE002), 424, 240, 4);

            final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340, 0);

            final Actor actor = new Actor();
            actor.setBounds(705, 370, 110, 110);

            MyImage hand = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG016),781, 278, 4);

            Action action = Actions.sequence(Actions.repeat(-1,
                    Actions.sequence(Actions.moveBy(0, 10, .3f, Interpolation.sine),
                    Actions.moveBy(0, -10, .3f, Interpolation.sine))));
            hand.addAction(action);
            
            MyRank.rankUI.addActor(mengban);
            MyRank.rankUI.addActor(tip);
            MyRank.rankUI.addActor(chan);
            MyRank.rankUI.addActor(actor);
            addActor(hand);
            
            actor.addListener(new InputListener(){

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    MyRank.rankUI.removeActor(tip);
                    MyRank.rankUI.removeActor(mengban);
                    MyRank.rankUI.removeActor(chan);
                    MyTeach.this.removeActor(hand);
                    MyUItools.setALLRun();
                    MyGamePlayData.role.toJump();
                    return true;
                }
                
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button)
                {
                    actor.clear();
                    // Removing actorBg ends the full-stage cover that step one added to rankUI.
                    actorBg.remove();
                    actor.remove();
                    actorBg.clear();
                    
                    // The tutorial is marked finished only when the last step is released, so
                    // isTeachFinished stays false for the whole tutorial, including while this
                    // last tip is shown.
                    MyUITools.isTeachFinished = true;
                    
                }
            });
        }
    }

}
