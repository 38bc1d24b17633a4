/*
 * Shows the box close-up with a code panel. A first click on the box opens the panel, the right
 * symbol combination reveals the open box and the key, and a further click takes the key.
 * touchArea is shared by the panel callback and the hotspot listener, and its x position is the
 * state: 182 means closed and 225 means open with the key inside.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

	private Image ob;
	private Image key;

	private Panel panel;

	/**
	 * Assigned inside FinLayer's constructor, so it stays null until that layer is built;
	 * checkRightCombination must not run before then.
	 */
	private Actor touchArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/10.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/10-1.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/10-2.png", Texture.class);
		super.loadResources();
	}

	public BoxScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/10.jpg", Texture.class));
		ob = new Image(GameMain.getGame().getManager().get("data/rooms/room2/10-1.jpg", Texture.class));
		ob.addAction(vis0());
		key = new Image(GameMain.getGame().getManager().get("data/rooms/room2/10-2.png", Texture.class));
		key.addAction(vis0());
		panel = new Panel() {
			@Override
			protected void checkRightCombination() {
				// The combination is accepted only when firstLineSymbol9, secondLineSymbol7,
				// thirdLineSymbol8 and fourthLineSymbol8 are all visible;
				// super.checkRightCombination() runs whether or not it matches.
				if (panel.firstLineSymbol9.isVisible() && panel.secondLineSymbol7.isVisible() && panel.thirdLineSymbol8.isVisible()
						&& panel.fourthLineSymbol8.isVisible()) {
					panel.setVisible(false);
					ob.addAction(visible());
					key.addAction(visible());
					// Moving the hotspot over the opened box both changes its area and switches
					// the listener to its key pickup branch.
					touchArea.setBounds(225f, 149f, 213f, 206f);
					// Mirrors the opened box in the main room view.
					Room2.getMainScene().setOpenedBox();
				}
				super.checkRightCombination();
			}
		};
		addActor(backGround);
		addActor(ob);
		addActor(key);
		addActor(new FinLayer(true));
		// Added last so the panel is drawn above the hotspot layer and is hit-tested before it
		// where they overlap.
		addActor(panel);
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			touchArea = new Actor();
			touchArea.setBounds(182f, 15f, 203f, 225f);
			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (touchArea.getX() == 182f) {
						panel.setVisible(true);
					} else {
						if (touchArea.getX() == 225f) {
							Inventory.addItemToInventory("key", getGroup());
							key.addAction(unVisible());
							// Hiding the hotspot ends interaction in this scene, so the key can
							// only be added once from here.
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
