/*
 * Shows the poster close-up and the room's ending through one hotspot whose X coordinate tracks
 * three steps. The first click reveals bg2 and switches on the main scene's wall overlay. With
 * "hummer" selected, the next click consumes it, plays a sound, and reveals hole and the main
 * scene's second wall overlay. The click after that returns to the menu.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.Room9;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PosterScene extends Scene {
    private Image bg2, hole;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room9/12.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/12-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/12-2.png", Texture.class);
        super.loadResources();
        // Loading.finishForGame() runs after super.loadResources(), once this scene's textures are
        // queued.
        Loading.finishForGame();
    }

    public PosterScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/12.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/12-1.jpg", Texture.class));
        hole = new Image(GameMain.getGame().getManager().get("data/rooms/room9/12-2.png", Texture.class));

        bg2.addAction(vis0());
        hole.addAction(vis0());

        addActor(backGround);
        addActor(bg2);
        addActor(hole);

        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            // 205, 206 and 250 are the only X values tested below. setX(206) moves the area by one
            // pixel and keeps its 476 by 353 size, so only the branch changes.
            touchArea.setBounds(205, 27, 476, 353);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // The exact float compare works because X is only set from integer literals.
                    if (touchArea.getX() == 205) {
                        bg2.addAction(visible());
                        touchArea.setX(206);
                        // Room9.getMainScene() reaches MainScene's package-private setter, so the
                        // main view's overlay is switched on at this click.
                        Room9.getMainScene().setWall();
                    } else if (touchArea.getX() == 206) {
                        // Without "hummer" selected the click does nothing here, and the step
                        // stays at 206.
                        if (Inventory.getSelectedItemName().equals("hummer")) {
                            Inventory.clearInventorySlot("hummer");
                            SoundManager.play("last");
                            hole.addAction(visible());
                            Room9.getMainScene().setWall2();
                            // The new bounds give X 250, the final step; the area also shrinks to
                            // 362 by 315.
                            touchArea.setBounds(250, 56, 362, 315);
                        }
                    } else if (touchArea.getX() == 250) {
                        GameMain.getGame().getGameScreen().returnToMenu();
                        // Hidden after returnToMenu, so no further clicks reach this handler.
                        touchArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
