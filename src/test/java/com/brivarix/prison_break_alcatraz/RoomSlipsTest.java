/*
 * Replays short paths through single rooms to catch slips: backing out of nested scenes, a domino
 * turned more often than needed, and the sink water when one frame runs long.
 */
package com.brivarix.prison_break_alcatraz;

import static com.brivarix.prison_break_alcatraz.GameHarness.*;
import static org.junit.Assert.*;

import com.brivarix.prison_break_alcatraz.basic.Room;
import org.junit.BeforeClass;
import org.junit.Test;

public class RoomSlipsTest {

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start();
    }

    /**
     * Reads the current group's simple class name on the app thread through onApp, so the tests
     * compare scenes by name.
     */
    static String sceneInView() throws Exception {
        return onApp(() -> Room.getCurrentGroup().getClass().getSimpleName());
    }

    @Test
    public void backFromTheAntsLeadsToTheCabinetThenToTheMainView() throws Exception {
        startLevel(9);
        taps(260, 80, 450, 200, 450, 200);
        assertEquals("AntsScene", sceneInView());
        // Each back leaves one level, from the ants scene to the cabinet and then to the main
        // view; room9 in RoomsTest uses "back back" after this same path.
        back();
        assertEquals("CabinetScene", sceneInView());
        back();
        assertEquals("MainScene", sceneInView());
    }

    @Test
    public void dominoOneTurnedFiveTimesCountsAsReady() throws Exception {
        startLevel(5);
        taps(465, 308, 380, 200);
        enterCode(6, 2, 8, 4);
        taps(400, 180, 400, 200);
        back();
        tapSlot(1);
        taps(612, 92, 360, 200, 360, 200);
        assertEquals("Box2_1Scene", sceneInView());
        // room5 in RoomsTest taps this domino once; here five taps must still count as ready and
        // return to Box2Scene.
        tapTimes(5, 135, 188);
        taps(495, 183, 656, 183);
        sleep(1);
        assertEquals("Box2Scene", sceneInView());
    }

    @Test
    public void theSinkWaterRunWithNoBucketEndsHiddenAfterASlowFrame() throws Exception {
        startLevel(2);
        play("460,350 620,200 +tap back 80,130 [tap] 480,300");
        // Taps the sink a second time with no bucket selected; room2 selects bucket1 at this
        // point.
        tap(480, 300);
        sleep(1.3);
        // A 0.4 s frame across the 1.5 s reset: the water3 fade then outlasts the reset's fade-out.
        onApp(() -> {
            Thread.sleep(400);
            return null;
        });
        sleep(1.5);
        // The sixth child's alpha must be exactly 0 (delta 0), so a fade left part-way fails.
        assertEquals(0f, onApp(() -> Room.getCurrentGroup().getChild(5).getColor().a), 0f);
    }
}
