/*
 * Shows the bars close-up of room 5 and lets the player open them with the key and then leave. A
 * single invisible touch area drives the scene, and its x coordinate doubles as the phase marker:
 * 477 means locked and 410 means opened. Using the key swaps in the second background, tells the
 * room's main scene, saves, plays the opening sound and widens the area. A later tap at 410
 * returns to the menu.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BarsScene extends Scene {

    private Image bg1;

    @Override
    protected void loadResources() {
        // Both textures are queued here because the constructor reads them from the same manager
        // with get, which needs them already loaded.
        GameMain.getGame().getManager().load("data/rooms/room5/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/10-1.jpg", Texture.class);
        super.loadResources();
        Loading.finishForGame();
    }

    public BarsScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/10.jpg", Texture.class));
        bg1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/10-1.jpg", Texture.class));
        bg1.addAction(vis0());
        addActor(backGround);
        addActor(bg1);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{

        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // Hit box for the locked phase over the lock. Its x of 477 is what the else branch
            // tests against.
            touchArea.setBounds(477, 155, 160, 156);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("key")){
                        Inventory.clearInventorySlot("key");
                        bg1.addAction(visible());
                        Room5.getMainScene().setOd();
                        GameMain.save(6);
                        GameMain.getGame().getSoundManager().playOd();
                        // Moving x to 410 switches the phase, so a later tap without the key
                        // leaves the game screen instead of playing the locked-door sound.
                        touchArea.setBounds(410, 1, 225, 391);
                    }else {
                        if (touchArea.getX() == 410){
                            GameMain.getGame().getGameScreen().returnToMenu();
                            touchArea.setVisible(false);
                        }else {
                            GameMain.getGame().getSoundManager().playClosedDoor();
                        }
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
