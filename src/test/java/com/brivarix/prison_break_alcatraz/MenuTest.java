/*
 * Checks the main menu and level controls on the one game GameHarness starts for this JVM: music
 * and muting, the link buttons, moving between the four level panels, which doors start a level,
 * the exit box, the pause menu, the back button and saving. The tests share that game, its
 * preferences and SoundManager's static mute flag. So most of them first reach a known screen with
 * showMenu or startLevel, and any swapped service is restored in a finally block.
 */
package com.brivarix.prison_break_alcatraz;

import static com.brivarix.prison_break_alcatraz.GameHarness.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.PauseMenu;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.dialogBox.ExitAfterRate;
import com.brivarix.prison_break_alcatraz.desktop.AdsControllerStandIn;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.menu.MenuItems;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start();
    }

    @After
    public void unmute() {
        // The mute flag is static, so a test that ends muted would leave the next menu silent and
        // break later checks on music.play().
        SoundManager.volumeOff = false;
    }

    /** Leaves for a new menu as the pause menu's save and the rooms' exits do. */
    static MenuItems showMenu(int savedLevel) throws Exception {
        setSavedLevel(savedLevel);
        MenuItems old = GameMain.getGame().getGameScreen().getMenuItems();
        onApp(() -> GameMain.getGame().getGameScreen().returnToMenu());
        // Comparing with the menu held before the call makes the wait end only once returnToMenu
        // has put a new MenuItems on the stage, not while the old one is still there.
        waitFor(() -> onApp(() -> GameMain.getGame().getGameScreen().getMenuItems() != old
                && GameMain.getGame().getGameScreen().getMenuItems().getStage() != null));
        return GameMain.getGame().getGameScreen().getMenuItems();
    }

    /** Which of the four panels is on screen, once the 1 s slide is over. */
    static int panel(MenuItems menu) throws Exception {
        sleep(1.3);
        // The menu slides 800 wide per panel, so x 0 gives panel 1 and x -1600 gives 1600 / 800 +
        // 1 = 3; rounding absorbs a position not exactly on a multiple of 800.
        return onApp(() -> Math.round(-menu.getX() / 800) + 1);
    }

    static void drag(float fromX, float toX) throws Exception {
        // A press at fromX, one drag step through the midpoint and a release at toX, all at y 400;
        // drag(400, 100) passes 400, 250, 100.
        onApp(() -> touch(GameScreen.stage.hit(fromX, 400, true), 400, fromX, (fromX + toX) / 2, toX));
    }

    static void pressKey(int key) throws Exception {
        onApp(() -> GameScreen.stage.keyDown(key));
    }

    static boolean exitBoxShown() throws Exception {
        return onApp(() -> {
            for (Actor actor : GameScreen.stage.getActors()) {
                if (actor instanceof ExitAfterRate && actor.isVisible()) return true;
            }
            return false;
        });
    }

    static boolean dimmed() throws Exception {
        Actor actor = hit(100, 200);
        return actor.getParent().getParent() instanceof PauseMenu;
    }

    @Test
    public void aLaterMenuStartsTheMusicAtOnceUnlessMuted() throws Exception {
        // The music mock keeps its calls across tests, so they are cleared before each check that
        // counts play().
        clearInvocations(music);
        showMenu(1);
        verify(music).play();
        assertTrue(buttonsShown());
        SoundManager.volumeOff = true;
        clearInvocations(music);
        showMenu(1);
        verify(music, never()).play();
    }

    @Test
    public void menuButtonsOpenTheirAddressesAndTheVolumeMutesAndUnmutes() throws Exception {
        showMenu(1);
        Net net = Gdx.net;
        // openURI goes to a mock that records the addresses; the finally puts the real Net back
        // for the tests that follow.
        Gdx.net = mock(Net.class);
        try {
            // The checks don't tie an address to a tap, only that the three taps together opened
            // all three.
            taps(150, 50, 646, 54, 745, 54);
            verify(Gdx.net).openURI(contains("play.google.com"));
            verify(Gdx.net).openURI(contains("facebook.com"));
            verify(Gdx.net).openURI(startsWith("market://search"));
        } finally {
            Gdx.net = net;
        }
        clearInvocations(music);
        taps(50, 50);
        assertTrue(SoundManager.volumeOff);
        verify(music).pause();
        taps(50, 50);
        assertFalse(SoundManager.volumeOff);
        verify(music).play();
    }

    @Test
    public void playGoesToThePanelOfTheHighestUnlockedDoor() throws Exception {
        MenuItems menu = showMenu(1);
        taps(398, 110);
        assertEquals(2, panel(menu));
        // Each pair is a saved level and the panel play should slide to; startLevelSelect is rerun
        // on the same menu after each save.
        int[][] savedAndPanel = {{0, 2}, {3, 2}, {4, 3}, {6, 3}, {7, 4}, {9, 4}};
        for (int[] pair : savedAndPanel) {
            setSavedLevel(pair[0]);
            onApp(menu::startLevelSelect);
            assertEquals("saved " + pair[0], pair[1], panel(menu));
        }
    }

    @Test
    public void arrowsMoveOnePanelAndStopAtTheEnds() throws Exception {
        MenuItems menu = showMenu(1);
        taps(398, 110);
        assertEquals(2, panel(menu));
        int[] expected = {3, 4, 4};
        for (int panel : expected) {
            taps(762, 362);
            assertEquals(panel, panel(menu));
        }
        expected = new int[] {3, 2, 1, 1};
        for (int panel : expected) {
            taps(51, 357);
            assertEquals(panel, panel(menu));
        }
    }

    @Test
    public void eachDragMovesOnePanelAndStopsAtTheEnds() throws Exception {
        MenuItems menu = showMenu(1);
        drag(400, 100);
        assertEquals(2, panel(menu));
        drag(100, 400);
        assertEquals(1, panel(menu));
        drag(100, 400);
        assertEquals(1, panel(menu));
    }

    @Test
    public void onlyAnUnlockedDoorStartsItsLevel() throws Exception {
        showMenu(2);
        taps(398, 110);
        sleep(1);
        // With level 2 saved, this door does not start a level: 2.5 s later the menu still shows.
        taps(645, 189);
        sleep(2.5);
        assertTrue(menuShown());
        // A mock ads controller that reports Wi-Fi lets the check see that starting a level asks
        // for an interstitial ad.
        AdsController ads = mock(AdsController.class);
        when(ads.isWifiConnected()).thenReturn(true);
        GameMain.getGame().setAdsController(ads);
        try {
            taps(418, 159);
            waitFor(GameHarness::levelShown);
            verify(ads).showInterstitialAd(any());
        } finally {
            GameMain.getGame().setAdsController(new AdsControllerStandIn());
        }
        assertEquals(2, GameScreen.level);
        assertTrue(Room.getCurrentGroup().getClass().getName().contains(".room2."));
    }

    @Test
    public void spaceOpensTheExitBoxOnTheMenuAndInALevel() throws Exception {
        showMenu(1);
        pressKey(Keys.SPACE);
        assertTrue(exitBoxShown());
        taps(500, 150);
        assertFalse(exitBoxShown());
        startLevel(1);
        pressKey(Keys.BACK);
        assertTrue(exitBoxShown());
        Application app = mock(Application.class);
        // Gdx.app is swapped and the tap made inside one app-thread call, because tap() posts
        // through Gdx.app.postRunnable, which the mock would never run; the mock's exit() records
        // the call instead of ending the application.
        onApp(() -> {
            Application real = Gdx.app;
            Gdx.app = app;
            try {
                touch(GameScreen.stage.hit(350, 150, true), 150, 350);
            } finally {
                Gdx.app = real;
            }
        });
        verify(app).exit();
    }

    @Test
    public void pauseMenuOpensClosesAndItsSaveLeavesForTheMenu() throws Exception {
        startLevel(1);
        assertFalse(dimmed());
        taps(400, 400);
        assertTrue(dimmed());
        // (400, 90) closes the pause menu; reopened, its button at (400, 300) saves and leaves for
        // the menu.
        taps(400, 90);
        assertFalse(dimmed());
        taps(400, 400, 400, 300);
        waitFor(GameHarness::menuShown);
    }

    @Test
    public void backShowsOnlyInACloseUpAndClosesThePickUpWindow() throws Exception {
        startLevel(1);
        // In the room's main scene nothing named backArea is at (760, 40); the close-up opened by
        // (500, 300) puts it there.
        assertNotEquals("backArea", hit(760, 40).getName());
        taps(500, 300);
        assertEquals("backArea", hit(760, 40).getName());
        taps(430, 180);
        assertTrue(Inventory.pickUpItemWindow.isVisible());
        // With the pick-up window open, back closes the window and the close-up together,
        // returning to MainScene.
        back();
        assertFalse(Inventory.pickUpItemWindow.isVisible());
        assertEquals("MainScene", Room.getCurrentGroup().getClass().getSimpleName());
        assertNotEquals("backArea", hit(760, 40).getName());
    }

    @Test
    public void savingOnlyEverRaisesTheLevel() throws Exception {
        setSavedLevel(5);
        // save writes only a level above the stored one: 3 against 5 keeps 5, and 7 raises it to
        // 7.
        onApp(() -> GameMain.save(3));
        assertEquals(5, savedLevel());
        onApp(() -> GameMain.save(7));
        assertEquals(7, savedLevel());
    }
}
