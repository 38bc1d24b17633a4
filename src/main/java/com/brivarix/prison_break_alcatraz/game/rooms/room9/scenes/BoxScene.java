/*
 * Shows a box cut open with the "knife" item. With "knife" selected, a click on the large area at
 * x 147 consumes the knife, reveals bg2 and item, shrinks the area to a box at x 317 and notifies
 * Room9's main scene through setOpBox. A click on that smaller box without the knife adds "phone"
 * to the inventory, hides the item and hides the area, so it gets no further clicks. A click in
 * the first state without the knife only reaches the base handling.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.Room9;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {
    private Image bg2, item;
    private Actor touchArea;

    @Override
    protected void loadResources() {
        // Queues the textures that the constructor reads with get, which throws for any path not
        // yet loaded.
        GameMain.getGame().getManager().load("data/rooms/room9/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/2-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/2-2.png", Texture.class);
        super.loadResources();
    }

    public BoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/2.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/2-1.jpg", Texture.class));
        // Both overlay images begin with vis0() and only the knife branch gives them visible().
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room9/2-2.png", Texture.class));
        item.addAction(vis0());
        addActor(backGround);
        addActor(bg2);
        addActor(item);
        // Added after the images so the touch area sits above them for drawing and hit-testing.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(147, 10, 572, 378);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // This branch does not check the x state, so it takes priority whenever
                    // "knife" is selected.
                    if (Inventory.getSelectedItemName().equals("knife")) {
                        Inventory.clearInventorySlot("knife");
                        bg2.addAction(visible());
                        item.addAction(visible());
                        // x 317 marks the opened state for the else-if below. 147 and 317 are
                        // whole numbers, so the float == is exact.
                        touchArea.setBounds(317, 160, 248, 180);
                        Room9.getMainScene().setOpBox();
                    } else if (touchArea.getX() == 317) {
                        Inventory.addItemToInventory("phone", getGroup());
                        item.addAction(unVisible());
                        touchArea.setVisible(false);
                    }
                    // Base click handling runs after every click, whichever branch ran.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
