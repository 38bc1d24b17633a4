/*
 * Runs a close-up puzzle in which using the blade item on the envelope area reveals the envelope
 * and key pictures, and a later click takes the key. Textures are queued in loadResources and
 * fetched by the same paths in the constructor. The inner layer holds one invisible touch area
 * whose bounds act as both the click region and the puzzle state: the wide first bounds accept the
 * blade, and the small second bounds hand over key1.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {
    /**
     * Revealed by the blade click and hidden again when collected; a field so the inner layer's
     * listener can reach it.
     */
    private Image key;
    private Image envelope;

    /**
     * Queues three textures before the base class's own loading; every path here must match a get
     * call in the constructor.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/4-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/4-2.jpg", Texture.class);
        super.loadResources();
    }

    public TableScene () {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-2.jpg", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-1.png", Texture.class));
        envelope = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4.jpg", Texture.class));
        // Both pictures start with vis0() applied; the blade click later applies visible() to the
        // same two.
        key.addAction(vis0());
        envelope.addAction(vis0());
        // Children draw in the order added: background, envelope, key on top.
        addActor(backGround);
        addActor(envelope);
        addActor(key);
        // Added last, so scene2d hit-tests its touch area before the pictures under it.
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {
        /**
         * Draws nothing; its X coordinate is read back as the stage of the puzzle.
         */
        private Actor touchArea = new Actor();
        public FinLayer(boolean main) {
            super(main);

            // First-stage bounds: X of 119 is not 504, so a click here without the blade does
            // nothing.
            touchArea.setBounds(119,32,538,339);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("blade")) {
                        Inventory.clearInventorySlot("blade");
                        key.addAction(visible());
                        envelope.addAction(visible());
                        // Moving X to 504 arms the else branch, which compares getX() to 504
                        // exactly, so the two numbers must change together.
                        touchArea.setBounds(504,99,179,221);
                    } else if (touchArea.getX() == 504) {
                        // the envelope has been cut open, so the key can be taken
                        key.addAction(unVisible());
                        // Hiding the area afterwards stops scene2d from hitting it, so key1 is
                        // added at most once through this branch.
                        Inventory.addItemToInventory("key1", getGroup());
                        touchArea.setVisible(false);
                    }
                    // Hands the click on to ClickListenerMod after the scene state has changed.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
