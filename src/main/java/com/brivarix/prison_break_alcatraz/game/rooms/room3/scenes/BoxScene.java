/*
 * Runs the box puzzle: a click on the box opens a symbol panel, the right combination on that
 * panel opens the box and reveals an item, and a click on the item adds "ink" to the inventory.
 * The panel and the touch listener share the outer touchArea field, whose x-coordinate (172 before
 * solving, 198 after) tells the listener which step applies. Solving also calls setOb() on room
 * 3's main scene so that view shows its ob image.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene{

    private Panel panel;
    private Image bg2;
    private Image item;
    /**
     * Kept in the outer class so the panel's combination check can move it; it is assigned in the
     * FinLayer constructor, which runs after the panel is created, so the check must not run
     * before construction finishes.
     */
    private Actor touchArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/5-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/5-2.png", Texture.class);
        super.loadResources();
    }

    public BoxScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/5.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/5-1.jpg", Texture.class));
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room3/5-2.png", Texture.class));
        bg2.addAction(vis0());
        item.addAction(vis0());
        panel = new Panel(2, "data/rooms/room3"+ "/letters/"){
            @Override
            protected void checkRightCombination() {
                // All four named symbols must be visible at the same time; any other state leaves
                // the box closed and only defers to the base check.
                if(panel.firstLineSymbol5.isVisible()&&panel.secondLineSymbol4.isVisible()
                        &&panel.thirdLineSymbol7.isVisible()&&panel.fourthLineSymbol8.isVisible()){
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    item.addAction(visible());
                    touchArea.setBounds(198f, 87f, 408f, 286f);
                    Room3.getMainScene().setOb();
                }
                super.checkRightCombination();
            }
        };
        addActor(backGround);
        addActor(bg2);
        addActor(item);
        addActor(new FinLayer(true));
        // The panel is added last, so while visible it lies above the touch area and receives
        // clicks in its region first.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer{

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(172f, 49f, 137f, 141f);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(touchArea.getX() == 172f)
                        panel.setVisible(true);
                    else if(touchArea.getX() == 198f) {
                        item.addAction(unVisible());
                        Inventory.addItemToInventory("ink", getGroup());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
