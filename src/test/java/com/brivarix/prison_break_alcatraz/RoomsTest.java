/*
 * Plays every room from its first tap to the one that leaves it and checks the saved level
 * afterwards. Each route is one string for GameHarness.play: coordinate pairs, pairs with a "*n"
 * suffix, "back", "wait", "code=" entries, "+name" tokens where an item is got and "[name]" tokens
 * just before the tap that uses it. A "[name]" token always comes after the matching "+name".
 * Changing a room means rewriting its string in step order.
 */
package com.brivarix.prison_break_alcatraz;

import static com.brivarix.prison_break_alcatraz.GameHarness.*;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each room played from its start to the tap that leaves it, as read off the room's code.
 */
public class RoomsTest {

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start();
    }

    /**
     * Sets the saved level to the room being played before starting it, so the result depends on
     * that room alone. The test then waits for the menu and compares the saved level with the
     * expected one.
     */
    static void playRoom(int level, String steps, int saved) throws Exception {
        setSavedLevel(level);
        startLevel(level);
        play(steps);
        waitFor(GameHarness::menuShown);
        // For rooms 1 to 8 the expected value is the next room, for example 2 after room1. room9
        // expects 9, so finishing the last room leaves the saved level unchanged.
        assertEquals(saved, savedLevel());
    }

    @Test
    public void room1() throws Exception {
        // The code=1965 step is the same panel PanelTest drives, reached by the same 500,110
        // 550,110 taps.
        playRoom(1, "500,300 430,180 +stone back"
                + " 690,130 [stone] 400,180 350,120 +blade back"
                + " 230,70 [blade] 380,200 590,200 +key1 back"
                + " 130,140 [key1] 360,80 440,200 +cigarette back"
                + " 350,150 300,200 [cigarette] 180,60 500,120 back back"
                + " 500,110 550,110 code=1965 430,250 +hummer back"
                + " 100,270 [hummer] 420,180*4 400,130 +key back"
                + " 220,250 [key] 400,230 480,200", 2);
    }

    @Test
    public void room2() throws Exception {
        // Tapping 480,300 once with the tap selected and again with bucket1 selected yields
        // bucket2; RoomSlipsTest plays the same path without the bucket.
        playRoom(2, "360,100 400,150 +bucket1 back"
                + " 460,350 280,240 +matches 620,200 +tap back"
                + " 600,310 [matches] 440,190 440,190 +candle back"
                + " 490,100 [candle] 400,200 330,170 +dart back"
                + " 620,60 [dart] 480,240 360,200 +weight back"
                + " 80,130 [tap] 480,300 [bucket1] 300,100 480,300 300,100 +bucket2 back"
                + " 450,30 [weight] 450,190 [bucket2] 450,190 400,150 +pencil back"
                + " 560,190 [pencil] 420,220 back"
                + " 270,140 280,120 code=9788 330,250 +key back"
                + " 740,250 [key] 310,230 400,200", 3);
    }

    @Test
    public void room3() throws Exception {
        // "400,200*3" taps the same point three times before the fourth tap yields the
        // screwdriver.
        playRoom(3, "220,320 600,270 +spoon 250,150 +rope back"
                + " 230,170 [spoon] 400,200*3 400,200 +screwdriver back"
                + " 500,290 400,200 [screwdriver] 500,150 500,150 500,150 +battery back"
                + " 80,80 [rope] 440,220 440,220 350,50 +table back"
                + " 340,185 [table] 420,220 back"
                + " 300,60 240,120 code=5478 400,230 +ink back"
                + " 500,75 600,200 [battery] 600,200 600,200 [ink] 200,200 200,200 +tattoo back"
                + " 530,180 500,150 [tattoo] 530,100 450,70 +key back"
                + " 80,260 [key] 310,230 400,200", 4);
    }

    @Test
    public void room4() throws Exception {
        // The cards part is six pairs of taps, each pair followed by wait before the next pair.
        playRoom(4, "318,360 450,150 +cards 200,200 +stone back"
                + " 350,230 [stone] 370,200 370,200 +cent back"
                + " 340,120 [cent] 400,140 400,140 340,240 +chain back"
                + " 670,130 [cards] 400,250 208,359 457,359 wait 330,353 595,217 wait 595,351 325,98 wait"
                + " 207,213 454,76 wait 326,232 593,88 wait 457,235 201,83 wait back"
                + " 740,330 380,200 code=7933 400,180 +rope back"
                + " 650,250 [rope] 250,300 300,300 200,300 +mop [chain] 500,100 [mop] 300,220 300,220 450,200", 5);
    }

    @Test
    public void room5() throws Exception {
        // The domino step taps 135,188 once and then waits before the bones appear; RoomSlipsTest
        // turns the same domino five times.
        playRoom(5, "488,179 400,200 +stone back"
                + " 419,61 [stone] 400,200 280,250 +paper back"
                + " 465,308 380,200 code=6284 400,180 +domino back"
                + " 612,92 [domino] 360,200 360,200 135,188 495,183 656,183 wait 360,200 +bones back"
                + " 673,336 380,200 code=2641 400,180 +christ back"
                + " 626,207 [christ] 400,200 200,90 +burger back"
                + " 110,60 [burger] 400,100 460,80 +key back"
                + " 267,200 [key] 550,230 550,230", 6);
    }

    @Test
    public void room6() throws Exception {
        // The chain step is eight taps in a fixed order before the dollar appears, and the book
        // step repeats taps with "*n" counts.
        playRoom(6, "570,135 180,200 +pencil back"
                + " 680,105 360,340 +spoon [pencil] 400,150 back"
                + " 267,56 380,200 code=5423 400,180 +chain back"
                + " 560,270 [chain] 470,300 247,90 247,285 447,75 553,60 553,315 553,235 398,232 +dollar back"
                + " 340,215 [dollar] 530,200 286,170 +book back"
                + " 690,310 [book] 300,200 212,200*3 285,200*2 362,200 449,200*3 370,210 +key1 back"
                + " 218,311 [key1] 237,206 400,250 +opener back"
                + " 570,135 [opener] 400,150 [spoon] 400,150*3 400,150 +key2 back"
                + " 440,250 [key2] 557,233 420,200", 7);
    }

    @Test
    public void room7() throws Exception {
        // The last step selects bit straight from the main view, with no tap between the back and
        // the item token.
        playRoom(7, "240,30 480,100 +stone 580,280 +cord back"
                + " 440,100 [cord] 400,200 400,200 +clipcord back"
                + " 650,40 [clipcord] 460,170 460,170 300,60 +brush back"
                + " 460,180 [brush] 480,100 back"
                + " 280,80 350,200 code=4328 400,230 +binoculars back"
                + " 250,360 [binoculars] 400,200 back"
                + " 440,330 350,200 code=4902 400,230 +matches back"
                + " 340,200 [stone] 380,250 360,100 +dollar back"
                + " 540,200 [dollar] 430,200 200,200 +bit back"
                + " 200,120 [matches] 400,150 back"
                + " [bit] 360,150 740,200", 8);
    }

    @Test
    public void room8() throws Exception {
        // pen2 is used right after it is got without leaving the scene, and code=7492 is entered
        // before the opener is selected.
        playRoom(8, "590,100 200,330 +stone back"
                + " 500,210 400,130 +knife back"
                + " 255,130 [knife] 400,200 440,250 +corkscrew back"
                + " 500,210 [corkscrew] 290,320 250,150 +cork 240,320 back"
                + " 400,220 [cork] 440,75 330,270 back"
                + " 510,360 350,200 200,230*3 320,230 440,230*4 560,230*3 370,200 +opener back"
                + " 650,370 [stone] 400,200 back"
                + " 110,340 620,110 code=7492 [opener] 500,180 500,180 +canned back"
                + " 650,370 [canned] 400,100 380,110 +pen1 back"
                + " 590,100 [pen1] 700,130 670,200 +pen2 [pen2] 400,150 back"
                + " 485,70 380,270 code=4342 320,140 +key back"
                + " 255,250 [key] 300,230 430,200", 9);
    }

    @Test
    public void room9() throws Exception {
        // "back back" after the matches leaves the ants scene and then the cabinet scene, as
        // checked in RoomSlipsTest.
        playRoom(9, "245,245 150,180 +print back"
                + " 590,210 300,200 +knife back"
                + " 550,90 [knife] 400,200 440,250 +phone back"
                + " 240,310 350,130 +charge back"
                + " 590,210 [phone] 300,150 [charge] 620,350 300,150 back"
                + " 250,180 480,80 code=7321 360,300 +spray back"
                + " 260,80 450,200 450,200 [spray] 400,150 320,180 +matches back back"
                + " 240,310 [matches] 550,200 550,200 +candle back"
                + " 700,130 [candle] 400,180 [print] 390,170 back"
                + " 390,330 200,130 code=9736 430,230 +tweezers back"
                + " 245,245 [tweezers] 400,200 +key back"
                + " 535,335 [key] 180,120 400,200 +hummer back"
                + " 360,220 400,200 [hummer] 400,200 400,200", 9);
    }
}
