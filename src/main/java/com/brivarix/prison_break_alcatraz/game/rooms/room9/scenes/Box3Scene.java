/*
 * Works like the other symbol-panel box. A click on the starting area at x 150 shows the Panel.
 * When symbols 9, 7, 3 and 6 are visible on lines one to four, the panel hides, bg2 and item are
 * revealed, the area moves to x 254 and Room9's main scene is told through setOb3. A click at the
 * new position adds "tweezers", hides the item and hides the area. touchArea is shared between the
 * panel callback and the FinLayer listener.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.Room9;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box3Scene extends Scene{
    private Image bg2, item;
    /**
     * Set only in the FinLayer constructor; the panel callback relies on that having happened
     * first.
     */
    private Actor touchArea;
    private Panel panel;

    @Override
    protected void loadResources() {
        // Queues the textures that the constructor reads with get, which throws for unloaded
        // paths.
        GameMain.getGame().getManager().load("data/rooms/room9/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/9-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/9-2.png", Texture.class);
        super.loadResources();
    }

    public Box3Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/9.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/9-1.jpg", Texture.class));
        // Both overlay images begin with vis0() and are switched with visible() only by a correct
        // combination.
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room9/9-2.png", Texture.class));
        item.addAction(vis0());
        panel = new Panel(){
            @Override
            protected void checkRightCombination() {
                // All four named symbol actors must be visible together. Otherwise nothing here
                // changes and only the base check runs.
                if (panel.firstLineSymbol9.isVisible() &&
                        panel.secondLineSymbol7.isVisible() &&
                        panel.thirdLineSymbol3.isVisible() &&
                        panel.fourthLineSymbol6.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    item.addAction(visible());
                    // The new x 254 selects the pickup branch in the listener. Both 150 and 254
                    // are whole numbers, so float == is exact.
                    touchArea.setBounds(254, 158, 358, 140);
                    Room9.getMainScene().setOb3();
                }
                super.checkRightCombination();
            }
        };
        addActor(backGround);
        addActor(bg2);
        addActor(item);
        // Built before the panel is added and used, so touchArea is non-null when
        // checkRightCombination runs.
        addActor(new FinLayer(false));
        // Added on top so the visible panel takes clicks ahead of the touch area.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(150, 62, 109, 140);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (touchArea.getX() == 150) {
                        panel.setVisible(true);
                    } else if (touchArea.getX() == 254) {
                        Inventory.addItemToInventory("tweezers", getGroup());
                        touchArea.setVisible(false);
                        item.addAction(unVisible());
                    }
                    // Base click handling runs after every click.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
