/*
 * Shows one static room-six background with nothing to click. loadResources queues the single
 * texture, and the constructor reads it back by the same path and adds a FinLayer built with
 * resize set to false.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PosterScene extends Scene {

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/4.jpg", Texture.class);
        super.loadResources();
    }

    public PosterScene() {

        backGround = new Image(GameMain.getGame().getManager().<Texture>get("data/rooms/room6/4.jpg", Texture.class));
        addActor(backGround);

        addActor(new FinLayer(false));
    }

    /**
     * The inner layer adds no actors of its own and only passes the resize flag on to FinalLayer.
     */
    private class FinLayer extends FinalLayer {

        public FinLayer(boolean resize) {
            super(resize);
        }
    }
}
