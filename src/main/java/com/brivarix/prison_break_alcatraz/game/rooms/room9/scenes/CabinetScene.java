/*
 * Shows a cabinet whose first click reveals bg2, the ants and the matches, and whose later clicks
 * leave for the ants close-up. The touch area keeps its size throughout; only its x changes. The
 * opening step also notifies Room9's main scene through setOl, and later clicks call
 * Room9.goFromCabinetToAnts. Unlike the other room9 scenes, no inventory item is used or granted
 * here.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.Room9;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CabinetScene extends Scene {
    private Image bg2, ants, matches;

    @Override
    protected void loadResources() {
        // Queues the four textures that the constructor fetches with get, which throws for paths
        // not yet loaded.
        GameMain.getGame().getManager().load("data/rooms/room9/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/5-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/5-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/5-3.png", Texture.class);
        super.loadResources();
    }

    public CabinetScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/5.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/5-1.jpg", Texture.class));
        ants = new Image(GameMain.getGame().getManager().get("data/rooms/room9/5-2.png", Texture.class));
        matches = new Image(GameMain.getGame().getManager().get("data/rooms/room9/5-3.png", Texture.class));
        // All three overlay images start with vis0(), so the cabinet shows only the background
        // until the first click.
        matches.addAction(vis0());
        ants.addAction(vis0());
        bg2.addAction(vis0());
        addActor(backGround);
        addActor(bg2);
        addActor(ants);
        addActor(matches);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(354, 31, 246, 344);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // x moves from 354 to 355 to mark the cabinet as opened
                    if (touchArea.getX() == 354) {
                        bg2.addAction(visible());
                        ants.addAction(visible());
                        matches.addAction(visible());
                        // setX keeps width and height, so the area covers the same region shifted
                        // by one pixel. 354 and 355 are whole numbers, so the float == tests match
                        // exactly.
                        touchArea.setX(355);
                        Room9.getMainScene().setOl();
                    } else if (touchArea.getX() == 355) {
                        // Every click after the first navigates, since nothing sets x back to 354
                        // and the area is never hidden.
                        Room9.goFromCabinetToAnts();
                    }
                    // Base click handling runs after either branch.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
