/*
 * Runs the sink puzzle with two touch areas in the FinLayer: the tap area takes the "tap" item and
 * the bucket area takes "bucket1". Once the tap is in place, a click on it runs water. Without a
 * bucket, water1() plays three frames and a timer restores the tap after 1.5 s. With one, water2()
 * plays three other frames with no reset, and the bucket area then hands back "bucket2" and clears
 * them. The bucket flag and the areas' x positions (398 to 399, 177 to 178) carry the state
 * between clicks, so tap and bucket may be supplied in either order.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class SinkScene extends Scene {

    private Image tap;
    private Image bg2;
    private Image water1;
    private Image water2;
    private Image water3;
    private Image water4;
    private Image water5;
    private Image water6;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/7-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/7-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/7-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/7-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/7-5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/7-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/7-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/7-8.png", Texture.class);
        super.loadResources();
    }

    public SinkScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/7.jpg", Texture.class));
        tap = new Image(GameMain.getGame().getManager().get("data/rooms/room2/7-1.png", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/7-5.jpg", Texture.class));
        // Each overlay except the background gets vis0() here and is brought up later by visible()
        // or by an alpha fade to 1.
        tap.addAction(vis0());
        water1 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/7-2.png", Texture.class));
        water2 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/7-3.png", Texture.class));
        water3 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/7-4.png", Texture.class));
        water4 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/7-6.png", Texture.class));
        water5 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/7-7.png", Texture.class));
        water6 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/7-8.png", Texture.class));
        water1.addAction(vis0());
        water2.addAction(vis0());
        water3.addAction(vis0());
        water4.addAction(vis0());
        water5.addAction(vis0());
        water6.addAction(vis0());
        bg2.addAction(vis0());



        addActor(backGround);
        addActor(bg2);
        addActor(tap);
        addActor(water1);
        addActor(water2);
        addActor(water3);
        addActor(water4);
        addActor(water5);
        addActor(water6);
        addActor(new FinLayer(true));
    }

    /**
     * Plays the water sound and shows the first frame at once. The next two frames fade in
     * starting at 0.5 s and 1 s, each over 1 s, and the tap image is hidden while the water runs.
     */
    private void water1(){
        SoundManager.play("water");
        water1.addAction(visible());
        tap.addAction(unVisible());
        water2.addAction(Actions.delay(0.5f, Actions.alpha(1f, 1f)));
        // Worked timing: water2 fades from 0.5 s to 1.5 s and water3 from 1 s to 2 s, so the task
        // below at 1.5 s catches water3 half-way through its fade.
        water3.addAction(Actions.delay(1f, Actions.alpha(1f, 1f)));
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                // Ends the fades still under way, which would otherwise raise the frames again.
                water2.clearActions();
                water3.clearActions();
                water1.addAction(unVisible());
                water2.addAction(unVisible());
                water3.addAction(unVisible());
                tap.addAction(visible());
            }
        }, 1.5f);
    }


    /**
     * Uses the same staggered frames as water1() but with no timer, so the filling picture stays
     * up until the bucket area's second branch clears it.
     */
    private void water2(){
        SoundManager.play("water");
        water4.addAction(visible());
        tap.addAction(unVisible());
        water5.addAction(Actions.delay(0.5f, Actions.alpha(1f, 1f)));
        water6.addAction(Actions.delay(1f, Actions.alpha(1f, 1f)));

    }


    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();
        private Actor bucketArea;
        /**
         * Set once "bucket1" is placed and never reset here; it decides which animation the tap
         * area plays.
         */
        private boolean bucket;

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(398, 221, 160, 156);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the areas' x positions mark the current puzzle stage
                    if (Inventory.getSelectedItemName().equals("tap")) {
                        Inventory.clearInventorySlot("tap");
                        tap.addAction(visible());
                        // Shifting x by one pixel, from 398 to 399, moves the tap area to its
                        // run-the-water stage.
                        touchArea.setX(399);
                    } else if (touchArea.getX() ==  399) {
                        if (bucket) {
                            water2();
                            // Moves the bucket area from 177 to 178 so its next click takes the
                            // filled bucket. The tap area is hidden so the water cannot be run
                            // again.
                            bucketArea.setX(178);
                            touchArea.setVisible(false);
                        }
                        else {
                            water1();
                        }
                    }
                    super.clicked(event, x, y);
                }
            });

            bucketArea = new Actor();
            bucketArea.setBounds(177, 2, 400, 328);
            bucketArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("bucket1")) {
                        Inventory.clearInventorySlot("bucket1");
                        bg2.addAction(visible());
                        bucket = true;
                    } else if (bucketArea.getX() == 178) {
                        Inventory.addItemToInventory("bucket2", getGroup());
                        bg2.addAction(unVisible());
                        // Clears the pending fades first so water5 and water6 are not raised again
                        // after being hidden, the same guard as in water1()'s task.
                        water5.clearActions();
                        water6.clearActions();
                        water4.addAction(unVisible());
                        water5.addAction(unVisible());
                        water6.addAction(unVisible());
                        tap.addAction(visible());
                        bucketArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            // The tap area is added after the bucket area, so where their bounds overlap (x
            // 398–558, y 221–330) scene2d hands the click to the tap area while it is visible.
            addActor(bucketArea);
            addActor(touchArea);
        }
    }
}
