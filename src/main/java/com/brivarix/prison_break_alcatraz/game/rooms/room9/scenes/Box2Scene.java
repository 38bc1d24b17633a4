/*
 * Drives a box opened through a symbol Panel. A click on the initial area at x 408 shows the
 * panel. When symbols 7, 3, 2 and 1 are visible on lines one to four, the panel hides itself,
 * reveals bg2 and item, moves the touch area to x 245 and notifies Room9's main scene through
 * setOb2. A click on the moved area then adds "spray" to the inventory, hides the item and hides
 * the area. The touch area is a scene field shared by the panel callback and the FinLayer
 * listener, so both read and move the same actor.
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

public class Box2Scene extends Scene{
    private Image bg2, item;
    /**
     * Assigned inside the FinLayer constructor rather than here, so it stays null until the
     * FinLayer is built, yet the panel callback dereferences it.
     */
    private Actor touchArea;
    private Panel panel;

    @Override
    protected void loadResources() {
        // Queues the textures that the constructor fetches with get, which throws for paths not
        // yet loaded.
        GameMain.getGame().getManager().load("data/rooms/room9/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/4-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/4-2.png", Texture.class);
        super.loadResources();
    }

    public Box2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/4.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/4-1.jpg", Texture.class));
        // bg2 and item start with vis0() and only get visible() once the combination matches.
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room9/4-2.png", Texture.class));
        item.addAction(vis0());
        panel = new Panel(){
            @Override
            protected void checkRightCombination() {
                // Passes only while these four symbol actors are all visible at once. The super
                // call below runs whether or not it matched.
                if (panel.firstLineSymbol7.isVisible() &&
                        panel.secondLineSymbol3.isVisible() &&
                        panel.thirdLineSymbol2.isVisible() &&
                        panel.fourthLineSymbol1.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    item.addAction(visible());
                    // Moving x to 245 switches the listener from the panel-opening branch to the
                    // pickup branch. Both values are whole numbers, so the float == tests match
                    // exactly.
                    touchArea.setBounds(245, 231, 241, 132);
                    Room9.getMainScene().setOb2();
                }
                super.checkRightCombination();
            }
        };
        addActor(backGround);
        addActor(bg2);
        addActor(item);
        // The FinLayer must be constructed before the panel can call checkRightCombination,
        // because that callback uses touchArea, which this constructor sets.
        addActor(new FinLayer(false));
        // Added last so the panel, when shown, draws over the touch area and receives clicks
        // before it.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(408, 12, 142, 132);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (touchArea.getX() == 408) {
                        panel.setVisible(true);
                    } else if (touchArea.getX() == 245) {
                        Inventory.addItemToInventory("spray", getGroup());
                        touchArea.setVisible(false);
                        item.addAction(unVisible());
                    }
                    // Base click handling runs after every click regardless of branch.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
