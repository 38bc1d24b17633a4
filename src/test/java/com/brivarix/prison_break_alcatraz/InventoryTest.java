/*
 * Level 1 end to end: an item is picked up, its window closed, the item selected from slot 1 and
 * used in the room until the strip is empty again.
 */
package com.brivarix.prison_break_alcatraz;

import static com.brivarix.prison_break_alcatraz.GameHarness.*;
import static org.junit.Assert.*;

import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.TextureActor;
import org.junit.BeforeClass;
import org.junit.Test;

public class InventoryTest {

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start();
    }

    @Test
    public void anItemIsTakenSelectedAndUsedUp() throws Exception {
        startLevel(1);
        taps(500, 300, 430, 180);
        assertTrue(Inventory.pickUpItemWindow.isVisible());
        taps(400, 200);
        assertFalse(Inventory.pickUpItemWindow.isVisible());
        back();
        // (82, -27) is the middle of slot 1: the strip sits at stage y -55, and the first held
        // item spans x 55 to 110.
        assertTrue(hit(82, -27) instanceof TextureActor);
        tapSlot(1);
        assertEquals("stone", Inventory.getSelectedItemName());
        taps(690, 130, 400, 180);
        assertEquals("", Inventory.getSelectedItemName());
        assertFalse(hit(82, -27) instanceof TextureActor);
    }
}
