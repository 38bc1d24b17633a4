package com.brivarix.prison_break_alcatraz;

import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.desktop.AdsControllerStandIn;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.menu.Buttons;
import com.brivarix.prison_break_alcatraz.game.menu.MenuItems;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import org.mockito.Mockito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.IntBuffer;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the one game of this JVM as the launcher joins it, under a HeadlessApplication with a mock
 * GL, and drives it by taps at stage coordinates.
 */
public class GameHarness {

    private static HeadlessApplication app;
    /** What the stage showed before the 3 s splash step: only the splash image. */
    static boolean splashShownFirst;

    static synchronized void start() throws Exception {
        if (app != null) return;
        GL20 gl = Mockito.mock(GL20.class, invocation -> {
            String name = invocation.getMethod().getName();
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                int pname = invocation.getArgument(1);
                boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                ((IntBuffer) invocation.getArgument(2)).put(0, ok ? 1 : 0);
                return null;
            }
            if (invocation.getMethod().getReturnType() == int.class) return 1;
            return Mockito.RETURNS_DEFAULTS.answer(invocation);
        });
        Gdx.gl = Gdx.gl20 = gl;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // Headless preferences live under the home folder: point them at target/ instead.
        config.preferencesDirectory = Paths.get(System.getProperty("user.home")).toAbsolutePath()
                .relativize(new File("../target/prefs").getAbsoluteFile().toPath().normalize()).toString();
        GameMain.getGame().setAdsController(new AdsControllerStandIn());
        app = new HeadlessApplication(GameMain.getGame(), config);
        waitFor(() -> GameScreen.stage != null);
        splashShownFirst = onApp(() -> GameScreen.stage.getActors().size == 1
                && GameScreen.stage.getActors().first() instanceof Image);
        onApp(() -> GameMain.getGame().getSoundManager().music = music);
        waitFor(GameHarness::menuShown);
        waitFor(() -> !Mockito.mockingDetails(music).getInvocations().isEmpty());
        introShowedButtonsBeforeMusic = buttonsShown();
    }

    /** The menu music, a mock: the headless one does nothing. */
    static final Music music = Mockito.mock(Music.class);
    /** Whether the buttons were showing when the first menu's intro started the music. */
    static boolean introShowedButtonsBeforeMusic;

    /** Whether the main menu's buttons take taps: the play button's area answers at (398, 110). */
    static boolean buttonsShown() throws Exception {
        Actor actor = hit(398, 110);
        return actor != null && actor.getParent() instanceof Buttons;
    }

    /** Runs the call on the app thread and waits for its result. */
    static <T> T onApp(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            }
            done.countDown();
        });
        if (!done.await(20, TimeUnit.SECONDS)) throw new AssertionError("the app thread did not answer");
        if (failure.get() != null) throw failure.get();
        return result.get();
    }

    static void onApp(Runnable run) throws Exception {
        onApp(() -> {
            run.run();
            return null;
        });
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }

    static void sleep(double seconds) throws InterruptedException {
        Thread.sleep((long) (seconds * 1000));
    }

    static boolean menuShown() throws Exception {
        return onApp(() -> {
            for (Actor actor : GameScreen.stage.getActors()) if (actor instanceof MenuItems) return true;
            return false;
        });
    }

    static boolean levelShown() throws Exception {
        return onApp(() -> GameScreen.stage.getActors().size > 1 && GameScreen.stage.getActors().get(1) instanceof Inventory);
    }

    static void setSavedLevel(int level) throws Exception {
        onApp(() -> GameMain.getPreferences().putInteger("current level", level).flush());
    }

    static int savedLevel() throws Exception {
        return onApp(() -> GameMain.getPreferences().getInteger("current level"));
    }

    /** Starts the level as a door does, and waits until the room is on the stage. */
    static void startLevel(int level) throws Exception {
        Inventory old = GameScreen.getInventory();
        onApp(() -> {
            GameScreen.level = level;
            GameMain.getGame().getGameScreen().startGame();
        });
        waitFor(() -> onApp(() -> GameScreen.getInventory() != old && GameScreen.getInventory().getStage() != null));
        sleep(2.1);
    }

    static Actor hit(float x, float y) throws Exception {
        return onApp(() -> GameScreen.stage.hit(x, y, true));
    }

    /** A touch down and up on the actor the stage finds at (x, y). */
    static void tap(float x, float y) throws Exception {
        onApp(() -> {
            Actor target = GameScreen.stage.hit(x, y, true);
            if (target != null) touch(target, y, x);
        });
    }

    /**
     * On the app thread: a touch down on target at (xs[0], y), dragged through the other xs, and
     * up at the last. As Stage.touchUp does, the touch focus that the touch down took is let go.
     */
    static void touch(Actor target, float y, float... xs) {
        List<Actor> chain = new ArrayList<>();
        for (Actor actor = target; actor != null; actor = actor.getParent()) chain.add(actor);
        fire(target, InputEvent.Type.touchDown, xs[0], y);
        for (int i = 1; i < xs.length; i++) fire(target, InputEvent.Type.touchDragged, xs[i], y);
        fire(target, InputEvent.Type.touchUp, xs[xs.length - 1], y);
        for (Actor actor : chain) {
            for (EventListener listener : actor.getListeners()) {
                GameScreen.stage.removeTouchFocus(listener, actor, target, 0, 0);
            }
        }
    }

    static void fire(Actor target, InputEvent.Type type, float x, float y) {
        InputEvent event = new InputEvent();
        event.setStage(GameScreen.stage);
        event.setType(type);
        event.setStageX(x);
        event.setStageY(y);
        target.fire(event);
    }

    /** Taps each (x, y) pair in turn, waiting out the 0.5 s scene fade after each. */
    static void taps(float... xy) throws Exception {
        for (int i = 0; i < xy.length; i += 2) {
            tap(xy[i], xy[i + 1]);
            sleep(0.7);
        }
    }

    /** Taps (x, y) n times with no wait, as on a lock's line. */
    static void tapTimes(int n, float x, float y) throws Exception {
        for (int i = 0; i < n; i++) tap(x, y);
    }

    /** Sets a code lock's four lines from 0 to the given symbols: taps at the lines' areas. */
    static void enterCode(int... symbols) throws Exception {
        int[] lineX = {203, 319, 443, 562};
        for (int line = 0; line < 4; line++) tapTimes(symbols[line], lineX[line], 232);
        sleep(0.6);
    }

    /** Selects the named item by tapping the strip's slots in turn until it is selected. */
    static void select(String name) throws Exception {
        for (int slot = 1; slot < 15 && !name.equals(Inventory.getSelectedItemName()); slot++) {
            tap(55 * slot + 27, -27);
        }
        assertEquals(name, Inventory.getSelectedItemName());
    }

    /**
     * Plays a walkthrough: "x,y" taps there, "x,y*n" n times, "back" taps the back button,
     * "+name" checks that the pick-up window shows and closes it with a tap, "[name]" selects an
     * item, "code=abcd" sets an open code lock, "wait" waits one second. Each tap waits out a
     * 0.5 s fade.
     */
    static void play(String steps) throws Exception {
        for (String step : steps.trim().split("\\s+")) {
            if (step.equals("back")) {
                back();
            } else if (step.equals("wait")) {
                sleep(1);
            } else if (step.startsWith("+")) {
                assertTrue(step, Inventory.pickUpItemWindow.isVisible());
                taps(100, 300);
            } else if (step.startsWith("[")) {
                select(step.substring(1, step.length() - 1));
            } else if (step.startsWith("code=")) {
                int[] code = new int[4];
                for (int i = 0; i < 4; i++) code[i] = step.charAt(5 + i) - '0';
                enterCode(code);
            } else {
                String[] times = step.split("\\*");
                String[] xy = times[0].split(",");
                for (int i = 0; i < (times.length > 1 ? Integer.parseInt(times[1]) : 1); i++) {
                    taps(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                }
            }
        }
    }

    /** Taps slot n of the inventory strip (slot 0 is the main slot). */
    static void tapSlot(int n) throws Exception {
        taps(55 * n + 27, -27);
    }

    static void back() throws Exception {
        taps(760, 40);
    }
}
