/*
 * Runs a four-book combination puzzle. The k1–k16 images form four groups of four, one group per
 * book, and each book's touch actor steps its group to the next image in a cycle, so once the
 * puzzle starts exactly one image per group shows. Using the book item on the starting area shows
 * the frames k2, k5, k10 and k15 and enables the books. Every turn calls checkBooksCombination,
 * which on k1, k7, k11 and k14 hides the puzzle, reveals bg2 and the key, and moves the area over
 * the key so the next click adds key1 to the inventory.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BookScene extends Scene {

    /**
     * FinLayer creates this shared area, and its X position records the stage: 206 before the
     * books are placed, 311 once the key is exposed.
     */
    private Actor touchArea;
    private Image book, bg2, key;
    /**
     * Each book cycles through four frames: k1–k4 for the first, k5–k8 for the second, k9–k12 for
     * the third and k13–k16 for the fourth, loaded from figures/1-1 through figures/4-4 in that
     * order.
     */
    private Image k1, k2, k3, k4, k5, k6, k7, k8, k9, k10, k11, k12, k13, k14, k15, k16;

    @Override
    protected void loadResources() {
        // Every texture the constructor fetches is queued here; the 3-x files are queued in a
        // different order than they are fetched, which has no effect because get() looks each one
        // up by path.
        GameMain.getGame().getManager().load("data/rooms/room6/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/1-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/1-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/2-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/2-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/2-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/3-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/3-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/3-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/3-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/4-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/4-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/4-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/figures/4-4.png", Texture.class);
        super.loadResources();
    }

    public BookScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7.jpg", Texture.class));
        book = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-1.png", Texture.class));
        book.addAction(vis0());
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-2.jpg", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-3.png", Texture.class));
        bg2.addAction(vis0());
        key.addAction(vis0());
        k1 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/1-1.png", Texture.class));
        k2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/1-2.png", Texture.class));
        k3 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/1-3.png", Texture.class));
        k4 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/1-4.png", Texture.class));
        k5 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/2-1.png", Texture.class));
        k6 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/2-2.png", Texture.class));
        k7 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/2-3.png", Texture.class));
        k8 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/2-4.png", Texture.class));
        k9 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/3-1.png", Texture.class));
        k10 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/3-2.png", Texture.class));
        k11 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/3-3.png", Texture.class));
        k12 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/3-4.png", Texture.class));
        k13 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/4-1.png", Texture.class));
        k14 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/4-2.png", Texture.class));
        k15 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/4-3.png", Texture.class));
        k16 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/figures/4-4.png", Texture.class));
        // All sixteen frames start hidden. The book item's click later shows one frame per group,
        // and from then on each group keeps exactly one visible frame, because every turn hides
        // one frame and shows the next.
        k1.setVisible(false);
        k2.setVisible(false);
        k3.setVisible(false);
        k4.setVisible(false);
        k5.setVisible(false);
        k6.setVisible(false);
        k7.setVisible(false);
        k8.setVisible(false);
        k9.setVisible(false);
        k10.setVisible(false);
        k11.setVisible(false);
        k12.setVisible(false);
        k13.setVisible(false);
        k14.setVisible(false);
        k15.setVisible(false);
        k16.setVisible(false);
        // The add order is the draw order, so the frames are drawn over bg2 and key. FinLayer goes
        // last so that its touch actors are hit before any image.
        addActor(backGround);
        addActor(book);
        addActor(bg2);
        addActor(key);
        addActor(k1);
        addActor(k2);
        addActor(k3);
        addActor(k4);
        addActor(k5);
        addActor(k6);
        addActor(k7);
        addActor(k8);
        addActor(k9);
        addActor(k10);
        addActor(k11);
        addActor(k12);
        addActor(k13);
        addActor(k14);
        addActor(k15);
        addActor(k16);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        /**
         * These are invisible hit areas over the four books. They stay hidden, and so ignore
         * touches, until the book item is used, and they are hidden again once the puzzle is
         * solved.
         */
        private Actor keyArea, firstBook, secondBook, thirdBook, fourthBook;

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // The book item has to be used on this starting rectangle at x 206; the key branch
            // compares against a different X to detect the later stage.
            touchArea.setBounds(206, 31, 160, 358);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Clearing the book slot stops this branch from running twice. It shows the
                    // starting frame of each group and makes the four book actors clickable.
                    if (Inventory.getSelectedItemName().equals("book")) {
                        Inventory.clearInventorySlot("book");
                        // Each starting frame is a fixed number of clicks from the answer: the
                        // first book needs 3 (k2→k3→k4→k1), the second 2 (k5→k6→k7), the third 1
                        // (k10→k11) and the fourth 3 (k15→k16→k13→k14).
                        k2.setVisible(true);
                        k5.setVisible(true);
                        k10.setVisible(true);
                        k15.setVisible(true);
                        book.addAction(visible());
                        firstBook.setVisible(true);
                        secondBook.setVisible(true);
                        thirdBook.setVisible(true);
                        fourthBook.setVisible(true);
                    } else if (touchArea.getX() == 311) {
                        key.addAction(unVisible());
                        Inventory.addItemToInventory("key1", getGroup());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            firstBook = new Actor();
            firstBook.setBounds(175, 30, 75, 346);
            firstBook.setVisible(false);
            firstBook.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("first book clicked");
                    // Each branch hides the current frame and shows the next, wrapping from k4
                    // back to k1; if no frame in the group is visible, nothing changes. The other
                    // three books follow the same pattern on their own groups.
                    if (k1.isVisible()) {
                        k1.setVisible(false);
                        k2.setVisible(true);
                    } else if (k2.isVisible()) {
                        k2.setVisible(false);
                        k3.setVisible(true);
                    } else if (k3.isVisible()) {
                        k3.setVisible(false);
                        k4.setVisible(true);
                    } else if (k4.isVisible()) {
                        k4.setVisible(false);
                        k1.setVisible(true);
                    }
                    // The check runs after every turn, so the puzzle is solved on whichever click
                    // makes the last group match.
                    checkBooksCombination();
                    super.clicked(event, x, y);
                }
            });
            secondBook = new Actor();
            secondBook.setBounds(248, 30, 75, 358);
            secondBook.setVisible(false);
            secondBook.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (k5.isVisible()) {
                        k5.setVisible(false);
                        k6.setVisible(true);
                    } else if (k6.isVisible()) {
                        k6.setVisible(false);
                        k7.setVisible(true);
                    } else if (k7.isVisible()) {
                        k7.setVisible(false);
                        k8.setVisible(true);
                    } else if (k8.isVisible()) {
                        k8.setVisible(false);
                        k5.setVisible(true);
                    }
                    checkBooksCombination();
                    super.clicked(event, x, y);
                }
            });
            thirdBook = new Actor();
            thirdBook.setBounds(323, 30, 78, 358);
            thirdBook.setVisible(false);
            thirdBook.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("thirdBook clicked");
                    if (k9.isVisible()) {
                        k9.setVisible(false);
                        k10.setVisible(true);
                    } else if (k10.isVisible()) {
                        k10.setVisible(false);
                        k11.setVisible(true);
                    } else if (k11.isVisible()) {
                        k11.setVisible(false);
                        k12.setVisible(true);
                    } else if (k12.isVisible()) {
                        k12.setVisible(false);
                        k9.setVisible(true);
                    }
                    checkBooksCombination();
                    super.clicked(event, x, y);
                }
            });
            fourthBook = new Actor();
            fourthBook.setBounds(407, 30, 84, 358);
            fourthBook.setVisible(false);
            fourthBook.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (k13.isVisible()) {
                        k13.setVisible(false);
                        k14.setVisible(true);
                    } else if (k14.isVisible()) {
                        k14.setVisible(false);
                        k15.setVisible(true);
                    } else if (k15.isVisible()) {
                        k15.setVisible(false);
                        k16.setVisible(true);
                    } else if (k16.isVisible()) {
                        k16.setVisible(false);
                        k13.setVisible(true);
                    }
                    checkBooksCombination();
                    super.clicked(event, x, y);
                }
            });
            // The book actors are added after touchArea, and libGDX hit-tests later children
            // first. Where a book overlaps the starting area (x 206 to 366), the book therefore
            // receives the click.
            addActor(touchArea);
            addActor(firstBook);
            addActor(secondBook);
            addActor(thirdBook);
            addActor(fourthBook);
        }

        //k1 k7 k11 k14
        private void checkBooksCombination() {
            // Each book's listener calls this, so the tick sound plays on every turn, whether or
            // not it matches.
            GameMain.getGame().getSoundManager().playTik();
            // With one visible frame per group, this test holds for exactly one arrangement of the
            // four books.
            if (k1.isVisible() && k7.isVisible() && k11.isVisible() && k14.isVisible()) {
                System.out.println("bingo");
                // Hiding the book actors freezes the puzzle, and hiding the four answer frames
                // clears them off the revealed bg2 and key.
                firstBook.setVisible(false);
                secondBook.setVisible(false);
                thirdBook.setVisible(false);
                fourthBook.setVisible(false);
                k1.setVisible(false);
                k7.setVisible(false);
                k11.setVisible(false);
                k14.setVisible(false);
                bg2.addAction(visible());
                key.addAction(visible());
                // Moving the area to x 311 over the key sends its next click to the key branch;
                // the book branch cannot fire again because the book item has been used up.
                touchArea.setBounds(311, 140, 119, 147);
            }

        }
    }
}
