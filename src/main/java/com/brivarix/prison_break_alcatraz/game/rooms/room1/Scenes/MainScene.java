/*
 * Builds the cell overview that leads to each room1 close-up. Eight invisible hit areas each call
 * one Room1 navigation method, and three overlay images for the door and two boxes start hidden.
 * Other scenes reach this instance through Room1.getMainScene() and call the package-private
 * setters, so progress made in a close-up shows up here. The setters only make an overlay visible
 * and never hide it again.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room1.Scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

    /**
     * Each overlay is switched on by its own setter: BarsScene calls setOpenedDoor, BoxScene calls
     * setOpenedBox, and Box2Scene calls setOpenedBox2.
     */
    private Image openedDoor, openedBox, openedBox2;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/1-3.png", Texture.class);
        super.loadResources();
    }

    void setOpenedBox(){
        openedBox.setVisible(true);
    }

    void setOpenedBox2(){
        openedBox2.setVisible(true);
    }

    void setOpenedDoor(){
        openedDoor.setVisible(true);
    }

    public MainScene(){
        setVisible(true);
        // A zero-second alpha action sets full opacity on the next act, so the overview appears
        // without a fade.
        addAction(Actions.alpha(1, 0));
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1.jpg", Texture.class));
        openedDoor = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-1.png", Texture.class));
        // These overlays are hidden with setVisible rather than with a vis0() action, and
        // setVisible(true) in the setters is what undoes it.
        openedDoor.setVisible(false);
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-2.png", Texture.class));
        openedBox.setVisible(false);
        openedBox2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-3.png", Texture.class));
        openedBox2.setVisible(false);

        addActor(backGround);
        addActor(openedDoor);
        addActor(openedBox);
        addActor(openedBox2);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        /**
         * A plain scene2d Actor draws nothing, so each area is only a rectangle that catches
         * clicks.
         */
        private Actor bedArea, sinkArea, tableArea, boxArea, prisonerArea, box2Area, wallArea, barsArea;

        public FinLayer(boolean main) {
            super(main);
            bedArea = new Actor();
            bedArea.setBounds(410, 254, 223, 94);
            bedArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Each handler only hands off to Room1; which close-up opens, and how, is
                    // decided there.
                    Room1.goFromMainToBed();
                    super.clicked(event, x, y);
                }
            });

            sinkArea = new Actor();
            sinkArea.setBounds(633, 80, 114, 112);
            sinkArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToSink();
                    super.clicked(event, x, y);
                }
            });

            tableArea = new Actor();
            tableArea.setBounds(172, 43, 117, 58);
            tableArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });

            boxArea = new Actor();
            boxArea.setBounds(103, 109, 151, 64);
            boxArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });

            prisonerArea = new Actor();
            prisonerArea.setBounds(307, 37, 86, 260);
            prisonerArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToPrisoner();
                    super.clicked(event, x, y);
                }
            });

            box2Area = new Actor();
            box2Area.setBounds(445, 75, 122, 78);
            box2Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToBox2();
                    super.clicked(event, x, y);
                }
            });

            wallArea = new Actor();
            wallArea.setBounds(52,189,92,173);
            wallArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToWall();
                    super.clicked(event, x, y);
                }
            });

            barsArea = new Actor();
            // The bars area overlaps tableArea and boxArea. Scene2d hit testing checks later
            // children first, so those overlaps go to the other two areas. For example, a click at
            // (200, 60) lies inside bars (x 169 to 268, y 48 to 346) and inside table (x 172 to
            // 289, y 43 to 101), and it opens the table.
            barsArea.setBounds(169,48,99,298);
            barsArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToBars();
                    super.clicked(event, x, y);
                }
            });

            // Bars is added first, so it is the lowest area. The other seven do not overlap one
            // another (bed and sink only touch at x 633), so their order among themselves does not
            // change which area is hit.
            addActor(barsArea);
            addActor(bedArea);
            addActor(sinkArea);
            addActor(tableArea);
            addActor(boxArea);
            addActor(prisonerArea);
            addActor(box2Area);
            addActor(wallArea);
        }
    }
}
