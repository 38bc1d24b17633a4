/*
 * Runs a table close-up in two steps. The first click anywhere on the table takes "stone" into the
 * inventory. A later click with "bones" selected places the bones on the table and removes them
 * from the inventory. The touchArea's x works as a step counter: 128 means the stone is still
 * there, and shifting it one pixel to 129 marks that it has been taken. The stone image starts
 * shown and the bones image starts hidden.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes;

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

    private Actor touchArea;
    private Image stone;
    private Image bones;

    @Override
    protected void loadResources() {
        // Queued before super.loadResources(); the constructor fetches these textures with get().
        GameMain.getGame().getManager().load("data/rooms/room5/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2-2.png", Texture.class);
        super.loadResources();
    }

    public TableScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2.jpg", Texture.class));
        stone = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2-1.png", Texture.class));
        bones = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2-2.png", Texture.class));
        bones.addAction(vis0());
        addActor(backGround);
        addActor(stone);
        addActor(bones);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // Covers x 128 to 677 and y 44 to 372. Its x of 128 is the first step of the state
            // check below.
            touchArea.setBounds(128,44,549, 328);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(touchArea.getX()==128){
                        Inventory.addItemToInventory("stone", getGroup());
                        stone.addAction(unVisible());
                        // A one-pixel shift only changes the state marker; the covered area stays
                        // almost the same.
                        touchArea.setX(129);
                    }else if(touchArea.getX()==129){
                        // Any other selected item leaves the state at 129, so the player can try
                        // again.
                        if(Inventory.getSelectedItemName().equals("bones")){
                            bones.addAction(visible());
                            Inventory.clearInventorySlot("bones");
                            // Hiding the area ends the scene's interactions once the bones are
                            // placed.
                            touchArea.setVisible(false);
                        }
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
