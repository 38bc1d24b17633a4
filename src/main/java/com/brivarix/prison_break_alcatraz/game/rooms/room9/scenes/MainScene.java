/*
 * Builds the room's main view: a background, seven overlay images that start hidden, and a click
 * layer of ten rectangular hotspots. Each hotspot only calls one Room9 navigation method, so this
 * scene holds no puzzle state of its own. Overlays are revealed from outside through the
 * package-private set methods; PosterScene, for example, calls setWall and setWall2 through
 * Room9.getMainScene(). Unlike the close-up scenes, this scene makes itself visible and fully
 * opaque in its constructor and passes true to its FinalLayer.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.Room9;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {
    /**
     * Each image is shown only by its matching setter, and nothing in this class hides them again
     * after construction.
     */
    private Image opBox, ol, ob2, ob3, ob4, wall, wall2;

    /**
     * The setters are package-private, so only classes in this scenes package, such as
     * PosterScene, can reveal overlays. Each one calls setVisible directly rather than queuing an
     * action, so the change takes effect at once.
     */
    void setOb2() {
        ob2.setVisible(true);
    }

    void setWall() {
        wall.setVisible(true);
    }

    void setWall2() {
        wall2.setVisible(true);
    }

    void setOb3() {
        ob3.setVisible(true);
    }

    void setOb4() {
        ob4.setVisible(true);
    }

    void setOpBox() {
        opBox.setVisible(true);
    }

    void setOl() {
        ol.setVisible(true);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room9/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/1-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/1-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/1-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/1-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room9/1-7.png", Texture.class);

        super.loadResources();
    }

    public MainScene() {
        // alpha(1, 0) has zero duration, so the scene is fully opaque from its first act().
        setVisible(true);
        addAction(Actions.alpha(1, 0));

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room9/1.jpg", Texture.class));
        opBox = new Image(GameMain.getGame().getManager().get("data/rooms/room9/1-1.png", Texture.class));
        ol = new Image(GameMain.getGame().getManager().get("data/rooms/room9/1-2.png", Texture.class));
        ob2 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/1-3.png", Texture.class));
        ob3 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/1-4.png", Texture.class));
        ob4 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/1-5.png", Texture.class));
        wall = new Image(GameMain.getGame().getManager().get("data/rooms/room9/1-6.png", Texture.class));
        wall2 = new Image(GameMain.getGame().getManager().get("data/rooms/room9/1-7.png", Texture.class));

        // The overlays are hidden with setVisible rather than vis0(), which matches the setters
        // that flip setVisible back to true.
        ol.setVisible(false);
        opBox.setVisible(false);
        wall.setVisible(false);
        ob2.setVisible(false);
        ob4.setVisible(false);
        ob3.setVisible(false);
        wall2.setVisible(false);

        addActor(backGround);
        addActor(wall);
        addActor(wall2);
        addActor(opBox);
        addActor(ob2);
        addActor(ob3);
        addActor(ob4);
        addActor(ol);
        // ob3 was already added above. scene2d removes an actor from its parent before re-adding
        // it, so this call moves ob3 to the top, above ol.
        addActor(ob3);

        // true is passed to FinalLayer here, while ChargeScene, PosterScene, ShelfScene and
        // TableScene pass false.
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        private Actor shelfArea = new Actor();
        private Actor boxArea;
        private Actor box2Area;
        private Actor chargeArea;
        private Actor cabinetArea;
        private Actor tableArea;
        private Actor box3Area;
        private Actor bottleArea;
        private Actor box4area;
        private Actor posterArea;

        public FinLayer(boolean main) {
            super(main);

            // Hotspot rectangles are in stage units with scene2d's origin at the bottom left, so y
            // grows upward.
            shelfArea.setBounds(196, 279, 96, 60);

            // Each listener navigates first and then calls super.clicked so ClickListenerMod's own
            // handling still runs; all ten areas follow this pattern.
            shelfArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToShelf();

                    super.clicked(event, x, y);
                }
            });

            boxArea = new Actor();
            boxArea.setBounds(506, 58, 90, 65);

            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToBox();

                    super.clicked(event, x, y);
                }
            });

            box2Area = new Actor();
            box2Area.setBounds(202, 146, 99, 66);

            box2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToBox2();

                    super.clicked(event, x, y);
                }
            });

            chargeArea = new Actor();
            chargeArea.setBounds(547, 174, 92, 68);

            chargeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToCharge();

                    super.clicked(event, x, y);
                }
            });

            cabinetArea = new Actor();
            // cabinetArea (x 187–333, y 12–151) overlaps box2Area (x 202–301, y 146–212) in the
            // strip y 146–151. cabinetArea is added later, so it takes clicks there.
            cabinetArea.setBounds(187, 12, 146, 139);

            cabinetArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToCabinet();

                    super.clicked(event, x, y);
                }
            });

            tableArea = new Actor();
            tableArea.setBounds(658, 102, 126, 65);

            tableArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToTable();

                    super.clicked(event, x, y);
                }
            });

            box3Area = new Actor();
            box3Area.setBounds(337, 296, 114, 68);

            box3Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToBox3();

                    super.clicked(event, x, y);
                }
            });

            bottleArea = new Actor();
            bottleArea.setBounds(204, 219, 83, 58);

            bottleArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToBottle();

                    super.clicked(event, x, y);
                }
            });

            box4area = new Actor();
            box4area.setBounds(485, 307, 105, 62);

            box4area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToBox4();

                    super.clicked(event, x, y);
                }
            });

            posterArea = new Actor();
            posterArea.setBounds(313, 163, 102, 114);

            posterArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room9.goFromMainToPoster();

                    super.clicked(event, x, y);
                }
            });

            // The add order sets hit priority: scene2d tests children from last to first, so later
            // areas win wherever rectangles overlap. Among these ten areas the only overlap is
            // cabinetArea over box2Area.
            addActor(shelfArea);
            addActor(chargeArea);
            addActor(boxArea);
            addActor(box2Area);
            addActor(cabinetArea);
            addActor(tableArea);
            addActor(box3Area);
            addActor(bottleArea);
            addActor(box4area);
            addActor(posterArea);

        }
    }
}
