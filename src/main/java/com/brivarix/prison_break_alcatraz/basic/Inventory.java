package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

/**
 * The item strip under the scenes, at stage y -55 to 0. Slot 0, at x 0, is the main slot and
 * holds the selected item; the items held follow in 55-wide slots in the order they were picked
 * up. The state is static, so each new Inventory replaces it and starts empty.
 */
public class Inventory extends Group {

    /**
     * The pick-up window opened last. BackListener closes it.
     */
    public static PickUpItemWindow pickUpItemWindow;

    private static Inventory inventory;
    private static ArrayList<String> items;
    private static String selectedItem;
    private static Group slots;
    private static Group mainSlot;

    private void loadTextures() {
        GameMain.getGame().getManager().load("data/menuItems/inventory.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
        PickUpItemWindow.loadTexture();
    }

    public Inventory() {
        loadTextures();
        inventory = this;
        items = new ArrayList<String>();
        selectedItem = "";
        pickUpItemWindow = null;
        setY(-55);

        Image backGround = new Image(GameMain.getGame().getManager().get("data/menuItems/inventory.png", Texture.class));
        backGround.setSize(800, 55);
        mainSlot = new Group();
        slots = new Group();

        // A tap on the main slot shows the selected item large over the scene in view.
        Actor mainSlotArea = new Actor();
        mainSlotArea.setBounds(0, 0, 55, 55);
        mainSlotArea.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!selectedItem.equals("")) {
                    open(new PickUpItemWindow(texture(selectedItem), false), Room.getCurrentGroup());
                }
                super.clicked(event, x, y);
            }
        });

        addActor(backGround);
        addActor(mainSlot);
        addActor(slots);
        addActor(mainSlotArea);
    }

    private static Texture texture(String name) {
        return GameMain.getGame().getManager().get("data/rooms/room" + GameScreen.level + "/items/" + name + ".png", Texture.class);
    }

    /**
     * Lays the held items out again from slot 1, each with a tap that selects it.
     */
    private static void arrangeSlots() {
        slots.clearChildren();
        mainSlot.clearChildren();
        if (!selectedItem.equals("")) {
            TextureActor selected = new TextureActor(texture(selectedItem));
            selected.setBounds(0, 0, 55, 55);
            mainSlot.addActor(selected);
        }
        for (int i = 0; i < items.size(); i++) {
            final String name = items.get(i);
            TextureActor item = new TextureActor(texture(name));
            item.setBounds(55 * (i + 1), 0, 55, 55);
            item.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    selectedItem = name;
                    arrangeSlots();
                    GameMain.getGame().getSoundManager().playPutItemToMainSlot();
                    super.clicked(event, x, y);
                }
            });
            slots.addActor(item);
        }
    }

    /**
     * Puts the item in the next slot and opens the pick-up window over scene.
     */
    public static void addItemToInventory(String name, Group scene) {
        items.add(name);
        arrangeSlots();
        open(new PickUpItemWindow(texture(name)), scene);
    }

    /**
     * Shows the window over scene and hides the strip until a tap closes the window.
     */
    private static void open(PickUpItemWindow window, Group scene) {
        pickUpItemWindow = window;
        // After the window's own listener hides it, this one shows the strip again.
        window.addListener(new ClickListenerMod());
        scene.addActor(window);
        checkInventoryVisible();
    }

    /**
     * "" when no item is selected.
     */
    public static String getSelectedItemName() {
        return selectedItem;
    }

    /**
     * The item leaves its slot, and the main slot if it was selected; the items after it close up.
     * An item not held changes nothing.
     */
    public static void clearInventorySlot(String name) {
        if (items.remove(name)) {
            if (selectedItem.equals(name)) selectedItem = "";
            arrangeSlots();
        }
    }

    /**
     * The strip shows exactly when no pick-up window is showing.
     */
    public static void checkInventoryVisible() {
        inventory.setVisible(pickUpItemWindow == null || !pickUpItemWindow.isVisible());
    }
}
