/*
 * Shows the bottle close-up of room 5, where the stone breaks the bottle and uncovers a paper to
 * pick up. One touch area is a field of the scene but is created by the inner layer, and it
 * carries the state in its x coordinate: 198 before the stone is used and 167 once the paper is
 * showing. The stone step reveals the broken-bottle background and the paper, removes the stone
 * and informs the room's main scene through setBottle.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BottleScene extends Scene {

    private Image bg2;
    private Image paper;
    private Actor touchArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/3-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/3-2.png", Texture.class);
        super.loadResources();
    }

    public BottleScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/3.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/3-1.jpg", Texture.class));
        bg2.addAction(vis0());
        paper = new Image(GameMain.getGame().getManager().get("data/rooms/room5/3-2.png", Texture.class));
        paper.addAction(vis0());
        addActor(backGround);
        addActor(bg2);
        addActor(paper);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer{

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // Initial hit box over the bottle. While x is 198, a tap with any item other than
            // stone does nothing here.
            touchArea.setBounds(198, 116, 441, 194);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("stone")){
                        bg2.addAction(visible());
                        SoundManager.play("glass");
                        Inventory.clearInventorySlot("stone");
                        paper.addAction(visible());
                        // Shrinks the area onto the paper and sets x to 167, which is the marker
                        // the else branch checks before handing out the paper.
                        touchArea.setBounds(167, 192, 234, 111);
                        Room5.getMainScene().setBottle();

                    }else {
                        if (touchArea.getX() == 167){
                            // The paper can only be taken after the stone step. Hiding the area
                            // afterwards stops it from receiving further taps, so the paper is
                            // added once.
                            Inventory.addItemToInventory("paper", getGroup());
                            touchArea.setVisible(false);
                            paper.addAction(unVisible());
                            touchArea.setVisible(false);
                        }
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
