/*
 * Lets the player give the selected "burger" to a rat, which reveals the burger, the rat and a
 * key, and plays the "mouse" sound. Clicking the key then adds "key" to the inventory. All three
 * overlays start hidden. One touchArea carries the state: it first covers the wide floor area, and
 * after the exchange it shrinks to the key at x 390, which the second branch checks.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes;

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

public class RatScene extends Scene {

    private Image rat;
    private Actor touchArea;
    private Image burger;
    private Image key;

    @Override
    protected void loadResources() {
        // The textures must be loaded by the manager before the constructor calls get().
        GameMain.getGame().getManager().load("data/rooms/room5/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/9-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/9-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/9-3.png", Texture.class);
        super.loadResources();
    }

    public RatScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/9.jpg", Texture.class));
        burger = new Image(GameMain.getGame().getManager().get("data/rooms/room5/9-1.png", Texture.class));
        rat = new Image(GameMain.getGame().getManager().get("data/rooms/room5/9-2.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room5/9-3.png", Texture.class));

        rat.addAction(vis0());
        burger.addAction(vis0());
        key.addAction(vis0());

        addActor(backGround);
        addActor(burger);
        addActor(rat);
        addActor(key);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // Covers x 139 to 698 and y 4 to 257 until the burger is given.
            touchArea.setBounds(139,4,559, 253);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Tested before the position, so only a selected "burger" triggers the
                    // exchange, and the slot is cleared so it is used up.
                    if(Inventory.getSelectedItemName().equals("burger")){
                        Inventory.clearInventorySlot("burger");
                        burger.addAction(visible());
                        rat.addAction(visible());
                        key.addAction(visible());
                        SoundManager.play("mouse");
                        // Narrows clicks to the key; x = 390 is the marker for the pickup branch.
                        touchArea.setBounds(390,17,145,128);
                    }else if(touchArea.getX()==390){
                        key.addAction(unVisible());
                        Inventory.addItemToInventory("key", getGroup());
                        // An invisible actor gets no hits, so the key cannot be taken twice.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
