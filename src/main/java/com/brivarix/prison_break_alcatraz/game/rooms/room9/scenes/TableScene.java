/*
 * Table close-up with one hotspot that takes a "candle" and then a "print" from the inventory.
 * Using the candle plays a short timed sequence of overlays and moves the hotspot to X 264, which
 * unlocks the print step. The print then reveals pass and retires the hotspot.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {
    private Image wax, candle, pass;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room9/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/8-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/8-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/8-3.png", Texture.class);
        super.loadResources();
    }

    public TableScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/8.jpg", Texture.class));
        wax = new Image(GameMain.getGame().getManager().get("data/rooms/room9/8-1.png", Texture.class));
        candle = new Image(GameMain.getGame().getManager().get("data/rooms/room9/8-2.png", Texture.class));
        pass = new Image(GameMain.getGame().getManager().get("data/rooms/room9/8-3.png", Texture.class));

        // All three overlays get vis0() here and are shown only from the click handler.
        pass.addAction(vis0());
        wax.addAction(vis0());
        candle.addAction(vis0());

        addActor(backGround);
        addActor(wax);
        addActor(candle);
        addActor(pass);

        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(154, 17, 482, 328);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // The candle check is not gated on X, so it is tested first on every click.
                    if (Inventory.getSelectedItemName().equals("candle")) {
                        Inventory.clearInventorySlot("candle");
                        // Timeline from the click: candle is shown at once, wax after 0.5 s, and
                        // candle is hidden after 1 s, because the sequence starts the delay only
                        // once visible() has finished.
                        candle.addAction(new SequenceAction(visible(), Actions.delay(1f, unVisible())));
                        wax.addAction(Actions.delay(0.5f, visible()));
                        // X 264 is the marker the next branch reads; the area also shrinks to 248
                        // by 205.
                        touchArea.setBounds(264, 66, 248, 205);
                    } else if (touchArea.getX() == 264) {
                        // At step 264, a click with anything other than "print" selected changes
                        // nothing.
                        if (Inventory.getSelectedItemName().equals("print")) {
                            Inventory.clearInventorySlot("print");
                            pass.addAction(visible());
                            // The area is hidden so the print step runs only once.
                            touchArea.setVisible(false);
                        }
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
