/*
 * Runs the domino-rotation puzzle that unlocks the second box of room 5. Each of the four pieces
 * has its own invisible tap area. A tap plays a tick, turns the piece by -45 degrees and, 0.1 s
 * later, reads the angle, maps one out-of-range value back to an equal angle, sets that piece's
 * ready flag and calls check. check needs all four flags at once; it then clears the paper from
 * the inventory, returns to the box scene and calls its openBox. The flags live in the inner
 * layer, while the images and tap areas are fields of the scene.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Box2_1Scene extends Scene {

    private Image domino1;
    private Image domino2;
    private Image domino3;
    private Image domino4;
    private Actor d1;
    private Actor d2;
    private Actor d3;
    private Actor d4;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/6-2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/6-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/6-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/6-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/6-6.png", Texture.class);
        super.loadResources();
    }

    public Box2_1Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6-2.jpg", Texture.class));
        domino1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6-3.png", Texture.class));
        domino2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6-4.png", Texture.class));
        domino3 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6-5.png", Texture.class));
        domino4 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6-6.png", Texture.class));
        // Each piece gets its own origin so it turns about its own point rather than the image
        // corner. The starting angles are -154, 0 (domino2 keeps the default), -152 and 30.
        domino1.setOrigin(140, 178);
        domino1.setRotation(-154);
        domino2.setOrigin(314, 178);
        domino3.setOrigin(491, 183);
        domino3.setRotation(-152);
        domino4.setOrigin(656, 184);
        domino4.setRotation(30);
        addActor(backGround);
        addActor(domino1);
        addActor(domino2);
        addActor(domino3);
        addActor(domino4);
        // The layer holding the tap areas is added after the four images, so it lies on top and
        // receives the taps.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer{

        /**
         * There is one flag per piece, and each is true only while that piece sits at one of its
         * target angles. The timer of the most recent tap on a piece decides its flag.
         */
        private boolean d1IsReady;
        /**
         * Starts true because domino2 begins at 0, which is already one of its targets. The other
         * three pieces start off target.
         */
        private boolean d2IsReady = true;
        private boolean d3IsReady;
        private boolean d4IsReady;

        /**
         * Called after every tap. It fires as soon as the fourth flag becomes true, and it leaves
         * this scene before asking the box scene to open.
         */
        private void check(){
            if ( d1IsReady && d2IsReady && d3IsReady && d4IsReady){
                Inventory.clearInventorySlot("paper");
                System.out.println("bingo");
                Room5.backFromBox2_1ToBox2();
                Room5.getBox2Scene().openBox();
            }
        }

        public FinLayer(boolean main) {
            super(main);
            d1 = new Actor();
            // The tap areas sit side by side over the four pieces, each 156 by 162, and they do
            // not overlap.
            d1.setBounds(57, 107, 156, 162);
            // Every tap handler follows this pattern. Only the piece, its reset value and its two
            // target angles differ.
            d1.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GameMain.getGame().getSoundManager().playTik();
                    domino1.addAction(Actions.rotateBy(-45));
                    // The angle is read after a 0.1 s delay because rotateBy only queues an
                    // action, which the stage applies on its next act. Reading it right away would
                    // still give the old angle.
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            // -559 is 360 below -199, so this maps that reading back onto the same
                            // angle before the target test.
                            if (domino1.getRotation() == -559){
                                domino1.setRotation(-199);
                            }
                            System.out.println(domino1.getRotation());
                            // Targets are 1 or 5 taps from the start: -154-45 = -199 and -154-225
                            // = -379, which rotateBy keeps within 360 as -19. Exact float
                            // comparison relies on every angle here being a whole number.
                            if (domino1.getRotation() == -199 || domino1.getRotation() == -19){
                                d1IsReady = true;
                            }else {
                                d1IsReady = false;
                            }
                            check();
                        }
                    }, 0.1f);


                    super.clicked(event, x, y);
                }
            });
            d2 = new Actor();
            d2.setBounds(236, 102, 156, 162);
            d2.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GameMain.getGame().getSoundManager().playTik();
                    domino2.addAction(Actions.rotateBy(-45));
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            // -360 is a full turn from the start, so it is mapped back to 0.
                            if (domino2.getRotation() == -360){
                                domino2.setRotation(0);
                            }
                            System.out.println(domino2.getRotation());
                            // The targets are 0, at the start or after 8 taps, and -180 after 4
                            // taps (0 - 4 × 45).
                            if (domino2.getRotation() == 0 || domino2.getRotation() == -180){
                                d2IsReady = true;
                            }else {
                                d2IsReady = false;
                            }
                            check();
                        }
                    }, 0.1f);
                    super.clicked(event, x, y);
                }
            });
            d3 = new Actor();
            d3.setBounds(417, 102, 156, 162);
            d3.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GameMain.getGame().getSoundManager().playTik();
                    domino3.addAction(Actions.rotateBy(-45));
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            // -512 is 360 below -152, domino3's starting angle, so this returns
                            // the piece to its start.
                            if (domino3.getRotation() == -512){
                                domino3.setRotation(-152);
                            }
                            System.out.println(domino3.getRotation());
                            // Ready after 1 or 5 taps: -197 and -377, kept within 360 as -17.
                            if (domino3.getRotation() == -197 || domino3.getRotation() == -17){
                                d3IsReady = true;
                            }else {
                                d3IsReady = false;
                            }
                            check();
                        }
                    }, 0.1f);
                    super.clicked(event, x, y);
                }
            });
            d4 = new Actor();
            d4.setBounds(578, 102, 156, 162);
            d4.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GameMain.getGame().getSoundManager().playTik();
                    domino4.addAction(Actions.rotateBy(-45));
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            // a full turn brings the piece back to its starting angle
                            if (domino4.getRotation() == -330){
                                domino4.setRotation(30);
                            }
                            System.out.println(domino4.getRotation());
                            // Ready after 1 tap, 30 - 45 = -15, or after 5 taps, 30 - 225 = -195.
                            if (domino4.getRotation() == -15 || domino4.getRotation() == -195){
                                d4IsReady = true;
                            }else {
                                d4IsReady = false;
                            }
                            check();
                        }
                    }, 0.1f);
                    super.clicked(event, x, y);
                }
            });
            addActor(d1);
            addActor(d2);
            addActor(d3);
            addActor(d4);
        }
    }
}
