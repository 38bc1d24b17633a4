/*
 * Shows the bed close-up, with a stone image drawn over the background and a hit area placed over
 * the stone. The first click on that area hides the stone, puts "stone" into the inventory and
 * hides the area. The pickup therefore happens once and needs no selected item.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BedScene extends Scene {

    private Image stone;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/2-1.png", Texture.class);
        super.loadResources();
    }

    public BedScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/2.jpg", Texture.class));
        // Unlike the overlays in the other close-ups, the stone gets no vis0() action here and is
        // drawn from the start.
        stone = new Image(GameMain.getGame().getManager().get("data/rooms/room1/2-1.png", Texture.class));

        addActor(backGround);
        addActor(stone);
        // Added last, the layer sits above both images and receives the clicks.
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(352,109,172,143);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    stone.addAction(unVisible());
                    // Hit testing skips an invisible actor, so this stops a second pickup.
                    touchArea.setVisible(false);
                    Inventory.addItemToInventory("stone", getGroup());
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
