/*
 * Shows the cell bars as a close-up: a background, an overlay bg1, and one invisible hit area in a
 * FinalLayer on top. The hit area's x position is the only record of progress. At x 328 it covers
 * the locked bars, and after the "key" item is used it moves to x 370 and becomes the exit. Using
 * the key also updates the main room scene through Room1 and raises the saved "current level"
 * preference.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BarsScene extends Scene {
    private Image bg1;

    @Override
    protected void loadResources() {
        // The constructor reads these same two paths back with get, so the names here and there
        // must match.
        GameMain.getGame().getManager().load("data/rooms/room1/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-1.jpg", Texture.class);
        super.loadResources();
        Loading.finishForGame();
    }

    public BarsScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-1.jpg", Texture.class));
        bg1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10.jpg", Texture.class));
        bg1.addAction(vis0());

        addActor(backGround);
        addActor(bg1);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(328,166,162,138);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The item check comes before the position check, so a click with "key"
                    // selected takes the unlock branch wherever the area sits. Otherwise x equal
                    // to 370 marks the unlocked state.
                    if(Inventory.getSelectedItemName().equals("key")){
                        Inventory.clearInventorySlot("key");
                        bg1.addAction(visible());
                        Room1.getMainScene().setOpenedDoor();
                        GameMain.getGame().getSoundManager().playOd();
                        // The level is only ever raised. A stored 1 becomes 2 and is flushed,
                        // while a stored 3 is left as it is.
                        if(GameMain.getPreferences().getInteger("current level") < 2){
                            GameMain.getPreferences().putInteger("current level", 2).flush();
                        }
                        // Moving the area to x 370 is what sends later clicks to the exit branch
                        // below.
                        touchArea.setBounds(370,0,235,384);
                    } else if(touchArea.getX() == 370){
                        GameMain.getGame().getGameScreen().returnToMenu();
                        // In scene2d an invisible actor takes no hits, so the return to the menu
                        // fires once.
                        touchArea.setVisible(false);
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
