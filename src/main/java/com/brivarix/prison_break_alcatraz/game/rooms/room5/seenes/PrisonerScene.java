/*
 * Runs a two-step exchange with a prisoner. Giving him the selected "christ" item makes him hold
 * out a burger, and clicking the burger adds it to the inventory. All three overlays start hidden.
 * A single touchArea carries the state: its first, large bounds accept the item, and its later
 * bounds at x 137 accept the pickup. Taking the burger also calls setPrisoner on Room5's main
 * scene, so the overview reflects the change.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PrisonerScene extends Scene {

    private Image prisoner1;
    private Image burger;
    private Image prisoner2;
    private Actor touchArea;

    @Override
    protected void loadResources() {
        // Queued here so the constructor's get() calls find the textures loaded.
        GameMain.getGame().getManager().load("data/rooms/room5/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/8-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/8-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/8-3.png", Texture.class);
        super.loadResources();
    }

    public PrisonerScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/8.jpg", Texture.class));
        prisoner1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/8-1.png", Texture.class));
        burger = new Image(GameMain.getGame().getManager().get("data/rooms/room5/8-2.png", Texture.class));
        prisoner2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/8-3.png", Texture.class));

        // Every overlay starts hidden and is revealed only by the click handler.
        prisoner2.addAction(vis0());
        burger.addAction(vis0());
        prisoner1.addAction(vis0());

        addActor(backGround);
        addActor(prisoner1);
        addActor(burger);
        addActor(prisoner2);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // At first the area covers most of the prisoner (x 224 to 593, y 20 to 383).
            touchArea.setBounds(224,20,369, 363);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Checked before the position, so this branch depends only on the selected
                    // item. Clicking with anything else selected while the area is still at x 224
                    // does nothing.
                    if(Inventory.getSelectedItemName().equals("christ")){
                        Inventory.clearInventorySlot("christ");
                        prisoner1.addAction(visible());
                        burger.addAction(visible());
                        // Shrinks the area onto the burger, and x = 137 now marks the next step.
                        touchArea.setBounds(137,27,153,132);
                    }else if(touchArea.getX()==137){
                        burger.addAction(unVisible());
                        // Hiding the area ends all interaction, so the burger is handed out once.
                        touchArea.setVisible(false);
                        prisoner2.addAction(visible());
                        prisoner1.addAction(unVisible());
                        Inventory.addItemToInventory("burger", getGroup());
                        // Reveals the prisoner overlay on the main scene.
                        Room5.getMainScene().setPrisoner();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
