/*
 * Builds a room from one main view and six close-up scenes, all added to this group, and moves
 * between them with half-second cross-fades. Each static transition fades one scene in and the
 * other out, plays a walk sound and sets up the back area of GameScreen's move buttons for the way
 * back. The scenes and back listeners sit in static fields that the constructor fills, so the
 * transitions and getMainScene work only after a Room4 has been built. The inherited go flag lets
 * just one transition run at a time.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room4;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.listeners.BackListener;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes.BankScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes.BarsScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes.BoxScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes.ChainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes.MainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes.ShelfScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes.TableScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Room4 extends Room {

    /**
     * Static so the static transitions, and other classes through getMainScene, can reach them;
     * each new Room4 overwrites them, so they refer to the room built last.
     */
    private static MainScene mainScene;
    private static ShelfScene shelfScene;
    private static ChainScene chainScene;
    private static BoxScene boxScene;
    private static BarsScene barsScene;
    private static BankScene bankScene;
    private static TableScene tableScene;

    /**
     * Click handlers for the "backArea" actor of the move buttons. barsMain leads from the main
     * view into the bars scene; every other one, barsMain2 included, returns from a close-up to
     * the main view.
     */
    private static BackListener shelfMain;
    private static BackListener bankMain;
    private static BackListener barsMain;
    private static BackListener barsMain2;
    private static BackListener chainMain;
    private static BackListener boxMain;
    private static BackListener tableMain;

    /**
     * BankScene and BoxScene use this to report progress to the main view through setBank and
     * setBox.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Scenes are added in this order, and a group draws its children in order, so a visible
     * close-up is drawn over the main view.
     */
    public Room4() {
        setVisible(true);
        mainScene = new MainScene();
        shelfScene = new ShelfScene();
        chainScene = new ChainScene();
        boxScene = new BoxScene();
        barsScene = new BarsScene();
        bankScene = new BankScene();
        tableScene = new TableScene();
        addActor(mainScene);
        addActor(shelfScene);
        addActor(chainScene);
        addActor(boxScene);
        addActor(barsScene);
        addActor(bankScene);
        addActor(tableScene);

        // Each listener starts its transition before calling super.clicked, so the BackListener
        // handling runs after the switch has begun, or after it was skipped because go was set.
        shelfMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room4.backFromShelfToMain();
                super.clicked(event, x, y);
            }
        };
        chainMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room4.backFromChainToMain();
                super.clicked(event, x, y);
            }
        };
        boxMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room4.backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };
        barsMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                goFromMainToBars();
                super.clicked(event, x, y);
            }
        };
        barsMain2 = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room4.backFromBarsToMain();
                super.clicked(event, x, y);
            }
        };
        bankMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room4.backFromBankToMain();
                super.clicked(event, x, y);
            }
        };
        tableMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room4.backFromTableToMain();
                super.clicked(event, x, y);
            }
        };
        // At room start the back area leads into the bars scene, and the back button is switched
        // off while the main view shows.
        GameScreen.getMoveButtons().findActor("backArea").addListener(barsMain);
        GameScreen.getMoveButtons().setBackVisible(false);
    }

    /**
     * Every transition follows this pattern: return if go is set, otherwise claim go, schedule the
     * inherited going task after 0.5 s (the fade length), play the walk sound, then cross-fade the
     * two scenes.
     */
    public static void goFromMainToShelf() {
        // While go is true every other transition in this class returns at once, so extra clicks
        // during a fade cannot start a second switch.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The target is made visible before its alpha action, since an actor that is not
            // visible is not drawn while it fades.
            shelfScene.setVisible(true);
            shelfScene.addAction(Actions.alpha(1, 0.5f));
            // The sequence hides the main view only after its 0.5 s fade ends, so it keeps drawing
            // during the fade and takes no touches once hidden.
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // Registers the listener that leads from the shelf back to the main view, then shows
            // the back button.
            GameScreen.getMoveButtons().findActor("backArea").addListener(shelfMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Mirrors goFromMainToShelf with the two scenes swapped; it adds no listener, and it switches
     * the back button off because the main view has no way back.
     */
    public static void backFromShelfToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            shelfScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same pattern as goFromMainToShelf, with the table scene and the tableMain listener.
     */
    public static void goFromMainToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Reverse of goFromMainToTable; the table scene fades out and is hidden after 0.5 s.
     */
    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same pattern, with the bank scene and the bankMain listener.
     */
    public static void goFromMainToBank() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            bankScene.setVisible(true);
            bankScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(bankMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Reverse of goFromMainToBank.
     */
    public static void backFromBankToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            bankScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same pattern, with the bars scene; also the target of barsMain, the listener the constructor
     * puts on the back area.
     */
    public static void goFromMainToBars() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            barsScene.setVisible(true);
            barsScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // barsMain2 and not barsMain is registered here, because barsMain would lead into the
            // bars scene again instead of back.
            GameScreen.getMoveButtons().findActor("backArea").addListener(barsMain2);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Reverse of goFromMainToBars.
     */
    public static void backFromBarsToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            barsScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same pattern, with the box scene and the boxMain listener.
     */
    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Reverse of goFromMainToBox.
     */
    public static void backFromBoxToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            boxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same pattern, with the chain scene and the chainMain listener.
     */
    public static void goFromMainToChain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            chainScene.setVisible(true);
            chainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(chainMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Reverse of goFromMainToChain.
     */
    public static void backFromChainToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            chainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }
}
