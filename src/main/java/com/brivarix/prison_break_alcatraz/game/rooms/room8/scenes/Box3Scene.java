/*
 * Builds a view whose single touch area first covers most of the scene (x 147, 572 by 378). Using
 * the knife there consumes it, applies visible to bg2 and item, shrinks the area to x = 317 and
 * calls setOpBox on Room8's main scene. A later click at x = 317 adds "corkscrew" to the
 * inventory, applies unVisible to item and hides the area.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.Room8;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box3Scene extends Scene {
	private Actor touchArea;
	private Image bg2;
	private Image item;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room8/2.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/2-1.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/2-2.png", Texture.class);
		
		// The constructor reads these same three paths back with get.
		super.loadResources();
	}

	public Box3Scene() {

		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/2.jpg", Texture.class));
		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/2-1.jpg", Texture.class));
		bg2.addAction(vis0());
		item = new Image(GameMain.getGame().getManager().get("data/rooms/room8/2-2.png", Texture.class));
		item.addAction(vis0());

		addActor(backGround);
		addActor(bg2);
		addActor(item);

		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);

			touchArea = new Actor();

			touchArea.setBounds(147, 10, 572, 378);
			
			touchArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// Tested before the position, so a selected knife takes this branch in either
					// state.
					if (Inventory.getSelectedItemName().equals("knife")) {
						Inventory.clearInventorySlot("knife");
						bg2.addAction(visible());
						item.addAction(visible());
						touchArea.setBounds(317, 160, 248, 180);
						Room8.getMainScene().setOpBox();
					} else if (touchArea.getX() == 317) {
						Inventory.addItemToInventory("corkscrew", getGroup());
						item.addAction(unVisible());
						touchArea.setVisible(false);
					}
					// Runs after every branch, including clicks that match neither case.
					super.clicked(event, x, y);
				}
			});

			addActor(touchArea);
		}
	}
}
