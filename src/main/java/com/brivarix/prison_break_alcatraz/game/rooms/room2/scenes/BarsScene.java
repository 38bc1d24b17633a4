/*
 * Shows the cell bars close-up. With the key selected, a click on the lock spends the key, reveals
 * the opened image, opens the door in the main room scene, saves level progress and turns the
 * hotspot into an exit. The hotspot's x position is the only state: 228 means still locked and 293
 * means opened.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.Room2;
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
		// Loading.finishForGame() runs after this scene's textures and the base class's loads are
		// queued; of the six scenes here, only this one calls it.
		super.loadResources();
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
			touchArea.setBounds(228f, 157f, 171f, 150f);
			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("key")) {
						Inventory.clearInventorySlot("key");
						bg1.addAction(visible());
						Room2.getMainScene().setDoor();
						// Progress is only ever raised: a saved value of 3 or more is left as it
						// is, and flush() writes the new value to storage at once.
						if (GameMain.getPreferences().getInteger("current level") < 3) {
							GameMain.getPreferences().putInteger("current level", 3).flush();
						}
						// Moving the hotspot to x 293 is what marks the bars as open, and the else
						// branch below compares against this exact literal, so the two must change
						// together.
						touchArea.setBounds(293f, 12f, 248f, 372f);
						GameMain.getGame().getSoundManager().playOd();
					} else {
						// Without the key, the hotspot at x 293 returns to the menu and hides
						// itself, while at 228 it only plays the locked-door sound.
						if (touchArea.getX() == 293f) {
							GameMain.getGame().getGameScreen().returnToMenu();
							touchArea.setVisible(false);
						} else {
							GameMain.getGame().getSoundManager().playClosedDoor();
						}
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);
		}

	}

}
