/*
 * Plays the game's sound effects and its looping background music through libGDX. The constructor
 * creates the fixed effects and the music directly from internal files, and dispose releases
 * exactly those. Per-level effects are instead loaded into the game's asset manager by
 * initGameSounds and played by name with the static play. The static volumeOff flag silences every
 * effect method, while playMain ignores it.
 */
package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Timer;

public class SoundManager {
    private Sound walk;
    private Sound takeItem;
    private Sound putItemToMainSlot;
    private Sound openDoor;
    private Sound closedDoor;
    private Sound tik;
    private Sound od;
    /**
     * Runs the delayed reset of isPlaying that ends playPutItemToMainSlot's throttle window.
     */
    private Timer timer = new Timer();
    /**
     * Throttle flag for the put-item sound only; the other effects are never held back.
     */
    private boolean isPlaying = false;
    public Music music;
    /**
     * Static, so one switch mutes the effects of every instance and the static play as well.
     */
    public static boolean volumeOff = false;


    private void setPlaying() {
        isPlaying = false;
    }

    /**
     * Drops calls made while an earlier play is under half a second old. Calls at 0 s, 0.3 s and
     * 0.6 s play only at 0 s and 0.6 s, because the task scheduled at 0 s clears isPlaying at 0.5
     * s.
     */
    public void playPutItemToMainSlot() {
        if (!volumeOff && !isPlaying) {
            putItemToMainSlot.play();
            isPlaying = true;
            timer.scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    setPlaying();
                }
            }, .5f);
        }
    }

    public void playTakeItem() {
        if (!volumeOff) takeItem.play();
    }

    public void playWalk() {
        if (!volumeOff) walk.play();
    }

    public void playOd() {
        if (!volumeOff) od.play();
    }

    public void playTik() {
        if (!volumeOff) {
            tik.play();
        }
    }

    public void playOpenDoor() {
        if (!volumeOff) openDoor.play();
    }

    public void playClosedDoor() {
        if (!volumeOff) closedDoor.play();
    }

    /**
     * The name is given without folder or extension, so play("glass") fetches
     * data/sounds/glass.mp3. That file must have been loaded by an earlier initGameSounds call,
     * because AssetManager.get throws for an asset it has not loaded.
     */
    public static void play(String name) {
        if (!volumeOff) {
            Sound sound = GameMain.getGame().getManager().get("data/sounds/" + name + ".mp3", Sound.class);
            sound.play();
        }
    }

    /**
     * Loads the extra effects for levels 1 to 9 and blocks until they are ready; any other level
     * loads nothing, and nothing here unloads earlier levels' sounds.
     */
    public void initGameSounds(int level){
        switch (level) {
            case 1:
                GameMain.getGame().getManager().load("data/sounds/wall.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 2:
                GameMain.getGame().getManager().load("data/sounds/water.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/water2.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/break.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/handcuffs.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/candle.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 3:
                GameMain.getGame().getManager().load("data/sounds/tattoo.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/screw.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 4:
                GameMain.getGame().getManager().load("data/sounds/metal.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/glass.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/screw.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 5:
                GameMain.getGame().getManager().load("data/sounds/mouse.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/glass.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 6:
                GameMain.getGame().getManager().load("data/sounds/metal.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 7:
                GameMain.getGame().getManager().load("data/sounds/fire.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/glass.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/hit.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 8:
                GameMain.getGame().getManager().load("data/sounds/water.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/metal.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/glass.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 9:
                GameMain.getGame().getManager().load("data/sounds/last.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/spray.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/candle.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
        }
    }

    public SoundManager () {
        walk = Gdx.audio.newSound(Gdx.files.internal("data/sounds/footsteps.mp3"));
        takeItem = Gdx.audio.newSound(Gdx.files.internal("data/sounds/pushToInventory.mp3"));
        putItemToMainSlot = Gdx.audio.newSound(Gdx.files.internal("data/sounds/inventar.mp3"));
        openDoor = Gdx.audio.newSound(Gdx.files.internal("data/sounds/openDoor.mp3"));
        closedDoor = Gdx.audio.newSound(Gdx.files.internal("data/sounds/closedDoor.mp3"));
        tik = Gdx.audio.newSound(Gdx.files.internal("data/sounds/tik.mp3"));
        od = Gdx.audio.newSound(Gdx.files.internal("data/sounds/od.mp3"));
        // Music is streamed rather than held in memory like the Sound objects above, and looping
        // keeps it repeating until it is stopped.
        music = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/main.mp3"));
        music.setLooping(true);
    }

    public void playMain() {
        music.play();
    }

    /**
     * Releases only the eight objects the constructor created; sounds loaded by initGameSounds
     * belong to the asset manager and are not touched here.
     */
    public void dispose() {
        walk.dispose();
        takeItem.dispose();
        putItemToMainSlot.dispose();
        openDoor.dispose();
        closedDoor.dispose();
        music.dispose();
        tik.dispose();
        od.dispose();
    }
}
