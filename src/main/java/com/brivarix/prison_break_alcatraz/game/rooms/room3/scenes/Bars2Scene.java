/*
 * Shows the bars view using room2 textures and drives it with one invisible touch rectangle whose
 * x-coordinate records whether the key has been used yet. The click listener reads that x to pick
 * a branch, so the bounds set here and the comparisons in the listener must be changed together.
 * Using the key also raises the saved "current level" preference.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Cell bars view with two steps: use the key to open the bars, then click the opened bars to leave
 * through returnToMenu.
 */
public class Bars2Scene extends Scene{

    /**
     * Overlay image of the opened bars; it starts with vis0() applied and gets visible() once the
     * key is used.
     */
    private Image bg1;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/11-1.jpg", Texture.class);
        super.loadResources();
        // Runs after this scene's two textures are queued and after the base class's loadResources
        // has finished.
        Loading.finishForGame();
    }

    public Bars2Scene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/11.jpg", Texture.class));
        bg1 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/11-1.jpg", Texture.class));
        bg1.addAction(vis0());
        addActor(backGround);
        addActor(bg1);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{

        private Actor touchArea;

        public FinLayer(final boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(228f, 157f, 171f, 150f);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("key")){
                        Inventory.clearInventorySlot("key");
                        bg1.addAction(visible());
                        // This only ever raises the stored level: a saved 3 becomes 4 and is
                        // flushed at once, while a saved 5 is left alone, so replaying this scene
                        // never lowers progress.
                        if(GameMain.getPreferences().getInteger("current level") < 4)
                            GameMain.getPreferences().putInteger("current level", 4).flush();
                        // Moving the area to x 273 is the state change: later clicks without the
                        // key take the 273f branch below instead of the closed-door sound.
                        touchArea.setBounds(273f, 3f, 286f, 372f);
                        GameMain.getGame().getSoundManager().playOd();
                    } else if (touchArea.getX() == 273f) {
                        touchArea.setVisible(false);
                        GameMain.getGame().getGameScreen().returnToMenu();
                    } else {
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    }

                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
