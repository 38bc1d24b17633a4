/*
 * Shows a table close-up. Clicking one small area with "brush" selected clears the brush, applies
 * visible() to the paint image and then disables the area, so this happens only once. Clicks with
 * any other item only reach super.clicked().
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

public class Table2Scene extends Scene {

	private Image paint;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room7/5.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room7/5-1.png", Texture.class);
		super.loadResources();
	}

	public Table2Scene() {
		super();

		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/5.jpg", Texture.class));

		paint = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room7/5-1.png", Texture.class));
		// The paint overlay starts with vis0() and is changed only by the brush click.
		paint.addAction(vis0());

		addActor(backGround);
		addActor(paint);
		// Added last so its click area lies above both images.
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea = new Actor();

		public FinLayer(boolean main) {
			super(main);

			// A 155x139 region with its lower-left corner at (406, 33).
			touchArea.setBounds(406, 33, 155, 139);
			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("brush")) {
						Inventory.clearInventorySlot("brush");

						paint.addAction(visible());
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);

		}
	}
}
