/*
 * Shows a locked box opened with the "key" item, with no puzzle panel. With "key" selected, a
 * click on the lock area consumes the key and plays the sound manager's playOd. It also reveals
 * bg2 and item, widens the area to x 122 and notifies Room9's main scene through setOb4. A later
 * click on that area without the key adds "hummer", hides the item and hides the area. Any other
 * click on the locked area plays playClosedDoor.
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

public class Box4Scene extends Scene{
    private Image bg2, item;
    private Actor touchArea;

    @Override
    protected void loadResources() {
        // Queues the textures that the constructor fetches with get, which throws for paths not
        // yet loaded.
        GameMain.getGame().getManager().load("data/rooms/room9/11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/11-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/11-2.png", Texture.class);
        super.loadResources();
    }

    public Box4Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/11.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/11-1.jpg", Texture.class));
        // bg2 and item start with vis0() and are only given visible() when the key is used.
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room9/11-2.png", Texture.class));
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
            touchArea.setBounds(93, 39, 173, 172);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The key branch ignores the x state, so it is tested before the position
                    // check.
                    if (Inventory.getSelectedItemName().equals("key")) {
                        Inventory.clearInventorySlot("key");
                        GameMain.getGame().getSoundManager().playOd();
                        bg2.addAction(visible());
                        item.addAction(visible());
                        // x 122 marks the opened state. 93 and 122 are whole numbers, so the float
                        // == below matches exactly.
                        touchArea.setBounds(122, 20, 549, 367);
                        Room9.getMainScene().setOb4();
                    } else if (touchArea.getX() == 122) {
                        Inventory.addItemToInventory("hummer", getGroup());
                        item.addAction(unVisible());
                        touchArea.setVisible(false);
                    } else {
                        // Reached when the key is not selected and x is not 122, which means every
                        // click on the locked area at x 93.
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    }
                    // Base click handling runs after each branch, including the closed-door one.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
