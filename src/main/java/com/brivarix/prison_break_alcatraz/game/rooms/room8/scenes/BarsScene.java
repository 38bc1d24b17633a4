/*
 * Builds a single view whose touch area runs a two-step sequence. With the key selected, a click
 * consumes the key, applies the visible action to bg1, calls GameMain.save(9) and moves the area.
 * A later click on the moved area returns to the menu and hides the area. The area's x coordinate
 * is the only record of which step is current, so the listener's branches depend on the exact
 * values passed to setBounds.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BarsScene extends Scene {
	private Image bg1;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/11.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/11-1.jpg", Texture.class);

		// The constructor reads these two paths back with get, so they must have been queued here.
		super.loadResources();
		
		// Runs after super.loadResources(), once this scene's textures are queued.
		Loading.finishForGame();
	}

	public BarsScene() {

		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/11.jpg", Texture.class));
		bg1 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/11-1.jpg", Texture.class));
		bg1.addAction(vis0());

		addActor(backGround);
		addActor(bg1);

		addActor(new FinLayer(true));
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea = new Actor();

		public FinLayer(boolean main) {
			super(main);

			// Starting state; a click here without the key only plays the closed-door sound.
			touchArea.setBounds(228, 157, 171, 150);

			touchArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// Checked before the position test, so a selected key takes this branch
					// whatever the area's current bounds.
					if (Inventory.getSelectedItemName().equals("key")) {
						Inventory.clearInventorySlot("key");
						bg1.addAction(visible());
						GameMain.save(9);
						// x = 272 marks the used-key state; the else-if below compares against
						// this exact value, so changing one means changing both.
						touchArea.setBounds(272, 1, 323, 384);
					}
					else if (touchArea.getX() == 272) {
						GameMain.getGame().getGameScreen().returnToMenu();
						touchArea.setVisible(false);
					}
					else GameMain.getGame().getSoundManager().playClosedDoor();
					// Runs on every branch, after the scene's own handling.
					super.clicked(event, x, y);
				}
			});

			addActor(touchArea);
		}
	}
}
