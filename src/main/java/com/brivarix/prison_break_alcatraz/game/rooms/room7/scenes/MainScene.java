/*
 * Builds the room's main view: a background plus seven overlay images that all start hidden,
 * topped by a FinLayer of transparent click areas. Most areas just call a Room7.goFromMainTo...
 * method to open a close-up scene. The package-private setters let other scenes reveal overlays
 * here, as BoxScene does with setOb. The guard area appears only after setGuard. Using the bit
 * item on it swaps in the fallen guard, calls GameMain.save(8) and reveals the exit area, which
 * returns the game to the menu.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {
    private Image fallenGuard, guard, fire, od, ob, smt, prisoner;
    private Actor guardArea;

    /**
     * Called from other scenes; BoxScene calls it once its panel code is solved.
     */
    void setOb(){
        ob.setVisible(true);
    }

    void setPrisoner(){
        prisoner.setVisible(true);
    }

    /**
     * Reveals the guard together with fire and od, and makes guardArea clickable. guardArea is
     * assigned inside FinLayer's constructor, so this works only after MainScene's constructor has
     * finished.
     */
    void setGuard(){
        guard.setVisible(true);
        fire.setVisible(true);
        od.setVisible(true);
        guardArea.setVisible(true);
    }

    void setSmt(){
        smt.setVisible(true);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-8.png", Texture.class);
        super.loadResources();
    }

    public MainScene() {
        setVisible(true);
        // The zero-duration Actions.alpha sets the scene to full opacity on its next act pass.
        this.addAction(Actions.alpha(1f,0.0f));

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1.jpg", Texture.class));
        smt = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-1.png", Texture.class));
        prisoner = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-2.png", Texture.class));
        ob = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-3.png", Texture.class));
        fallenGuard = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-5.png", Texture.class));
        guard = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-6.png", Texture.class));
        od = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-7.png", Texture.class));
        fire = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-8.png", Texture.class));
        // Each of the seven overlays starts hidden; the setters and the guard click reveal them
        // later.
        od.setVisible(false);
        fire.setVisible(false);
        smt.setVisible(false);
        prisoner.setVisible(false);
        ob.setVisible(false);
        guard.setVisible(false);
        fallenGuard.setVisible(false);

        // Add order is draw order: the background goes first, and the FinLayer goes last so its
        // click areas lie over every image.
        addActor(backGround);
        addActor(prisoner);
        addActor(smt);
        addActor(ob);
        addActor(fallenGuard);
        addActor(guard);
        addActor(od);
        addActor(fallenGuard);
        addActor(fire);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer{
        private Actor bootsArea = new Actor();
        private Actor tableArea, brushArea, table2Area, boxArea, windowArea, box2Area, moneyboxArea, prisonerArea, pillowArea, exitArea;

        public FinLayer(boolean main) {
            super(main);
            // Bounds are x, y, width, height, so the boots area spans x 208 to 315 and y 1 to 71.
            bootsArea.setBounds(208, 1, 107, 70);
            bootsArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromMainToBoots();
                    super.clicked(event, x, y);
                }
            });

            guardArea = new Actor();
            // It stays hidden until setGuard, and a hidden child is skipped by hit testing, so the
            // guard can't be clicked before it appears.
            guardArea.setVisible(false);
            guardArea.setBounds(305, 28, 118, 280);
            guardArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only the selected bit item knocks the guard down. Any other selection falls
                    // through to super.clicked with no change.
                    if (Inventory.getSelectedItemName().equals("bit")) {
                        // The bit leaves its slot and guardArea is hidden at the end, so the
                        // knock-down happens only once.
                        Inventory.clearInventorySlot("bit");
                        SoundManager.play("hit");
                        GameMain.save(8);
                        exitArea.setVisible(true);
                        fallenGuard.setVisible(true);
                        guard.setVisible(false);
                        guardArea.setVisible(false);

                    }
                    super.clicked(event, x, y);
                }
            });

            tableArea = new Actor();
            tableArea.setBounds(387, 73, 85, 70);
            tableArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("eba");
                    Room7.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });

            brushArea = new Actor();
            // Spans x 618 to 778 and y 0 to 94. Its right part lies under exitArea, which is added
            // later and so takes clicks there once shown.
            brushArea.setBounds(618, 0, 160, 94);
            brushArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromMainToBrush();
                    super.clicked(event, x, y);
                }
            });

            table2Area = new Actor();
            table2Area.setBounds(395, 153, 109, 59);
            table2Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("rba3");
                    Room7.goFromMainToTable2();
                    super.clicked(event, x, y);
                }
            });

            boxArea = new Actor();
            // Spans x 257 to 337 and y 50 to 105. This overlaps guardArea at x 305 to 337, so
            // while the guard is shown that strip goes to guardArea.
            boxArea.setBounds(257, 50, 80, 55);
            boxArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("rba3222");
                    Room7.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });

            windowArea = new Actor();
            windowArea.setBounds(172, 327, 155, 70);
            windowArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("rb3333a3");
                    Room7.goFromMainToWindow();
                    super.clicked(event, x, y);
                }
            });

            box2Area = new Actor();
            box2Area.setBounds(391, 288, 88, 66);
            box2Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromMainToBox2();
                    super.clicked(event, x, y);
                }
            });

            moneyboxArea = new Actor();
            // x 306 to 378 and y 174 to 224 lie wholly inside guardArea's bounds of x 305 to 423
            // and y 28 to 308. The money box therefore can't be reached while the guard is
            // visible.
            moneyboxArea.setBounds(306, 174, 72, 50);
            moneyboxArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromMainToMoney();
                    super.clicked(event, x, y);
                }
            });

            prisonerArea = new Actor();
            // x 495 to 593 stays clear of guardArea and exitArea, so revealing those never blocks
            // the prisoner.
            prisonerArea.setBounds(495, 67, 98, 259);
            prisonerArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromMainToPrisoner();
                    super.clicked(event, x, y);
                }
            });

            pillowArea = new Actor();
            pillowArea.setBounds(132, 95, 136, 57);
            pillowArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromMainToPillow();
                    super.clicked(event, x, y);
                }
            });

            exitArea = new Actor();
            exitArea.setVisible(false);
            // Spans the right edge, x 682 to 799 and y 1 to 409. It stays hidden until the guard
            // falls.
            exitArea.setBounds(682, 1, 117, 408);
            exitArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GameMain.getGame().getGameScreen().returnToMenu();
                    // Hidden after one tap so returnToMenu is not started twice.
                    exitArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            // Later children are hit-tested first, so guardArea and exitArea, added last, win
            // wherever they overlap the navigation areas.
            addActor(bootsArea);
            addActor(tableArea);
            addActor(brushArea);
            addActor(table2Area);
            addActor(boxArea);
            addActor(windowArea);
            addActor(box2Area);
            addActor(moneyboxArea);
            addActor(prisonerArea);
            addActor(pillowArea);
            addActor(guardArea);
            addActor(exitArea);
        }
    }
}
