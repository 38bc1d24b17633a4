/*
 * A room-six close-up where the player can pick up a pencil, open a container with the opener,
 * scoop away three porridge layers with the spoon and finally take a key. loadResources queues
 * seven textures, and the constructor reads them back by the same paths, so they must be loaded
 * before it runs. The inner layer adds two invisible hit actors over the images. touchArea's x
 * coordinate works as a step counter: it starts at 270 and rises to 274, one step per accepted
 * click.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.Room6;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PencilScene extends Scene {

    private Actor pencilArea, touchArea;

    private Image pencil, porridge1, porridge2, porridge3, porridge0, key;

    @Override
    protected void loadResources() {
        // Each path here is the key the constructor later uses with get, so a path changed in one
        // place must be changed in the other.
        GameMain.getGame().getManager().load("data/rooms/room6/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-6.png", Texture.class);
        super.loadResources();
    }

    public PencilScene() {

        backGround = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/10.jpg", Texture.class));
        pencil = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/10-1.png", Texture.class));
        porridge1 = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/10-2.png", Texture.class));
        porridge2 = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/10-3.png", Texture.class));
        porridge3 = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/10-4.png", Texture.class));
        porridge0 = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/10-5.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/10-6.png", Texture.class));

        // The three porridge layers, the bottom image and the key all start with vis0 applied;
        // only the opener click brings them back with visible().
        porridge1.addAction(vis0());
        porridge2.addAction(vis0());
        porridge3.addAction(vis0());
        porridge0.addAction(vis0());
        key.addAction(vis0());

        addActor(backGround);

        // scene2d draws children in the order they are added, so porridge1 is on top, then
        // porridge2, porridge3, the key and porridge0; each spoon scoop therefore exposes the next
        // layer down.
        addActor(pencil);
        addActor(porridge0);
        addActor(key);
        addActor(porridge3);
        addActor(porridge2);
        addActor(porridge1);

        // The layer is added last so its hit areas lie above every image and receive touches
        // first.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean resize) {
            super(resize);

            // the x position of touchArea tracks how far the puzzle has progressed
            touchArea = new Actor();
            // This area spans x 270–529 and y 25–271, and x 270 means the container is still
            // closed.
            touchArea.setBounds(270, 25, 259, 246);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The opener test comes before the x checks, so an opener click resets the
                    // state to 271 whatever the current step is.
                    if (Inventory.getSelectedItemName().equals("opener")) {
                        Inventory.clearInventorySlot("opener");
                        SoundManager.play("metal");
                        porridge0.addAction(visible());
                        porridge1.addAction(visible());
                        porridge2.addAction(visible());
                        porridge3.addAction(visible());
                        key.addAction(visible());
                        Room6.getMainScene().setopenedBank();
                        // Step 271 marks the container as open and the full porridge stack as
                        // showing.
                        touchArea.setX(271);
                    }else if (touchArea.getX() == 271 && Inventory.getSelectedItemName().equals("spoon")) {
                        porridge1.addAction(unVisible());
                        touchArea.setX(272);
                    }else if (touchArea.getX() == 272 && Inventory.getSelectedItemName().equals("spoon")) {
                        porridge2.addAction(unVisible());
                        touchArea.setX(273);
                    }else if (touchArea.getX() == 273 && Inventory.getSelectedItemName().equals("spoon")) {
                        porridge3.addAction(unVisible());
                        // The spoon leaves the inventory only on the third scoop, so it stays
                        // usable for the two before.
                        Inventory.clearInventorySlot("spoon");
                        touchArea.setX(274);
                    }else if (touchArea.getX() == 274) {
                        Inventory.addItemToInventory("key2", getGroup());
                    touchArea.setVisible(false);
                        key.addAction(unVisible());
                    }
                    // The base listener runs after the game logic on every click, whether or not a
                    // branch matched.
                    super.clicked(event, x, y);
                }
            });

            // This is a one-shot pickup: after the pencil is taken, the hidden area can no longer
            // be clicked.
            pencilArea = new Actor();
            pencilArea.setBounds(96, 92, 180, 222);
            pencilArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("pencil", getGroup());
                    pencil.addAction(unVisible());
                    pencilArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            // touchArea is added before pencilArea, so in their overlap (x 270–276, y 92–271)
            // pencilArea lies on top and takes the click.
            addActor(touchArea);

            addActor(pencilArea);
        }
    }
}
