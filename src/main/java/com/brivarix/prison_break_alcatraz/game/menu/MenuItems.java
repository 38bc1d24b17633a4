/*
 * Draws a sideways-scrolling level-select menu made of four 800-unit panels laid end to end from x
 * 0 to 3200, and moves the whole group left by multiples of 800 to show one panel at a time,
 * tracked by currentPosition (1 to 4). Nine door images sit three per panel after the first, shown
 * up to the saved "current level", and only visible doors start a game. Navigation comes from
 * arrow hit areas, a full-width drag area and startLevelSelect, all of which call the setNPosition
 * methods. The FinalLayer inner group, added last, holds every touch area and the Buttons bar, and
 * it assigns leftArea and rightArea, which the panel methods move.
 */
package com.brivarix.prison_break_alcatraz.game.menu;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

public class MenuItems extends Group {

    /**
     * left1 and right1 are the idle arrow images; left2 and right2 are the pressed ones, shown
     * only while a finger is down, even though each is loaded from the opposite file name.
     */
    private  Image  backGround, backGround2, backGround3, backGround4, label, left1, left2,  right1, right2, blackStrip,
                    door1, door2, door3, door4, door5, door6, door7, door8, door9, volume1, volume2, volume3, volume4, play1, play2,
                    add1, add2, f1, f2;
    private Sound sound;
    private Actor leftArea, rightArea;
    private Buttons buttons;
    /**
     * Panel index 1 to 4; panel n is on show when this group sits at x = -(n-1)*800, e.g. panel 3
     * at x -1600.
     */
    private int currentPosition;
    /**
     * Index i holds door i+1, so the unlock loop can reveal the first N doors by index.
     */
    private ArrayList<Image> doors;
    /**
     * Set on the first drag event of a touch and cleared on touch up, so one drag changes panel at
     * most once.
     */
    private boolean moving;
    /**
     * Touch-down x in the slider's local coordinates, compared with later drag positions to pick a
     * direction.
     */
    private float startX;

    /**
     * Queues every menu texture plus the label sound and blocks on finishLoading, so the get calls
     * in the constructor find loaded assets.
     */
    private void loadResources(){

        GameMain.getGame().getManager().load("data/menu/elements/part1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/part2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/part3.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/part4.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/label.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/left1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/left2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/right1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/right2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/d1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/d2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/d3.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/d4.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/d5.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/d6.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/d7.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/d8.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/elements/d9.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/label.mp3", Sound.class);
        GameMain.getGame().getManager().finishLoading();
        Loading.finishForMenu();

    }

    public MenuItems(){

        // Must come first; each following get needs its asset already loaded.
        loadResources();

        currentPosition = 1;
        backGround = new Image(GameMain.getGame().getManager().get("data/menu/elements/part1.png", Texture.class));
        backGround2 = new Image(GameMain.getGame().getManager().get("data/menu/elements/part2.png", Texture.class));
        // Panels are 800 wide and placed at 0, 800, 1600 and 2400, giving a 3200-wide strip that
        // matches the slider's bounds.
        backGround2.setX(800);
        backGround3 = new Image(GameMain.getGame().getManager().get("data/menu/elements/part3.png", Texture.class));
        backGround3.setX(1600);
        backGround4 = new Image(GameMain.getGame().getManager().get("data/menu/elements/part4.png", Texture.class));
        backGround4.setX(2400);

        label = new Image(GameMain.getGame().getManager().get("data/menu/buttons/label.png", Texture.class));
        left1 = new Image(GameMain.getGame().getManager().get("data/menu/elements/left2.png", Texture.class));
        // All four arrow images start on the second panel, the same place set2Position puts them;
        // set1Position does not move them.
        left1.setPosition(800, 0);
        left2 = new Image(GameMain.getGame().getManager().get("data/menu/elements/left1.png", Texture.class));
        left2.setPosition(800, 0);
        // The pressed arrow stays hidden until a touch down on the matching area.
        left2.setVisible(false);
        right1 = new Image(GameMain.getGame().getManager().get("data/menu/elements/right2.png", Texture.class));
        right1.setPosition(800, 0);
        right2 = new Image(GameMain.getGame().getManager().get("data/menu/elements/right1.png", Texture.class));
        right2.setPosition(800, 0);
        right2.setVisible(false);
        blackStrip = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
        sound = GameMain.getGame().getManager().get("data/sounds/label.mp3", Sound.class);
        door1 = new Image(GameMain.getGame().getManager().get("data/menu/elements/d1.png", Texture.class));
        door2 = new Image(GameMain.getGame().getManager().get("data/menu/elements/d2.png", Texture.class));
        door3 = new Image(GameMain.getGame().getManager().get("data/menu/elements/d3.png", Texture.class));
        door4 = new Image(GameMain.getGame().getManager().get("data/menu/elements/d4.png", Texture.class));
        door5 = new Image(GameMain.getGame().getManager().get("data/menu/elements/d5.png", Texture.class));
        door6 = new Image(GameMain.getGame().getManager().get("data/menu/elements/d6.png", Texture.class));
        door7 = new Image(GameMain.getGame().getManager().get("data/menu/elements/d7.png", Texture.class));
        door8 = new Image(GameMain.getGame().getManager().get("data/menu/elements/d8.png", Texture.class));
        door9 = new Image(GameMain.getGame().getManager().get("data/menu/elements/d9.png", Texture.class));

        // Doors 1 to 3 belong to panel 2, 4 to 6 to panel 3 and 7 to 9 to panel 4;
        // startLevelSelect relies on this grouping.
        door1.setX(800);
        door2.setX(800);
        door3.setX(800);
        door4.setX(1600);
        door5.setX(1600);
        door6.setX(1600);
        door7.setX(2400);
        door8.setX(2400);
        door9.setX(2400);

        // door1 is never hidden, so the first door is always shown; the loop below only reveals
        // doors.
        door2.setVisible(false);
        door3.setVisible(false);
        door4.setVisible(false);
        door5.setVisible(false);
        door6.setVisible(false);
        door7.setVisible(false);
        door8.setVisible(false);
        door9.setVisible(false);

        doors = new ArrayList<Image>();
        doors.add(door1);
        doors.add(door2);
        doors.add(door3);
        doors.add(door4);
        doors.add(door5);
        doors.add(door6);
        doors.add(door7);
        doors.add(door8);
        doors.add(door9);

        // unlocked levels show their doors
        for (int i = 0; i < GameMain.getPreferences().getInteger("current level"); i++) {
            // Reveals the first N doors where N is the saved "current level"; e.g. 5 shows doors 1
            // to 5 (indices 0 to 4). A missing key reads as 0 in libGDX preferences, so the loop
            // then does nothing.
            doors.get(i).setVisible(true);
        }

        // Buttons starts hidden and fully transparent until the intro or the else branch reveals
        // it; FinalLayer adds it, not this group, so it sits above the slider for touches.
        buttons = new Buttons();
        buttons.setVisible(false);
        buttons.addAction(Actions.alpha(0));

        blackStrip.setY(-600);

        // Add order is draw order: backgrounds, then doors, arrows, label and strip on top;
        // FinalLayer is added last, so its touch areas are hit-tested before everything else.
        addActor(backGround);
        addActor(backGround2);
        addActor(backGround3);
        addActor(backGround4);
        addActor(door1);
        addActor(door2);
        addActor(door3);
        addActor(door4);
        addActor(door5);
        addActor(door6);
        addActor(door7);
        addActor(door8);
        addActor(door9);
        addActor(left1);
        addActor(left2);
        addActor(right1);
        addActor(right2);
        // The label starts below the view at y -270; the intro slides it up to 170, otherwise it
        // is placed there directly.
        label.setY(-270);
        addActor(label);
        addActor(blackStrip);

        // firstLaunch is cleared at once, so only the first MenuItems built in a run plays the
        // intro.
        if (GameMain.getGame().firstLaunch){
            GameMain.getGame().firstLaunch = false;
            // intro on first launch: slide the label in and fade in the buttons, then start the menu music
            GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                @Override
                public void run() {

                    // The task is scheduled with a 2 s delay, a 3.5 s interval and a repeat count
                    // of 2, so it runs at about 2 s, 5.5 s and 9 s; the first run plays the intro
                    // and each later run takes the playMain branch.
                    if (introStep == 0) {
                        label.addAction(Actions.moveTo(0, 170, 3));
                        buttons.addAction(Actions.visible(true));
                        // The buttons become visible at once but stay at alpha 0 for 2.5 s, then
                        // fade to 1 over 1 s, ending half a second after the label's 3 s slide.
                        buttons.addAction(Actions.delay(2.5f, Actions.alpha(1, 1)));
                        sound.play();
                        // introStep is a field rather than a local because the anonymous task must
                        // change it between runs.
                        introStep = 1;
                    }
                    else if (introStep == 1) {
                        GameMain.getGame().getSoundManager().playMain();
                    }

                }
            }, 2, 3.5f, 2);
        }
        else {
            // Returning visits skip the animation: music starts unless SoundManager.volumeOff is
            // set, and the label and buttons go straight to their end state.
            if (!SoundManager.volumeOff) GameMain.getGame().getSoundManager().playMain();
            label.setY(170);
            buttons.setVisible(true);
            buttons.addAction(Actions.alpha(1));
        }
        // Must be built after buttons and the arrow images, which its constructor uses, and added
        // last so it lies on top.
        addActor(new FinalLayer());
    }

    /**
     * Only scrolls the group back to x 0 over 1 s; arrows and hit areas keep their last places,
     * which after panel 2 are already the starting ones.
     */
    private void set1Position(){
        addAction(Actions.moveTo(0, 0, 1));
        currentPosition = 1;
    }

    /**
     * Arrow images slide over 1 s with the group, while leftArea and rightArea jump at once
     * because moveTo without a duration is instant. Needs FinalLayer to have been built, since it
     * assigns those two areas.
     */
    private void set2Position(){
        left1.addAction(Actions.moveTo(800, 0, 1));
        left2.addAction(Actions.moveTo(800, 0, 1));
        right1.addAction(Actions.moveTo(800, 0, 1));
        right2.addAction(Actions.moveTo(800, 0, 1));

        leftArea.addAction(Actions.moveTo(809, 315));
        rightArea.addAction(Actions.moveTo(1520, 320));

        addAction(Actions.moveTo(-800, 0, 1));
        currentPosition = 2;
    }

    /**
     * Same pattern shifted 800 right; if the right arrow was faded out on panel 4, it is made
     * visible and faded back in over 0.5 s.
     */
    private void set3Position(){
        left1.addAction(Actions.moveTo(1600, 0, 1));
        left2.addAction(Actions.moveTo(1600, 0, 1));

        if (!right1.isVisible()) {
            right1.addAction(new SequenceAction(Actions.visible(true), Actions.alpha(1, 0.5f)));
        }

        right1.addAction(Actions.moveTo(1600, 0, 1));
        right2.addAction(Actions.moveTo(1600, 0, 1));

        leftArea.addAction(Actions.moveTo(1609, 315));
        rightArea.addAction(Actions.moveTo(2320, 320));

        addAction(Actions.moveTo(-1600, 0, 1));
        currentPosition = 3;
    }

    /**
     * On the last panel the right arrow fades out over 0.5 s and is then hidden; rightArea and
     * right2 keep their panel 3 places.
     */
    private void set4Position(){
        left1.addAction(Actions.moveTo(2400, 0, 1));
        left2.addAction(Actions.moveTo(2400, 0, 1));
        leftArea.addAction(Actions.moveTo(2409,315));

        right1.addAction(new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false)));

        addAction(Actions.moveTo(-2400, 0, 1));
        currentPosition = 4;
    }

    /**
     * Picks the panel from the saved "current level": below 4 goes to panel 2, 4 to 6 to panel 3,
     * above 6 to panel 4. E.g. 5 fails the first test, passes the second and calls set3Position,
     * moving the group to x -1600 where doors 4 to 6 are.
     */
    public void startLevelSelect(){

        if (GameMain.getPreferences().getInteger("current level") < 4){
            set2Position();
        }
        else if (GameMain.getPreferences().getInteger("current level") < 7 && GameMain.getPreferences().getInteger("current level") > 3){
            set3Position();
        }
        else if (GameMain.getPreferences().getInteger("current level") > 6){
            set4Position();
        }

    }

    /**
     * Non-static inner group, so its listeners can read and change MenuItems' images,
     * currentPosition, moving and startX.
     */
    private class  FinalLayer extends Group {

        private Actor playArea, addArea, fArea, volumeArea, doorArea1, doorArea2, doorArea3, doorArea4, doorArea5, doorArea6,
                        doorArea7, doorArea8, doorArea9, slider;

        public FinalLayer() {

            // Assigns the outer leftArea and rightArea fields; set2Position to set4Position move
            // these, so those methods depend on this constructor having run.
            leftArea = new Actor();
            // 85x85 touch area at the left arrow's spot on panel 2, the same spot set2Position
            // restores.
            leftArea.setBounds(809, 315, 85, 85);
            leftArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    // Plays the tick and swaps to the pressed arrow on touch down; the panel only
                    // changes on touch up.
                    GameMain.getGame().getSoundManager().playTik();

                    left1.setVisible(false);
                    left2.setVisible(true);

                    // ClickListener.touchDown's result decides whether this listener receives the
                    // touchUp below.
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    left2.setVisible(false);
                    left1.setVisible(true);

                    // Steps one panel left; on panel 1 no case matches and nothing moves.
                    switch (currentPosition){
                        case 2:
                            set1Position();
                            break;
                        case 3:
                            set2Position();
                            break;
                        case 4:
                            set3Position();
                            break;
                    }

                    super.touchUp(event, x, y, pointer, button);
                }


            });

            rightArea = new Actor();
            // Starts next to the right arrow on panel 2.
            rightArea.setBounds(1510, 320, 85, 85);
            rightArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    GameMain.getGame().getSoundManager().playTik();

                    right1.setVisible(false);
                    right2.setVisible(true);

                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    right2.setVisible(false);
                    right1.setVisible(true);

                    // Steps one panel right; on panel 4 no case matches and nothing moves.
                    switch (currentPosition) {
                        case 1:
                            set2Position();
                            break;
                        case 2:
                            set3Position();
                            break;
                        case 3:
                            set4Position();
                            break;
                    }

                    super.touchUp(event, x, y, pointer, button);
                }


            });

            slider = new Actor();
            // Covers the whole 3200x480 strip so a drag on any panel is caught; it is added first,
            // so arrows, buttons and door areas above it take their touches first.
            slider.setBounds(0,0,3200,480);
            slider.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    startX = x;
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // Only the first drag event of a touch acts; e.g. down at x 1200, then a drag
                    // to 1195 on panel 2 gives x < startX and calls set3Position, and further drag
                    // events do nothing until touch up clears moving.
                    if (!moving) {
                        moving = true;
                        if (x < startX){
                            switch (currentPosition){
                                case 1:
                                    set2Position();
                                    break;
                                case 2:
                                    set3Position();
                                    break;
                                case 3:
                                    set4Position();
                                    break;
                            }
                        }
                        else {
                            // Any drag that is not leftward, including one ending at x equal to
                            // startX, steps back one panel.
                            switch (currentPosition){
                                case 2:
                                    set1Position();
                                    break;
                                case 3:
                                    set2Position();
                                    break;
                                case 4:
                                    set3Position();
                                    break;
                            }
                        }
                    }
                    super.touchDragged(event, x, y, pointer);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    moving = false;
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            doorArea1 = new Actor();
            // Each door area is 134x257 in MenuItems coordinates over its door, so it scrolls with
            // the group; areas 1 to 3 lie on panel 2, 4 to 6 on panel 3 and 7 to 9 on panel 4.
            doorArea1.setBounds(917,61,134,257);
            doorArea1.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // A door left hidden by the unlock loop ignores the tap; otherwise the level
                    // number is stored in GameScreen.level before startGame is called.
                    if (door1.isVisible()) {
                        GameScreen.level = 1;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    super.clicked(event, x, y);
                }
            });

            // Same pattern for doors 2 to 9, each checking its own door image and storing its own
            // level number.
            doorArea2 = new Actor();
            doorArea2.setBounds(1151,31,134,257);
            doorArea2.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door2.isVisible()){
                        GameScreen.level = 2;
                        GameMain.getGame().getGameScreen().startGame();
                    }

                    super.clicked(event, x, y);
                }
            });

            doorArea3 = new Actor();
            doorArea3.setBounds(1378,61,134,257);
            doorArea3.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door3.isVisible()) {
                        GameScreen.level = 3;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea4 = new Actor();
            doorArea4.setBounds(1730,61,134,257);
            doorArea4.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door4.isVisible()) {
                        GameScreen.level = 4;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea5 = new Actor();
            doorArea5.setBounds(1955,61,134,257);
            doorArea5.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door5.isVisible()) {
                        GameScreen.level = 5;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea6 = new Actor();
            doorArea6.setBounds(2178,61,134,257);
            doorArea6.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door6.isVisible()) {
                        GameScreen.level = 6;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea7 = new Actor();
            doorArea7.setBounds(2530,61,134,257);
            doorArea7.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door7.isVisible()) {
                        GameScreen.level = 7;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea8 = new Actor();
            doorArea8.setBounds(2754, 61, 134, 257);
            doorArea8.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door8.isVisible()) {
                        GameScreen.level = 8;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    super.clicked(event, x, y);
                }
            });

            doorArea9 = new Actor();
            doorArea9.setBounds(2971, 61, 134, 257);
            doorArea9.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (door9.isVisible()) {
                        GameScreen.level = 9;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    super.clicked(event, x, y);
                }
            });

            // Later children win hit tests, so door areas and arrows come before buttons, and all
            // of them come before the slider.
            addActor(slider);
            addActor(buttons);
            addActor(leftArea);
            addActor(rightArea);
            addActor(doorArea1);
            addActor(doorArea2);
            addActor(doorArea3);
            addActor(doorArea4);
            addActor(doorArea5);
            addActor(doorArea6);
            addActor(doorArea7);
            addActor(doorArea8);
            addActor(doorArea9);

        }

    }

    int introStep;


}
