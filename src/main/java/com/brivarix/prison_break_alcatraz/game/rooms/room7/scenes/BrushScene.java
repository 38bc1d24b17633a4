/*
 * Runs a three-step use-item puzzle over a brush, keyed on the click area's x position. Using the
 * clipcord item consumes it, shows brush2 and nudges the area from x 379 to 380. The next click
 * swaps brush and brush2 for brush3 and the rope, and moves the area to x 233. The last click
 * takes the brush into the inventory and hides the area.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BrushScene extends Scene {
    private Image brush, brush2, brush3, rope;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/4-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/4-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/4-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/4-4.png", Texture.class);
        super.loadResources();
    }

    public BrushScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/4.jpg", Texture.class));
        brush = new Image(GameMain.getGame().getManager().get("data/rooms/room7/4-1.png", Texture.class));
        brush2 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/4-2.png", Texture.class));
        brush3 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/4-3.png", Texture.class));
        rope = new Image(GameMain.getGame().getManager().get("data/rooms/room7/4-4.png", Texture.class));

        // Only brush starts shown. The other three begin with vis0() and are revealed step by
        // step.
        brush2.addAction(vis0());
        brush3.addAction(vis0());
        rope.addAction(vis0());

        addActor(backGround);
        addActor(brush);
        addActor(brush2);
        // rope is added before brush3, so brush3 draws over the rope.
        addActor(rope);
        addActor(brush3);

        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer{
        private Actor cordArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // The starting area covers x 379 to 557 and y 123 to 217.
            cordArea.setBounds(379, 123, 178, 94);
            cordArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The clipcord check comes first in every state, and otherwise the x value
                    // picks the step. Example: a click at the starting x 379 with any other item
                    // selected matches no branch and only reaches super.clicked.
                    if (Inventory.getSelectedItemName().equals("clipcord")) {
                        Inventory.clearInventorySlot("clipcord");
                        brush2.addAction(visible());
                        // The one-pixel shift leaves the area where it was on screen but marks the
                        // cord as attached for the next click.
                        cordArea.setX(380);
                    }else if (cordArea.getX() == 380){
                        brush.addAction(unVisible());
                        brush2.addAction(unVisible());
                        brush3.addAction(visible());
                        rope.addAction(visible());
                        // From here only x 233 to 383 and y 14 to 123 listen, and the x of 233
                        // selects the final pick-up branch.
                        cordArea.setBounds(233, 14, 150, 109);
                    }else if (cordArea.getX() == 233){
                        brush3.addAction(unVisible());
                        Inventory.addItemToInventory("brush", getGroup());
                        // Hiding the area drops it from hit testing, so the brush is given only
                        // once.
                        cordArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(cordArea);
        }
    }
}
