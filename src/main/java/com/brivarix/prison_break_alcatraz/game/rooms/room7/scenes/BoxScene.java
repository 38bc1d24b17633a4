/*
 * Shows a second locked box with the same panel-then-pick-up flow, keyed on the touch area's x
 * position. At x 160 a click opens the Panel. A correct code hides the panel, shows the open image
 * and the item, and moves the area to x 253. It also reveals the ob overlay in the room's main
 * scene through Room7. At x 253 a click hands over the binoculars and hides the area, so they are
 * given only once.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {
    private Image bg2;
    private Image item;
    private Panel panel;
    private Actor touchArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/7-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/7-2.png", Texture.class);
        super.loadResources();
    }

    public BoxScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/7.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/7-1.jpg", Texture.class));
        // Both overlays start with vis0() and are switched by visible() only when the panel's code
        // passes.
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room7/7-2.png", Texture.class));
        item.addAction(vis0());

        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // Passes only when the fields firstLineSymbol4, secondLineSymbol3,
                // thirdLineSymbol2 and fourthLineSymbol8 are all visible.
                // super.checkRightCombination() runs afterwards whether or not the check passed.
                if (panel.firstLineSymbol4.isVisible() && panel.secondLineSymbol3.isVisible() &&
                        panel.thirdLineSymbol2.isVisible() &&
                        panel.fourthLineSymbol8.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    item.addAction(visible());
                    touchArea.setBounds(253, 135, 303, 205);
                    // Makes the ob image of MainScene visible through its package-private setter,
                    // so the change shows in the room view too.
                    Room7.getMainScene().setOb();
                }
                super.checkRightCombination();
            }
        };

        addActor(backGround);
        addActor(bg2);
        addActor(item);
        addActor(new FinLayer(false));
        addActor(panel);
    }

    private class FinLayer extends FinalLayer{

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // Starts covering x 160 to 583 and y 93 to 356, the whole closed box. The solved check
            // later shrinks it to x 253 to 556 and y 135 to 340.
            touchArea.setBounds(160,93,423,263);

            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // At x 160 the click opens the panel. At x 253, which only the solved check
                    // sets, it takes the binoculars. Any other x does nothing but reach
                    // super.clicked.
                    if (touchArea.getX() == 160)
                        panel.setVisible(true); else if (touchArea.getX() == 253){
                            item.addAction(unVisible());
                        Inventory.addItemToInventory("binoculars", getGroup());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);

                }
            });
            addActor(touchArea);

        }
    }
}
