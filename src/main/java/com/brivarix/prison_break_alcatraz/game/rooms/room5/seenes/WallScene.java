/*
 * Displays a static close-up of a wall. It queues and shows one background texture, adds a click
 * layer with no hot spots, and has no puzzle state.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WallScene extends Scene {

    private Actor touchArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/4.jpg", Texture.class);
        super.loadResources();
    }

    public WallScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/4.jpg", Texture.class));
        addActor(backGround);
        addActor(new FinLayer(false));
    }

    /**
     * Adds no actors of its own, so the scene offers only what FinalLayer itself provides.
     */
    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
        }
    }
}
