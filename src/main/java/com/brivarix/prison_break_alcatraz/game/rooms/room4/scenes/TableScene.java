/*
 * Runs a card-matching puzzle on a table scene. It queues and then builds twelve face images plus
 * three card-layer images. An inner layer of invisible click actors turns the cards on once the
 * player uses the "cards" inventory item, and each click then routes a card into checkCards. The
 * open/closed state of each card is simply whether its face image is visible. Two counters,
 * countOpenedCards and checking, pace each turn of two flips. A one-second timer task then hides a
 * failed pair, or fades the whole table once every pair is matched.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes;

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
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

public class TableScene extends Scene {

    /**
     * Face images for the twelve cards. A visible face means the card is face up, and the number
     * in each name is the number its click handler passes to checkCards.
     */
    private Image c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12;
    /**
     * cards1 is shown from the start. cards2 gets visible() when the cards are laid on the table,
     * and cards3 gets visible() when the last pair is matched.
     */
    private Image cards1, cards2, cards3;
    /**
     * unmatchedCards starts with all twelve faces and loses each pair as it is matched. allCards is
     * a separate copy that always keeps all twelve, for the final fade-out.
     */
    private ArrayList<Image> unmatchedCards, allCards;
    /**
     * Number of faces opened in the current turn. Between calls it is always 0 or 1, because the
     * second flip resets it to 0.
     */
    private int countOpenedCards;
    /**
     * Set on the second flip of a turn to block further flips until the timer task runs. It is
     * cleared only in the unmatched branch, so after the final pair it stays true and the board
     * stays locked.
     */
    private boolean checking;

    @Override
    protected void loadResources() {
        // Queues every texture the constructor later fetches by the same path, so each path here
        // must match one used in the constructor.
        GameMain.getGame().getManager().load("data/rooms/room4/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k10.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k11.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-3k12.png", Texture.class);

        super.loadResources();
        Loading.finishForGame();
    }

    public TableScene() {
        super();

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3.jpg", Texture.class));

        cards1 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-1.png", Texture.class));
        cards2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-2.png", Texture.class));
        cards3 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-4.png", Texture.class));
        // cards2 and cards3 start with the vis0() action and later receive visible(), so they
        // appear only at their stage of the puzzle.
        cards2.addAction(vis0());
        cards3.addAction(vis0());

        c1 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k1.png", Texture.class));
        c2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k2.png", Texture.class));
        c3 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k3.png", Texture.class));
        c4 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k4.png", Texture.class));
        c5 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k5.png", Texture.class));
        c6 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k6.png", Texture.class));
        c7 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k7.png", Texture.class));
        c8 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k8.png", Texture.class));
        c9 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k9.png", Texture.class));
        c10 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k10.png", Texture.class));
        c11 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k11.png", Texture.class));
        c12 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-3k12.png", Texture.class));

        // All faces start face down. Both the click handlers and checkCards read isVisible() as
        // the card's open state.
        c1.setVisible(false);
        c2.setVisible(false);
        c3.setVisible(false);
        c4.setVisible(false);
        c5.setVisible(false);
        c6.setVisible(false);
        c7.setVisible(false);
        c8.setVisible(false);
        c9.setVisible(false);
        c10.setVisible(false);
        c11.setVisible(false);
        c12.setVisible(false);

        unmatchedCards = new ArrayList<Image>();
        unmatchedCards.add(c1);
        unmatchedCards.add(c2);
        unmatchedCards.add(c3);
        unmatchedCards.add(c4);
        unmatchedCards.add(c5);
        unmatchedCards.add(c6);
        unmatchedCards.add(c7);
        unmatchedCards.add(c8);
        unmatchedCards.add(c9);
        unmatchedCards.add(c10);
        unmatchedCards.add(c11);
        unmatchedCards.add(c12);
        // A copy rather than the same list, so removals from unmatchedCards leave the full set
        // intact here.
        allCards = new ArrayList<Image>(unmatchedCards);

        // Actors are drawn in the order they are added, so the faces sit over the card layers. The
        // FinLayer is added last, and because scene2d hit-tests children from last to first, its
        // invisible click actors receive touches before the images under them.
        addActor(backGround);
        addActor(cards1);
        addActor(cards2);
        addActor(cards3);
        addActor(c1);
        addActor(c2);
        addActor(c3);
        addActor(c4);
        addActor(c5);
        addActor(c6);
        addActor(c7);
        addActor(c8);
        addActor(c9);
        addActor(c10);
        addActor(c11);
        addActor(c12);
        addActor(new FinLayer(true));
    }

    /**
     * Opens one card and, on every second opened card, decides whether the pair matches. For
     * example, opening c2 first only raises countOpenedCards to 1. Opening c8 next resets the
     * count to 0, sets checking, and finds c2 visible in case 8, so both are removed and
     * unmatchedCards drops from 12 to 10. Opening c1 then c4 instead finds c10 hidden, so nothing
     * is removed, and the timer task later turns c1 and c4 face down again.
     */
    private void checkCards(Image card, int number) {
        // Clicks during the one-second wait, or after the puzzle is solved, do nothing at all, and
        // the card is not even shown.
        if (!checking) {
            // The face is shown before the count is checked, so on the second flip the first card
            // is still visible for the partner test below.
            card.setVisible(true);
            if (countOpenedCards == 0) {
                countOpenedCards++;
            } else if (countOpenedCards == 1) {
                countOpenedCards = 0;
                checking = true;
                // matching pairs: 1-3, 2-8, 4-10, 5-11, 6-12, 7-9
                switch (number) {
                    case 1: {
                        // A visible partner here can only be the first card of this turn. A
                        // partner matched earlier would mean this card was matched too, and its
                        // click handler skips visible faces.
                        if (c3.isVisible()) {
                            unmatchedCards.remove(c1);
                            unmatchedCards.remove(c3);
                        }
                    }
                    break;
                    case 2: {
                        if (c8.isVisible()) {
                            unmatchedCards.remove(c2);
                            unmatchedCards.remove(c8);
                        }
                        break;
                    }
                    case 3: {
                        if (c1.isVisible()) {
                            unmatchedCards.remove(c1);
                            unmatchedCards.remove(c3);
                        }
                        break;
                    }
                    case 4: {
                        if (c10.isVisible()) {
                            unmatchedCards.remove(c4);
                            unmatchedCards.remove(c10);
                        }
                        break;
                    }
                    case 5: {
                        if (c11.isVisible()) {
                            unmatchedCards.remove(c5);
                            unmatchedCards.remove(c11);
                        }
                        break;
                    }
                    case 6: {
                        if (c12.isVisible()) {
                            unmatchedCards.remove(c6);
                            unmatchedCards.remove(c12);
                        }
                        break;
                    }
                    case 7: {
                        if (c9.isVisible()) {
                            unmatchedCards.remove(c7);
                            unmatchedCards.remove(c9);
                        }
                        break;
                    }
                    case 8: {
                        if (c2.isVisible()) {
                            unmatchedCards.remove(c2);
                            unmatchedCards.remove(c8);
                        }
                        break;
                    }
                    case 9: {
                        if (c7.isVisible()) {
                            unmatchedCards.remove(c7);
                            unmatchedCards.remove(c9);
                        }
                        break;
                    }
                    case 10: {
                        if (c4.isVisible()) {
                            unmatchedCards.remove(c10);
                            unmatchedCards.remove(c4);
                        }
                        break;
                    }
                    case 11: {
                        if (c5.isVisible()) {
                            unmatchedCards.remove(c11);
                            unmatchedCards.remove(c5);
                        }
                        break;
                    }
                    case 12: {
                        if (c6.isVisible()) {
                            unmatchedCards.remove(c12);
                            unmatchedCards.remove(c6);
                        }
                        break;
                    }

                }
                // Runs one second later so both flipped cards stay visible long enough to be seen.
                // unmatchedCards shrinks 12 → 10 → … → 0 over six matches.
                GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {

                        // All six pairs are found. unmatchedCards is empty here, so allCards is
                        // needed to fade all twelve faces along with both card backdrops before
                        // cards3 is revealed.
                        if (unmatchedCards.size() == 0) {
                            for (Image c : allCards) {
                                c.addAction(unVisible());
                            }
                            cards1.addAction(unVisible());
                            cards2.addAction(unVisible());
                            cards3.addAction(visible());
                        } else {
                            // On a miss this turns both just-opened cards face down again. Cards
                            // matched in earlier turns are no longer in the list, so they stay
                            // face up.
                            for (Image c : unmatchedCards) {
                                c.setVisible(false);
                            }
                            // Clicks are re-enabled only here, and only when pairs remain.
                            checking = false;
                        }
                    }
                }, 1);
            }
        }
    }

    /**
     * Input layer for the table. One large area accepts the "cards" item, and twelve invisible
     * actors, one over each card position, forward clicks to checkCards with their card's number.
     */
    private class FinLayer extends FinalLayer {
        /**
         * Click target covering the table region. Its bounds contain the bounds of all twelve card
         * actors.
         */
        private Actor touchArea = new Actor();
        /**
         * Hit areas with no drawing of their own. Each one is placed over the face image with the
         * same number.
         */
        private Actor card1, card2, card3, card4, card5, card6, card7, card8,
                card9, card10, card11, card12;

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(115, 8, 558, 413);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Works only while the selected inventory item is "cards". It uses up that
                    // item, shows the laid-out card layer, and makes the twelve hit areas visible
                    // so they can start receiving clicks.
                    if (Inventory.getSelectedItemName().equals("cards")) {
                        Inventory.clearInventorySlot("cards");
                        cards2.addAction(visible());
                        card1.setVisible(true);
                        card2.setVisible(true);
                        card3.setVisible(true);
                        card4.setVisible(true);
                        card5.setVisible(true);
                        card6.setVisible(true);
                        card7.setVisible(true);
                        card8.setVisible(true);
                        card9.setVisible(true);
                        card10.setVisible(true);
                        card11.setVisible(true);
                        card12.setVisible(true);
                    }
                    // The base handler is called whether or not the item matched.
                    super.clicked(event, x, y);
                }

            });

            card1 = new Actor();
            card1.setBounds(167, 303, 83, 112);
            // Each card listener follows the same pattern: it ignores clicks on a face that is
            // already up, so a card cannot be re-counted as the second card of its own turn, and a
            // matched card cannot be reopened.
            card1.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c1.isVisible()) {
                        checkCards(c1, 1);
                    }
                    super.clicked(event, x, y);
                }

            });
            card2 = new Actor();
            card2.setBounds(287, 297, 87, 112);
            card2.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c2.isVisible()) {
                        checkCards(c2, 2);
                    }
                    super.clicked(event, x, y);
                }

            });
            card3 = new Actor();
            card3.setBounds(414, 303, 87, 112);
            card3.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c3.isVisible()) {
                        checkCards(c3, 3);
                    }
                    super.clicked(event, x, y);
                }

            });
            card4 = new Actor();
            card4.setBounds(552, 295, 87, 112);
            card4.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c4.isVisible()) {
                        checkCards(c4, 4);
                    }
                    super.clicked(event, x, y);
                }

            });
            card5 = new Actor();
            card5.setBounds(164, 157, 87, 112);
            card5.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c5.isVisible()) {
                        checkCards(c5, 5);
                    }
                    super.clicked(event, x, y);
                }

            });
            card6 = new Actor();
            card6.setBounds(283, 176, 87, 112);
            card6.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c6.isVisible()) {
                        checkCards(c6, 6);
                    }
                    super.clicked(event, x, y);
                }

            });
            card7 = new Actor();
            card7.setBounds(414, 179, 87, 112);
            card7.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c7.isVisible()) {
                        checkCards(c7, 7);
                    }
                    super.clicked(event, x, y);
                }

            });
            card8 = new Actor();
            card8.setBounds(552, 161, 87, 112);
            card8.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c8.isVisible()) {
                        checkCards(c8, 8);
                    }
                    super.clicked(event, x, y);
                }

            });
            card9 = new Actor();
            card9.setBounds(158, 27, 87, 112);
            card9.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c9.isVisible()) {
                        checkCards(c9, 9);
                    }
                    super.clicked(event, x, y);
                }

            });
            card10 = new Actor();
            card10.setBounds(282, 42, 87, 112);
            card10.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c10.isVisible()) {
                        checkCards(c10, 10);
                    }
                    super.clicked(event, x, y);
                }

            });
            card11 = new Actor();
            card11.setBounds(411, 20, 87, 112);
            card11.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c11.isVisible()) {
                        checkCards(c11, 11);
                    }
                    super.clicked(event, x, y);
                }

            });
            card12 = new Actor();
            card12.setBounds(550, 32, 87, 112);
            card12.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c12.isVisible()) {
                        checkCards(c12, 12);
                    }
                    super.clicked(event, x, y);
                }
            });

            // Hidden actors are skipped by scene2d hit testing, so no card reacts until the
            // "cards" item has been used on the touch area.
            card1.setVisible(false);
            card2.setVisible(false);
            card3.setVisible(false);
            card4.setVisible(false);
            card5.setVisible(false);
            card6.setVisible(false);
            card7.setVisible(false);
            card8.setVisible(false);
            card9.setVisible(false);
            card10.setVisible(false);
            card11.setVisible(false);
            card12.setVisible(false);
            // touchArea is added before the card actors so that, inside a card's bounds, the card
            // actor takes the click instead of the larger area.
            addActor(touchArea);
            addActor(card1);
            addActor(card2);
            addActor(card3);
            addActor(card4);
            addActor(card5);
            addActor(card6);
            addActor(card7);
            addActor(card8);
            addActor(card9);
            addActor(card10);
            addActor(card11);
            addActor(card12);
        }
    }
}
