/*
 * Shows a money-box close-up with a two-step click puzzle. Clicking the box with "stone" selected
 * clears the stone, plays "glass", applies visible() to the broken box and the dollar, calls
 * setSmt() on the room's main scene and moves the click area onto the dollar. The next click there
 * adds "dollar" to the inventory. The area's X position serves as the step marker.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MoneyBoxScene extends Scene {

	private Image brokenBox;
	private Image dollar;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room7/6.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/6-1.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/6-2.png", Texture.class);
		super.loadResources();
	}

	public MoneyBoxScene() {
		super();

		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/6.jpg", Texture.class));

		brokenBox = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/6-1.jpg", Texture.class));
		dollar = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/6-2.png", Texture.class));

		brokenBox.addAction(vis0());
		dollar.addAction(vis0());

		addActor(backGround);
		addActor(brokenBox);
		addActor(dollar);
		// Added last so its click area lies above the images and receives the clicks.
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea = new Actor();

		public FinLayer(boolean main) {
			super(main);

			touchArea.setBounds(272, 102, 217, 303);
			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("stone")) {
						Inventory.clearInventorySlot("stone");
						SoundManager.play("glass");

						brokenBox.addAction(visible());
						dollar.addAction(visible());
						Room7.getMainScene().setSmt();

						// From now on getX() returns 262, which selects the else-if branch on the
						// next click, whatever item is selected.
						touchArea.setBounds(262, 15, 198, 184);
					} else if (touchArea.getX() == 262) {
						Inventory.addItemToInventory("dollar", getGroup());
						// Hiding the area means the dollar can be collected only once.
						touchArea.setVisible(false);
						dollar.addAction(unVisible());
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);

		}
	}
}
