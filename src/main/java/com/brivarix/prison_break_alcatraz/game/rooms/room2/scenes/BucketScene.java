/*
 * Shows the bucket close-up, where one click on the bucket adds "bucket1" to the inventory, hides
 * the bucket here and in the main room scene, and disables the hotspot.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BucketScene extends Scene {

	private Image bucket;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/6.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/6-1.png", Texture.class);
		super.loadResources();
	}

	public BucketScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/6.jpg", Texture.class));
		bucket = new Image(GameMain.getGame().getManager().get("data/rooms/room2/6-1.png", Texture.class));
		addActor(backGround);
		addActor(bucket);
		addActor(new FinLayer(true));
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea = new Actor();

		public FinLayer(boolean main) {
			super(main);
			touchArea.setBounds(265f, 51f, 298f, 258f);
			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// There is no state check here; hiding the hotspot right after the pickup is
					// what keeps the item from being added twice.
					Inventory.addItemToInventory("bucket1", getGroup());
					bucket.addAction(unVisible());
					// setBucket hides MainScene's bucket image so both views agree the bucket is
					// gone.
					Room2.getMainScene().setBucket();
					touchArea.setVisible(false);
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);
		}
	}

}
