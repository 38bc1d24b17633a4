/*
 * Runs a three-step click puzzle over a background image: four overlay images are stacked in the
 * scene, each given the unVisible action at first, and one touch area in FinLayer moves through
 * the steps. The current step is held only in the touch area's x coordinate, so each branch
 * changes the overlays and then moves the area to the bounds of the next step. The textures are
 * queued in loadResources and read back with get in the constructor, so they must have finished
 * loading before the scene is built.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes;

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

public class PrisonerScene extends Scene {

    private Image hand;
    private Image tattoo;
    private Image hand2;
    private Image key;

    /**
     * Queues the five textures that the constructor fetches by the same paths; if a path is queued
     * here but not fetched there, or the reverse, get fails.
     */
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/9-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/9-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/9-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/9-4.png", Texture.class);
        super.loadResources();
    }

    public PrisonerScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9.jpg", Texture.class));
        hand = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9-1.png", Texture.class));
        tattoo = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9-2.png", Texture.class));
        hand2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9-3.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9-4.png", Texture.class));
        hand.addAction(unVisible());
        tattoo.addAction(unVisible());
        hand2.addAction(unVisible());
        key.addAction(unVisible());
        // Order of addActor is draw order: background at the bottom, then the overlays, then
        // FinLayer on top so its touch area takes clicks over the images.
        addActor(backGround);
        addActor(hand);
        addActor(tattoo);
        addActor(hand2);
        addActor(key);
        addActor(new FinLayer(true));
    }


    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // Step one covers x 392 to 668 and y 11 to 286; the value 392 is what the listener's
            // first branch tests for.
            touchArea.setBounds(392, 11, 276, 275);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the touch area's x position marks the current step of the scene
                    if (touchArea.getX() == 392) {
                        hand.addAction(visible());
                        touchArea.setBounds(463, 38, 151, 143);
                    } else if (touchArea.getX() == 463) {
                        // Only a selected "tattoo" item advances; any other selection leaves the x
                        // at 463, so the click changes nothing and the player can try again.
                        if (Inventory.getSelectedItemName().equals("tattoo")) {
                            tattoo.addAction(visible());
                            Inventory.clearInventorySlot("tattoo");
                            SoundManager.play("tattoo");
                            hand2.addAction(visible());
                            key.addAction(visible());
                            // Starts at x 389, which differs from 392 and 463, so the next click
                            // reaches the last branch.
                            touchArea.setBounds(389, 12, 142, 125);
                        }
                    } else if (touchArea.getX() == 389) {
                        key.addAction(unVisible());
                        Inventory.addItemToInventory("key", getGroup());
                        // Hiding the area ends the puzzle: it gets no more clicks, so the key
                        // cannot be added twice.
                        touchArea.setVisible(false);
                    }
                    // Runs after every click, including clicks that matched no step.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }

    }

}
