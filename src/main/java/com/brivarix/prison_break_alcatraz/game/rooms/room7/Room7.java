/*
 * Runs the seventh room as one group of stacked full-screen scenes: a main view and ten close-up
 * views that the player moves between by cross-fading. Static transition methods do the switching.
 * Each move out of the main view fades a close-up in and the main view out, attaches the matching
 * back listener to the shared back area and shows the back button; each move back reverses the
 * fade and hides that button. Scenes and listeners sit in static fields filled by the constructor,
 * so a Room7 must exist before any transition or getter is called.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room7;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.listeners.BackListener;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.BootsScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.Box2Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.BoxScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.BrushScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.MainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.MoneyBoxScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.PillowScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.PrisonerScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.Table2Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.TableScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes.WindowScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Room7 extends Room {

    /**
     * One listener per close-up view, built once in the constructor. Each is attached to the back
     * area when its view opens, and a click on it runs that view's back method.
     */
    private static BackListener bootsMain, tableMain, table2Main, brushMain, boxMain, box2Main, windowMain,
            pillowMain, moneyMain, prisonerMain;

    /**
     * Every transition here either starts or ends at this scene, since close-up views are never
     * switched to one another directly.
     */
    private static MainScene mainScene;
    private static BootsScene bootsScene;
    private static TableScene tableScene;
    private static Table2Scene table2Scene;
    private static BrushScene brushScene;
    private static BoxScene boxScene;
    private static Box2Scene box2Scene;
    private static WindowScene windowScene;
    private static MoneyBoxScene moneyBoxScene;
    private static PrisonerScene prisonerScene;
    private static PillowScene pillowScene;

    /**
     * Builds every scene and listener and overwrites the static fields. Constructing a second
     * Room7 therefore repoints all static transitions at the newest instance's scenes.
     */
    public Room7() {

        mainScene = new MainScene();
        bootsScene = new BootsScene();
        tableScene = new TableScene();
        table2Scene = new Table2Scene();
        brushScene = new BrushScene();
        boxScene = new BoxScene();
        box2Scene = new Box2Scene();
        windowScene = new WindowScene();
        moneyBoxScene = new MoneyBoxScene();
        prisonerScene = new PrisonerScene();
        pillowScene = new PillowScene();

        // Adding order sets stacking: mainScene goes first and is drawn beneath the close-ups. The
        // transitions hide scenes with setVisible(false), since in scene2d an invisible actor is
        // neither drawn nor hit, so only the shown scene takes touches.
        addActor(mainScene);
        addActor(bootsScene);
        addActor(tableScene);
        addActor(table2Scene);
        addActor(brushScene);
        addActor(boxScene);
        addActor(box2Scene);
        addActor(windowScene);
        addActor(moneyBoxScene);
        addActor(prisonerScene);
        addActor(pillowScene);

        // The room's transition runs before BackListener's own click handling through super. It
        // does nothing if the go flag is still set by an earlier transition.
        bootsMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBootsToMain();
                super.clicked(event, x, y);
            }
        };

        tableMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromTableToMain();
                super.clicked(event, x, y);
            }
        };

        table2Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromTable2ToMain();
                super.clicked(event, x, y);
            }
        };

        brushMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBrushToMain();
                super.clicked(event, x, y);
            }
        };

        boxMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };

        box2Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox2ToMain();
                super.clicked(event, x, y);
            }
        };

        windowMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromWindowToMain();
                super.clicked(event, x, y);
            }
        };

        moneyMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromMoneyToMain();
                super.clicked(event, x, y);
            }
        };

        prisonerMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPrisonerToMain();
                super.clicked(event, x, y);
            }
        };

        // The pillow listener follows the same pattern as the others: the room transition first,
        // then the inherited handling.
        pillowMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPillowToMain();
                super.clicked(event, x, y);
            }
        };
    }

    /**
     * For example, with go false, this fades bootsScene from its current alpha to 1 during the
     * same 0.5 s in which mainScene fades to 0. At 0.5 s mainScene is made invisible, and the back
     * area now carries bootsMain.
     */
    public static void goFromMainToBoots() {
        // While go is true, every transition in this class returns at once, so a tap during a fade
        // cannot start a competing fade. Nothing in this class clears the flag.
        if (!go) {
            go = true;
            // The inherited going task is scheduled with the same 0.5 second delay as the fades
            // below.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The target must be made visible before its fade-in starts. Its alpha is not reset
            // here, so the fade only shows if the scene's alpha is already below 1.
            bootsScene.setVisible(true);
            bootsScene.addAction(Actions.alpha(1f, 0.5f));
            // Fade then hide, in that order: the scenes cross-fade, and the main scene stops
            // catching touches only once it has fully disappeared.
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // The shared back area is found by its actor name, and the boots listener is added so
            // a tap on it calls backFromBootsToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(bootsMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Mirrors goFromMainToBoots. Main is shown and faded in while the boots scene fades out and is
     * then hidden, and the back button is hidden because the main view has nowhere to go back to.
     */
    public static void backFromBootsToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            bootsScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the pillow close-up with the same guarded cross-fade, attaching pillowMain to the back
     * area.
     */
    public static void goFromMainToPillow() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            pillowScene.setVisible(true);
            pillowScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(pillowMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Called from pillowMain. It brings the main view back and hides the back button, using the
     * same 0.5 s timing as the way in.
     */
    public static void backFromPillowToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            pillowScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the prisoner close-up; the back area gets prisonerMain, so the next back tap runs
     * backFromPrisonerToMain.
     */
    public static void goFromMainToPrisoner() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            prisonerScene.setVisible(true);
            prisonerScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(prisonerMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the prisoner view. It is a no-op while go is set, so a back tap that arrives
     * during the opening fade is ignored.
     */
    public static void backFromPrisonerToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            prisonerScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the money box close-up; its listener field is named moneyMain, not moneyBoxMain.
     */
    public static void goFromMainToMoney() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            moneyBoxScene.setVisible(true);
            moneyBoxScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(moneyMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the money box view by fading moneyBoxScene out and hiding it after 0.5 s.
     */
    public static void backFromMoneyToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            moneyBoxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the window close-up with the standard cross-fade; the street actor inside windowScene
     * is not touched on the way in.
     */
    public static void goFromMainToWindow() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            windowScene.setVisible(true);
            windowScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(windowMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Unlike the other back methods, this one also fades the window scene's street actor.
     */
    public static void backFromWindowToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            windowScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
            // The street is faded to alpha 0 separately from its scene. Nothing here fades it back
            // in, so after this it keeps alpha 0 until other code changes it.
            windowScene.street.addAction(Actions.alpha(0f, 0.5f));
        }
    }

    /**
     * Opens the first box close-up and attaches boxMain. Box and Box2 are separate scenes with
     * separate listeners.
     */
    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the first box view; the box scene ends invisible once its 0.5 s fade finishes.
     */
    public static void backFromBoxToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            boxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the second box close-up, attaching box2Main so the back tap reaches backFromBox2ToMain
     * rather than the first box's method.
     */
    public static void goFromMainToBox2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box2Scene.setVisible(true);
            box2Scene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the second box view, showing mainScene before starting its fade so the fade-in
     * is drawn.
     */
    public static void backFromBox2ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            box2Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the brush close-up; the back button becomes visible at the same moment the fades
     * begin.
     */
    public static void goFromMainToBrush() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            brushScene.setVisible(true);
            brushScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(brushMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the brush view; the back button is hidden immediately rather than after the
     * fade.
     */
    public static void backFromBrushToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            brushScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the first table close-up and attaches tableMain.
     */
    public static void goFromMainToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the first table view with the same guarded reverse cross-fade.
     */
    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the second table close-up; table2Main is the listener that leads back from it.
     */
    public static void goFromMainToTable2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            table2Scene.setVisible(true);
            table2Scene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(table2Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the second table view and hides the back button, leaving the main view as the
     * only visible scene once the fade ends.
     */
    public static void backFromTable2ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            table2Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Returns the static main scene, which is null until the first Room7 has been constructed.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

}
