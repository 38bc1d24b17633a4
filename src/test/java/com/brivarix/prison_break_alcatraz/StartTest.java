/*
 * Checks two flags that GameHarness.start() leaves set, splashShownFirst and
 * introShowedButtonsBeforeMusic; both must be true once the game has started.
 */
package com.brivarix.prison_break_alcatraz;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start();
    }

    @Test
    public void splashGivesWayToTheMainMenuAndItsIntro() throws Exception {
        assertTrue(GameHarness.splashShownFirst);
        assertTrue(GameHarness.introShowedButtonsBeforeMusic);
    }
}
