/*
 * Shows the paper close-up: a background plus a paper overlay that gets vis0() and stays back
 * until the player uses the "pencil" item on one fixed touch area. loadResources queues both
 * textures by path, and the constructor fetches them by the same paths, so the two lists must stay
 * in step. The FinLayer is added last, so it sits above both images and takes the clicks.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PaperScene extends Scene {

    private Image paper;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/9-1.png", Texture.class);
        super.loadResources();
    }

    public PaperScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/9.jpg", Texture.class));
        paper = new Image(GameMain.getGame().getManager().get("data/rooms/room2/9-1.png", Texture.class));
        paper.addAction(vis0());

        addActor(backGround);
        addActor(paper);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(208, 73, 429, 298);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Any other selected item leaves the scene unchanged. The pencil is consumed
                    // and the area hidden, so the reveal runs at most once.
                    if (Inventory.getSelectedItemName().equals("pencil")) {
                        Inventory.clearInventorySlot("pencil");
                        paper.addAction(visible());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
