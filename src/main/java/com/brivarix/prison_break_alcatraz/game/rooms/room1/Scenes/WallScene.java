/*
 * Runs a wall close-up where four clicks with the hummer item break the wall in stages and uncover
 * a key. The damage pictures and the key start with vis0() applied and are stacked above the
 * background, below the touch layer. The touch area's X coordinate is the only hit counter: each
 * hit reveals one more picture and plays the wall sound, and the fourth consumes the hummer and
 * moves the area onto the key. After that, a click while the hummer is not selected collects the
 * key.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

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

public class WallScene extends Scene {

    /**
     * Fields are loaded from 9-2, 9-3, 9-4 and 9-1 in that order, so the reveal order follows w1
     * to w4, not the file numbers.
     */
    private Image w1;
    private Image w2;
    private Image w3;
    private Image w4;
    /**
     * Revealed on the fourth hit and hidden again when collected.
     */
    private Image key;

    /**
     * Queues six textures; each path must match a get call in the constructor.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9-5.png", Texture.class);
        super.loadResources();
    }

    public WallScene () {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9.jpg", Texture.class));
        w1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9-2.png", Texture.class));
        w2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9-3.png", Texture.class));
        w3 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9-4.png", Texture.class));
        w4 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9-1.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9-5.png", Texture.class));
        w1.addAction(vis0());
        w2.addAction(vis0());
        w3.addAction(vis0());
        w4.addAction(vis0());
        key.addAction(vis0());
        // Add order is draw order, so later damage pictures and the key are drawn over earlier
        // ones.
        addActor(backGround);
        addActor(w1);
        addActor(w2);
        addActor(w3);
        addActor(w4);
        addActor(key);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();
        public FinLayer(boolean main) {
            super(main);

            // Starting bounds; X of 244 is the zero-hit state the switch reads.
            touchArea.setBounds(244,18,365,326);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("hummer")) {
                        // the touch area's X position records how many hits the wall has taken
                        switch ((int) touchArea.getX()) {
                            case 244:
                                w1.addAction(visible());
                                SoundManager.play("wall");
                                // A one-pixel shift barely moves the area but records the hit.
                                touchArea.setX(245);
                                break;
                            case 245:
                                w2.addAction(visible());
                                touchArea.setX(246);
                                SoundManager.play("wall");
                                break;
                            case 246:
                                touchArea.setX(247);
                                w3.addAction(visible());
                                SoundManager.play("wall");
                                break;
                            case 247:
                                // Fourth hit: shrinks the area to the key region; X of 343 is the
                                // marker the collect branch checks.
                                touchArea.setBounds(343,61,146,141);
                                w4.addAction(visible());
                                key.addAction(visible());
                                // The hummer is consumed only on this hit; the first three leave
                                // it in the inventory.
                                Inventory.clearInventorySlot("hummer");
                                SoundManager.play("wall");
                                break;
                        }
                    } else if (touchArea.getX() == 343) {
                        // Reached only after the fourth hit has set X to 343; hiding the area
                        // afterwards stops further hits, so the key is added once.
                        Inventory.addItemToInventory("key", getGroup());
                        key.addAction(unVisible());
                        touchArea.setVisible(false);
                    }
                    // Hands the click on to ClickListenerMod after the wall state has changed.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
