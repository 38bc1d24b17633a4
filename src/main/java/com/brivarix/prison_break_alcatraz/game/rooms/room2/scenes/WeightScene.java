/*
 * Shows a weight under handcuffs. Using the "dart" item on the touch area removes the handcuffs
 * and widens the area. A later click takes "weight" into the inventory and calls setWeight() on
 * Room2's main scene. The area's x, 374 at first and 209 after the dart, records which step the
 * next click belongs to. The "weight" taken here is the item PencilScene consumes.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WeightScene extends Scene {

    private Image handcuffs;
    private Image weight;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/5-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/5-2.png", Texture.class);
        super.loadResources();
    }

    public WeightScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/5.jpg", Texture.class));
        handcuffs = new Image(GameMain.getGame().getManager().get("data/rooms/room2/5-1.png", Texture.class));
        weight = new Image(GameMain.getGame().getManager().get("data/rooms/room2/5-2.png", Texture.class));

        addActor(backGround);
        addActor(weight);
        // The handcuffs are added after the weight, so they draw on top of it until the dart step
        // hides them.
        addActor(handcuffs);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(374, 128, 231, 226);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("dart")) {
                        Inventory.clearInventorySlot("dart");
                        SoundManager.play("handcuffs");
                        handcuffs.addAction(unVisible());
                        // The new bounds enlarge the area and set x to 209, which the second
                        // branch tests. Clicks before the dart leave x at 374 and do nothing.
                        touchArea.setBounds(209, 36, 320, 347);
                    } else if (touchArea.getX() == 209) {
                        Inventory.addItemToInventory("weight", getGroup());
                        weight.addAction(unVisible());
                        Room2.getMainScene().setWeight();
                        // Hiding the area ends the puzzle, so the weight is added and setWeight()
                        // is called only once.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
