/*
 * Shows a box locked by a symbol panel; a click on the closed box opens the panel. When the
 * panel's combination check finds the four required symbols visible, it hides the panel, shows the
 * open box and an item, moves the touch area and reports to Room4's main view through setBox. The
 * touch area's x position records the step: 107 opens the panel, 185 takes the item, which goes
 * into the inventory as "rope".
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

    private Image bg2;
    private Image item;
    /**
     * Created in the FinLayer constructor, and also moved by the panel's check once the box opens.
     */
    private Actor touchArea;
    private Panel panel;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/4-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/4-2.png", Texture.class);
        super.loadResources();
    }

    public BoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/4.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/4-1.jpg", Texture.class));
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room4/4-2.png", Texture.class));
        item.addAction(vis0());
        // The override refers to the panel through the field panel and to touchArea; both are
        // assigned before any check can run, because checks follow later clicks.
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // All four lines must show their named symbol at once; on a match the box opens,
                // and super.checkRightCombination runs either way.
                if (panel.firstLineSymbol7.isVisible() && panel.secondLineSymbol9.isVisible() && panel.thirdLineSymbol3.isVisible() && panel.fourthLineSymbol3.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    item.addAction(visible());
                    // Moving touchArea to x 185 switches its click handler from opening the panel
                    // to taking the item.
                    touchArea.setBounds(185, 71, 449, 232);
                    Room4.getMainScene().setBox();
                }
                super.checkRightCombination();
            }
        };
        addActor(backGround);
        addActor(bg2);
        addActor(item);
        addActor(new FinLayer(true));
        // Added after FinLayer, so the panel draws above the touch area and gets touches first
        // wherever they overlap.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(107, 49, 546, 316);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Trace: a click at x 107 shows the panel; after a correct combination the
                    // area starts at x 185, and the next click there hides the item and adds
                    // "rope" to the inventory.
                    if (touchArea.getX() == 107) {
                        panel.setVisible(true);
                    } else {
                        if (touchArea.getX() == 185) {
                            item.addAction(unVisible());
                            Inventory.addItemToInventory("rope", getGroup());
                            // Hiding the area ends all clicks here, so the item is given once.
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
