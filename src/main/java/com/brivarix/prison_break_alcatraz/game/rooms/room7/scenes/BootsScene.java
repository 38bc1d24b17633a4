/*
 * Shows a close-up with two pick-up items, a stone and a cord, each drawn as its own image over
 * the background. The FinLayer, added last, sits on top and holds one transparent click area per
 * item. A click queues the unVisible() action on that item's image, adds the matching name to the
 * inventory and hides the area. A hidden area no longer catches clicks, so each item can be taken
 * only once.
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

public class BootsScene extends Scene {
    private Image stone, cord;

    @Override
    protected void loadResources() {
        // Queues the three textures on the game's manager. The constructor reads them back by
        // these same paths, so a path changed here must be changed there too.
        GameMain.getGame().getManager().load("data/rooms/room7/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/2-2.png", Texture.class);
        super.loadResources();
    }


    public BootsScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/2.jpg", Texture.class));
        stone = new Image(GameMain.getGame().getManager().get("data/rooms/room7/2-1.png", Texture.class));
        cord = new Image(GameMain.getGame().getManager().get("data/rooms/room7/2-2.png", Texture.class));

        // Children draw in the order they are added, so the background goes first and the item
        // images over it.
        addActor(backGround);
        addActor(stone);
        addActor(cord);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer{
        private Actor stoneArea = new Actor();
        private Actor chordArea;

        public FinLayer(boolean main) {
            super(main);
            // Bounds are x, y, width, height, so the stone area spans x 406 to 561 and y 33 to
            // 172. A plain Actor draws nothing, so it only catches clicks.
            stoneArea.setBounds(406, 33, 155, 139);
            stoneArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    stone.addAction(unVisible());
                    Inventory.addItemToInventory("stone", getGroup());
                    stoneArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            chordArea = new Actor();
            chordArea.setBounds(508, 195, 155, 177);
            chordArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    cord.addAction(unVisible());
                    Inventory.addItemToInventory("cord", getGroup());
                    chordArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(stoneArea);
            addActor(chordArea);
        }
    }
}
