package com.brivarix.prison_break_alcatraz.basic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

/**
 * The scene list, timer and flag are static, so each new Room replaces them. Only the most
 * recently built Room's scenes are tracked.
 */
public class Room extends Group {

    protected static Group currentGroup;
    protected static ArrayList<Group> scenes;
    protected static Timer timer;
    protected static Timer.Task going;
    protected static boolean go;

    public static Group getCurrentGroup() {
        currentGroup();
        return currentGroup;
    }

    /**
     * Returns the last visible Scene in add order; the rooms that AllRooms adds are passed over. If
     * none is visible, the previous value is kept, which is null before any match.
     */
    protected static Group currentGroup() {
        for (Group scene : scenes) {
            if (scene instanceof Scene && scene.isVisible()) currentGroup = scene;
        }
        return currentGroup;
    }

    public Room() {
        super();
        scenes = new ArrayList<Group>();
        timer = new Timer();
        going = new Timer.Task() {
            @Override
            public void run() {
                go = false;
            }
        };
    }

    @Override
    public void addActor(Actor actor) {
        super.addActor(actor);
        // Every child must be a Group. Otherwise the cast throws after super.addActor has already
        // attached it.
        scenes.add((Group) actor);
    }

}
