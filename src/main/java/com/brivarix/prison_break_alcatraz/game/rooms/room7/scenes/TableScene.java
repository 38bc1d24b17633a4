/*
 * Shows a table close-up with a two-step cord puzzle. Clicking with "cord" selected clears the
 * cord, applies visible() to the cord image and shrinks the click area. The next click applies
 * unVisible() to the cord, disables the area and adds "clipcord" to the inventory, so the cord
 * comes back as a different item.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {

	private Image cord;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room7/3.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/3-1.png", Texture.class);
		super.loadResources();
	}

	public TableScene() {
		super();

		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/3.jpg", Texture.class));

		cord = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/3-1.png", Texture.class));
		// Starts with vis0(); only the cord branch changes it.
		cord.addAction(vis0());

		addActor(backGround);
		addActor(cord);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		private Actor chordArea = new Actor();

		public FinLayer(boolean main) {
			super(main);

			chordArea.setBounds(130, 23, 549, 360);
			chordArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("cord")) {
						Inventory.clearInventorySlot("cord");
						cord.addAction(visible());
						// Moving the area to x=266 arms the else-if branch: later clicks see
						// getX() == 266 and collect the clipcord whatever item is selected.
						chordArea.setBounds(266, 106, 441, 267);
					} else if (chordArea.getX() == 266) {
						cord.addAction(unVisible());
						// Disabling the area keeps clipcord from being added twice.
						chordArea.setVisible(false);
						Inventory.addItemToInventory("clipcord", getGroup());
					}
					super.clicked(event, x, y);
				}
			});
			addActor(chordArea);

		}
	}

}
