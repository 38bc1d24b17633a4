package com.brivarix.prison_break_alcatraz;

import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.desktop.AdsControllerStandIn;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.menu.MenuItems;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import org.mockito.Mockito;

import java.io.File;
import java.nio.IntBuffer;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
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
        waitFor(GameHarness::menuShown);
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
        done.await();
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
        return onApp(() -> GameScreen.stage.getActors().size > 0 && GameScreen.stage.getActors().first() instanceof MenuItems);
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
        onApp(() -> {
            GameScreen.level = level;
            GameMain.getGame().getGameScreen().startGame();
        });
        waitFor(() -> onApp(() -> GameScreen.stage.getActors().first() instanceof Loading));
        waitFor(GameHarness::levelShown);
        sleep(2.1);
    }

    static Actor hit(float x, float y) throws Exception {
        return onApp(() -> GameScreen.stage.hit(x, y, true));
    }

    /** A touch down and up on the actor the stage finds at (x, y). */
    static void tap(float x, float y) throws Exception {
        onApp(() -> {
            Actor target = GameScreen.stage.hit(x, y, true);
            if (target != null) {
                fire(target, InputEvent.Type.touchDown, x, y);
                fire(target, InputEvent.Type.touchUp, x, y);
            }
        });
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
            sleep(0.6);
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

    /** Taps slot n of the inventory strip (slot 0 is the main slot). */
    static void tapSlot(int n) throws Exception {
        taps(55 * n + 27, -27);
    }

    static void back() throws Exception {
        taps(760, 40);
    }
}
