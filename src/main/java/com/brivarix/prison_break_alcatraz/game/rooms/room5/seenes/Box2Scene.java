/*
 * Shows the second box of room 5, which has three stages: placing the domino, solving the rotation
 * puzzle in the Box2_1 scene, and taking the bones. The touch area's x coordinate encodes the
 * stage as 115, 116 or 117, and setX changes it without altering the hit box size. openBox is the
 * public entry the puzzle scene calls on success. It sets the last stage, reveals the open box and
 * the bones, and tells the main scene with setOb2.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box2Scene extends Scene {

    private Image bg2;
    private Image domino;
    private Image bones;
    private Actor touchArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/6-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/6-7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/6-8.png", Texture.class);
        super.loadResources();
    }

    public Box2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6.jpg", Texture.class));
        domino = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6-1.png", Texture.class));
        domino.addAction(vis0());
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6-7.jpg", Texture.class));
        bg2.addAction(vis0());
        bones = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6-8.png", Texture.class));
        bones.addAction(vis0());
        addActor(backGround);
        addActor(domino);
        addActor(bg2);
        addActor(bones);
        addActor(new FinLayer(true));
    }

    /**
     * Relies on touchArea existing, which holds once the constructor has built the layer.
     */
    public void openBox(){
        touchArea.setX(117);
        bg2.addAction(visible());
        bones.addAction(visible());
        Room5.getMainScene().setOb2();
    }

    private class FinLayer extends FinalLayer{

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(115, 45, 498, 327);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Checked first, so a selected domino is placed whatever the stage. The slot
                    // is then cleared, so later taps fall through to the x tests.
                    if (Inventory.getSelectedItemName().equals("domino")){
                        Inventory.clearInventorySlot("domino");
                        domino.addAction(visible());
                        touchArea.setX(116);
                    }else if (touchArea.getX() == 116){
                        // At 116 a tap moves on to the puzzle scene. The box stays at this stage
                        // until openBox is called.
                        Room5.goFromBox2ToBox2_1();
                    }else if(touchArea.getX() == 117){
                        bones.addAction(unVisible());
                        Inventory.addItemToInventory("bones", getGroup());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
