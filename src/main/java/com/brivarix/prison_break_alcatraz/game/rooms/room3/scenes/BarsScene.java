/*
 * Runs a three-click puzzle on the bars view: using the rope shows the rope, the next click shows
 * the stool and table, and the last click moves the table into the inventory. Progress is kept
 * only in the touch area's x-coordinate (280, then 281, then 229), which the listener compares to
 * decide the step, so any change to these bounds must match those comparisons.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BarsScene extends Scene{

    private Image rope;
    private Image table;
    private Image stool;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/3-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/3-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/3-3.png", Texture.class);
        super.loadResources();
    }

    public BarsScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/3.jpg", Texture.class));
        rope = new Image(GameMain.getGame().getManager().get("data/rooms/room3/3-1.png", Texture.class));
        stool = new Image(GameMain.getGame().getManager().get("data/rooms/room3/3-2.png", Texture.class));
        table = new Image(GameMain.getGame().getManager().get("data/rooms/room3/3-3.png", Texture.class));
        // All three overlays start with vis0() applied; the listener reveals them in order.
        rope.addAction(vis0());
        stool.addAction(vis0());
        table.addAction(vis0());
        addActor(backGround);
        addActor(rope);
        addActor(stool);
        addActor(table);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(280f, 73f, 319f, 289f);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(Inventory.getSelectedItemName().equals("rope")){
                        Inventory.clearInventorySlot("rope");
                        rope.addAction(visible());
                        // Shifting by one pixel keeps almost the same clickable region but marks
                        // the rope step as done; a click without the rope while x is 280 matches
                        // no branch and changes nothing.
                        touchArea.setX(281f);
                    }
                    else if(touchArea.getX() == 281f){
                        stool.addAction(visible());
                        table.addAction(visible());
                        // The area shrinks to the table's spot at x 229, the value the third
                        // branch waits for.
                        touchArea.setBounds(229f, 0f, 251f, 105f);
                    }
                    else if(touchArea.getX() == 229f){
                        table.addAction(unVisible());
                        // The "table" item added here is the one NewspaperScene accepts.
                        Inventory.addItemToInventory("table", getGroup());
                        // Hiding the area ends the puzzle, because scene2d skips invisible actors
                        // when hit-testing.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
