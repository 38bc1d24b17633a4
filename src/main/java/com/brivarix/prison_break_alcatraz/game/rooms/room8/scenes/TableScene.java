/*
 * Steps through a table puzzle by moving one hot spot between three positions, using its x value
 * to tell which step it is on. The first click takes the knife. Using "corkscrew" then reveals the
 * cork, vine and paper and enables a separate cork pickup. A final click swaps the paper for the
 * pass and hides the spot. The "cork" picked up here is the item that SinkScene's cork area
 * consumes.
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

public class TableScene extends Scene{
	
	private Image knife;
	
	private Image vine;
	
	private Image paper;
	
	private Image pass;
	
	private Image cork;
	
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room8/3.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/3-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/3-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/3-3.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/3-4.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/3-5.png", Texture.class);
		super.loadResources();
	}
	
	public TableScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/3.jpg", Texture.class));
		knife = new Image(GameMain.getGame().getManager().get("data/rooms/room8/3-1.png", Texture.class));
		vine = new Image(GameMain.getGame().getManager().get("data/rooms/room8/3-2.png", Texture.class));
		paper = new Image(GameMain.getGame().getManager().get("data/rooms/room8/3-3.png", Texture.class));
		pass = new Image(GameMain.getGame().getManager().get("data/rooms/room8/3-4.png", Texture.class));
		cork = new Image(GameMain.getGame().getManager().get("data/rooms/room8/3-5.png", Texture.class));
		// Only the knife is left without vis0(); the other images are later brought in with
		// visible().
		vine.addAction(vis0());
		paper.addAction(vis0());
		pass.addAction(vis0());
		cork.addAction(vis0());
		addActor(backGround);
		addActor(knife);
		addActor(vine);
		addActor(paper);
		addActor(pass);
		addActor(cork);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer{

		private Actor touchArea = new Actor(), corkArea;
		
		public FinLayer(boolean main) {
			super(main);
			touchArea.setBounds(252, 33, 346, 207);
			touchArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					if (touchArea.getX() == 252) {
						Inventory.addItemToInventory("knife", getGroup());
						knife.addAction(unVisible());
						touchArea.setBounds(205, 265, 171, 115);
					} else if (touchArea.getX() == 205) {
						if (Inventory.getSelectedItemName().equals("corkscrew")){
							Inventory.clearInventorySlot("corkscrew");
							cork.addAction(visible());
							vine.addAction(visible());
							paper.addAction(visible());
							touchArea.setBounds(162, 276, 157, 99);
							// corkArea becomes clickable only now, after the cork image appears.
							corkArea.setVisible(true);
						}
					} else if (touchArea.getX() == 162) {
						paper.addAction(unVisible());
						pass.addAction(visible());
						// Hiding the spot makes the paper-for-pass swap happen only once.
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
				
			});

			corkArea = new Actor();
			// The area starts hidden, so the cork cannot be taken before the corkscrew step.
			corkArea.setVisible(false);
			corkArea.setBounds(203, 102, 100, 100);
			corkArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					cork.addAction(unVisible());
					Inventory.addItemToInventory("cork", getGroup());
					// The area hides itself, so a second "cork" is never added.
					corkArea.setVisible(false);
					super.clicked(event, x, y);
				}
			});
			
			addActor(touchArea);
			addActor(corkArea);
		}
	}
}
