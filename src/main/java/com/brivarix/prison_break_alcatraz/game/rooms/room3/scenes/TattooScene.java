/*
 * Builds a tattoo from two inputs, ink and battery, through two click areas in FinLayer. The
 * battery area keeps its step in its x coordinate (429, 430, 431, 432), and the ink step is the
 * inkPut flag; the tattoo is granted only once the battery area is at 432 and inkPut is true.
 * Either area can make the final click, and both final branches do the same work: add "tattoo" to
 * the inventory, apply unVisible to every overlay, hide both areas and call setTattoo on Room3's
 * main scene.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TattooScene extends Scene {

    private Image tattoo;
    private Image item1;
    private Image battery;
    private Image item2;

    /**
     * All five paths are fetched with get in the constructor, so loading must finish before
     * construction.
     */
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/8-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/8-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/8-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/8-4.png", Texture.class);
        super.loadResources();
    }

    public TattooScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8.jpg", Texture.class));
        tattoo = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8-1.png", Texture.class));
        item1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8-2.png", Texture.class));
        item1.addAction(unVisible());
        battery = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8-3.png", Texture.class));
        battery.addAction(unVisible());
        item2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8-4.png", Texture.class));
        // item2, the overlay shown when ink is used, gets vis0 here, while item1 and battery get
        // unVisible.
        item2.addAction(vis0());
        addActor(backGround);
        addActor(tattoo);
        addActor(item1);
        addActor(battery);
        addActor(item2);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        private Actor inkArea = new Actor();
        private Actor batteryArea;
        /**
         * Starts false and is set once ink is used on inkArea; both listeners read it before
         * allowing the final step.
         */
        private boolean inkPut;

        public FinLayer(boolean main) {
            super(main);
            // Covers x 51 to 398; the battery area starts at 429, so the two never overlap, and
            // the one-pixel shifts of the battery area keep it clear.
            inkArea.setBounds(51, 56, 347, 340);
            inkArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Ink is accepted at any time, before or after the battery steps; this branch
                    // is checked first, so while "ink" is the selected item a click here takes the
                    // ink and does not finish the puzzle.
                    if (Inventory.getSelectedItemName().equals("ink")) {
                        Inventory.clearInventorySlot("ink");
                        item2.addAction(visible());
                        inkPut = true;
                    } else if (batteryArea.getX() > 431 && inkPut) {
                        Inventory.addItemToInventory("tattoo", getGroup());
                        item2.addAction(unVisible());
                        item1.addAction(unVisible());
                        battery.addAction(unVisible());
                        tattoo.addAction(unVisible());
                        inkArea.setVisible(false);
                        batteryArea.setVisible(false);
                        Room3.getMainScene().setTattoo();
                    }
                    super.clicked(event, x, y);
                }
            });
            batteryArea = new Actor();
            // Each step moves this area one pixel right and keeps its 360 by 340 size, so the
            // player keeps clicking the same place.
            batteryArea.setBounds(429, 56, 360, 340);
            batteryArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the battery area's x position marks the current step of the scene
                    if (batteryArea.getX() == 429) {
                        item1.addAction(visible());
                        batteryArea.setX(430);
                    } else if (batteryArea.getX() == 430) {
                        // Any other selection leaves the x at 430, and the click has no effect.
                        if (Inventory.getSelectedItemName().equals("battery")) {
                            battery.addAction(visible());
                            Inventory.clearInventorySlot("battery");
                            batteryArea.setX(431);
                        }
                    } else if (batteryArea.getX() == 431) {
                        item1.addAction(unVisible());
                        battery.addAction(unVisible());
                        batteryArea.setX(432);
                    } else if (batteryArea.getX() == 432 && inkPut) {
                        System.out.println(inkPut);
                        Inventory.addItemToInventory("tattoo", getGroup());
                        item2.addAction(unVisible());
                        item1.addAction(unVisible());
                        battery.addAction(unVisible());
                        tattoo.addAction(unVisible());
                        batteryArea.setVisible(false);
                        inkArea.setVisible(false);
                        Room3.getMainScene().setTattoo();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(inkArea);
            addActor(batteryArea);
        }

    }

}
