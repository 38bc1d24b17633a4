/*
 * Builds a close-up with a background, four overlay images and a click layer with two hotspots.
 * knifeArea runs a three-step chain keyed on its own X coordinate: take the knife, then use a
 * selected phone, then reveal pass. touchArea consumes the "charge" item that ShelfScene adds and
 * then hides itself. The knife chain's last step reads that hidden state as its flag.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ChargeScene extends Scene {
    private Image knife;
    private Image charge;
    private Image phone;
    private Image pass;

    @Override
    protected void loadResources() {
        // Each path queued here must match a get() call in the constructor, because
        // AssetManager.get throws for an asset that has not been loaded.
        GameMain.getGame().getManager().load("data/rooms/room9/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/3-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/3-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/3-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/3-4.png", Texture.class);
        super.loadResources();
    }

    public ChargeScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/3.jpg", Texture.class));
        knife = new Image(GameMain.getGame().getManager().get("data/rooms/room9/3-1.png", Texture.class));
        charge = new Image(GameMain.getGame().getManager().get("data/rooms/room9/3-2.png", Texture.class));
        phone = new Image(GameMain.getGame().getManager().get("data/rooms/room9/3-3.png", Texture.class));
        pass = new Image(GameMain.getGame().getManager().get("data/rooms/room9/3-4.png", Texture.class));

        phone.addAction(vis0());
        charge.addAction(vis0());
        pass.addAction(vis0());

        addActor(backGround);
        // charge is added before knife, so knife draws over it; actors added later draw on top.
        addActor(charge);
        addActor(knife);
        addActor(phone);
        addActor(pass);

        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        private Actor knifeArea = new Actor();
        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);

            // The X of this area serves as the step counter. 88, 113 and 114 are the only values
            // tested below, so changing any of these setBounds calls breaks the chain.
            knifeArea.setBounds(88, 131, 475, 151);

            knifeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // The exact float compare works because X is only ever set from these integer
                    // literals.
                    if (knifeArea.getX() == 88) {
                        Inventory.addItemToInventory("knife", getGroup());
                        knife.addAction(unVisible());
                        knifeArea.setBounds(113, 0, 584, 268);
                    } else if (knifeArea.getX() == 113) {
                        if (Inventory.getSelectedItemName().equals("phone")) {
                            Inventory.clearInventorySlot("phone");
                            phone.addAction(visible());
                            // Only the new X matters to the next click: 114 selects the final
                            // branch, and the area also moves and resizes.
                            knifeArea.setBounds(114, 40, 506, 268);
                        }
                    } else if (knifeArea.getX() == 114) {
                        // In this file touchArea is hidden only by its own charge branch, so pass
                        // appears only after the charge has been used there.
                        if (!touchArea.isVisible()) {
                            pass.addAction(visible());
                        }
                    }

                    super.clicked(event, x, y);
                }
            });

            // touchArea is assigned after knifeArea's listener is built; that listener reads
            // touchArea only at click time, when it is already set.
            touchArea = new Actor();
            touchArea.setBounds(537, 252, 187, 173);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("charge")) {
                        charge.addAction(visible());
                        Inventory.clearInventorySlot("charge");
                        touchArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(knifeArea);
            // Because touchArea is added last, it gets hits first where it overlaps knifeArea, for
            // example x 537–697, y 252–268 while knifeArea is at (113, 0, 584, 268).
            addActor(touchArea);
        }
    }
}
