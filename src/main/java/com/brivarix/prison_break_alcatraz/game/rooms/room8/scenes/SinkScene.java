/*
 * Drives the sink puzzle with two hot spots. The tap spot's x position doubles as its state, and
 * the cork spot consumes the "cork" item. At x 283 a click plays a short water animation that
 * leaves nothing behind. Once the cork is placed, the spot moves to x 284, and a click then shows
 * water4 to water6 in steps and reveals the mirror overlays in MainScene and MirrorScene through
 * Room8.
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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SinkScene extends Scene{
	
	private Image tap, water1, water2, water3, water4, water5, water6, cork;
	
	@Override
	protected void loadResources() {
	GameMain.getGame().getManager().load("data/rooms/room8/4.jpg", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/4-1.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/4-2.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/4-3.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/4-4.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/4-5.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/4-6.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/4-7.jpg", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/4-8.jpg", Texture.class);
	super.loadResources();
	}

	public SinkScene(){	
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/4.jpg", Texture.class));
		tap = new Image(GameMain.getGame().getManager().get("data/rooms/room8/4-1.png", Texture.class));
		water1 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/4-2.png", Texture.class));
		water2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/4-3.png", Texture.class));
		water3 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/4-4.png", Texture.class));
		water4 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/4-6.png", Texture.class));
		water5 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/4-7.jpg", Texture.class));
		water6 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/4-8.jpg", Texture.class));
		cork = new Image(GameMain.getGame().getManager().get("data/rooms/room8/4-5.png", Texture.class));
		
		// Every water frame, the cork and the tap get vis0() here. The click handlers later bring
		// them in with visible().
		water1.addAction(vis0());
		water2.addAction(vis0());
		water3.addAction(vis0());
		water4.addAction(vis0());
		water5.addAction(vis0());
		water6.addAction(vis0());
		cork.addAction(vis0());
		tap.addAction(vis0());
		
		// This draw order puts the cork above water1 to water3 but below water4 to water6.
		addActor(backGround);
		addActor(tap);
		addActor(water1);
		addActor(water2);
		addActor(water3);
		addActor(cork);
		addActor(water4);
		addActor(water5);
		addActor(water6);
		addActor(new FinLayer(false));
	}
	
	/**
	 * Timeline from the click: water1 shows at 0 s, water2 at 0.5 s and water3 at 1 s. Their hide
	 * steps come 1.5, 1 and 0.5 s later, so all three disappear together at 1.5 s. The tap, which
	 * the caller shows, goes at 1 s. Nothing here changes state, so every click at x 283 replays
	 * the animation.
	 */
	private void water1() {
		SoundManager.play("water");
		water1.addAction(new SequenceAction(visible(), Actions.delay(1.5f, unVisible())));
		water2.addAction(new SequenceAction(Actions.delay(0.5f, visible()), Actions.delay(1, unVisible())));
		water3.addAction(new SequenceAction(Actions.delay(1f, visible()), Actions.delay(0.5f, unVisible())));
		tap.addAction(Actions.delay(1f, unVisible()));
	}
	
	/**
	 * water4 to water6 appear at 0, 0.5 and 1 s and are never hidden again. The two Room8 calls
	 * update the other scenes as a side effect of this step.
	 */
	private void water2() {
		SoundManager.play("water");
		water4.addAction(visible());
		water5.addAction(Actions.delay(0.5f, visible()));
		water6.addAction(Actions.delay(1f, visible()));
		tap.addAction(Actions.delay(1f, unVisible()));
		Room8.getMainScene().setMirror();
		Room8.getMirrorScene().setBg2();
	}
	
	
	private class FinLayer extends FinalLayer{
		
		private Actor touchArea = new Actor(), corkArea;
		
		public FinLayer(boolean main) {
		super(main);
		touchArea.setBounds(283, 220, 99, 97);
		touchArea.addListener(new ClickListenerMod(){
			public void clicked(InputEvent event, float x, float y) {

				// x is only ever set to 283 or 284, both exact as floats, so == tells the two
				// states apart. Any other x leaves only the base call.
				if (touchArea.getX() == 283) {
					tap.addAction(visible());
					water1();
					}
			else if (touchArea.getX() == 284) water2();
				
				super.clicked(event, x, y);
			}
		});
		
		corkArea = new Actor();
		corkArea.setBounds(391, 32, 98, 90);
		corkArea.addListener(new ClickListenerMod(){
			public void clicked(InputEvent event, float x, float y) {

				if (Inventory.getSelectedItemName().equals("cork")) {
				Inventory.clearInventorySlot("cork");
				cork.addAction(visible());
				// Moving the spot by one unit records that the cork is placed, with no separate
				// flag, and barely moves the hit box.
				touchArea.setX(284);
				// Hiding the cork spot keeps the item from being used twice.
				corkArea.setVisible(false);
				}
				super.clicked(event, x, y);
			}
		});
		
		addActor(touchArea);
		addActor(corkArea);
		
		}
	}
}
