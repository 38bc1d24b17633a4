/*
 * Switches Room3's view between one overview scene and nine close-up scenes, each a separate actor
 * stacked in this group. Every goFromMainTo… method fades a close-up in over the overview, shows
 * the back button and hooks a listener to the "backArea" actor. That listener calls the matching
 * backFrom…ToMain method, which fades the overview back in and hides the back button. All
 * transitions share the static go flag and the going task on timer, so only one fade can start
 * while go is true. Scenes and listeners are static, so the constructor must run before any static
 * method is called.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.listeners.BackListener;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.Bars2Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.BarsScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.BoxScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.MainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.NewspaperScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.PorridgeScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.PrisonerScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.RadioScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.ShelfScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes.TattooScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Room3 extends Room {

    /**
     * Back-button handlers, one per close-up. Each routes a click on "backArea" to the matching
     * backFrom…ToMain method; they are created in the constructor and attached by the
     * goFromMainTo… methods.
     */
    private static BackListener npMain;
    private static BackListener radioMain;
    private static BackListener boxMain;
    private static BackListener tattooMain;
    private static BackListener prisonerMain;
    private static BackListener bars2Main;
    private static BackListener shelfMain;

    /**
     * Static scene references shared by every static transition method. Building another Room3
     * overwrites them, and later transitions then act on the newest instance's scenes.
     */
    private static MainScene mainScene;
    private static NewspaperScene newspaperScene;
    private static RadioScene radioScene;
    private static BoxScene boxScene;
    private static TattooScene tattooScene;
    private static PrisonerScene prisonerScene;
    private static Bars2Scene bars2Scene;
    private static ShelfScene shelfScene;
    /**
     * Like the listeners above, these bars and porridge handlers are assigned in the constructor
     * and attached by goFromMainToBars and goFromMainToPorridge.
     */
    private static BackListener barsMain;
    private static BackListener porridgeMain;
    private static PorridgeScene porridgeScene;
    private static BarsScene barsScene;

    /**
     * Returns the overview scene from the most recent constructor call, or null if Room3 has never
     * been built.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Builds every scene, stacks them in this group and creates the back handlers; the static
     * transition methods dereference these fields, so calling one before this runs throws a
     * NullPointerException.
     */
    public Room3() {
        setVisible(true);
        mainScene = new MainScene();
        shelfScene = new ShelfScene();
        porridgeScene = new PorridgeScene();
        barsScene = new BarsScene();
        newspaperScene = new NewspaperScene();
        radioScene = new RadioScene();
        boxScene = new BoxScene();
        tattooScene = new TattooScene();
        prisonerScene = new PrisonerScene();
        bars2Scene = new Bars2Scene();

        // In scene2d a group draws children in insertion order, so mainScene, added first, is
        // drawn underneath every close-up scene stacked after it.
        addActor(mainScene);
        addActor(shelfScene);
        addActor(porridgeScene);
        addActor(barsScene);
        addActor(newspaperScene);
        addActor(radioScene);
        addActor(boxScene);
        addActor(tattooScene);
        addActor(prisonerScene);
        addActor(bars2Scene);

        // Each handler first runs the room's back transition and then the BackListener's own click
        // handling through super.clicked; keep that order if the handler changes.
        shelfMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromShelfToMain();
                super.clicked(event, x, y);
            }
        };
        porridgeMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromPorridgeToMain();
                super.clicked(event, x, y);
            }
        };
        barsMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromBarsToMain();
                super.clicked(event, x, y);
            }
        };
        npMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromNpToMain();
                super.clicked(event, x, y);
            }
        };
        radioMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromRadioToMain();
                super.clicked(event, x, y);
            }
        };
        boxMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };
        tattooMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromTattooToMain();
                super.clicked(event, x, y);
            }
        };
        prisonerMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromPrisonerToMain();
                super.clicked(event, x, y);
            }
        };
        bars2Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromBars2ToMain();
                super.clicked(event, x, y);
            }
        };
    }

    /**
     * Same pattern for every goFromMainTo… method: show the close-up, fade it to full alpha, fade
     * the overview out and hide it, then enable back navigation.
     */
    public static void goFromMainToShelf() {
        // Guard shared with all other transitions: while go is true, any further call, such as a
        // double click during a fade, does nothing.
        if (!go) {
            go = true;
            // The going task is scheduled at 0.5 s, the same duration as both fades, so the guard
            // window matches the visual transition.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The close-up has to be visible before its alpha action starts, otherwise the fade-in
            // would not be drawn.
            shelfScene.setVisible(true);
            shelfScene.addAction(Actions.alpha(1, 0.5f));
            // Fade to 0 first, then hide. Hiding at the end stops the overview from drawing or
            // receiving touches under the close-up. For a click at t = 0, both fades run in
            // parallel, and at t = 0.5 s the overview is invisible while the close-up is opaque.
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            // Attaches this close-up's handler to the back area so the next back click returns to
            // the overview through backFromShelfToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(shelfMain);
        }
    }

    /**
     * Mirror of goFromMainToShelf: the overview is made visible and faded in while the shelf fades
     * out and is hidden after 0.5 s.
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
            // Only the back button's visibility is turned off here; the handler added on the way
            // in is not removed by this method.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }


    /**
     * Second bars close-up, handled the same way as the first with bars2Main as the back handler.
     */
    public static void goFromMainToBars2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            bars2Scene.setVisible(true);
            bars2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(bars2Main);
        }
    }

    /**
     * Returns from the second bars close-up. It is subject to the same go guard, so a back click
     * during a running fade is ignored.
     */
    public static void backFromBars2ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            bars2Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the prisoner close-up and points the back area at prisonerMain.
     */
    public static void goFromMainToPrisoner() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            prisonerScene.setVisible(true);
            prisonerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(prisonerMain);
        }
    }

    /**
     * Fades the overview back in over the prisoner close-up, then hides that close-up once its
     * alpha reaches 0.
     */
    public static void backFromPrisonerToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            prisonerScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the tattoo close-up; the back handler used is tattooMain, which calls
     * backFromTattooToMain.
     */
    public static void goFromMainToTatoo() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tattooScene.setVisible(true);
            tattooScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tattooMain);
        }
    }

    /**
     * Reverse of goFromMainToTatoo, with the same 0.5 s fade and guard timing.
     */
    public static void backFromTattooToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            tattooScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the box close-up and registers boxMain on the back area.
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
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
        }
    }

    /**
     * Returns from the box close-up. The overview is made visible before its fade so it appears
     * underneath as the box scene fades out.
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
     * Opens the radio close-up and registers radioMain on the back area.
     */
    public static void goFromMainToRadio() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            radioScene.setVisible(true);
            radioScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(radioMain);
        }
    }

    /**
     * Returns from the radio close-up by fading the overview in and the radio scene out over the
     * same 0.5 s.
     */
    public static void backFromRadioToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            radioScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }



    /**
     * Opens the newspaper close-up and registers npMain, which calls backFromNpToMain.
     */
    public static void goFromMainToNp() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            newspaperScene.setVisible(true);
            newspaperScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(npMain);
        }
    }

    /**
     * Returns from the newspaper close-up and hides the back button.
     */
    public static void backFromNpToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            newspaperScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the first bars close-up and registers barsMain on the back area.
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
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(barsMain);
        }
    }

    /**
     * Returns from the first bars close-up. The bars scene is hidden only after its alpha action
     * finishes, so it stays on screen for the full 0.5 s.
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
     * Opens the porridge close-up and registers porridgeMain on the back area.
     */
    public static void goFromMainToPorridge() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            porridgeScene.setVisible(true);
            porridgeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(porridgeMain);
        }
    }

    /**
     * Returns from the porridge close-up and is the last of the paired transitions; every pair
     * keeps the same order of steps: guard, schedule, sound, show, fade in, fade out and hide,
     * then the back button.
     */
    public static void backFromPorridgeToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            porridgeScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }
}
