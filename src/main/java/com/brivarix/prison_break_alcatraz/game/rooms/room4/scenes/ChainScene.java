/*
 * Shows a close-up puzzle in three stages: the player uses the "cent" item on the screws, frees
 * the chain, then takes it. A single invisible touch actor drives every stage, and its x
 * coordinate serves as the stage marker that each click checks and advances. Freeing the chain
 * also reveals the chain image in Room4's main scene through setChain().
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

public class ChainScene extends Scene {

    private Image chain1;
    private Image chain2;
    private Image screws;

    @Override
    protected void loadResources() {
        // The constructor's get calls succeed only once the manager has loaded these paths; 6-2
        // becomes the screws image and 6-3 the second chain image.
        GameMain.getGame().getManager().load("data/rooms/room4/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/6-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/6-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/6-3.png", Texture.class);
        super.loadResources();
    }

    public ChainScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/6.jpg", Texture.class));
        chain1 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/6-1.png", Texture.class));
        chain2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/6-3.png", Texture.class));
        screws = new Image(GameMain.getGame().getManager().get("data/rooms/room4/6-2.png", Texture.class));

        // chain2 starts under the vis0() action and is switched to visible() only after the screws
        // are gone.
        chain2.addAction(vis0());

        // Add order is draw order: chain2 sits above screws, and the FinLayer added last draws on
        // top and is hit-tested first.
        addActor(backGround);
        addActor(chain1);
        addActor(screws);
        addActor(chain2);

        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();

            // The x position of the touch area tracks the puzzle stage: 300 → 301 (screws removed) → 132 (chain loose)
            touchArea.setBounds(300, 56, 217, 168);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // This is tested before the stage checks, so a selected cent is consumed at
                    // whatever stage the area is clicked; moving x by one pixel to 301 records
                    // that the screws are off.
                    if(Inventory.getSelectedItemName().equals("cent")) {
                        screws.addAction(ChainScene.this.unVisible());
                        Inventory.clearInventorySlot("cent");
                        touchArea.setX(301);
                        SoundManager.play("screw");
                    } else if(touchArea.getX() == 301) {
                        chain2.addAction(ChainScene.this.visible());
                        chain1.addAction(ChainScene.this.unVisible());
                        touchArea.setBounds(132, 97, 429, 283);
                        Room4.getMainScene().setChain();
                    }else if(touchArea.getX() == 132) {
                        Inventory.addItemToInventory("chain", ChainScene.this.getGroup());
                        chain2.addAction(ChainScene.this.unVisible());
                        // Hiding the area ends the puzzle, so the chain can be taken only once.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);

                }
            });

            addActor(touchArea);
        }
    }
}
