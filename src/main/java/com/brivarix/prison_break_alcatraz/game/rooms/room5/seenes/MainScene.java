/*
 * Builds room 5's overview screen, which shows a background, six overlay images that start hidden,
 * and nine invisible hot spots that send the player to close-up scenes. Navigation goes through
 * static Room5 methods, one per hot spot. Other scenes in the package reveal overlays through the
 * setters, for example Box3Scene calls setOb3 and PrisonerScene calls setPrisoner, so progress
 * made in a close-up shows up here. Draw order and hit-test order follow the order of the addActor
 * calls.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room5.seenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

    private Image ob;
    private Image ob2;
    private Image ob3;
    private Image od;
    private Image bottle;
    private Image prisoner;

    /**
     * The setters only flip visibility, so calling one twice has no further effect. They are
     * package-private apart from setPrisoner, which is public.
     */
    void setOb(){
        ob.setVisible(true);
    }

    void setOb3() {
        ob3.setVisible(true);
    }

    void setOb2(){
        ob2.setVisible(true);
    }

    void setOd(){
        od.setVisible(true);
    }

    public void setPrisoner() {
        prisoner.setVisible(true);
    }

    void setBottle() {
        bottle.setVisible(true);
    }

    /**
     * Queues all seven textures first, because the constructor fetches them with get() and expects
     * them to be loaded.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-6.png", Texture.class);
        super.loadResources();
    }

    public MainScene() {
        // Unlike the other room5 scenes, this one starts shown, with its alpha set to 1 over a
        // zero duration, so it is fully opaque at once.
        setVisible(true);
        addAction(Actions.alpha(1, 0));
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1.jpg", Texture.class));
        bottle = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-1.png", Texture.class));
        ob = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-2.png", Texture.class));
        ob2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-3.png", Texture.class));
        ob3 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-4.png", Texture.class));
        od = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-5.png", Texture.class));
        prisoner = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-6.png", Texture.class));
        // Every overlay starts hidden and becomes visible only through the setters above.
        bottle.setVisible(false);
        ob.setVisible(false);
        ob2.setVisible(false);
        ob3.setVisible(false);
        od.setVisible(false);
        prisoner.setVisible(false);
        // Later actors are drawn on top, so prisoner is the topmost overlay and the click layer
        // sits above every image.
        addActor(backGround);
        addActor(bottle);
        addActor(ob);
        addActor(ob2);
        addActor(ob3);
        addActor(od);
        addActor(prisoner);
        // Only this scene passes true to FinalLayer; the close-up scenes pass false.
        addActor(new FinLayer(true));
    }

    /**
     * Holds one invisible hot spot per part of the room. Each click calls a static Room5 method
     * and then passes the event on to ClickListenerMod.
     */
    private class FinLayer extends FinalLayer {

        private Actor box1Area;
        private Actor box2Area;
        private Actor tableArea;
        private Actor bottleArea;
        private Actor box3Area;
        private Actor prisonerArea;
        private Actor ratArea;
        private Actor barsArea;
        private Actor wallArea;


        public FinLayer(boolean main) {
            super(main);
            box1Area = new Actor();
            // setBounds takes x, y, width and height, so this spot spans x 414 to 517 and y 268 to
            // 349.
            box1Area.setBounds(414,268,103,81);
            box1Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });

            box2Area = new Actor();
            box2Area.setBounds(561,63,102,59);
            box2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToBox2();
                    super.clicked(event, x, y);
                }
            });

            tableArea = new Actor();
            tableArea.setBounds(417,147,143,64);
            tableArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });

            bottleArea = new Actor();
            bottleArea.setBounds(373,27,92,69);
            bottleArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToBottle();
                    super.clicked(event, x, y);
                }
            });

            box3Area = new Actor();
            box3Area.setBounds(622,297,103,78);
            box3Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToBox3();
                    super.clicked(event, x, y);
                }
            });

            prisonerArea = new Actor();
            prisonerArea.setBounds(575,144,103,127);
            prisonerArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToPrisoner();
                    super.clicked(event, x, y);
                }
            });

            ratArea = new Actor();
            // Spans x 15 to 218 and y 1 to 125, and partly overlaps barsArea below.
            ratArea.setBounds(15,1,203,124);
            ratArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToRat();
                    super.clicked(event, x, y);
                }
            });

            barsArea = new Actor();
            // Spans x 208 to 327 and y 11 to 384.
            barsArea.setBounds(208,11,119,373);
            barsArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToBars();
                    super.clicked(event, x, y);
                }
            });

            wallArea = new Actor();
            wallArea.setBounds(343,167,67,116);
            wallArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToWall();
                    super.clicked(event, x, y);
                }
            });

            // Hit testing tries later children first. Where ratArea and barsArea overlap, for
            // example at (212, 50), barsArea gets the click because it is added after ratArea.
            // Reordering these calls would change that.
            addActor(box1Area);
            addActor(box2Area);
            addActor(box3Area);
            addActor(tableArea);
            addActor(bottleArea);
            addActor(prisonerArea);
            addActor(ratArea);
            addActor(barsArea);
            addActor(wallArea);
        }
    }
}
