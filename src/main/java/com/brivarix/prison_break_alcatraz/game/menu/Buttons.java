package com.brivarix.prison_break_alcatraz.game.menu;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Button;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Buttons extends Group {

    /**
     * These fields are only used during construction; what the group shows comes from
     * Button.buttons.
     */
    private Button play, ads, facebook, add, volume;

    /**
     * finishLoading blocks until every queued texture is loaded; without it the get calls in the
     * constructor would fail, because AssetManager.get only returns assets that have finished
     * loading.
     */
    private void loadResources(){
        GameMain.getGame().getManager().load("data/menu/buttons/add1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/add2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/ads1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/ads2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/fb1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/fb2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/play1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/play2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/vol1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/vol2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }
    
    public Buttons(){

        // Must run before any Button is built, since each constructor argument fetches a texture
        // from the manager.
        loadResources();

        play = new Button(GameMain.getGame().getManager().get("data/menu/buttons/play1.png", Texture.class), GameMain.getGame().getManager().get("data/menu/buttons/play2.png", Texture.class), true){
            @Override
            protected void toDo() {
                super.toDo();
                // Slides the menu to the panel holding the latest unlocked doors (see
                // MenuItems.startLevelSelect).
                GameMain.getGame().getGameScreen().getMenuItems().startLevelSelect();
            }
        };
        ads = new Button(GameMain.getGame().getManager().get("data/menu/buttons/ads1.png", Texture.class), GameMain.getGame().getManager().get("data/menu/buttons/ads2.png", Texture.class)){
            @Override
            protected void toDo() {
                super.toDo();
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.brivarix.prison_break_alcatraz&hl=en");
            }
        };
        facebook = new Button(GameMain.getGame().getManager().get("data/menu/buttons/fb1.png", Texture.class), GameMain.getGame().getManager().get("data/menu/buttons/fb2.png", Texture.class)){
            @Override
            protected void toDo() {
                super.toDo();
                Gdx.net.openURI("https://www.facebook.com/pages/Example-Studio/000000000000000");
            }
        };
        add = new Button(GameMain.getGame().getManager().get("data/menu/buttons/add1.png", Texture.class), GameMain.getGame().getManager().get("data/menu/buttons/add2.png", Texture.class)){
            @Override
            protected void toDo() {
                super.toDo();
                Gdx.net.openURI("market://search?q=pub:\"Example Studio\"");
            }
        };

        volume = new Button(GameMain.getGame().getManager().get("data/menu/buttons/vol1.png", Texture.class), GameMain.getGame().getManager().get("data/menu/buttons/vol2.png", Texture.class), 2){
            @Override
            protected void toDo() {
                super.toDo();
                System.out.println("clicked");
            }
        };

        play.setButtonArea(337,49, 122,127);
        facebook.setButtonArea(602,10,89,89);
        add.setButtonArea(701,10,89,89);
        volume.setButtonArea(8,7,89,89);
        ads.setButtonArea(105, 7, 89,89);
        
        // Adds whatever Button.buttons holds, not the five fields by name, so a button absent from
        // that collection would not be drawn or touched here.
        for (Actor a:Button.buttons) {
            addActor(a);
        }

    };
}
