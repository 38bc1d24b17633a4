/*
 * Shows a barred doorway with an overlay image, bg1, drawn over the background, and a single touch
 * area whose X position records the stage. Using the key2 item on the starting area (x 477) clears
 * that item, applies visible() to bg1, calls setOd() on the room's main scene, saves, plays a
 * sound and moves the area onto the doorway (x 295). A later click there returns to the menu, and
 * any other click plays the closed-door sound.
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

public class BarsScene extends Scene {

    private Image bg1;

    @Override
    protected void loadResources() {
        // Both textures are queued here because the constructor fetches them with get(), which
        // needs them already loaded.
        GameMain.getGame().getManager().load("data/rooms/room6/11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/11-1.jpg", Texture.class);
        super.loadResources();
    }

    public BarsScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/11.jpg", Texture.class));
        bg1 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/11-1.jpg", Texture.class));
        bg1.addAction(vis0());
        addActor(backGround);
        addActor(bg1);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();
        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(477, 155, 160, 156);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The key check runs before the position check, so it wins while key2 is
                    // selected; clearing the slot at once keeps this branch to a single use.
                    if (Inventory.getSelectedItemName().equals("key2")) {
                        Inventory.clearInventorySlot("key2");
                        bg1.addAction(visible());
                        Room6.getMainScene().setOd();
                        GameMain.save(7);
                        // The next click tests for this X of 295 to tell the opened door from the
                        // locked one.
                        touchArea.setBounds(295, 1, 252, 385);
                        GameMain.getGame().getSoundManager().playOd();
                    } else if (touchArea.getX() == 295) {
                        GameMain.getGame().getGameScreen().returnToMenu();
                        // Hiding the area means the doorway can trigger returnToMenu only once.
                        touchArea.setVisible(false);
                    } else  {
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }

    }
}
