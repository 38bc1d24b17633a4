/*
 * Builds the fifth room as a stack of full-screen scene actors and switches between them with
 * half-second cross-fades driven by static methods. The constructor fills static fields with one
 * instance of each scene and one back-click listener per sub-scene, so the static transition
 * methods act on whichever Room5 was built last. Each transition checks and sets the inherited go
 * flag, schedules going on timer for 0.5 seconds, plays the walk sound, fades the target in and
 * the current scene out, and updates the shared back area from GameScreen's move buttons. Views
 * open from the main scene, except Box2_1, which is entered from Box2 and leads back to it.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.listeners.BackListener;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.BarsScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.BottleScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.Box1Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.Box2Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.Box2_1Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.Box3Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.MainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.PrisonerScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.RatScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.TableScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes.WallScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Scenes and listeners are static, so any code can call the transitions without a Room5 reference,
 * and constructing a second Room5 replaces every one of them.
 */
public class Room5 extends Room {

    /**
     * Null until the first Room5 is constructed; a static transition called before that throws a
     * NullPointerException as soon as it touches a scene.
     */
    private static MainScene mainScene;
    private static Box1Scene box1Scene;
    private static Box2Scene box2Scene;
    private static Box2_1Scene box2_1Scene;
    private static TableScene tableScene;
    private static BottleScene bottleScene;
    private static Box3Scene box3Scene;
    private static PrisonerScene prisonerScene;
    private static RatScene ratScene;
    private static BarsScene barsScene;
    private static WallScene wallScene;

    /**
     * One listener per sub-scene, attached to the back area when that sub-scene is entered;
     * box2_1Box2 is the only one that returns to a scene other than the main one.
     */
    private static BackListener box1Main;
    private static BackListener box2Main;
    private static BackListener tableMain;
    private static BackListener bottleMain;
    private static BackListener box3Main;
    private static BackListener prisonerMain;
    private static BackListener ratMain;
    private static BackListener barsMain;
    private static BackListener wallMain;
    private static BackListener box2_1Box2;

    /**
     * Gives other code the main scene of the latest Room5, or null if none has been built yet.
     */
    public static MainScene getMainScene(){
        return mainScene;
    }

    /**
     * Gives the Box2 scene of the latest Room5, the only scene besides the main one with a getter.
     */
    public static Box2Scene getBox2Scene(){
        return box2Scene;
    }

    public Room5() {
        // Every static field is reassigned here, so the static methods below use the scenes of the
        // most recent instance.
        mainScene = new MainScene();
        box1Scene = new Box1Scene();
        box2Scene = new Box2Scene();
        box2_1Scene = new Box2_1Scene();
        tableScene = new TableScene();
        bottleScene = new BottleScene();
        box3Scene = new Box3Scene();
        prisonerScene = new PrisonerScene();
        ratScene = new RatScene();
        barsScene = new BarsScene();
        wallScene = new WallScene();

        // scene2d draws a group's children in the order they were added, so when two scenes
        // overlap during a fade, the later one in this list is drawn on top, for example wallScene
        // over mainScene.
        addActor(mainScene);
        addActor(box1Scene);
        addActor(box2Scene);
        addActor(box2_1Scene);
        addActor(tableScene);
        addActor(bottleScene);
        addActor(box3Scene);
        addActor(prisonerScene);
        addActor(ratScene);
        addActor(barsScene);
        addActor(wallScene);


        // Each listener runs its transition first and then passes the event to
        // BackListener.clicked; the transition ignores the click if go is still set from an
        // earlier fade, but the super call still happens.
        box1Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox1ToMain();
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

        // Unlike the other listeners, this one goes back to Box2 instead of the main scene,
        // leaving the player one level deep.
        box2_1Box2 = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox2_1ToBox2();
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

        bottleMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBottleToMain();
                super.clicked(event, x, y);
            }
        };

        box3Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox3ToMain();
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

        ratMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromRatToMain();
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

        wallMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromWallToMain();
                super.clicked(event, x, y);
            }
        };

    }

    /**
     * Opens box1Scene from the main scene and registers box1Main on the back area.
     */
    public static void goFromMainToBox(){
        // While go is set, this call and every other transition in the class return without doing
        // anything, so a double tap cannot start two overlapping fades.
        if(!go) {
            go = true;
            // The code here only ever sets go to true; timer runs going 0.5 seconds later, the
            // same length as the fades below.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The target must be made visible before its fade-in, since scene2d does not draw
            // hidden actors; the alpha action starts from the scene's current alpha, which after
            // an earlier fade-out is 0, so 0.25 seconds in it stands at about 0.5.
            box1Scene.setVisible(true);
            box1Scene.addAction(Actions.alpha(1f, 0.5f));
            // The sequence hides the main scene only after its alpha reaches 0, so the fade-out
            // plays for its full 0.5 seconds; scene2d also skips hidden actors in hit detection,
            // so the main scene's click areas stop responding once it is hidden.
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // findActor looks up the descendant named backArea in the move buttons group and
            // returns null if there is none, so that group must contain it before any transition
            // runs.
            GameScreen.getMoveButtons().findActor("backArea").addListener(box1Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Mirror of the opening transition: the main scene fades in while Box1 fades out, and the back
     * button is hidden because the player is back at the top level.
     */
    public static void backFromBox1ToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            box1Scene.addAction(action);
            // Only visibility changes here; this method does not touch the listeners on the back
            // area.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the wall view with the same cross-fade and registers wallMain, so the next back click
     * returns to the main scene.
     */
    public static void goFromMainToWall(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            wallScene.setVisible(true);
            wallScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(wallMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the wall view; a call from wallMain does nothing if go is still set.
     */
    public static void backFromWallToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            wallScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the bars view and registers barsMain on the back area.
     */
    public static void goFromMainToBars(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            barsScene.setVisible(true);
            barsScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(barsMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the bars view; it differs from the other returns to the main scene only in the
     * scene being left.
     */
    public static void backFromBarsToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            barsScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the rat view and registers ratMain.
     */
    public static void goFromMainToRat(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            ratScene.setVisible(true);
            ratScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(ratMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the rat view and hides the back button again.
     */
    public static void backFromRatToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            ratScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the prisoner view and registers prisonerMain.
     */
    public static void goFromMainToPrisoner(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            prisonerScene.setVisible(true);
            prisonerScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(prisonerMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the prisoner view to the main scene.
     */
    public static void backFromPrisonerToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            prisonerScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the Box3 view and registers box3Main.
     */
    public static void goFromMainToBox3(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box3Scene.setVisible(true);
            box3Scene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box3Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the Box3 view to the main scene.
     */
    public static void backFromBox3ToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            box3Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the bottle view and registers bottleMain.
     */
    public static void goFromMainToBottle(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            bottleScene.setVisible(true);
            bottleScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(bottleMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the bottle view to the main scene.
     */
    public static void backFromBottleToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            bottleScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the table view and registers tableMain.
     */
    public static void goFromMainToTable(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the table view to the main scene.
     */
    public static void backFromTableToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Goes one level deeper, from Box2 to Box2_1; the main scene takes no part in this fade.
     */
    public static void goFromBox2ToBox2_1(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box2_1Scene.setVisible(true);
            box2_1Scene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            box2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2_1Box2);
            // Box2 already shows the back button, so this call keeps it on rather than changing
            // it.
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Worked path: goFromMainToBox2 registers box2Main and shows back, goFromBox2ToBox2_1
     * registers box2_1Box2, and a back click runs this method, which fades Box2 back in and
     * registers box2Main again; the next back click then runs backFromBox2ToMain, which hides the
     * back button.
     */
    public static void backFromBox2_1ToBox2(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box2Scene.setVisible(true);
            box2Scene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            box2_1Scene.addAction(action);
            // The back button stays visible here because the player is still inside Box2, one step
            // away from the main scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Main);
        }
    }

    /**
     * Opens Box2 from the main scene; Box2 is the only sub-scene with a further level, reached
     * through goFromBox2ToBox2_1.
     */
    public static void goFromMainToBox2(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box2Scene.setVisible(true);
            box2Scene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // box2Main is the same listener that backFromBox2_1ToBox2 registers, so both ways into
            // Box2 leave the back area leading to the main scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from Box2 to the main scene through box2Main, whether Box2 was entered from the main
     * scene or from Box2_1.
     */
    public static void backFromBox2ToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            box2Scene.addAction(action);
            // Hiding the back button marks the return to the top level, where each view is entered
            // by a go method that shows it again.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }


}
