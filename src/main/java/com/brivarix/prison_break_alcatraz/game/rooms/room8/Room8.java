/*
 * Runs one room as a set of full-screen views: a main view plus ten close-up views, all built once
 * and stacked in a single group. Each static goFromMainToX method fades the main view out and view
 * X in, plays a walk sound, shows the shared back control and attaches X's back listener to it;
 * each backFromXToMain undoes that fade and hides the back control. All transitions share the
 * inherited go flag, timer and going task, so only one can start until going runs half a second
 * later. Static access means a Room8 must be built before any transition is called.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.listeners.BackListener;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.BarsScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.Box2Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.Box3Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.BoxScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.LockerScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.MainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.MirrorScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.SinkScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.Table2Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.TableScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes.WindowScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Holds every view and back listener in static fields, so callers can switch views without keeping
 * a reference to the room.
 */
public class Room8 extends Room{

    /**
     * Each view field is replaced whenever a Room8 is built; the static methods act on the
     * instance built most recently.
     */
    private static MainScene mainScene;
    private static TableScene tableScene;
    private static SinkScene sinkScene;
    private static MirrorScene mirrorScene;
    private static BoxScene boxScene;
    private static Box2Scene box2Scene;
    private static Box3Scene box3Scene;
    private static WindowScene windowScene;
    private static Table2Scene table2Scene;
    private static LockerScene lockerScene;
    private static BarsScene barsScene;
    /**
     * One back listener per close-up view, created in the constructor and attached to the back
     * area when that view is opened.
     */
    private static BackListener tableMain;
    private static BackListener table2Main;
    private static BackListener sinkMain;
    private static BackListener mirrorMain;
    private static BackListener boxMain;
    private static BackListener box2Main;
    private static BackListener box3Main;
    private static BackListener windowMain;
    private static BackListener lockerMain;
    private static BackListener barsMain;

    /**
     * Lets other classes reach the main view, for example to change its actors after a puzzle
     * step.
     */
    public static MainScene getMainScene () {
        return mainScene;
    }

    /**
     * Only the main and mirror views have getters; the other views are reachable only inside this
     * class.
     */
    public static MirrorScene getMirrorScene(){
        return mirrorScene;
    }

    /**
     * Builds all eleven views and the ten back listeners; nothing here changes visibility or
     * alpha, so each view's starting state is left to its own class.
     */
    public Room8() {
        mainScene = new MainScene();
        tableScene = new TableScene();
        sinkScene = new SinkScene();
        mirrorScene = new MirrorScene();
        boxScene = new BoxScene();
        box2Scene = new Box2Scene();
        box3Scene = new Box3Scene();
        windowScene = new WindowScene();
        table2Scene = new Table2Scene();
        lockerScene = new LockerScene();
        barsScene = new BarsScene();
        // Order matters for drawing: a scene2d group draws children in the order added, so the
        // main view sits underneath every close-up and a fading close-up is drawn over it.
        addActor(mainScene);
        addActor(tableScene);
        addActor(sinkScene);
        addActor(mirrorScene);
        addActor(boxScene);
        addActor(box2Scene);
        addActor(box3Scene);
        addActor(windowScene);
        addActor(table2Scene);
        addActor(lockerScene);
        addActor(barsScene);

        // Runs the return transition first, then hands the click to BackListener's own handling.
        tableMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromTableToMain();
                super.clicked(event, x, y);
            }
        };

        table2Main = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromTable2ToMain();
                super.clicked(event, x, y);
            }
        };

        sinkMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromSinkToMain();
                super.clicked(event, x, y);
            }
        };

        mirrorMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromMirrorToMain();
                super.clicked(event, x, y);
            }
        };

        boxMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };

        box2Main = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox2ToMain();
                super.clicked(event, x, y);
            }
        };

        box3Main = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox3ToMain();
                super.clicked(event, x, y);
            }
        };

        windowMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromWindowToMain();
                super.clicked(event, x, y);
            }
        };

        lockerMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLockerToMain();
                super.clicked(event, x, y);
            }
        };

        barsMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBarsToMain();
                super.clicked(event, x, y);
            }
        };

    }

    /**
     * Example of the shared pattern: with go false it sets go, schedules going after 0.5 s, fades
     * the table view in and the main view out over the same 0.5 s, then shows the back control;
     * with go true the call does nothing.
     */
    public static void goFromMainToTable(){
        // Guard against overlapping transitions, such as a double click during a fade; all twenty
        // transition methods test and set the same flag.
        if (!go) {
            go = true;
            // The delay equals the fade length, so the next transition cannot start before both
            // alpha actions have had time to finish.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The view is made visible before its alpha action, since scene2d does not draw
            // invisible actors and the fade-in would not be seen.
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1, 0.5f));
            // Hiding the outgoing view after its fade means it stops being drawn and, because
            // scene2d hit detection skips invisible actors, it no longer catches clicks meant for
            // the view on top.
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            // Looks up the back control by the actor name "backArea"; scene2d's addListener skips
            // a listener already present, so opening the table view again does not add tableMain
            // twice.
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
            // Makes the back control visible so the player can return; backFromTableToMain hides
            // it again.
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Mirror of goFromMainToTable: the main view is shown and faded to full alpha while the table
     * view fades to zero and is hidden, under the same go guard and 0.5 s delay.
     */
    public static void backFromTableToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The main view was hidden at the end of the outward fade, so it must be made visible
            // again before fading back in.
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            tableScene.addAction(action);
            // The listener attached to the back area is not detached here; this method only hides
            // the control.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same sequence as the table transition, with the bars view as the close-up and barsMain as
     * the back listener.
     */
    public static void goFromMainToBars(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            barsScene.setVisible(true);
            barsScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(barsMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the bars view; reached through barsMain when the back area is clicked.
     */
    public static void backFromBarsToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            barsScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the locker view with the shared fade and attaches lockerMain to the back area.
     */
    public static void goFromMainToLocker(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            lockerScene.setVisible(true);
            lockerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lockerMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the locker view, fading it out over 0.5 s and hiding it afterwards.
     */
    public static void backFromLockerToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            lockerScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the second table view; it has its own listener, table2Main, separate from the one for
     * the first table view.
     */
    public static void goFromMainToTable2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            table2Scene.setVisible(true);
            table2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(table2Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the second table view to the main view.
     */
    public static void backFromTable2ToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            table2Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the window view with the shared fade and attaches windowMain.
     */
    public static void goFromMainToWindow(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            windowScene.setVisible(true);
            windowScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(windowMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the window view and hides the back control.
     */
    public static void backFromWindowToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            windowScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the first of three box views; each box view has its own scene and listener, so
     * boxMain, box2Main and box3Main return from different views.
     */
    public static void goFromMainToBox(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the first box view to the main view.
     */
    public static void backFromBoxToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            boxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the second box view and attaches box2Main.
     */
    public static void goFromMainToBox2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box2Scene.setVisible(true);
            box2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the second box view.
     */
    public static void backFromBox2ToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            box2Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the third box view and attaches box3Main.
     */
    public static void goFromMainToBox3(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box3Scene.setVisible(true);
            box3Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box3Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the third box view.
     */
    public static void backFromBox3ToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            box3Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the mirror view, the only close-up besides the main view that other classes can also
     * reach through a getter.
     */
    public static void goFromMainToMirror(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mirrorScene.setVisible(true);
            mirrorScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(mirrorMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the mirror view; the view keeps whatever state it had and is only faded out and
     * hidden.
     */
    public static void backFromMirrorToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mirrorScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the sink view with the shared fade and attaches sinkMain.
     */
    public static void goFromMainToSink(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            sinkScene.setVisible(true);
            sinkScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(sinkMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the sink view; like every back method it leaves go set until the scheduled
     * going task runs.
     */
    public static void backFromSinkToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false));
            sinkScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

}
