/*
 * Shows the room-8 window close-up and runs a three-step puzzle on it: a selected stone breaks the
 * glass, a selected canned item then brings in a seagull and a pen, and a last tap puts the pen in
 * the inventory. A single touch area in the inner FinLayer drives every step, and its bounds
 * record which step the puzzle has reached. The canned step also calls setBird on Room8's main
 * scene.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.SoundManager;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.Room8;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WindowScene extends Scene {

	private Image bg2;
	private Image canned;
	private Image pen;
	private Image seagull;

	@Override
	protected void loadResources() {
		// These paths must match the get calls in the constructor, and AssetManager.get throws for
		// a texture that has not finished loading, so these loads must complete before the scene
		// is built.
		GameMain.getGame().getManager().load("data/rooms/room8/8.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/8-1.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/8-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/8-3.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/8-4.png", Texture.class);
		super.loadResources();
	}

	public WindowScene() {

		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/8.jpg", Texture.class));
		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/8-1.jpg", Texture.class));
		canned = new Image(GameMain.getGame().getManager().get("data/rooms/room8/8-2.png", Texture.class));
		pen = new Image(GameMain.getGame().getManager().get("data/rooms/room8/8-3.png", Texture.class));
		seagull = new Image(GameMain.getGame().getManager().get("data/rooms/room8/8-4.png", Texture.class));
		// The four overlays start hidden and are revealed by the clicks below. Because they are
		// added after the background, they draw over it.
		bg2.addAction(unVisible());
		canned.addAction(unVisible());
		pen.addAction(unVisible());
		seagull.addAction(unVisible());

		addActor(backGround);
		addActor(bg2);
		addActor(canned);
		addActor(pen);
		addActor(seagull);
		// Added last, so it draws above every image and receives touches first.
		addActor(new FinLayer(false));

	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea = new Actor();

		public FinLayer(boolean main) {
			super(main);

			touchArea.setBounds(102, 43, 601, 327);
			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {

					// The x of the bounds stands for the step: 102 waits for the stone, 214 for
					// the canned item and 268 for the pen. The exact == tests work because
					// setBounds stores these same literals.
					if (Inventory.getSelectedItemName().equals("stone")) {
						Inventory.clearInventorySlot("stone");
						SoundManager.play("glass");
						bg2.addAction(visible());
						touchArea.setBounds(214, 9, 437, 202);
					} else if(touchArea.getX()==214){
						if (Inventory.getSelectedItemName().equals("canned")) {
							Inventory.clearInventorySlot("canned");
							canned.addAction(visible());
							seagull.addAction(Actions.delay(1f, visible()));
							pen.addAction(Actions.delay(1f, visible()));
							touchArea.setBounds(268, 62, 227, 104);
							Room8.getMainScene().setBird();
						} 
					}else if(touchArea.getX()==268){
						// Drops the delayed fade-in, so a pen taken within 1 s stays hidden.
						pen.clearActions();
						pen.addAction(unVisible());
						Inventory.addItemToInventory("pen1", getGroup());
						touchArea.setVisible(false);
					}


					super.clicked(event, x, y);
				}
			});

			addActor(touchArea);

		}

	}

}
