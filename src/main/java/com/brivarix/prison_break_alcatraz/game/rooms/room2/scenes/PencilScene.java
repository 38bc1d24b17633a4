/*
 * Runs a three-step puzzle on one touch area. Using the "weight" item reveals the second
 * background and calls setHatch() on Room2's main scene. Using "bucket2" then shows the water and
 * pencil overlays, and a plain click finally puts "pencil" into the inventory. The area's position
 * records the step: it is first nudged from x 364 to 365, then moved and resized onto the pencil
 * at x 272. The item names are the same strings other scenes use: WeightScene hands out "weight",
 * SinkScene hands out "bucket2" and PaperScene consumes "pencil".
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PencilScene extends Scene {

    private Image bg2;
    private Image water;
    private Image pencil;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/8-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/8-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/8-3.png", Texture.class);
        super.loadResources();
    }

    public PencilScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/8.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/8-1.jpg", Texture.class));
        bg2.addAction(vis0());
        water = new Image(GameMain.getGame().getManager().get("data/rooms/room2/8-2.png", Texture.class));
        water.addAction(vis0());
        pencil = new Image(GameMain.getGame().getManager().get("data/rooms/room2/8-3.png", Texture.class));
        // The three overlays are added in this order after the background, so the pencil draws
        // above the water and the water above the second background.
        pencil.addAction(vis0());

        addActor(backGround);
        addActor(bg2);
        addActor(water);
        addActor(pencil);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(364, 54, 167, 274);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the area's x position marks the current puzzle stage
                    if (Inventory.getSelectedItemName().equals("weight")) {
                        SoundManager.play("break");
                        Inventory.clearInventorySlot("weight");
                        bg2.addAction(visible());
                        // A one-pixel shift is enough to move the area into the second step while
                        // leaving its hit region almost where it was.
                        touchArea.setX(365);
                        Room2.getMainScene().setHatch();
                    } else if (touchArea.getX() == 365){
                        if (Inventory.getSelectedItemName().equals("bucket2")) {
                            SoundManager.play("water2");
                            Inventory.clearInventorySlot("bucket2");
                            water.addAction(visible());
                            pencil.addAction(visible());
                            // Moves the area onto the revealed pencil; its new x of 272 is what
                            // the third branch tests.
                            touchArea.setBounds(272, 85, 263, 127);
                        }

                    } else if (touchArea.getX() == 272) {
                            Inventory.addItemToInventory("pencil", getGroup());
                            touchArea.setVisible(false);
                            pencil.addAction(unVisible());
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
