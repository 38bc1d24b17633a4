/*
 * Shows a box guarded by a symbol Panel, with a touch area that starts at x 107 and opens the
 * panel. The anonymous Panel overrides checkRightCombination: when symbols 5, 4, 2 and 3 show on
 * lines one to four, it hides itself, applies visible() to bg2 and item, moves the area to x 185
 * and calls setOb() on the room's main scene. A click at 185 then adds the chain to the inventory
 * and hides the area.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.Room6;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

    private Panel panel;
    private Actor touchArea;
    private Image bg2, item;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/3-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/3-2.png", Texture.class);
        super.loadResources();
    }

    public BoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/3.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/3-1.jpg", Texture.class));
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room6/3-2.png", Texture.class));
        item.addAction(vis0());
        // The override reads panel and touchArea, which are assigned only after this anonymous
        // class is created, so it depends on being called from clicks that happen after
        // construction.
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                if (panel.firstLineSymbol5.isVisible() && panel.secondLineSymbol4.isVisible() &&
                        panel.thirdLineSymbol2.isVisible() && panel.fourthLineSymbol3.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    item.addAction(visible());
                    touchArea.setBounds(185, 71, 449, 232);
                    Room6.getMainScene().setOb();
                }
                // The base check runs after the match test whether or not the combination matched.
                super.checkRightCombination();
            }
        };
        addActor(backGround);
        addActor(bg2);
        addActor(item);
        addActor(new FinLayer(false));
        // The panel is added after FinLayer so that, when shown, it draws on top and is hit first.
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
                    // The X position tells the two stages apart: 107 means the box is still
                    // locked, and 185 means the chain is out and can be taken.
                    if (touchArea.getX() == 107) {
                        panel.setVisible(true);
                    } else if (touchArea.getX() == 185) {
                        item.addAction(unVisible());
                        Inventory.addItemToInventory("chain", getGroup());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
