/*
 * Shows the bars close-up with two click sequences, each tracking its step by the x position of
 * its own touch area. On touchArea the rope brings the mop into reach and a further click takes it
 * into the inventory. On exitArea the chain and then that mop are placed, the next click shows the
 * final image, plays a metal sound and saves with the value 5, and the last click returns to the
 * menu. The exit sequence therefore needs the mop that the touch sequence gives.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BarsScene extends Scene {

    /**
     * Overlay images stacked in the order they are added; every one except mop starts with vis0()
     * applied.
     */
    private Image mop;
    private Image mop2;
    private Image chain;
    private Image mopChain1;
    private Image mopChain2;
    private Image rope;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/7-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/7-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/7-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/7-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/7-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/7-6.png", Texture.class);
        super.loadResources();
    }

    public BarsScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7.jpg", Texture.class));
        mop = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7-1.png", Texture.class));
        rope = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7-2.png", Texture.class));
        mop2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7-3.png", Texture.class));
        chain = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7-4.png", Texture.class));
        mopChain1 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7-5.png", Texture.class));
        mopChain2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7-6.png", Texture.class));
        rope.addAction(vis0());
        mop2.addAction(vis0());
        chain.addAction(vis0());
        mopChain1.addAction(vis0());
        mopChain2.addAction(vis0());
        addActor(backGround);
        addActor(mop);
        addActor(rope);
        addActor(mop2);
        addActor(chain);
        addActor(mopChain1);
        addActor(mopChain2);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        /**
         * The x values of these areas serve as state: 188, 225 and 125 for touchArea, and 358,
         * 173, 174 and 357 for exitArea.
         */
        private Actor touchArea;
        private Actor exitArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(188, 68, 402, 359);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Trace: x 188 with the rope selected uses up the rope, shows it and moves the
                    // area to x 225; the next click swaps mop and rope for mop2 and moves it to x
                    // 125; the click after that puts the mop in the inventory.
                    if (Inventory.getSelectedItemName().equals("rope")) {
                        Inventory.clearInventorySlot("rope");
                        rope.addAction(visible());
                        touchArea.setBounds(225, 2, 313, 426);
                    } else if (touchArea.getX() == 225) {
                        mop2.addAction(visible());
                        mop.addAction(unVisible());
                        rope.addAction(unVisible());
                        touchArea.setBounds(125, 6, 265, 375);
                    } else if (touchArea.getX() == 125) {
                        Inventory.addItemToInventory("mop", getGroup());
                        mop2.addAction(unVisible());
                        // Hiding the area ends this sequence, so the mop is given once.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            // exitArea is added after touchArea and their rectangles overlap, so in the overlap
            // the group's hit test, which checks later children first, gives the click to
            // exitArea.
            exitArea = new Actor();
            exitArea.setBounds(358, 1, 272, 214);
            exitArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // With the chain selected at any step, this branch runs first: it uses up the
                    // chain, shows it and moves the area to start at x 173 with a smaller
                    // rectangle.
                    if (Inventory.getSelectedItemName().equals("chain")) {
                        Inventory.clearInventorySlot("chain");
                        chain.addAction(visible());
                        exitArea.setBounds(173, 160, 263, 126);
                    } else if (exitArea.getX() == 173) {
                        // At x 173 only the mop moves things on; a click with any other item
                        // changes nothing.
                        if (Inventory.getSelectedItemName().equals("mop")) {
                            Inventory.clearInventorySlot("mop");
                            mopChain1.addAction(visible());
                            // Only x changes, by one, so the rectangle barely moves but the next
                            // click takes the 174 branch instead of asking for the mop again.
                            exitArea.setX(174);
                        }
                    } else if (exitArea.getX() == 174) {
                        // Third step: mopChain2 replaces the chain and mopChain1, a metal sound
                        // plays, the area moves to x 357 and the game saves with 5.
                        mopChain2.addAction(visible());
                        chain.addAction(unVisible());
                        mopChain1.addAction(unVisible());
                        SoundManager.play("metal");
                        exitArea.setBounds(357, 19, 234, 356);
                        GameMain.save(5);
                    } else if (exitArea.getX() == 357) {
                        // Final step: returns to the menu and hides the area so it cannot fire
                        // twice.
                        GameMain.getGame().getGameScreen().returnToMenu();
                        exitArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
            addActor(exitArea);
        }
    }
}
