/*
 * Shows a bottle close-up with print and key images in front of a background, and a touch area
 * whose x coordinate tracks a two-step pickup. At x 51 the first click adds "print" to the
 * inventory, hides that image and widens the area to a box at x 93. With "tweezers" selected, a
 * click on the wider box consumes the tweezers, adds "key", hides the key image and hides the area
 * so it gets no more clicks. A click on the wide box without tweezers only reaches the base
 * handling.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BottleScene extends Scene {
    private Image print, key;

    /**
     * Queues the textures that the constructor reads with get. get throws for unloaded paths, so
     * the names here and there must agree.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room9/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/10-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/10-2.png", Texture.class);
        super.loadResources();
    }

    public BottleScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/10.jpg", Texture.class));
        print = new Image(GameMain.getGame().getManager().get("data/rooms/room9/10-1.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room9/10-2.png", Texture.class));
        addActor(backGround);
        addActor(print);
        addActor(key);
        // Added after the images so the touch area is drawn and hit-tested above them.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(51, 18, 210, 323);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Both 51 and 93 are whole numbers set by setBounds, so comparing the float x
                    // with == picks the state exactly. Taking the print needs no selected item;
                    // the key step does.
                    if (touchArea.getX() == 51) {
                        Inventory.addItemToInventory("print", getGroup());
                        print.addAction(unVisible());
                        touchArea.setBounds(93, 51, 695, 348);
                    } else if (touchArea.getX() == 93 && Inventory.getSelectedItemName().equals("tweezers")) {
                        Inventory.clearInventorySlot("tweezers");
                        Inventory.addItemToInventory("key", getGroup());
                        key.addAction(unVisible());
                        touchArea.setVisible(false);
                    }
                    // Base click handling runs after the branch on every click.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
