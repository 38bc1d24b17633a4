/*
 * Shows the room's overview and routes the player to each close-up view. Five overlay images start
 * hidden, and package-private setters reveal them one at a time when other room6 scenes call in,
 * as ChainScene does with setSmt. A FinLayer built with true holds ten rectangular hotspots. Each
 * hotspot calls one static Room6 navigation method. Overlapping hotspots are resolved by the order
 * they are added.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room6.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.Room6;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {
    /**
     * Overlay images, each shown only by its matching set method below.
     */
    private Image ob;
    private Image smt;
    private Image ob2;
    private Image openedBank;
    private Image od;

    void setOb() {
        ob.setVisible(true);
    }

    void setOd() {
        od.setVisible(true);
    }

    void setOb2() {
        ob2.setVisible(true);
    }

    void setSmt() {
        smt.setVisible(true);
    }

    void setopenedBank() {
        openedBank.setVisible(true);
    }

    @Override
    protected void loadResources() {
        // Queues the background and five overlay textures. The constructor fetches them with get,
        // so loading must finish first.
        GameMain.getGame().getManager().load("data/rooms/room6/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-5.png", Texture.class);
        super.loadResources();
    }

    public MainScene() {
        // The only scene here that starts visible. alpha(1.0f, 0f) has zero duration, so full
        // opacity applies at once.
        setVisible(true);
        addAction(Actions.alpha(1.0f, 0f));

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1.jpg", Texture.class));
        ob = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-1.png", Texture.class));
        smt = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-2.png", Texture.class));
        ob2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-3.png", Texture.class));
        openedBank = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-4.png", Texture.class));
        od = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-5.png", Texture.class));

        smt.setVisible(false);
        ob.setVisible(false);
        ob2.setVisible(false);
        od.setVisible(false);
        openedBank.setVisible(false);


        // Background first, so every overlay draws over it, and FinLayer last so its hotspots
        // receive clicks before the images.
        addActor(backGround);
        addActor(ob);
        addActor(smt);
        addActor(ob2);
        addActor(openedBank);
        addActor(od);
        // The only FinLayer in these scenes constructed with true.
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {
        /**
         * Created at declaration rather than in the body. Java runs this initializer after
         * super(main) and before the constructor body, so it exists when setBounds is called.
         */
        private Actor boxArea = new Actor();
        private Actor box2Area;
        private Actor prisonerArea;
        private Actor chainArea;
        private Actor bookArea;
        private Actor pencilArea;
        private Actor barsArea;
        private Actor paperArea;
        private Actor posterArea;
        private Actor newsArea;

        public FinLayer(boolean main) {
            super(main);
            boxArea.setBounds(207f, 22f, 120f, 68f);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });
            box2Area = new Actor();
            box2Area.setBounds(171f, 280f, 94f, 62f);
            box2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToBox2();
                    super.clicked(event, x, y);
                }
            });
            prisonerArea = new Actor();
            prisonerArea.setBounds(296f, 116f, 119f, 199f);
            prisonerArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToPrisoner();
                    super.clicked(event, x, y);
                }
            });
            chainArea = new Actor();
            chainArea.setBounds(517f, 188f, 115f, 162f);
            chainArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToChain();
                    super.clicked(event, x, y);
                }
            });
            bookArea = new Actor();
            bookArea.setBounds(611f, 264f, 147f, 90f);
            bookArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToBook();
                    super.clicked(event, x, y);
                }
            });
            pencilArea = new Actor();
            pencilArea.setBounds(528f, 97f, 91f, 77f);
            pencilArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToPencil();
                    super.clicked(event, x, y);
                }
            });
            barsArea = new Actor();
            // Tall area that overlaps both prisonerArea and newsArea; see the add order below.
            barsArea.setBounds(386f, 76f, 106f, 304f);
            barsArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToBars();
                    super.clicked(event, x, y);
                }
            });
            paperArea = new Actor();
            paperArea.setBounds(619f, 70f, 124f, 69f);
            paperArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToPapper();
                    super.clicked(event, x, y);
                }
            });
            posterArea = new Actor();
            posterArea.setBounds(672f, 144f, 113f, 113f);
            posterArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToPoster();
                    super.clicked(event, x, y);
                }
            });
            newsArea = new Actor();
            newsArea.setBounds(402f, 31f, 107f, 81f);
            newsArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToNews();
                    super.clicked(event, x, y);
                }
            });
            // scene2d hit-tests children from last added to first, so the later area wins where
            // two overlap. barsArea beats prisonerArea over x 386–415, y 116–315. newsArea beats
            // barsArea over x 402–492, y 76–112. bookArea beats chainArea over x 611–632, y
            // 264–350.
            addActor(boxArea);
            addActor(box2Area);
            addActor(chainArea);
            addActor(prisonerArea);
            addActor(bookArea);
            addActor(pencilArea);
            addActor(barsArea);
            addActor(paperArea);
            addActor(posterArea);
            addActor(newsArea);
        }
    }
}
