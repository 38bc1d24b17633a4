/*
 * Shows a locked box that opens once its Panel is set to the right symbols, then gives out one
 * item. The touch area's x position doubles as the scene's state. At x 160 a click shows the
 * panel. When the panel's check passes, it hides the panel, reveals the open-box image and the
 * item, and moves the area to x 253. After that, a click takes the matches and hides the area for
 * good.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box2Scene extends Scene {
    private Image bg2;
    private Image item;
    private Panel panel;
    private Actor touchArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/8-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/8-2.png", Texture.class);
        super.loadResources();
    }

    public Box2Scene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/8.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/8-1.jpg", Texture.class));
        // The open-box image and the item start with the vis0() action and get visible() only
        // after the code is solved.
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room7/8-2.png", Texture.class));
        item.addAction(vis0());

        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // touchArea is created in FinLayer's constructor, so this branch needs FinLayer to
                // have been built first.
                if (panel.firstLineSymbol4.isVisible() && panel.secondLineSymbol9.isVisible() &&
                        panel.thirdLineSymbol0.isVisible() &&
                        panel.fourthLineSymbol2.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    item.addAction(visible());
                    // Moving the area from x 160 to 253 is what switches the click handler to its
                    // pick-up branch. The new area covers x 253 to 556 and y 135 to 340.
                    touchArea.setBounds(253, 135, 303, 205);
                }
                super.checkRightCombination();
            }
        };

        addActor(backGround);
        addActor(bg2);
        addActor(item);
        addActor(new FinLayer(false));
        // Because it is added after FinLayer, the panel draws over the touch area and is
        // hit-tested before it while visible.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer{

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(160,93,423,263);

            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The x values compared here are only ever set as the whole numbers 160 and
                    // 253 through setBounds.
                    if (touchArea.getX() == 160)
                    panel.setVisible(true); else if (touchArea.getX() == 253){
                    item.addAction(unVisible());
                    Inventory.addItemToInventory("matches", getGroup());
                    touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);

        }
    }
}
