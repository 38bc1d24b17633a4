/*
 * Shows the candle close-up as a two-step puzzle. Using the selected matches lights the candle,
 * then a plain click takes it as the "candle" item and also removes it from the main room scene.
 * matchesArea's x position holds the step: 364 means unlit and 365 means lit.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CandleScene extends Scene {

	private Image candle;
	private Image candle2;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/3.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/3-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/3-2.jpg", Texture.class);
		super.loadResources();
	}

	public CandleScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/3.jpg", Texture.class));
		candle = new Image(GameMain.getGame().getManager().get("data/rooms/room2/3-1.png", Texture.class));
		candle2 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/3-2.jpg", Texture.class));
		candle2.addAction(vis0());
		addActor(backGround);
		addActor(candle);
		addActor(candle2);
		addActor(new FinLayer(true));
	}

	private class FinLayer extends FinalLayer {

		private Actor matchesArea = new Actor();

		public FinLayer(boolean main) {
			super(main);
			matchesArea.setBounds(364f, 54f, 167f, 274f);
			matchesArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("matches")) {
						Inventory.clearInventorySlot("matches");
						SoundManager.play("candle");
						candle2.addAction(visible());
						// Shifting by one unit leaves the hotspot in practically the same place
						// but flips the state the else branch tests for; setX leaves the size
						// unchanged.
						matchesArea.setX(365f);
					} else {
						// At x 364 without matches nothing happens, so the unlit candle cannot be
						// taken.
						if (matchesArea.getX() == 365f) {
							Inventory.addItemToInventory("candle", getGroup());
							candle2.addAction(unVisible());
							candle.addAction(unVisible());
							// Hiding the hotspot makes the pickup a one-time action.
							matchesArea.setVisible(false);
							// Keeps the main room view in step by hiding its candle image.
							Room2.getMainScene().setCandle();
						}
					}
					super.clicked(event, x, y);
				}
			});
			addActor(matchesArea);
		}
	}

}
