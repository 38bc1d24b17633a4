/*
 * Shows one still close-up: the texture queued in loadResources is fetched by the same path as the
 * background, with a plain FinLayer on top.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TattooScene extends Scene {
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/7.jpg", Texture.class);
        super.loadResources();
    }

    public TattooScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/7.jpg", Texture.class));
        addActor(backGround);
        addActor(new FinLayer(true));
    }

    /**
     * Adds nothing beyond FinalLayer built with main set to true.
     */
    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
        }
    }
}
