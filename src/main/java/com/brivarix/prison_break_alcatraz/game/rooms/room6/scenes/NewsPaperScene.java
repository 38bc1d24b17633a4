/*
 * Static newspaper close-up: a single background texture is queued in loadResources and fetched in
 * the constructor, with a FinalLayer subclass created with false and no hotspots of its own on
 * top.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class NewsPaperScene extends Scene {

    @Override
    protected void loadResources() {
        // The only texture this view needs. It must be loaded before the constructor fetches it.
        GameMain.getGame().getManager().load("data/rooms/room6/2.jpg", Texture.class);
        super.loadResources();
        // Loading.finishForGame() is called after the base loadResources, not before it.
        Loading.finishForGame();
    }

    public NewsPaperScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/2.jpg", Texture.class));
        addActor(backGround);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
        }
    }
}
