package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Loading extends Group {

    private Image bg;

    /**
     * Static so finishForGame and finishForMenu can move it. The most recently built Loading owns
     * it. finishForGame needs one to exist, while finishForMenu skips when none was built.
     */
    private static  Image line;

    private void loadResources() {
        GameMain.getGame().getManager().load("data/loading/fon.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/loading/line.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }
    public Loading() {
        loadResources();
        bg = new Image(GameMain.getGame().getManager().get("data/loading/fon.jpg",Texture.class));
        line = new Image(GameMain.getGame().getManager().get("data/loading/line.png",Texture.class));
        // The bar starts fully off-screen. run moves it to -366 over 2 s, and finishForGame and
        // finishForMenu bring it to 0.
        line.setX(-800);
        addActor(bg);
        addActor(line);
    }

    public void run() {
        line.addAction(Actions.moveTo(-366, 0, 2));
    }

    public static void finishForGame () {
        line.addAction(Actions.moveTo(0, 0, 3));
        // The delay equals the 3 s move, so game elements are added when the bar is full.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                GameMain.getGame().getGameScreen().addElementsToGame();
            }
        }, 3);
    }

    public static void finishForMenu () {
        if (line != null) {
            line.addAction(Actions.moveTo(0, 0, 2));
            GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    GameMain.getGame().getGameScreen().addElementsMenu();
                }
            }, 2);
        }
    }

}
