/*
 * Runs the porridge puzzle: with the spoon selected, each of three clicks hides one porridge
 * layer, and after the third the spoon is removed; a further click then adds "screwdriver" to the
 * inventory and hides the last layer. The touch area's x-coordinate serves as the counter (237,
 * 238, 239, 240), read by both the switch and the final branch.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PorridgeScene extends Scene{

    private Image porridge1;
    private Image porridge2;
    private Image porridge3;
    private Image porridge4;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/6-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/6-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/6-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/6-4.png", Texture.class);
        super.loadResources();
    }

    public PorridgeScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6.jpg", Texture.class));
        porridge1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6-1.png", Texture.class));
        porridge2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6-2.png", Texture.class));
        porridge3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6-3.png", Texture.class));
        porridge4 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6-4.png", Texture.class));
        // Layers are added in reverse, so porridge1 is drawn on top and is the first one the spoon
        // removes.
        addActor(backGround);
        addActor(porridge4);
        addActor(porridge3);
        addActor(porridge2);
        addActor(porridge1);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(237f, 61f, 316f, 295f);
            touchArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(Inventory.getSelectedItemName().equals("spoon")){
                        // The cast truncates x; it only ever holds the whole values set in this
                        // listener, so each case matches exactly, and with the spoon selected at
                        // 240 no case matches and nothing changes.
                        switch ((int)touchArea.getX()){
                            case 237:{
                                porridge1.addAction(unVisible());
                                touchArea.setX(238f);
                                break;
                            }
                            case 238:{
                                porridge2.addAction(unVisible());
                                touchArea.setX(239f);
                                break;
                            }
                            case 239:{
                                porridge3.addAction(unVisible());
                                touchArea.setX(240f);
                                // The spoon is cleared on the third scoop; the screwdriver branch
                                // below only runs when the spoon is not the selected item.
                                Inventory.clearInventorySlot("spoon");
                                break;
                            }
                        }
                    }
                    else if(touchArea.getX() == 240f){
                        Inventory.addItemToInventory("screwdriver", getGroup());
                        porridge4.addAction(unVisible());
                        // Hiding the area ends the puzzle so the screwdriver can be taken only
                        // once.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
