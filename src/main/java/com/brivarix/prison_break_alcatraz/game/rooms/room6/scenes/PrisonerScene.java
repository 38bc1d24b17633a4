/*
 * A room-six scene where paying the dollar reveals a prisoner and a book, and the book can then be
 * taken. The constructor reads back by path the textures queued in loadResources. touchArea first
 * covers the prisoner's spot; a dollar click uses up the dollar, shows both images and moves the
 * area onto the book. Its new x of 228 is what the next click checks before handing out the book.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PrisonerScene extends Scene {

    private Actor touchArea;

    private Image prisoner;
    private Image book;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/6-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/6-2.png", Texture.class);
        super.loadResources();
    }

    public PrisonerScene() {

        backGround = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/6.jpg", Texture.class));

        prisoner = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/6-1.png", Texture.class));
        // The prisoner and the book both start with vis0 applied and are shown only after the
        // dollar is used.
        prisoner.addAction(vis0());

        book = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/6-2.png", Texture.class));
        book.addAction(vis0());

        addActor(backGround);

        addActor(prisoner);
        addActor(book);

        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean resize) {
            super(resize);

            // once paid, touchArea moves over the book; its x position marks that state
            touchArea = new Actor();
            // The starting region spans x 396–673 and y 51–367.
            touchArea.setBounds(396, 51, 277, 316);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The dollar test runs first, so selecting the dollar always takes the payment
                    // branch.
                    if (Inventory.getSelectedItemName().equals("dollar")) {
                        Inventory.clearInventorySlot("dollar");
                        prisoner.addAction(visible());
                        book.addAction(visible());
                        touchArea.setBounds(228, 60, 116, 223);
                    }else if (touchArea.getX() == 228) {
                        book.addAction(unVisible());
                        Inventory.addItemToInventory("book", getGroup());
                    touchArea.setVisible(false);

                    }
                    // The base listener is called after either branch, and also when neither
                    // branch matched.
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
