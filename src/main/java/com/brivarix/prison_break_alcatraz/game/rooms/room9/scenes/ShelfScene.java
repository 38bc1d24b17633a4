/*
 * Shelf close-up with two hotspots. One hands out the "charge" item that ChargeScene consumes. The
 * other turns selected "matches" into a "candle" item that TableScene consumes, over two clicks,
 * using a one-pixel shift of its X as the marker between lighting the candle and taking it.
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

public class ShelfScene extends Scene {
    private Image bg2, charge, candle;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room9/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/7-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/7-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/7-3.jpg", Texture.class);
        super.loadResources();
    }

    public ShelfScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/7.jpg", Texture.class));
        charge = new Image(GameMain.getGame().getManager().get("data/rooms/room9/7-1.png", Texture.class));
        candle = new Image(GameMain.getGame().getManager().get("data/rooms/room9/7-2.png", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/7-3.jpg", Texture.class));

        // Only bg2 gets vis0() here. It is added last, so when shown it draws over charge and
        // candle.
        bg2.addAction(vis0());

        addActor(backGround);
        addActor(charge);
        addActor(candle);
        addActor(bg2);

        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        private Actor chargeArea = new Actor();
        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);

            chargeArea.setBounds(257, 34, 205, 196);

            // This hotspot works once: the area hides itself after the first click, so the item is
            // added only once.
            chargeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("charge", getGroup());
                    charge.addAction(unVisible());
                    chargeArea.setVisible(false);

                    super.clicked(event, x, y);
                }
            });

            touchArea = new Actor();
            touchArea.setBounds(468, 82, 180, 281);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // The matches check comes before the X check, so it is tested on every click
                    // whatever the step.
                    if (Inventory.getSelectedItemName().equals("matches")) {
                        SoundManager.play("candle");
                        bg2.addAction(visible());
                        Inventory.clearInventorySlot("matches");
                        // Moving X from 468 to 469 keeps the 180 by 281 size; 469 is the value the
                        // next branch looks for.
                        touchArea.setX(469);
                    } else if (touchArea.getX() == 469) {
                        bg2.addAction(unVisible());
                        candle.addAction(unVisible());
                        Inventory.addItemToInventory("candle", getGroup());
                        // Hiding the area ends the chain, so the candle can only be taken once.
                        touchArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(chargeArea);
            addActor(touchArea);

        }
    }
}
