package com.brivarix.prison_break_alcatraz.desktop;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start. GameMain calls its AdsController in create(), so the controller is set first.
 * Assets are read relative to the working directory, which must be assets/.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        GameMain.getGame().setAdsController(new AdsControllerStandIn());
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Prison Break");
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(GameMain.getGame(), config);
    }
}
