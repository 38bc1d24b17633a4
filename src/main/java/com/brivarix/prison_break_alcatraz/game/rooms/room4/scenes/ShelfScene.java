/*
 * Shows the shelf close-up, where the player can pick up two items, "cards" and "stone", each
 * once. Each hotspot adds its item to the inventory, queues unVisible() on the matching image and
 * hides itself so later clicks pass it by.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes;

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

    private Image cards;
    private Image spoon;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/2-2.png", Texture.class);
        super.loadResources();
    }

    public ShelfScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/2.jpg", Texture.class));
        cards = new Image(GameMain.getGame().getManager().get("data/rooms/room4/2-1.png", Texture.class));
        spoon = new Image(GameMain.getGame().getManager().get("data/rooms/room4/2-2.png", Texture.class));

        // Order sets drawing; the FinLayer added last sits on top and receives clicks first.
        addActor(backGround);
        addActor(cards);
        addActor(spoon);

        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        private Actor cardsArea = new Actor();
        private Actor stoneArea;

        public FinLayer(boolean main) {
            super(main);

            cardsArea.setBounds(306, 2, 307, 326);
            cardsArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // addItemToInventory is given the scene's group; cardsArea is then hidden so a
                    // second click cannot add the item again.
                    Inventory.addItemToInventory("cards", ShelfScene.this.getGroup());
                    cards.addAction(ShelfScene.this.unVisible());
                    cardsArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            stoneArea = new Actor();
            // stoneArea overlaps cardsArea at x 306–320, y 130–297; being added later, it wins
            // there until it is hidden, after which those clicks reach cardsArea.
            stoneArea.setBounds(126, 130, 194, 167);
            stoneArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("stone", ShelfScene.this.getGroup());
                    // The stone pickup hides the spoon image, the overlay loaded from 2-2.png.
                    spoon.addAction(ShelfScene.this.unVisible());
                    stoneArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(cardsArea);
            addActor(stoneArea);
        }
    }
}
