/*
 * Paper close-up with two hotspots on a FinalLayer built with false. Clicking the paper while the
 * selected item is "pencil" uses up the pencil and reveals a hidden overlay image. Clicking the
 * spoon moves it into the inventory and retires that hotspot. Both Actors are created in the
 * FinLayer constructor and stored in the outer fields.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PaperScene extends Scene {

    private Actor spoonArea;
    private Actor touchArea;
    private Image spoon;
    private Image image;

    @Override
    protected void loadResources() {
        // Background, spoon and overlay textures; the constructor reads them back with get.
        GameMain.getGame().getManager().load("data/rooms/room6/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/9-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/9-2.png", Texture.class);
        super.loadResources();
    }

    public PaperScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/9.jpg", Texture.class));
        spoon = new Image(GameMain.getGame().getManager().get("data/rooms/room6/9-1.png", Texture.class));
        image = new Image(GameMain.getGame().getManager().get("data/rooms/room6/9-2.png", Texture.class));

        // The overlay starts with vis0() and gets visible() only from the pencil click below.
        image.addAction(vis0());

        addActor(backGround);
        addActor(spoon);
        addActor(image);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // Covers most of the paper, from x 170 to 618 and y 41 to 283. It is never hidden, so
            // it stays clickable after the reveal.
            touchArea.setBounds(170f, 41f, 448f, 242f);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Any other selected item leaves the scene unchanged.
                    if (Inventory.getSelectedItemName().equals("pencil")) {
                        Inventory.clearInventorySlot("pencil");
                        PaperScene.this.image.addAction(PaperScene.this.visible());
                    }
                    super.clicked(event, x, y);
                }
            });
            spoonArea = new Actor();
            // Overlaps touchArea over y 261–283. It is added later, so it takes clicks there until
            // the spoon is taken.
            spoonArea.setBounds(241f, 261f, 247f, 142f);
            spoonArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("spoon", PaperScene.this.getGroup());
                    spoon.addAction(PaperScene.this.unVisible());
                    // Hidden after one pickup, so the spoon is added only once and later clicks in
                    // the overlap reach touchArea.
                    spoonArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
            addActor(spoonArea);
        }
    }
}
