/*
 * Shows the room's overview image and routes clicks on six rectangular hotspots to Room4
 * navigation methods. Three overlay images start hidden, and other scenes reveal them through the
 * package-private setters as puzzles are solved; for example, ChainScene calls setChain. The inner
 * FinLayer fills the outer scene's area fields and sits above all images, so it receives clicks
 * first.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room4.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

    private Image bank;
    private Image chain;
    private Image openedBox;

    private Actor exitArea;
    private Actor shelfArea;
    private Actor chainArea;
    private Actor boxArea;
    private Actor bankArea;
    private Actor tableArea;


    /**
     * A package-private hook for other Room4 scenes. Each setter only reveals a prebuilt image, so
     * calling it again changes nothing further.
     */
    void setChain() {
        chain.setVisible(true);
    }

    void setBox() {
        openedBox.setVisible(true);
    }

    void setBank() {
        bank.setVisible(true);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/1-3.png", Texture.class);
        super.loadResources();
    }

    public MainScene() {

        // Forces the scene visible at full alpha at once, because an alpha action with duration 0
        // completes on its first act.
        setVisible(true);
        addAction(Actions.alpha(1, 0));

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1.jpg", Texture.class));
        bank = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1-1.png", Texture.class));
        // The three overlay images start hidden and appear only through setChain, setBox and
        // setBank.
        bank.setVisible(false);
        chain = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1-2.png", Texture.class));
        chain.setVisible(false);
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1-3.png", Texture.class));
        openedBox.setVisible(false);

        addActor(backGround);
        addActor(bank);
        addActor(chain);
        addActor(openedBox);

        addActor(new FinLayer(true));
    }

    /**
     * Assigns the outer scene's area fields and adds them as its own children, so every hotspot
     * sits above the images added earlier.
     */
    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            shelfArea = new Actor();
            // Bounds are x, y, width and height in the layer's coordinates; each area only
            // forwards to a Room4 navigation method.
            shelfArea.setBounds(268, 329, 100, 65);
            shelfArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToShelf();
                    super.clicked(event, x, y);
                }
            });

            exitArea = new Actor();
            exitArea.setBounds(626, 153, 85, 218);
            exitArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToBars();
                    super.clicked(event, x, y);
                }
            });

            chainArea = new Actor();
            chainArea.setBounds(234, 54, 219, 129);
            chainArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToChain();
                    super.clicked(event, x, y);
                }
            });

            // boxArea overlaps exitArea at x 667–711, y 292–371; because it is added later, it is
            // hit-tested first and takes those clicks.
            boxArea = new Actor();
            boxArea.setBounds(667, 292, 129, 81);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });

            bankArea = new Actor();
            bankArea.setBounds(301, 198, 99, 69);
            bankArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToBank();
                    super.clicked(event, x, y);
                }
            });

            // tableArea overlaps exitArea at x 626–711, y 153–181 and takes those clicks, being
            // added after it.
            tableArea = new Actor();
            tableArea.setBounds(593, 93, 159, 88);
            tableArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });

            // Add order sets hit priority, with later children tested first; apart from exitArea's
            // overlaps with boxArea and tableArea, the areas do not overlap.
            addActor(exitArea);
            addActor(shelfArea);
            addActor(chainArea);
            addActor(boxArea);
            addActor(bankArea);
            addActor(tableArea);
        }
    }
}
