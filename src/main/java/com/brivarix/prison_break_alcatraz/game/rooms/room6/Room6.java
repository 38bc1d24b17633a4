/*
 * Switches Room6 between its main view and ten close-up scenes by cross-fading scene actors,
 * playing a walking sound and toggling the shared back button. The constructor builds every scene
 * once, adds them all as children and creates one back listener per close-up. Each goFromMainToX
 * method fades X in and the main scene out, then attaches X's listener to the "backArea" actor and
 * shows the back button. Clicking back runs the matching backFromXToMain, which reverses the fade
 * and hides the button. Every transition is gated by the inherited go flag, so a new move is
 * ignored while go is still true.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.listeners.BackListener;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.BarsScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.BookScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.Box2Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.BoxScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.ChainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.MainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.NewsPaperScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.PaperScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.PencilScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.PosterScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes.PrisonerScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

/**
 * All scenes and listeners live in static fields so the static navigation methods can reach them;
 * every navigation method therefore needs a Room6 to have been constructed first, otherwise these
 * fields are still null and the first call throws NullPointerException.
 */
public class Room6 extends Room {
    /**
     * The hub scene: every close-up is entered from it and every back action returns to it, so it
     * is the fade-out target of each goFrom method and the fade-in target of each backFrom method.
     */
    private static MainScene mainScene;

    private static BoxScene boxScene;
    /**
     * Each close-up scene has its own BackListener so that the single back area can be pointed at
     * the correct return transition for whichever scene is currently open.
     */
    private static BackListener boxMain;

    private static ChainScene chainScene;
    private static BackListener chainMain;

    private static PrisonerScene prisonerScene;
    private static BackListener prisonerMain;

    private static BookScene bookScene;
    private static BackListener bookMain;

    private static Box2Scene box2Scene;
    private static BackListener box2Main;

    private static PencilScene pencilScene;
    private static BackListener pencilMain;

    private static BarsScene barsScene;
    private static BackListener barsMain;

    private static PaperScene paperScene;
    private static BackListener paperMain;

    private static PosterScene posterScene;
    private static BackListener posterMain;

    private static NewsPaperScene newsPaperScene;
    private static BackListener newsMain;

    /**
     * Returns whatever the most recent Room6 constructor stored, or null if no Room6 has been
     * built yet.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Creating a second Room6 overwrites every static field, so the static methods then animate
     * the newest instance's scenes, not the earlier one's.
     */
    public Room6() {
        mainScene = new MainScene();
        boxScene = new BoxScene();
        chainScene = new ChainScene();
        prisonerScene = new PrisonerScene();
        bookScene = new BookScene();
        box2Scene = new Box2Scene();
        pencilScene = new PencilScene();
        barsScene = new BarsScene();
        paperScene = new PaperScene();
        posterScene = new PosterScene();
        newsPaperScene = new NewsPaperScene();

        // All eleven scenes become children here; visibility and alpha, set by the navigation
        // methods, decide which one the player actually sees.
        addActor(mainScene);
        addActor(boxScene);
        addActor(chainScene);
        addActor(prisonerScene);
        addActor(bookScene);
        addActor(box2Scene);
        addActor(pencilScene);
        addActor(barsScene);
        addActor(paperScene);
        addActor(posterScene);
        addActor(newsPaperScene);

        // Each anonymous listener follows the same pattern: start the return transition, then let
        // BackListener's own clicked handling run.
        boxMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoxToMain();
                // Calling super after the transition means the base handling sees the state after
                // the back move has begun, for example with go already set to true.
                super.clicked(event, x, y);
            }
        };

        chainMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromChainToMain();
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

        bookMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBookToMain();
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

        pencilMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPencilToMain();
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

        paperMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Routes to the method spelled backFromPapperToMain, matching goFromMainToPapper
                // below.
                backFromPapperToMain();
                super.clicked(event, x, y);
            }
        };

        posterMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPosterToMain();
                super.clicked(event, x, y);
            }
        };

        newsMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromNewsToMain();
                super.clicked(event, x, y);
            }
        };
    }

    //mainScene to boxScene
    public static void goFromMainToBox() {
        // Guard against overlapping moves: a second click 0.2 s after the first finds go still
        // true and returns having changed nothing, so two scenes never start fading at once.
        if (!go) {
            go = true;
            // The going task is scheduled for 0.5 s, the same length as both fades, so it fires
            // just as the cross-fade ends.
            timer.scheduleTask(going, 0.5f);
            // The walking sound is played only when the transition actually starts, not on ignored
            // clicks.
            GameMain.getGame().getSoundManager().playWalk();

            // The target is made visible before its fade-in; an invisible actor would stay hidden
            // however far its alpha rose.
            boxScene.setVisible(true);
            boxScene.addAction(alpha(1f, 0.5f));
            // Fading out and then hiding, in that order, keeps the main scene drawn for the full
            // 0.5 s fade and then stops it from being drawn or receiving touches once fully
            // transparent.
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // The back area is looked up by the name "backArea" inside the move buttons group;
            // that actor must exist under exactly this name, or findActor returns null and
            // addListener fails.
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
            // The back button appears only after its listener is attached, so the first back click
            // already has a return transition to run.
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //boxScene to mainScene
    public static void backFromBoxToMain() {
        // Same go guard as the forward moves, so a back click made while a forward fade is still
        // running is ignored.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            // The main scene was hidden at the end of the forward move, so visibility must be
            // restored before fading it back to full alpha.
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            boxScene.addAction(sequenceAction);

            // Only the button's visibility changes here; no listener is removed from the back area
            // in this method.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    //mainScene to newsScene
    public static void goFromMainToNews() {
        // Same cross-fade as goFromMainToBox, with the newspaper scene as the target.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            newsPaperScene.setVisible(true);
            newsPaperScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // Attaching newsMain means the next back click runs backFromNewsToMain through that
            // listener.
            GameScreen.getMoveButtons().findActor("backArea").addListener(newsMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //newsScene to mainScene
    public static void backFromNewsToMain() {
        // Reverses goFromMainToNews: the main scene fades in while newsPaperScene fades out and is
        // hidden.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            newsPaperScene.addAction(sequenceAction);

            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    //mainScene to posterScene
    public static void goFromMainToPoster() {
        // Forward move to the poster close-up, gated by the same go flag.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            posterScene.setVisible(true);
            posterScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // posterMain is the listener that leads to backFromPosterToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(posterMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //posterScene to mainScene
    public static void backFromPosterToMain() {
        // Return from the poster close-up; both fades run at the same time over 0.5 s.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            posterScene.addAction(sequenceAction);

            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    //mainScene to paperScene
    public static void goFromMainToPapper() {
        // Forward move to the paper close-up; the method name keeps the spelling Papper.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            paperScene.setVisible(true);
            paperScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // paperMain is the listener that leads to backFromPapperToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(paperMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //paperScene to mainScene
    public static void backFromPapperToMain() {
        // Return from the paper close-up, reached either directly or through paperMain.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            paperScene.addAction(sequenceAction);

            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    //mainScene to barsScene
    public static void goFromMainToBars() {
        // Forward move to the bars close-up.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            barsScene.setVisible(true);
            barsScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // barsMain is the listener that leads to backFromBarsToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(barsMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //barsScene to mainScene
    public static void backFromBarsToMain() {
        // Return from the bars close-up; the fading-out scene is hidden only after its alpha
        // reaches 0.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            barsScene.addAction(sequenceAction);

            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    //mainScene to pencilScene
    public static void goFromMainToPencil() {
        // Forward move to the pencil close-up.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            pencilScene.setVisible(true);
            pencilScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // pencilMain is the listener that leads to backFromPencilToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(pencilMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //pencilScene to mainScene
    public static void backFromPencilToMain() {
        // Return from the pencil close-up; the back button is hidden because the main view has no
        // back target.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            pencilScene.addAction(sequenceAction);

            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    //mainScene to box2Scene
    public static void goFromMainToBox2() {
        // Forward move to the second box close-up, a separate scene from boxScene with its own
        // listener.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            box2Scene.setVisible(true);
            box2Scene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // box2Main is used here, not boxMain, so going back from this scene fades out
            // box2Scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //box2Scene to mainScene
    public static void backFromBox2ToMain() {
        // Return from the second box close-up.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            box2Scene.addAction(sequenceAction);

            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    //mainScene to bookScene
    public static void goFromMainToBook() {
        // Forward move to the book close-up.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            bookScene.setVisible(true);
            bookScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // bookMain is the listener that leads to backFromBookToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(bookMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //bookScene to mainScene
    public static void backFromBookToMain() {
        // Return from the book close-up.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            bookScene.addAction(sequenceAction);

            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    //mainScene to prisonerScene
    public static void goFromMainToPrisoner() {
        // Forward move to the prisoner close-up.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            prisonerScene.setVisible(true);
            prisonerScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // prisonerMain is the listener that leads to backFromPrisonerToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(prisonerMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //prisonerScene to mainScene
    public static void backFromPrisonerToMain() {
        // Return from the prisoner close-up.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            prisonerScene.addAction(sequenceAction);

            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    //mainScene to chainScene
    public static void goFromMainToChain() {
        // Forward move to the chain close-up, the last of the ten close-up transitions.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            chainScene.setVisible(true);
            chainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            mainScene.addAction(sequenceAction);

            // chainMain is the listener that leads to backFromChainToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(chainMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    //chainScene to mainScene
    public static void backFromChainToMain() {
        // Return from the chain close-up, reached through chainMain or a direct call.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(alpha(1f, 0.5f));
            SequenceAction sequenceAction = new SequenceAction(alpha(0f, 0.5f), visible(false));
            chainScene.addAction(sequenceAction);

            // Hiding the back button here leaves the main scene shown with no back target until
            // the next forward move shows the button again.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }
}
