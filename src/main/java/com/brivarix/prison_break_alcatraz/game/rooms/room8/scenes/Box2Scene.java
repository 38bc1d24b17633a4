/*
 * Builds a view with a code panel and one touch area that moves through three states. At x = 548 a
 * click shows the panel. When the panel's checkRightCombination finds the flags firstLineSymbol7,
 * secondLineSymbol4, thirdLineSymbol9 and fourthLineSymbol2 all visible, it hides the panel,
 * applies visible to bg2 and item, moves the area to x = 406 and calls setOb3 on Room8's main
 * scene. At 406 a selected opener is consumed and the area shifts to 407. At 407 a click adds
 * "canned" to the inventory and hides the area.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.Room8;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box2Scene extends Scene {
	private Actor touchArea;
	private Image bg2;
	private Image item2;
	private Image item;
	private Panel panel;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room8/7.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/7-1.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/7-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/7-3.png", Texture.class);

		super.loadResources();
	}

	public Box2Scene() {

		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/7.jpg", Texture.class));
		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/7-1.jpg", Texture.class));
		bg2.addAction(vis0());
		item = new Image(GameMain.getGame().getManager().get("data/rooms/room8/7-2.png", Texture.class));
		item2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/7-3.png", Texture.class));
		item.addAction(vis0());
		item2.addAction(vis0());
		panel = new Panel() {
			protected void checkRightCombination() {
				// Reads the field panel rather than this; the anonymous instance is the object
				// stored in that field.
				if (panel.firstLineSymbol7.isVisible() && panel.secondLineSymbol4.isVisible()
						&& panel.thirdLineSymbol9.isVisible() && panel.fourthLineSymbol2.isVisible()) {
					panel.setVisible(false);
					bg2.addAction(visible());
					item.addAction(visible());
					// Moving to x = 406 switches the touch listener from opening the panel to its
					// opener step.
					touchArea.setBounds(406, 94, 194, 182);
					Room8.getMainScene().setOb3();
				}
				super.checkRightCombination();
			}
		};

		addActor(backGround);
		addActor(bg2);
		addActor(item);
		addActor(item2);
		addActor(new FinLayer(false));
		// Added last, so the panel is drawn above the touch layer and gets hits there first.
		addActor(panel);
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);

			// Assigns the outer field, which lets the panel callback move this same actor.
			touchArea = new Actor();

			touchArea.setBounds(548, 50, 158, 131);
			
			touchArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// Branches are chosen by exact x: 548, 406 or 407.
					if (touchArea.getX() == 548)
						panel.setVisible(true);
					else if (touchArea.getX() == 406) {
						if (Inventory.getSelectedItemName().equals("opener")) {
							Inventory.clearInventorySlot("opener");
							SoundManager.play("metal");
							item2.addAction(visible());
							// Only x changes (406 to 407), keeping the area's size while marking
							// the opener as used. A click at 406 without the opener does nothing
							// but call super.clicked.
							touchArea.setX(407);
						}
					} else if (touchArea.getX() == 407) {
						Inventory.addItemToInventory("canned", getGroup());
						item2.addAction(unVisible());
						item.addAction(unVisible());
						touchArea.setVisible(false);
					}
					// Runs after every branch, including a click that matches no state.
					super.clicked(event, x, y);
				}
			});

			addActor(touchArea);
		}
	}
}
