/*
 * Shows the sink close-up, where "stone" breaks a shaver to free a blade. A large hit area at x
 * 217 reacts only when "stone" is selected: it shows the broken shaver and blade, consumes the
 * stone, and shrinks to x 243 over the blade. A click at that spot moves "blade" into the
 * inventory and hides both the blade image and the area. The broken shaver image stays shown.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SinkScene extends Scene {

    private Image blade, brokenShaver;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/3-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/3-2.png", Texture.class);

        super.loadResources();
    }

    public SinkScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/3.jpg", Texture.class));
        blade = new Image(GameMain.getGame().getManager().get("data/rooms/room1/3-1.png", Texture.class));
        brokenShaver = new Image(GameMain.getGame().getManager().get("data/rooms/room1/3-2.png", Texture.class));
        // Both overlays start with the vis0() action and are brought in only by the stone branch
        // below.
        blade.addAction(vis0());
        brokenShaver.addAction(vis0());

        addActor(backGround);
        addActor(blade);
        addActor(brokenShaver);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(217,41,391,291);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(touchArea.getX() == 217){
                        // The check is nested so that a click at x 217 without the stone does
                        // nothing at all instead of falling through to the blade branch.
                        if(Inventory.getSelectedItemName().equals("stone")){
                            brokenShaver.addAction(visible());
                            blade.addAction(visible());
                            Inventory.clearInventorySlot("stone");
                            // The new x of 243 is the only thing that enables the pickup branch.
                            touchArea.setBounds(243,50,213,149);
                        }
                    } else if(touchArea.getX() == 243){
                        Inventory.addItemToInventory("blade", getGroup());
                        // Hiding the area makes the pickup happen once.
                        touchArea.setVisible(false);
                        blade.addAction(unVisible());
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
