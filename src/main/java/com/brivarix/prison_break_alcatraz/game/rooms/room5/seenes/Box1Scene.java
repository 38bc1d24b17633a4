/*
 * Shows the first box of room 5, closed by a four-symbol code panel, and hands out a domino once
 * it is open. The touch area's x marks the phase: 107 opens the panel and 185 picks up the domino.
 * The panel subclass checks the combination whenever its own check runs. On a match it hides
 * itself, shows the open-box background and the domino, moves the area to 185 and reports to the
 * main scene with setOb.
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

public class Box1Scene extends Scene {

    private Actor touchArea;
    private Image bg2;
    private Image item;
    private Panel panel;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/5-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/5-2.png", Texture.class);
        super.loadResources();
    }

    public Box1Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/5.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/5-1.jpg", Texture.class));
        bg2.addAction(vis0());
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room5/5-2.png", Texture.class));
        item.addAction(vis0());
        // The anonymous panel refers to the panel and touchArea fields. Both are set by the end of
        // this constructor, before any input can trigger the check.
        panel = new Panel(){
            @Override
            protected void checkRightCombination() {
                // The code counts as right only when the symbol fields named 6, 2, 8 and 4 on
                // lines one to four are all visible at the same time.
                if (panel.firstLineSymbol6.isVisible() && panel.secondLineSymbol2.isVisible() &&
                        panel.thirdLineSymbol8.isVisible() && panel.fourthLineSymbol4.isVisible()){
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    item.addAction(visible());
                    touchArea.setBounds(185, 71, 449, 232);
                    Room5.getMainScene().setOb();
                }
                super.checkRightCombination();
            }
        };
        addActor(backGround);
        addActor(bg2);
        addActor(item);
        addActor(new FinLayer(false));
        // Added last so it is drawn above the touch layer and, as the topmost child, receives taps
        // in its area first while visible.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer{

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(107, 49, 546, 316);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (touchArea.getX() == 107){
                        panel.setVisible(true);
                    }else if (touchArea.getX() == 185){
                        item.addAction(unVisible());
                        Inventory.addItemToInventory("domino", getGroup());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
