/*
 * Shows a close-up with an ants image and a matches image over a background, plus one invisible
 * touch area that runs a two-step puzzle. The touch area's x coordinate doubles as the state. At x
 * 109 it covers the whole ants region, and a click there with "spray" selected hides the ants and
 * shrinks the area to a box at x 261. A click on that box hides the matches image, adds "matches"
 * to the inventory and hides the area, which ends further clicks because scene2d does not hit-test
 * invisible actors.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes;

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

public class AntsScene extends Scene {
    private Image ants, matches;

    /**
     * Queues the three textures that the constructor fetches with get. AssetManager.get throws for
     * a path that has not finished loading, so these paths must match the constructor's exactly.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room9/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/6-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/6-2.png", Texture.class);
        super.loadResources();
    }

    public AntsScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/6.jpg", Texture.class));
        ants = new Image(GameMain.getGame().getManager().get("data/rooms/room9/6-1.png", Texture.class));
        matches = new Image(GameMain.getGame().getManager().get("data/rooms/room9/6-2.png", Texture.class));
        // Actors added later are drawn on top and hit-tested first, so the FinLayer with the touch
        // area goes last, above the images.
        addActor(backGround);
        addActor(ants);
        addActor(matches);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(109, 10, 576, 280);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // This branch does not test the x state, so it wins whenever "spray" is the
                    // selected item.
                    if (Inventory.getSelectedItemName().equals("spray")) {
                        Inventory.clearInventorySlot("spray");
                        SoundManager.play("spray");
                        ants.addAction(unVisible());
                        // The else-if below tests for x 261 to recognise the second step. The
                        // value is a whole number set by setBounds, so the float == compare
                        // matches exactly.
                        touchArea.setBounds(261, 117, 124, 131);
                    } else if (touchArea.getX() == 261) {
                        matches.addAction(unVisible());
                        Inventory.addItemToInventory("matches", getGroup());
                        touchArea.setVisible(false);
                    }
                    // The base listener's handling runs after the branch on every click, including
                    // clicks that match neither branch.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
