/*
 * Runs a four-step click puzzle on a radio: a second background and three overlays sit over the
 * main background, each starting with the vis0 action, and one touch area in FinLayer walks
 * through the steps. The current step is the touch area's x coordinate: 126, then 396, 397 and
 * 398, after which the area is hidden. The screwdriver is used up at the second step, and the
 * battery goes into the inventory at the last.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class RadioScene extends Scene {

    private Image bg2;
    private Image screws;
    private Image openedRadio;
    private Image battery;

    /**
     * Every path queued here is fetched with get in the constructor, so loading must finish before
     * the scene is created.
     */
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7-4.png", Texture.class);
        super.loadResources();
    }

    public RadioScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7-1.jpg", Texture.class));
        screws = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7-2.png", Texture.class));
        openedRadio = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7-3.png", Texture.class));
        battery = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7-4.png", Texture.class));
        bg2.addAction(vis0());
        screws.addAction(vis0());
        openedRadio.addAction(vis0());
        battery.addAction(vis0());
        addActor(backGround);
        addActor(bg2);
        addActor(screws);
        addActor(openedRadio);
        addActor(battery);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // Step one covers most of the picture, x 126 to 695 and y 19 to 385; any click there
            // shows bg2 and screws and shrinks the area onto the screws.
            touchArea.setBounds(126, 19, 569, 366);
            touchArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // the touch area's x position marks the current step of the scene
                    if (touchArea.getX() == 126) {
                        bg2.addAction(visible());
                        screws.addAction(visible());
                        touchArea.setBounds(396, 70, 254, 155);
                    } else if (touchArea.getX() == 396) {
                        // If the screwdriver is not selected, the x stays at 396 and the click
                        // changes nothing.
                        if (Inventory.getSelectedItemName().equals("screwdriver")) {
                            Inventory.clearInventorySlot("screwdriver");
                            SoundManager.play("screw");
                            screws.addAction(unVisible());
                            // Moves the area one pixel, from 396 to 397, only to mark the next
                            // step; its 254 by 155 size is kept, so the player clicks the same
                            // place again.
                            touchArea.setX(397);
                        }
                    } else if (touchArea.getX() == 397) {
                        openedRadio.addAction(visible());
                        battery.addAction(visible());
                        // Another one-pixel shift, 397 to 398, sets up the final step on the
                        // battery.
                        touchArea.setX(398);
                    } else if (touchArea.getX() == 398) {
                        Inventory.addItemToInventory("battery", getGroup());
                        battery.addAction(unVisible());
                        // Hiding the area stops further clicks, so "battery" is added only once.
                        touchArea.setVisible(false);
                    }
                    // Called after whichever branch ran, or after none.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }

    }
}
