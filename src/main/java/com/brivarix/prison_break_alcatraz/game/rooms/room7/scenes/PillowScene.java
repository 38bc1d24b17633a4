/*
 * Shows a pillow close-up. Clicking a large area with "matches" selected clears the matches and
 * plays "fire". It then applies visible() to three fire images in turn and calls setGuard() on the
 * room's main scene. The click area stays active afterwards, but this branch needs matches
 * selected, and it has just cleared their inventory slot.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PillowScene extends Scene {

	private Image fire1;
	private Image fire2;
	private Image fire3;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room7/11.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/11-1.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/11-2.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/11-3.png", Texture.class);
		super.loadResources();
		// Placed after every load call in this method, including the base class's.
		Loading.finishForGame();
	}

	public PillowScene() {
		super();

		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/11.jpg", Texture.class));

		fire1 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/11-1.png", Texture.class));
		fire2 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/11-2.png", Texture.class));
		fire3 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/11-3.png", Texture.class));

		// All three flames start with vis0() and are changed only by the matches click.
		fire1.addAction(vis0());
		fire2.addAction(vis0());
		fire3.addAction(vis0());

		addActor(backGround);
		addActor(fire1);
		addActor(fire2);
		addActor(fire3);
		// Added on top of the images so its touch area gets the clicks.
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea = new Actor();

		public FinLayer(boolean main) {
			super(main);

			touchArea.setBounds(177, 16, 482, 307);
			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("matches")) {
						Inventory.clearInventorySlot("matches");
						SoundManager.play("fire");

						fire1.addAction(visible());
						// Delays of 0, 0.5 and 1 second stagger the flames: fire1 at once, fire2
						// half a second later and fire3 a full second after the click.
						fire2.addAction(Actions.delay(0.5f, visible()));
						fire3.addAction(Actions.delay(1f, visible()));

						// Runs right away, not after the last flame's one-second delay.
						Room7.getMainScene().setGuard();
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);

		}
	}
}
