package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A container for all actors making up a scene.
 */

public class Scene extends Group {

    protected String[] elements;
    protected Image backGround;
    protected String className;
    private String loader;

    protected Group getGroup() {
        return this;
    }

    /**
     * Each call builds a fresh action: alpha 0 at once, or a fade in or out over 0.5 s.
     */
    protected Action vis0() {
        return Actions.addAction(Actions.alpha(0));
    }

    protected Action visible() {
        return Actions.addAction(Actions.alpha(1f, .5f));
    }

    protected Action unVisible() {
        return Actions.addAction(Actions.alpha(0, .5f));
    }

    /**
     * Blocks until everything queued is loaded. Subclasses queue their assets before calling this.
     */
    protected void loadResources() {
        GameMain.getGame().getManager().finishLoading();
    }

    protected void save(String save) {
        // Stored under className and flushed at once, so the value persists even if the app is
        // killed afterwards.
        GameMain.getPreferences().putString(className, save).flush();
    }

    public void load() {
    }

    public void testLoader() {
        loadResources();
    }

    public Scene () {
        loadResources();
        // Scenes start hidden and fully transparent, so showing one needs both setVisible(true)
        // and a fade-in.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }
}
