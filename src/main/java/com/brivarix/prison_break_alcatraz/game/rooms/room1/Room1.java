/*
 * Builds the first level's ten scenes and moves the player between them with half-second
 * cross-fades. The constructor creates every scene and one back listener per return path and
 * stores them all in static fields, so the static go and back methods act on the scenes of the
 * most recently built Room1. Each go method fades a detail scene in over the main scene, or the
 * tattoo scene over the prisoner scene. It then hooks the matching listener to the backArea actor,
 * and a click there runs the paired back method. Every move checks and sets the go flag from Room,
 * so further moves are ignored while it is set.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.listeners.BackListener;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.BarsScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.BedScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.Box2Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.BoxScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.MainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.PrisonerScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.SinkScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.TableScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.TattooScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes.WallScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Room1 extends Room {

    /**
     * These fields are static, so each new Room1 replaces them and the static navigation methods
     * always use the latest set.
     */
    private static MainScene mainScene;
    private static BedScene bedScene;
    private static SinkScene sinkScene;
    private static TableScene tableScene;
    private static BoxScene boxScene;
    private static PrisonerScene prisonerScene;
    private static TattooScene tattooScene;
    private static Box2Scene box2Scene;
    private static WallScene wallScene;
    private static BarsScene barsScene;

    /**
     * One listener per back path. Each is attached to backArea by its go method, and when clicked
     * it runs the matching back method before the base BackListener handling.
     */
    private static BackListener bedMain;
    private static BackListener sinkMain;
    private static BackListener tableMain;
    private static BackListener boxMain;
    private static BackListener prisonerMain;
    private static BackListener tattooPrisoner;
    private static BackListener box2Main;
    private static BackListener wallMain;
    private static BackListener barsMain;


    /**
     * Returns the main scene of the most recently constructed Room1, or null before any Room1 has
     * been built.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    public Room1 (){
        mainScene = new MainScene();
        bedScene = new BedScene();
        sinkScene = new SinkScene();
        tableScene = new TableScene();
        boxScene = new BoxScene();
        prisonerScene = new PrisonerScene();
        tattooScene = new TattooScene();
        box2Scene = new Box2Scene();
        wallScene = new WallScene();
        barsScene = new BarsScene();
        // A group draws its children in the order they were added, so the main scene is at the
        // bottom and later scenes draw above it. Visibility and alpha decide which scene the
        // player actually sees.
        addActor(mainScene);
        addActor(bedScene);
        addActor(sinkScene);
        addActor(tableScene);
        addActor(boxScene);
        addActor(prisonerScene);
        addActor(tattooScene);
        addActor(box2Scene);
        addActor(wallScene);
        addActor(barsScene);

        // Runs the back transition first, then BackListener's own clicked handling. If go is
        // already set, the transition is skipped but super.clicked still runs.
        bedMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBedToMain();
                super.clicked(event, x, y);
            }
        };

        sinkMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromSinkToMain();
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

        boxMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoxToMain();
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

        // Unlike the others, this listener returns to the prisoner scene instead of the main
        // scene.
        tattooPrisoner = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromTatooToPrisoner();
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

        wallMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromWallToMain();
                super.clicked(event, x, y);
            }
        };

        barsMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBarsToMain();
                super.clicked(event, x, y);
            }
        };

    }

    /**
     * Every move follows this shape. Example: at t=0 bedScene is made visible and its alpha
     * animates to 1 over 0.5 s, while mainScene animates to alpha 0 over the same 0.5 s and is
     * then hidden by the sequence. At t=0.5 only bedScene is still drawn.
     */
    public static void goFromMainToBed() {
        if (!go) {
            // The flag is set before anything else, so any further move call returns at once from
            // the check above until go is cleared again.
            go = true;
            // The going task is scheduled to run 0.5 s later, the same length as the fades.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // An invisible actor is not drawn, so the scene is made visible first or its fade-in
            // would not show.
            bedScene.setVisible(true);
            bedScene.addAction(Actions.alpha(1, 0.5f));
            // Hiding is sequenced after the fade, so the old scene fades out fully before it stops
            // being drawn.
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            // Finds the back button's click area by name in the move buttons group. The listener
            // added here decides where the next back click leads.
            GameScreen.getMoveButtons().findActor("backArea").addListener(bedMain);
        }
    }

    public static void backFromBedToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            bedScene.addAction(action);
            // The back button is hidden again because the main scene has no back path in this
            // class.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same cross-fade as goFromMainToBed, but the bars scene comes in and barsMain is hooked so
     * back returns to the main scene.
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
     * Mirror of goFromMainToBars: the main scene fades in and the bars scene ends hidden after its
     * fade-out.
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
     * Brings the wall scene over the main scene and hooks wallMain as the back target.
     */
    public static void goFromMainToWall() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            wallScene.setVisible(true);
            wallScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(wallMain);
        }
    }

    /**
     * The wall scene fades out and is hidden, and the main scene is shown again with no back
     * button.
     */
    public static void backFromWallToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            wallScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Brings the second box scene over the main scene and hooks box2Main, which leads back to the
     * main scene.
     */
    public static void goFromMainToBox2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box2Scene.setVisible(true);
            box2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Main);
        }
    }

    /**
     * Undoes goFromMainToBox2: the main scene returns, the second box scene ends hidden, and back
     * is hidden.
     */
    public static void backFromBox2ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            box2Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * The back button is not touched here; it is already visible from entering the prisoner scene.
     * backArea is hooked so the next back click returns to the prisoner scene, not the main scene.
     */
    public static void goFromPrisonerToTatoo() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tattooScene.setVisible(true);
            tattooScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            prisonerScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tattooPrisoner);
        }
    }

    /**
     * Lands on the prisoner scene, so the back button stays visible. prisonerMain is hooked so the
     * following back click goes on to the main scene.
     */
    public static void backFromTatooToPrisoner() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            prisonerScene.setVisible(true);
            prisonerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            tattooScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(prisonerMain);
        }
    }

    /**
     * Entering from the main scene, so the back button is shown here. The tattoo step reached from
     * this scene keeps it shown.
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
     * The last step back from the prisoner branch. It hides back because it lands on the main
     * scene.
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
     * Brings the sink scene over the main scene and hooks sinkMain for the return.
     */
    public static void goFromMainToSink() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            sinkScene.setVisible(true);
            sinkScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(sinkMain);
        }
    }

    /**
     * The sink scene fades out and is hidden, and the main scene fades back in.
     */
    public static void backFromSinkToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            sinkScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Brings the table scene over the main scene and hooks tableMain for the return.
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
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * The table scene fades out and is hidden, the main scene fades in, and back is hidden again.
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
     * Brings the first box scene over the main scene and hooks boxMain for the return.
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
     * The box scene fades out and ends hidden, and the main scene fades back in with the back
     * button hidden.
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
}
