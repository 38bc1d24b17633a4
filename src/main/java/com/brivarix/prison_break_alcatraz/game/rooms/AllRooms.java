/*
 * Builds the container for one level. It loads the panel resources, preloads that level's item
 * textures through the game's asset manager, and hides the back and left/right move buttons. It
 * then creates the matching RoomN and attaches it as a child actor. The created room is also kept
 * in a static slot shared by all instances until resetRooms clears all nine.
 */
package com.brivarix.prison_break_alcatraz.game.rooms;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room1.Room1;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.Room2;
import com.brivarix.prison_break_alcatraz.game.rooms.room3.Room3;
import com.brivarix.prison_break_alcatraz.game.rooms.room4.Room4;
import com.brivarix.prison_break_alcatraz.game.rooms.room5.Room5;
import com.brivarix.prison_break_alcatraz.game.rooms.room6.Room6;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.Room7;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.Room8;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.Room9;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class AllRooms extends Room {

    /**
     * Queues every entry of the level's items folder as a Texture, then blocks in finishLoading
     * until everything queued is ready. For number 3 the folder is data/rooms/room3/items/, and a
     * file a.png is queued as data/rooms/room3/items/a.png.
     */
    private void itemsLoader(int number) {
        FileHandle folder = Gdx.files.internal("data/rooms/room" + number + "/items/");
        for (FileHandle entry : folder.list()) {
            GameMain.getGame().getManager().load("data/rooms/room" + number + "/items/" + entry.name(), Texture.class);
        }
        GameMain.getGame().getManager().finishLoading();
    }

    private static Room1 room1;
    private static Room2 room2;
    private static Room3 room3;
    private static Room4 room4;
    private static Room5 room5;
    private static Room6 room6;
    private static Room7 room7;
    private static Room8 room8;
    private static Room9 room9;

    /**
     * Sets up the panel resources and hides the move buttons, but attaches no room.
     */
    public AllRooms() {
        Panel.loadResources("data/panel/");
        GameScreen.getMoveButtons().setBackVisible(false);
        GameScreen.getMoveButtons().setLeftRightVisible(false);

    }

    public AllRooms(int level) {
        Panel.loadResources("data/panel/");
        // Runs before the switch, so the level's item textures are fully loaded before the room
        // object is constructed.
        itemsLoader(level);
        GameScreen.getMoveButtons().setBackVisible(false);
        GameScreen.getMoveButtons().setLeftRightVisible(false);
        // Only levels 1 to 9 attach a room. Any other value still loads the panel and items but
        // leaves this container empty. Only the chosen slot is overwritten, so the other slots
        // keep their earlier values until resetRooms.
        switch (level) {
            case 1:
                room1 = new Room1();
                addActor(room1);
                break;
            case 2:
                room2 = new Room2();
                addActor(room2);
                break;
            case 3:
                room3 = new Room3();
                addActor(room3);
                break;
            case 4:
                room4 = new Room4();
                addActor(room4);
                break;
            case 5:
                room5 = new Room5();
                addActor(room5);
                break;
            case 6:
                room6 = new Room6();
                addActor(room6);
                break;
            case 7:
                room7 = new Room7();
                addActor(room7);
                break;
            case 8:
                room8 = new Room8();
                addActor(room8);
                break;
            case 9:
                room9 = new Room9();
                addActor(room9);
                break;
        }
    }

    /**
     * Drops the nine room slots, so the room that was left is no longer held.
     */
    public static void resetRooms() {
        room1 = null;
        room2 = null;
        room3 = null;
        room4 = null;
        room5 = null;
        room6 = null;
        room7 = null;
        room8 = null;
        room9 = null;
    }
}
