/*
 * Shows a locker close-up whose touch area first opens a combination Panel and, once the right
 * symbols are set, hands out a key. The anonymous Panel subclass tests four visible line symbols.
 * On a match it hides the panel, shows bg2 and item, calls setOl on Room8's main scene and moves
 * touchArea. The click handler tells the two states apart by touchArea's x.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Panel;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.Room8;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LockerScene extends Scene {

	private Image bg2;
	private Image item;

	private Panel panel;
	
	private Actor touchArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room8/10.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/10-1.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/10-2.png", Texture.class);

		super.loadResources();
	}
	
	public LockerScene () {		

		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/10.jpg", Texture.class));		

		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/10-1.jpg", Texture.class));
		bg2.addAction(vis0());
		
		item = new Image(GameMain.getGame().getManager().get("data/rooms/room8/10-2.png", Texture.class));
		item.addAction(vis0());
		
		panel  = new Panel () {
			@Override
			protected void checkRightCombination () {
				// The required state is symbol 4 on line one, symbol 3 on line two, symbol 4 on
				// line three and symbol 2 on line four.
				if (firstLineSymbol4.isVisible() && secondLineSymbol3.isVisible()
						&& thirdLineSymbol4.isVisible() && fourthLineSymbol2.isVisible()) {
					panel.setVisible(false);
					bg2.addAction(visible());
					item.addAction(visible());
					// x 250 is the value the click handler reads as the key-pickup state. The area
					// also shrinks to the item's region.
					touchArea.setBounds(250, 71, 141, 134);
					Room8.getMainScene().setOl();
				}
				// The base check runs after every test, whether or not the combination matched.
				super.checkRightCombination();
			}
		};
		
		addActor(backGround);
		addActor(bg2);
		addActor(item);
		addActor(new FinLayer(false));
		addActor(panel);
	}
	
	private class FinLayer extends FinalLayer {
		public FinLayer (boolean main) {
			super(main);
			touchArea = new Actor();
			touchArea.setBounds(293, 200, 184, 138);

			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// x is exactly 293 until a solve moves it to 250. Both values come from
					// setBounds with whole numbers, so the exact comparison holds.
					if (touchArea.getX() == 293)
						panel.setVisible(true);
					else if (touchArea.getX() == 250) {
						// Adding the key, hiding it and disabling the area in one click prevents a
						// second pickup.
						Inventory.addItemToInventory("key", getGroup());
						item.addAction(unVisible());
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});

			addActor(touchArea);
		}
	}
}
