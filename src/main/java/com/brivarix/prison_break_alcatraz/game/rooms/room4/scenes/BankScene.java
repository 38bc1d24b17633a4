/*
 * Shows a close-up where using the stone breaks the glass and reveals a cent that can then be
 * taken. One touch area handles both steps, and its x position records the step: at x 207 it waits
 * for the stone, at x 225 it waits for the cent to be taken. Breaking the glass also reports to
 * Room4's main view through setBank.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BankScene extends Scene {

    private Image broken;
    private Image cent;
    /**
     * Declared in the outer class but created in the FinLayer constructor.
     */
    private Actor touchArea;

    /**
     * Queues the three textures with the game's asset manager before the inherited loading; the
     * constructor then fetches them by the same paths.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/5-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/5-2.png", Texture.class);
        super.loadResources();
    }

    public BankScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/5.jpg", Texture.class));
        broken = new Image(GameMain.getGame().getManager().get("data/rooms/room4/5-1.jpg", Texture.class));
        // broken and cent start with vis0() applied, and the click handler reveals them with
        // visible().
        broken.addAction(vis0());
        cent = new Image(GameMain.getGame().getManager().get("data/rooms/room4/5-2.png", Texture.class));
        cent.addAction(vis0());
        addActor(backGround);
        addActor(broken);
        addActor(cent);
        // Added last, so its touch area sits above the images and receives the clicks.
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(207, 41, 338, 325);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Trace: a click at x 207 with the stone selected reveals the broken glass and
                    // the cent, removes the stone, plays "glass", tells the main view and shrinks
                    // the area to start at x 225.
                    if (Inventory.getSelectedItemName().equals("stone")) {
                        broken.addAction(visible());
                        cent.addAction(visible());
                        Inventory.clearInventorySlot("stone");
                        SoundManager.play("glass");
                        Room4.getMainScene().setBank();
                        touchArea.setBounds(225, 126, 307, 186);
                    } else {
                        // x is 225 only after the stone branch has run, so a click at x 207
                        // without the stone does nothing; == works because x is only set to these
                        // exact values.
                        if (touchArea.getX() == 225) {
                            cent.addAction(unVisible());
                            Inventory.addItemToInventory("cent", getGroup());
                            // Hiding the area ends all clicks here, so the cent can be taken once.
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
