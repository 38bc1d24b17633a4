/*
 * Runs a three-step desk puzzle with one hot spot whose x marks the step, plus a one-time stone
 * pickup. Using "pen1" shows the pen and moves the spot to a larger box at x 585. The next click
 * trades the shown pen for "pen2". Using "pen2" on the wide box at x 166 then reveals the pass and
 * hides the spot.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes;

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

	private Image stone, pen, pass;
	
	@Override
	protected void loadResources() {
	GameMain.getGame().getManager().load("data/rooms/room8/9.jpg", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/9-1.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/9-2.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/9-3.png", Texture.class);
	super.loadResources();
	}

	public Table2Scene() {
	backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/9.jpg", Texture.class));
	stone = new Image(GameMain.getGame().getManager().get("data/rooms/room8/9-1.png", Texture.class));
	pen = new Image(GameMain.getGame().getManager().get("data/rooms/room8/9-2.png", Texture.class));
	pass = new Image(GameMain.getGame().getManager().get("data/rooms/room8/9-3.png", Texture.class));
	// pass and pen start hidden through unVisible(), while stone stays as created.
	pass.addAction(unVisible());
	pen.addAction(unVisible());
	addActor(backGround);
	addActor(stone);
	addActor(pass);
	addActor(pen);
	
	addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer{
		private Actor touchArea = new Actor(), stoneArea;
		public FinLayer(boolean main) {
			super(main);

			touchArea.setBounds(637, 72, 140, 128);
			touchArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

				// The pen1 test comes before the x checks, so while pen1 is selected it wins in
				// any state.
				if (Inventory.getSelectedItemName().equals("pen1")) {
					Inventory.clearInventorySlot("pen1");
					pen.addAction(visible());
					touchArea.setBounds(585, 71, 183, 290);
				} else if (touchArea.getX() == 585) {
					Inventory.addItemToInventory("pen2", getGroup());
					pen.addAction(unVisible());
					touchArea.setBounds(166, 27, 458, 280);
				} else if (touchArea.getX() == 166 
				&& Inventory.getSelectedItemName().equals("pen2")) {
					Inventory.clearInventorySlot("pen2");
					pass.addAction(visible());
					touchArea.setVisible(false);
				}
				super.clicked(event, x, y);
				}
			});
			
			stoneArea = new Actor();
			stoneArea.setBounds(131, 273, 140, 121);
			stoneArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Inventory.addItemToInventory("stone", getGroup());
					stone.addAction(unVisible());
					// Hiding the area after the pickup keeps the stone from being added twice.
					stoneArea.setVisible(false);
					super.clicked(event, x, y);
				}	
			});
			addActor(touchArea);
			addActor(stoneArea);
		}
	}
}
