/*
 * Shows the prisoner close-up as a three-step exchange tracked by the hit area's x position. The
 * first click on the large area at x 114 shows p1 and shrinks the area. Using "cigarette" then
 * shows p2, swaps it for p3 after one second, and moves the area to x 439. A click at that spot
 * opens the tattoo scene through Room1.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PrisonerScene extends Scene {

    private Image p1, p2, p3;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/6-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/6-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/6-3.png", Texture.class);
        super.loadResources();
    }

    public PrisonerScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/6.jpg", Texture.class));
        p1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/6-1.png", Texture.class));
        p2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/6-2.png", Texture.class));
        p3 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/6-3.png", Texture.class));
        p1.addAction(vis0());
        p2.addAction(vis0());
        p3.addAction(vis0());

        addActor(backGround);
        addActor(p1);
        addActor(p2);
        addActor(p3);
        addActor(new FinLayer(true));
    }
    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(114,7,408,372);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The first step fires on any click, whatever item is selected.
                    if(touchArea.getX() == 114){
                        p1.addAction(visible());
                        touchArea.setBounds(121,3,130,130);
                    } else if(Inventory.getSelectedItemName().equals("cigarette")){
                        Inventory.clearInventorySlot("cigarette");
                        p2.addAction(visible());
                        // Both delayed actions start counting one second from this click, so p3
                        // appears at about the moment p2 is hidden. p2's own visible() action
                        // takes effect at once.
                        p3.addAction(Actions.delay(1, visible()));
                        p2.addAction(Actions.delay(1, unVisible()));
                        touchArea.setBounds(439,44,123,153);
                    } else if(touchArea.getX() == 439){
                        Room1.goFromPrisonerToTatoo();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
