/*
 * Shows the second box close-up, which a symbol panel opens. The hit area first sits over the lock
 * at x 484, and a click there shows the panel. When the panel's check finds the required symbols
 * visible, the panel closes, the open box and "hummer" images appear, the main scene is told, and
 * the area moves to x 278. A click at that spot takes "hummer" and hides the area. The area's x
 * position is the only state the click handler reads.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box2Scene extends Scene {

    private Panel panel;
    private Image bg2;
    private Image hummer;
    /**
     * Held on the outer class so the panel's override can move it. It is assigned only in
     * FinLayer's constructor.
     */
    private Actor touchArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/8-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/8-2.png", Texture.class);
        super.loadResources();
    }

    public Box2Scene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/8.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/8-1.jpg", Texture.class));
        hummer = new Image(GameMain.getGame().getManager().get("data/rooms/room1/8-2.png", Texture.class));
        hummer.addAction(vis0());
        bg2.addAction(vis0());

        panel = new Panel(){
            @Override
            protected void checkRightCombination() {
                // All four of these symbols must be visible at once. Any other combination leaves
                // the box shut, and only the base check runs.
                if(panel.firstLineSymbol1.isVisible() && panel.secondLineSymbol9.isVisible() &&
                        panel.thirdLineSymbol6.isVisible() && panel.fourthLineSymbol5.isVisible()){
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    hummer.addAction(visible());
                    Room1.getMainScene().setOpenedBox2();
                    touchArea.setBounds(278,132,314,239);
                }
                super.checkRightCombination();
            }
        };

        addActor(backGround);
        addActor(bg2);
        addActor(hummer);
        addActor(new FinLayer(true));
        // Added after FinLayer, the panel is drawn above the hit area and, while visible, is
        // hit-tested before it.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer{

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            touchArea.setBounds(484,44,141,136);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact comparison works because x is only ever set from these integer
                    // literals.
                    if(touchArea.getX() == 484){
                        panel.setVisible(true);
                    } else if(touchArea.getX() == 278){
                        hummer.addAction(unVisible());
                        Inventory.addItemToInventory("hummer", getGroup());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
