/*
 * Runs as one shared game object reached through getGame. create builds the preferences, timer,
 * asset manager, sound manager and game screen, shows that screen and requests a banner. Ad
 * requests go through the injected AdsController, and the banner and interstitial calls only act
 * when it reports Wi-Fi. Because create calls showAdverBanner, setAdsController has to run before
 * create. save reads the static preferences, so it needs create to have run first.
 */
package com.brivarix.prison_break_alcatraz;

import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Timer;

public class GameMain extends Game {

    public boolean firstLaunch;

    private AssetManager manager;
    /**
     * The single instance, an anonymous subclass whose dispose releases the game screen, asset
     * manager and sound manager and clears GameScreen.allRooms before the base dispose runs.
     */
    private static GameMain game = new GameMain() {
        @Override
        public void dispose() {
            getGameScreen().dispose();
            getManager().dispose();
            GameScreen.allRooms = null;
            getSoundManager().dispose();
            super.dispose();
        }
    };

    private SoundManager soundManager;
    private GameScreen gameScreen;
    private Timer timer;

    public void setAdsController (AdsController adsController) {
        this.adsController = adsController;
    }

    public void showAdverBanner () {
        if (adsController.isWifiConnected()) {
            adsController.showBannerAd();
        }
    }

    public void hideAdverBanner () {
        adsController.hideBannerAd();
    }

    public void showInterstitialAdverBanner () {
        if (adsController.isWifiConnected()) {
            adsController.showInterstitialAd(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Interstitial app closed");
                }
            });
        } else {
            System.out.println("Interstitial ad not (yet) loaded");
        }
    }

    public GameScreen getGameScreen() {
        return gameScreen;
    }

    private AdsController adsController;

    /**
     * Private, so the static game field is the only way to get an instance.
     */
    private GameMain() {
    }

    public Timer getTimer() {
        return timer;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public AssetManager getManager() {
        return manager;
    }

    public static GameMain getGame() {
        return game;
    }

    private static Preferences preferences;

    public static Preferences getPreferences() {
        return preferences;
    }

    @Override
    public void create() {
        firstLaunch = true;
        preferences = Gdx.app.getPreferences("prisonBreak2");
        timer = new Timer();
        manager = new AssetManager();
        soundManager = new SoundManager();
        gameScreen = new GameScreen();
        setScreen(gameScreen);
        // Catches the back key so the game gets it instead of the system closing the app.
        Gdx.input.setCatchBackKey(true);

        showAdverBanner();
    }

    public static void save (int level) {

        // Writes only when the new level is higher. For example, stored 3 with level 5 stores 5,
        // while level 2 keeps 3. A missing key reads as 0, so the first save of any positive level
        // is kept.
        if (preferences.getInteger("current level") < level) {
            preferences.putInteger("current level", level).flush();
        }

    }
}
