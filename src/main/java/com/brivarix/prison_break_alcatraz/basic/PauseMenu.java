/*
 * Builds the in-game pause control: a pause button that slides a menu window down over a
 * half-transparent backdrop, and a button on that window that returns to the menu and resets the
 * rooms. The constructor loads the textures, then adds the backdrop group and the sliding group.
 * The backdrop image is kept in an outer field so the sliding group can show it while open and
 * hide it while closed. Releasing the pause button pauses or resumes the game and then toggles the
 * slide.
 */
package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.game.rooms.AllRooms;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PauseMenu extends Group {

    /**
     * Assigned by BlockScreen's constructor and shown or hidden by both move methods, so
     * BlockScreen must be built before any move call.
     */
    private Image blockScreenActor;


    /**
     * Queues every texture the menu uses and blocks in finishLoading until all are ready, so the
     * get calls in the inner constructors find them loaded.
     */
    private void loadTextures() {
        GameMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p11.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p22.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/window1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/window11.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/save1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/save2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    /**
     * The backdrop is added first so it draws beneath the sliding menu, and building it assigns
     * blockScreenActor for the move methods.
     */
    public PauseMenu() {
        loadTextures();
        addActor(new BlockScreen());

        addActor(new MenuItems());
    }

    class MenuItems extends Group {
        /**
         * False while the window rests out of view; each move call flips it and picks the target
         * position from its old value.
         */
        private boolean isOpen;

        private Image blackOut, blackOut2, pauseUp, pauseUpPressed, window;
        private Actor pauseArea;
        private Image save, savePressed;
        private Actor saveArea;
        private MoveToAction close;
        private MoveToAction open;

        public MenuItems() {
            isOpen = false;
            close = new MoveToAction();
            open = new MoveToAction();
            // Closed rest position, and child offsets are relative to it: the pause button at y
            // -40 lands at 385 while closed, and after sliding to 106 it sits at 66 with the
            // window just above at 107.
            setY(425);

            blackOut = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            blackOut.addAction(Actions.alpha(0f));
            blackOut.setVisible(false);
            blackOut.setSize(800, 800);
            blackOut.setPosition(0, -384);

            blackOut2 = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            blackOut2.setBounds(0, -384, 800, 800);
            blackOut2.addAction(Actions.alpha(0f));
            blackOut2.setVisible(false);

            pauseUp = new Image(GameMain.getGame().getManager().get("data/menuItems/p22.png", Texture.class));
            pauseUp.setX(369);
            pauseUp.setY(-40);

            pauseUpPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/p11.png", Texture.class));
            pauseUpPressed.setVisible(false);
            pauseUpPressed.setX(369);
            pauseUpPressed.setY(-40);

            window = new Image(GameMain.getGame().getManager().get("data/menuItems/window11.png", Texture.class));
            window.setPosition(0,1);

            pauseArea = new Actor();
            pauseArea.setName("pauseArea");
            // Invisible hit area on the same 64 by 45 spot as the pause images, added after them
            // so it receives the touches.
            pauseArea.setBounds(369, -40, 64, 45);
            pauseArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    pauseUp.setVisible(false);
                    pauseUpPressed.setVisible(true);
                    // ClickListener's touchDown returns true for the button it listens to, which
                    // is what makes this actor receive the matching touchUp.
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    pauseUp.setVisible(true);
                    pauseUpPressed.setVisible(false);
                    // isOpen still holds the state from before the toggle, so a closed menu means
                    // this press pauses the game and an open one means it resumes.
                    if (!isOpen) {
                        GameMain.getGame().pause();
                    } else {
                        GameMain.getGame().resume();
                    }
                    MenuItems.this.move();
                    super.touchUp(event, x, y, pointer, button);
                }

            });

            save = new Image(GameMain.getGame().getManager().get("data/menuItems/save2.png", Texture.class));
            savePressed = new Image(GameMain.getGame().getManager().get("data/menuItems/save1.png", Texture.class));
            savePressed.setVisible(false);

            saveArea = new Actor();
            // Hit area over the window's button: touchDown swaps in the pressed image, and touchUp
            // restores it and leaves the game for the menu.
            saveArea.setBounds(205, 168, 390, 48);
            saveArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    save.setVisible(false);
                    savePressed.setVisible(true);

                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The game is paused before returning to the menu. move(0) then jumps with no
                    // animation, so a menu that was open ends at y -100, carrying the pause button
                    // out of view to -140, and the rooms are reset last.
                    GameMain.getGame().pause();
                    savePressed.setVisible(false);
                    save.setVisible(true);
                    GameMain.getGame().getGameScreen().returnToMenu();
                    MenuItems.this.move(0);
                    AllRooms.resetRooms();
                    super.touchUp(event, x, y, pointer, button);

                }
            });

            // Later children draw on top and are hit-tested first, so the two hit areas go after
            // the images they cover.
            addActor(pauseUp);
            addActor(pauseUpPressed);
            addActor(window);
            addActor(save);
            addActor(savePressed);
            addActor(pauseArea);
            addActor(saveArea);
            addActor(blackOut);
            addActor(blackOut2);

            addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });
        }

        /**
         * Animated toggle over 0.4 s: closing returns to the rest y 425 and hides the backdrop,
         * while opening shows the backdrop and slides down to y 106.
         */
        void move() {
            if (isOpen) {
                addAction(Actions.moveTo(0, 425, .4f));
                isOpen = false;

                blockScreenActor.setVisible(false);

                close.reset();
            } else {
                blockScreenActor.setVisible(true);

                isOpen = true;
                addAction(Actions.moveTo(0, 106, .4f));
            }
        }

        /**
         * Same toggle with a caller-chosen duration. Closing goes to y -100.
         */
        void move(float time) {
            if (isOpen) {
                isOpen = false;
                addAction(Actions.moveTo(0, -100, time));
                blockScreenActor.setVisible(false);
            } else {
                blockScreenActor.setVisible(true);
                addAction(Actions.moveTo(0, 106, time));

                isOpen = true;
            }
        }
    }

    class BlockScreen extends Group {

        public BlockScreen() {
            blockScreenActor = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            // A white tint at half alpha draws the backdrop texture at 50 percent opacity behind
            // the open menu.
            blockScreenActor.setColor(1f, 1f, 1f, .5f);

            blockScreenActor.setVisible(false);

            addActor(blockScreenActor);
        }
    }
}
