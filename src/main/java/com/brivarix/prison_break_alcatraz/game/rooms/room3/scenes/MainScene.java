/*
 * Builds room 3's central view as a hub: nine invisible rectangles each forward a click to a Room3
 * navigation method, which switches to the matching close-up scene. Two overlay images can be
 * changed from outside: setTattoo hides smt and setOb shows ob, the latter called by BoxScene when
 * its panel is solved. The scene makes itself visible and fully opaque when constructed.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room3.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene{

    /**
     * Overlay drawn from the start; setTattoo is the only code here that hides it.
     */
    private Image smt;
    /**
     * Hidden at construction; only setOb shows it, and nothing here hides it again.
     */
    private Image ob;

    public void setTattoo(){
        smt.setVisible(false);
    }

    public void setOb(){
        ob.setVisible(true);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-2.png", Texture.class);
        super.loadResources();
    }

    public MainScene(){
        setVisible(true);
        // alpha(1, 0) has zero duration, so full opacity is applied on the scene's first act
        // rather than faded in.
        addAction(Actions.alpha(1, 0));
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1.jpg", Texture.class));
        smt = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-1.png", Texture.class));
        ob = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-2.png", Texture.class));
        ob.setVisible(false);
        addActor(backGround);
        addActor(smt);
        addActor(ob);
        // The click layer goes last so its areas sit above all images and get hits first.
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{

        private Actor shelfArea;
        private Actor porridgeArea;
        private Actor barsArea;
        private Actor npArea;
        private Actor radioArea;
        private Actor boxArea;
        private Actor tattooArea;
        private Actor prisonerArea;
        private Actor bars2Area;

        /**
         * Each area calls its Room3 method before super.clicked, so the base listener runs after
         * the scene switch has been requested.
         */
        public FinLayer(boolean main) {
            super(main);
            shelfArea = new Actor();
            shelfArea.setBounds(153f, 284f, 151f, 78f);
            shelfArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToShelf();
                    super.clicked(event, x, y);
                }
            });
            porridgeArea = new Actor();
            porridgeArea.setBounds(185f, 139f, 117f, 72f);
            porridgeArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToPorridge();
                    super.clicked(event, x, y);
                }
            });
            barsArea = new Actor();
            // Spans y 4 to 167 and overlaps bars2Area (y 148 to 373) between x 28 and 140; in that
            // strip the bars2 area wins because it is added later.
            barsArea.setBounds(16f, 4f, 145f, 163f);
            barsArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToBars();
                    super.clicked(event, x, y);
                }
            });
            npArea = new Actor();
            // Overlaps porridgeArea where x is 293 to 302 and y is 150 to 211; npArea is added
            // after it, so clicks there open the np view.
            npArea.setBounds(293f, 150f, 97f, 70f);
            npArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToNp();
                    super.clicked(event, x, y);
                }
            });
            radioArea = new Actor();
            radioArea.setBounds(455f, 256f, 93f, 76f);
            radioArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToRadio();
                    super.clicked(event, x, y);
                }
            });
            boxArea = new Actor();
            boxArea.setBounds(260f, 27f, 87f, 67f);
            boxArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });
            tattooArea = new Actor();
            tattooArea.setBounds(447f, 50f, 115f, 60f);
            tattooArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToTatoo();
                    super.clicked(event, x, y);
                }
            });
            prisonerArea = new Actor();
            // Its bottom edge at y 108 overlaps the top of tattooArea (y 50 to 110) for x 460 to
            // 562; prisonerArea is added later and takes those clicks.
            prisonerArea.setBounds(460f, 108f, 145f, 133f);
            prisonerArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToPrisoner();
                    super.clicked(event, x, y);
                }
            });
            bars2Area = new Actor();
            bars2Area.setBounds(28f, 148f, 112f, 225f);
            bars2Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToBars2();
                    super.clicked(event, x, y);
                }
            });
            // Scene2d hit-tests children from the last added to the first, so this order settles
            // which view opens where areas overlap; reordering these lines changes the overlaps
            // described above.
            addActor(shelfArea);
            addActor(porridgeArea);
            addActor(barsArea);
            addActor(npArea);
            addActor(radioArea);
            addActor(boxArea);
            addActor(tattooArea);
            addActor(prisonerArea);
            addActor(bars2Area);
        }
    }

}
