/*
 * Shows the view from a window. Clicking anywhere in the 800x425 area with "binoculars" selected
 * applies visible() to the street image. The binoculars are not cleared from the inventory, so the
 * click can repeat, and no other scene is notified.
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

public class WindowScene extends Scene {

	/**
	 * Public, unlike the other scenes' image fields, so code holding this scene can reach the
	 * street image.
	 */
	public Image street;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room7/9.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/9-1.jpg", Texture.class);
		super.loadResources();
	}

	public WindowScene() {
		super();

		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/9.jpg", Texture.class));

		street = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/9-1.jpg", Texture.class));
		// Starts with vis0(); only the binoculars click changes it.
		street.addAction(vis0());

		addActor(backGround);
		addActor(street);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		private Actor stoneArea = new Actor();

		public FinLayer(boolean main) {
			super(main);

			// Covers the whole region from (0, 0) to (800, 425), so any click inside it counts.
			stoneArea.setBounds(0, 0, 800, 425);
			stoneArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("binoculars")) {
						street.addAction(visible());
					}
					super.clicked(event, x, y);
				}
			});
			addActor(stoneArea);

		}
	}
}
