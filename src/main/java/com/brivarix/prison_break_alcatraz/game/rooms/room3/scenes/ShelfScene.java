/*
 * Lets the player pick up two items from a shelf: rope and spoon images sit over the background,
 * and FinLayer puts a click area over each. A click on an area adds that item to the inventory,
 * applies unVisible to its image and hides the area, so the item cannot be taken twice. The two
 * items are independent and can be taken in either order; there is no step state.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShelfScene extends Scene {

    private Image rope;
    private Image spoon;

    /**
     * The constructor reads these three paths with get, so they must be loaded first.
     */
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-2.png", Texture.class);
        super.loadResources();
    }

    public ShelfScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2.jpg", Texture.class));
        rope = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-1.png", Texture.class));
        spoon = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-2.png", Texture.class));
        addActor(backGround);
        addActor(rope);
        addActor(spoon);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        private Actor ropeArea = new Actor();
        private Actor spoonArea;

        public FinLayer(boolean main) {
            super(main);
            // This rectangle, x 128 to 499 and y 41 to 361, overlaps the spoon area in x 420 to
            // 499, y 211 to 335.
            ropeArea.setBounds(128, 41, 371, 320);
            ropeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("rope", getGroup());
                    rope.addAction(unVisible());
                    ropeArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            spoonArea = new Actor();
            spoonArea.setBounds(420, 211, 305, 124);
            spoonArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("spoon", getGroup());
                    spoon.addAction(unVisible());
                    spoonArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(ropeArea);
            // Added after ropeArea, so scene2d hit testing checks spoonArea first and it wins
            // clicks in the shared rectangle; for example, a click at (450, 250) takes the spoon
            // while the spoon area is visible, and reaches the rope area only after the spoon area
            // is hidden.
            addActor(spoonArea);
        }

    }

}
