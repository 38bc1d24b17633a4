/*
 * Shows the shelf with two items, matches and a tap, both visible from the start, each with its
 * own touch area in the FinLayer. A click on either area adds that item to the inventory by name,
 * hides its image and hides the area, so each can be taken once. No selected item is needed. The
 * "tap" taken here is the item SinkScene asks for before it can run water.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShelfScene extends Scene {

    private Image matches;
    private Image tap;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/2-2.png", Texture.class);
        super.loadResources();
    }

    public ShelfScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/2.jpg", Texture.class));
        matches = new Image(GameMain.getGame().getManager().get("data/rooms/room2/2-1.png", Texture.class));
        tap = new Image(GameMain.getGame().getManager().get("data/rooms/room2/2-2.png", Texture.class));

        addActor(backGround);
        addActor(matches);
        addActor(tap);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {
        private Actor matchesArea = new Actor();
        private Actor tapArea;

        public FinLayer(boolean main) {
            super(main);

            // The two areas span x 205–367 and x 514–743, so they do not overlap and each click
            // reaches only one listener.
            matchesArea.setBounds(205, 173, 162, 149);
            matchesArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("matches", getGroup());
                    matches.addAction(unVisible());
                    // Hiding the area stops scene2d hit-testing from reaching it, which keeps the
                    // item from being added a second time.
                    matchesArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            tapArea = new Actor();
            tapArea.setBounds(514, 109, 229, 190);
            tapArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("tap", getGroup());
                    tap.addAction(unVisible());
                    tapArea.setVisible(false);

                    super.clicked(event, x, y);
                }
            });
            // Both areas belong to the FinLayer, which the scene adds after its images, so they
            // receive touches above the pictures.
            addActor(matchesArea);
            addActor(tapArea);
        }
    }
}
