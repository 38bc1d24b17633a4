/*
 * Shows a close-up with a symbol panel that, once set to the right combination, reveals a second
 * background and an item the player can pick up. The constructor stacks the background, bg2, item,
 * a click layer and the panel. The shared touchArea field also holds the puzzle state through its
 * x position: 107 means the panel is still unsolved, and 185 means the item is ready to take. The
 * panel's override moves touchArea to 185 and notifies the room's main scene through setOb3. A
 * click at 185 then hides the item and adds "christ" to the inventory.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box3Scene extends Scene {

    private Image bg2;
    private Image item;
    private Panel panel;
    private Actor touchArea;

    @Override
    protected void loadResources() {
        // Queues the textures before super.loadResources(); the constructor's get() calls expect
        // the manager to have finished loading them.
        GameMain.getGame().getManager().load("data/rooms/room5/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/7-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/7-2.png", Texture.class);
        super.loadResources();
    }

    public Box3Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/7.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/7-1.jpg", Texture.class));
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room5/7-2.png", Texture.class));
        item.addAction(vis0());

        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // All four checked symbols must be showing at once. This relies on touchArea
                // having been assigned by the FinLayer added below before any check runs.
                if(panel.firstLineSymbol2.isVisible() && panel.secondLineSymbol6.isVisible() && panel.thirdLineSymbol4.isVisible() && panel.fourthLineSymbol1.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    item.addAction(visible());
                    // Moving and shrinking the area both limits clicks to the item and switches
                    // the click handler from opening the panel to taking the item.
                    touchArea.setBounds(185,71, 449, 232);
                    Room5.getMainScene().setOb3();
                }
                super.checkRightCombination();
            }
        };

        addActor(backGround);
        addActor(bg2);
        addActor(item);
        addActor(new FinLayer(false));
        // Added last, so the panel is drawn above the click layer and is hit-tested before it.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(107,49, 546, 316);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact float comparison holds because this scene only ever sets x to 107 or
                    // 185.
                    if(touchArea.getX()==107)
                    panel.setVisible(true);
                    else if(touchArea.getX()==185){
                        item.addAction(unVisible());
                        Inventory.addItemToInventory("christ", getGroup());
                        // An invisible actor receives no hits, so the item can be taken only once.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
