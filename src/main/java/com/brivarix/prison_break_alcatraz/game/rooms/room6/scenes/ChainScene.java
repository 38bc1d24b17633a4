/*
 * Runs the chain puzzle view. Nothing can be pulled until the player uses the "chain" item on the
 * placement hotspot. That adds four invisible Chain hit boxes, and each box slides its chain image
 * through a four-step cycle when clicked. After every click, check() compares the four positions
 * with one fixed combination. On a match it reveals the dollar hotspot and calls setSmt on Room6's
 * main scene. The constructor builds the images before the FinLayer, which reads them, so textures
 * must be loaded first.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.Room6;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ChainScene extends Scene {
    /**
     * Dollar pickup hotspot. FinLayer creates it hidden, and only check() makes it visible, once
     * the combination matches.
     */
    private Actor touchArea;

    /**
     * Hit boxes built by FinLayer, one per chain image, each with its own position counter.
     * check() reads all four after any of them moves.
     */
    private Chain c1;
    private Chain c2;
    private Chain c3;
    private Chain c4;

    private Image dollar;
    private Image ol;
    private Image chain1;
    private Image chain2;
    private Image chain3;
    private Image chain4;
    private Image plank;

    @Override
    protected void loadResources() {
        // Queues the eight textures. The constructor reads them back with get, so loading has to
        // finish before a ChainScene is constructed.
        GameMain.getGame().getManager().load("data/rooms/room6/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-7.png", Texture.class);
        super.loadResources();
    }

    public ChainScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5.jpg", Texture.class));
        plank = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-1.png", Texture.class));
        chain1 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-2.png", Texture.class));
        // Texture files are not assigned in numeric order: chain2 uses 5-5, chain3 uses 5-4 and
        // chain4 uses 5-3.
        chain2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-5.png", Texture.class));
        chain3 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-4.png", Texture.class));
        chain4 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-3.png", Texture.class));
        ol = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-6.png", Texture.class));
        dollar = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-7.png", Texture.class));

        // These three start with the vis0() action. chain3 gets visible() when the chain item is
        // placed, and ol and dollar get it when check() succeeds.
        dollar.addAction(vis0());
        ol.addAction(vis0());
        chain3.addAction(vis0());

        // Add order is draw order: background at the bottom, chains under the plank, the dollar
        // above them, and FinLayer last so its hit areas lie on top of every image.
        addActor(backGround);
        addActor(ol);
        addActor(chain1);
        addActor(chain2);
        addActor(chain3);
        addActor(chain4);
        addActor(plank);
        addActor(dollar);
        // Must come after the images are created, because the FinLayer constructor passes chain1
        // to chain4 into the Chain boxes and assigns c1 to c4 and touchArea.
        addActor(new FinLayer(false));
    }

    /**
     * Runs after every chain click. The solution is c1=2, c2=0, c3=1, c4=3. All counters start at
     * 0, so that means two clicks on c1, none or four on c2, one on c3 and three on c4. On a match
     * the four boxes are hidden, so they stop taking clicks.
     */
    private void check() {
        System.out.println(c1.position);
        System.out.println(c2.position);
        System.out.println(c3.position);
        System.out.println(c4.position);
        if (c1.position == 2 && c2.position == 0 && c3.position == 1 && c4.position == 3) {
            ol.addAction(visible());
            dollar.addAction(visible());
            touchArea.setVisible(true);
            c1.setVisible(false);
            c2.setVisible(false);
            c3.setVisible(false);
            c4.setVisible(false);
            Room6.getMainScene().setSmt();
        }
    }

    /**
     * Invisible hit box tied to one chain image. Each click moves both the image and the box and
     * advances position 0, 1, 2, 3, then back to 0.
     */
    private class Chain extends Actor {
        private Image image;
        private int position;
        private float y;
        private float startPositionY;
        private float startPositionY2;

        /**
         * pos only sets the raised height: 1 to 4 give startPositionY 235, 245, 255 and 265.
         */
        public Chain(Image image, int pos) {
            super();
            this.image = image;
            startPositionY = pos * 10 + 225;
            addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    moveChain();
                    super.clicked(event, x, y);
                }
            });
        }

        @Override
        public void setBounds(float x, float y, float width, float height) {
            startPositionY2 = y;
            super.setBounds(x, y, width, height);
        }

        /**
         * From position 0 the image moves up to startPositionY at x 0, and the box moves to that y
         * at its own x. From 1, 2 and 3 both drop 80 over half a second, and the drop from 3
         * resets position to 0. For c1 the image goes to 235, then 155, 75 and -5.
         */
        private void moveChain() {
            y = image.getY() - 80f;
            switch (position) {
                case 0:
                    image.addAction(Actions.moveTo(0f, startPositionY, .5f));
                    addAction(Actions.moveTo(getX(), startPositionY, .5f));
                    position++;
                    break;
                case 1:
                    image.addAction(Actions.moveTo(0f, y, .5f));
                    addAction(Actions.moveTo(getX(), getY() - 80f, .5f));
                    position++;
                    break;
                case 2:
                    image.addAction(Actions.moveTo(0f, y, .5f));
                    addAction(Actions.moveTo(getX(), getY() - 80f, .5f));
                    position++;
                    break;
                case 3:
                    image.addAction(Actions.moveTo(0f, y, .5f));
                    addAction(Actions.moveTo(getX(), getY() - 80f, .5f));
                    position = 0;
                    break;
                default:
                    break;
            }
            ChainScene.this.check();
        }
    }

    /**
     * Overlay holding all input for this view: the four chain boxes, which stay off the layer
     * until a chain is placed, plus the dollar and placement hotspots.
     */
    private class FinLayer extends FinalLayer {
        private Actor putChainArea;

        public FinLayer(boolean main) {
            super(main);
            c1 = new Chain(chain1, 1);
            // Boxes are 78 by 101, left to right at x 208, 303, 408 and 514, each set a little
            // lower than the one before.
            c1.setBounds(208f, 41f, 78f, 101f);
            c2 = new Chain(chain2, 2);
            c2.setBounds(303f, 33f, 78f, 101f);
            c3 = new Chain(chain3, 3);
            c3.setBounds(408f, 26f, 78f, 101f);
            c4 = new Chain(chain4, 4);
            c4.setBounds(514f, 13f, 78f, 101f);

            touchArea = new Actor();
            touchArea.setVisible(false);
            touchArea.setBounds(331f, 189f, 134f, 87f);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Hides the dollar, puts it in the inventory and hides this hotspot again, so
                    // it gives the item only once.
                    dollar.addAction(ChainScene.this.unVisible());
                    Inventory.addItemToInventory("dollar", ChainScene.this.getGroup());
                    touchArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            putChainArea = new Actor();
            putChainArea.setBounds(407f, 36f, 126f, 362f);
            putChainArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only a selected "chain" item does anything. Placing it uses up the item,
                    // shows chain3, retires this area, and only now adds the chain boxes, so they
                    // cannot be clicked before.
                    if (Inventory.getSelectedItemName().equals("chain")) {
                        Inventory.clearInventorySlot("chain");
                        chain3.addAction(ChainScene.this.visible());
                        putChainArea.setVisible(false);
                        FinLayer.this.addActor(c1);
                        FinLayer.this.addActor(c2);
                        FinLayer.this.addActor(c3);
                        FinLayer.this.addActor(c4);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(putChainArea);
            addActor(touchArea);
        }
    }
}
