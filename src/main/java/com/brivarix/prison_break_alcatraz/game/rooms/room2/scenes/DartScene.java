/*
 * Shows the dart close-up, which needs the "candle" item taken in the candle scene. Using the
 * candle slides the candle image into place, reveals the lit background and the dart, and shrinks
 * the hotspot onto the dart so the next click takes it. The hotspot's x position is the state: 0
 * before the candle is used and 238 after.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DartScene extends Scene {

	private Image candle;
	private Image bg2;
	private Image dart;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/4.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/4-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/4-2.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/4-3.png", Texture.class);
		super.loadResources();
	}

	public DartScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4.jpg", Texture.class));
		candle = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4-1.png", Texture.class));
		// Starts at y -425 so that the moveTo in the listener slides it up by 425 to (0, 0) over
		// half a second.
		candle.setY(-425f);
		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4-2.jpg", Texture.class));
		bg2.addAction(vis0());
		dart = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4-3.png", Texture.class));
		dart.addAction(vis0());
		addActor(backGround);
		addActor(bg2);
		addActor(dart);
		// Added after the lit background and the dart so the candle image is drawn on top of them.
		addActor(candle);
		addActor(new FinLayer(true));
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea = new Actor();

		public FinLayer(boolean main) {
			super(main);
			// At first the hotspot covers the full 800 by 425 area, so a click anywhere with the
			// candle selected works.
			touchArea.setBounds(0f, 0f, 800f, 425f);
			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("candle")) {
						Inventory.clearInventorySlot("candle");
						candle.addAction(Actions.moveTo(0f, 0f, 0.5f));
						bg2.addAction(visible());
						dart.addAction(visible());
						touchArea.setBounds(238f, 112f, 190f, 129f);
					} else {
						// Without the candle a click only acts once the hotspot sits at x 238;
						// before that it does nothing.
						if (touchArea.getX() == 238f) {
							Inventory.addItemToInventory("dart", getGroup());
							dart.addAction(unVisible());
							touchArea.setVisible(false);
						}
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);
		}
	}

}
