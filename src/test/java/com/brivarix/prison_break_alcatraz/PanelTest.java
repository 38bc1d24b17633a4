/*
 * Opens room one's code panel by tapping screen points and checks that a wrong code leaves it
 * open, while the right code closes it and lets the item pick-up window appear.
 */
package com.brivarix.prison_break_alcatraz;

import static com.brivarix.prison_break_alcatraz.GameHarness.*;
import static org.junit.Assert.*;

import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import org.junit.BeforeClass;
import org.junit.Test;

public class PanelTest {

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start();
    }

    @Test
    public void theRightCodeOpensRoomOnesBoxAndAWrongOneDoesNot() throws Exception {
        startLevel(1);
        taps(500, 110, 550, 110);
        Panel panel = (Panel) hit(203, 232).getParent();
        assertTrue(panel.isVisible());
        // Ten taps on the first column must land on symbol 0, not 9, so its symbols cycle back
        // round.
        tapTimes(10, 203, 232);
        assertTrue(panel.firstLineSymbol0.isVisible());
        assertFalse(panel.firstLineSymbol9.isVisible());
        enterCode(1, 9, 6, 0);
        assertTrue(panel.isVisible());
        // Five taps at the fourth column must make the code right; room1 in RoomsTest enters
        // code=1965 on this panel.
        tapTimes(5, 562, 232);
        assertFalse(panel.isVisible());
        taps(430, 250);
        assertTrue(Inventory.pickUpItemWindow.isVisible());
    }
}
