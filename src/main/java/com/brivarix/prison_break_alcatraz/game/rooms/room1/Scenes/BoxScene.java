/*
 * Shows the first box close-up, locked until the "key1" item is used on it. The hit area at x 264
 * checks the selected item. With "key1" it consumes the key, shows the open box with a cigarette,
 * tells the main scene, and moves to x 357 over the cigarette; without it, a closed-door sound
 * plays. A click at x 357 then moves "cigarette" into the inventory and hides the area.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

    private Image cigarette, bg2;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/5-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/5-2.jpg", Texture.class);
        super.loadResources();
    }

    public BoxScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/5.jpg", Texture.class));
        cigarette = new Image(GameMain.getGame().getManager().get("data/rooms/room1/5-1.png", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/5-2.jpg", Texture.class));
        cigarette.addAction(vis0());
        bg2.addAction(vis0());

        addActor(backGround);
        addActor(bg2);
        // The cigarette is added after bg2, so it is drawn over the opened box.
        addActor(cigarette);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(264,1,202,169);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The item check comes first, so with "key1" selected the unlock branch runs
                    // regardless of where the area sits.
                    if(Inventory.getSelectedItemName().equals("key1")){
                        Room1.getMainScene().setOpenedBox();
                        Inventory.clearInventorySlot("key1");
                        cigarette.addAction(visible());
                        bg2.addAction(visible());
                        // The new x of 357 is the marker the next branch tests.
                        touchArea.setBounds(357,133,176,156);
                    } else if(touchArea.getX() == 357){
                        cigarette.addAction(unVisible());
                        Inventory.addItemToInventory("cigarette", getGroup());
                        // Hiding the area ends every later click, including the closed-door sound
                        // branch.
                        touchArea.setVisible(false);
                    } else {
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
