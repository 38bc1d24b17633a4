/*
 * Builds room two as one group holding a main view and ten close-up scenes, and moves between them
 * with half-second cross-fades. The scene references and their back listeners are static so the
 * navigation methods can be called without an instance. They are null until a Room2 is
 * constructed, and a second Room2 replaces them. Each go method fades a close-up in and the main
 * view out, shows the shared back control and attaches that scene's listener to it; each back
 * method fades the other way and hides the back control. Every move first checks and sets the
 * inherited go flag and schedules the inherited going task, so clicks are ignored while go stays
 * set.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.listeners.BackListener;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.BarsScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.BoxScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.BucketScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.CandleScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.DartScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.MainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.PaperScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.PencilScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.ShelfScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.SinkScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes.WeightScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Room2 extends Room {
    /**
     * Shared by every move in both directions; getMainScene exposes it to other classes.
     */
    private static MainScene mainScene;
    private static BucketScene bucketScene;
    /**
     * Each listener named with Main is built once in the constructor and reused on every trip to
     * its scene; scene2d's addListener skips an instance that is already present, so repeat trips
     * do not stack copies.
     */
    private static BackListener bucketMain;
    private static ShelfScene shelfScene;
    private static BackListener shelfMain;
    private static CandleScene candleScene;
    private static BackListener candleMain;
    private static SinkScene sinkScene;
    private static BackListener sinkMain;
    private static DartScene dartScene;
    private static BackListener dartMain;
    private static WeightScene weightScene;
    private static BackListener weightMain;
    private static PencilScene pencilScene;
    private static BackListener pencilMain;
    private static PaperScene paperScene;
    private static BackListener paperMain;
    private static BoxScene boxScene;
    private static BackListener boxMain;
    private static BarsScene barsScene;
    private static BackListener barsMain;

    /**
     * Returns null until the constructor has run.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Creates the eleven scenes, adds them as children, then builds the ten back listeners; the go
     * methods depend on all of these being set.
     */
    public Room2() {
        mainScene = new MainScene();
        bucketScene = new BucketScene();
        shelfScene = new ShelfScene();
        candleScene = new CandleScene();
        sinkScene = new SinkScene();
        dartScene = new DartScene();
        weightScene = new WeightScene();
        pencilScene = new PencilScene();
        paperScene = new PaperScene();
        boxScene = new BoxScene();
        barsScene = new BarsScene();

        // Children draw in add order, so during a cross-fade every close-up is drawn above the
        // main view, and barsScene is drawn above all the others.
        addActor(mainScene);
        addActor(bucketScene);
        addActor(shelfScene);
        addActor(candleScene);
        addActor(sinkScene);
        addActor(dartScene);
        addActor(weightScene);
        addActor(pencilScene);
        addActor(paperScene);
        addActor(boxScene);
        addActor(barsScene);

        // Each back listener calls its back method before the base BackListener handling; that
        // method ignores the click while go is still set.
        bucketMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBucketToMain();
                super.clicked(event, x, y);
            }
        };
        shelfMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromShelfToMain();
                super.clicked(event, x, y);
            }
        };
        candleMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromCandleToMain();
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
        dartMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromDartToMain();
                super.clicked(event, x, y);
            }
        };
        weightMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromWeightToMain();
                super.clicked(event, x, y);
            }
        };
        pencilMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPencilToMain();
                super.clicked(event, x, y);
            }
        };
        paperMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPaperToMain();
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
        // Tenth listener; every one follows the bucket pattern with its own back method.
        barsMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBarsToMain();
                super.clicked(event, x, y);
            }
        };

    }

    /**
     * All go methods follow these steps with a different target scene and listener.
     */
    public static void goFromMainToBucket() {
        if (!go) {
            // Set before anything else, so a second click during the fade finds go true and
            // returns without starting a second move.
            go = true;
            // The delay matches the 0.5 second fades; a click 0.3 seconds into a move, while go is
            // still set, does nothing.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            // Made visible before the fade-in because an invisible actor is not drawn, so the
            // alpha change would not be seen.
            bucketScene.setVisible(true);
            bucketScene.addAction(Actions.alpha(1, 0.5f));

            // The main view is hidden only after its fade ends, so both views overlap while
            // cross-fading; once hidden it no longer catches clicks.
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // The back control shows only while a close-up is open; backArea is looked up by name
            // among the move buttons' children.
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(bucketMain);
        }
    }
    /**
     * Reverse of goFromMainToBucket: fades the main view in and the bucket scene out, then hides
     * the back control without touching its listeners.
     */
    public static void backFromBucketToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            // Shown first so its fade-in is visible while the close-up fades out.
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));

            // The close-up is hidden after fading so it no longer sits over the main view or takes
            // its clicks.
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            bucketScene.addAction(action);
            // The back control is hidden as soon as the move starts, while the fade is still
            // running.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same steps as goFromMainToBucket with barsScene and barsMain.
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
     * Same steps as backFromBucketToMain, fading barsScene out.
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
     * Same steps as goFromMainToBucket with boxScene and boxMain.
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
     * Same steps as backFromBucketToMain, fading boxScene out.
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
     * Same steps as goFromMainToBucket with paperScene and paperMain.
     */
    public static void goFromMainToPaper() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            paperScene.setVisible(true);
            paperScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(paperMain);
        }
    }
    /**
     * Same steps as backFromBucketToMain, fading paperScene out.
     */
    public static void backFromPaperToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            paperScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same steps as goFromMainToBucket with pencilScene and pencilMain.
     */
    public static void goFromMainToPencil() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            pencilScene.setVisible(true);
            pencilScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(pencilMain);
        }
    }
    /**
     * Same steps as backFromBucketToMain, fading pencilScene out.
     */
    public static void backFromPencilToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            pencilScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same steps as goFromMainToBucket with weightScene and weightMain.
     */
    public static void goFromMainToWeight() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            weightScene.setVisible(true);
            weightScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(weightMain);
        }
    }
    /**
     * Same steps as backFromBucketToMain, fading weightScene out.
     */
    public static void backFromWeightToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            weightScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same steps as goFromMainToBucket with dartScene and dartMain.
     */
    public static void goFromMainToDart() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            dartScene.setVisible(true);
            dartScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(dartMain);
        }
    }
    /**
     * Same steps as backFromBucketToMain, fading dartScene out.
     */
    public static void backFromDartToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            dartScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same steps as goFromMainToBucket with sinkScene and sinkMain.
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
     * Same steps as backFromBucketToMain, fading sinkScene out.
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
     * Same steps as goFromMainToBucket with candleScene and candleMain.
     */
    public static void goFromMainToCandle() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            candleScene.setVisible(true);
            candleScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(candleMain);
        }
    }
    /**
     * Same steps as backFromBucketToMain, fading candleScene out.
     */
    public static void backFromCandleToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            candleScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same steps as goFromMainToBucket with shelfScene and shelfMain.
     */
    public static void goFromMainToShelf() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            shelfScene.setVisible(true);
            shelfScene.addAction(Actions.alpha(1, 0.5f));

            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(shelfMain);
        }
    }
    /**
     * Same steps as backFromBucketToMain, fading shelfScene out; it is the last of the ten back
     * moves.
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
}
