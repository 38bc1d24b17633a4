/*
 * Shows the newspaper view where the "table" item taken in BarsScene can be placed: with it
 * selected, a click on the table spot consumes the item, shows the table overlay and hides the
 * click area. Any other click only runs the base listener.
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

public class NewspaperScene extends Scene{

    /**
     * Placed-table overlay; it starts with vis0() applied until the item is used.
     */
    private Image table;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/4-1.png", Texture.class);
        super.loadResources();
    }

    public NewspaperScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/4.jpg", Texture.class));
        table = new Image(GameMain.getGame().getManager().get("data/rooms/room3/4-1.png", Texture.class));
        table.addAction(vis0());
        addActor(backGround);
        addActor(table);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{

        private Actor tableArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            tableArea.setBounds(278f, 93f, 293f, 263f);
            tableArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The check is on the selected item name, so holding the table in the
                    // inventory without selecting it does nothing here.
                    if(Inventory.getSelectedItemName().equals("table")){
                        Inventory.clearInventorySlot("table");
                        table.addAction(visible());
                        // Hiding the area makes placement one-time, since a hidden actor takes no
                        // further hits.
                        tableArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(tableArea);
        }
    }

}
