/*
 * Shows a prisoner close-up with a two-step trade. Clicking him with "dollar" selected clears the
 * dollar, applies visible() to prisoner2 and the bit image, removes prisoner1 and moves the click
 * area. The next click there adds "bit" to the inventory, applies unVisible() to the overlays,
 * disables the area and calls setPrisoner() on the room's main scene. The area's X position marks
 * which step is current.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room7.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PrisonerScene extends Scene {

	private Image prisoner1;
	private Image prisoner2;
	private Image bit;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room7/10.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/10-1.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/10-2.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/10-3.png", Texture.class);
		super.loadResources();
	}

	public PrisonerScene() {
		super();

		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/10.jpg", Texture.class));

		prisoner1 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/10-1.png", Texture.class));
		prisoner2 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/10-2.jpg", Texture.class));
		bit = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/10-3.png", Texture.class));

		prisoner2.addAction(vis0());
		bit.addAction(vis0());

		addActor(backGround);
		addActor(prisoner1);
		addActor(prisoner2);
		addActor(bit);
		// Added last so its click area covers the images and takes the clicks.
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea = new Actor();

		public FinLayer(boolean main) {
			super(main);

			touchArea.setBounds(229, 1, 405, 415);
			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("dollar")) {
						Inventory.clearInventorySlot("dollar");

						prisoner2.addAction(visible());
						bit.addAction(visible());

						// x=23 is the step marker: the else-if below tests getX() == 23, so the
						// next click takes the bit whatever item is selected.
						touchArea.setBounds(23, 8, 369, 365);
						// Removes prisoner1 from this scene while prisoner2 is shown in its place.
						PrisonerScene.this.removeActor(prisoner1);
					} else if (touchArea.getX() == 23) {
						Inventory.addItemToInventory("bit", getGroup());

						bit.addAction(unVisible());
						// prisoner2 lingers for one second after the bit gets unVisible().
						prisoner2.addAction(Actions.delay(1f, unVisible()));
						prisoner1.addAction(vis0());

						// Disabling the area means the bit can be taken only once.
						touchArea.setVisible(false);
						Room7.getMainScene().setPrisoner();
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);

		}
	}
}
