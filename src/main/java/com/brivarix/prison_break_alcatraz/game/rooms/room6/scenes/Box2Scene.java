/*
 * Shows a locked box opened by the key1 item, with one touch area whose X position tracks the
 * stage. Using key1 at x 154 clears the item, applies visible() to bg2 and item, calls setOb2() on
 * the room's main scene and moves the area to x 275. Clicks at 154 without the key play the
 * closed-door sound, and a click at 275 adds the opener to the inventory and retires the area.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.Room6;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box2Scene extends Scene {

    /**
     * This is an outer-class field so that the listener created in FinLayer can read the area's
     * position and move it.
     */
    private Actor touchArea;
    private Image bg2, item;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/8-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/8-2.png", Texture.class);
        super.loadResources();
    }

    public Box2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/8.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/8-1.jpg", Texture.class));
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room6/8-2.png", Texture.class));
        item.addAction(vis0());
        addActor(backGround);
        addActor(bg2);
        addActor(item);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(154, 126, 167, 160);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The key1 test runs before the position tests, so it takes priority while
                    // key1 is selected; clearing the slot makes it run once.
                    if (Inventory.getSelectedItemName().equals("key1")) {
                        Inventory.clearInventorySlot("key1");
                        bg2.addAction(visible());
                        item.addAction(visible());
                        Room6.getMainScene().setOb2();
                        touchArea.setBounds(275,131, 283 ,271);
                    } else if (touchArea.getX() == 154) {
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    } else if (touchArea.getX() == 275) {
                        // Applying unVisible() to item and hiding the area stop the opener from
                        // being taken twice, because a hidden actor receives no touches.
                        Inventory.addItemToInventory("opener", getGroup());
                        item.addAction(unVisible());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
