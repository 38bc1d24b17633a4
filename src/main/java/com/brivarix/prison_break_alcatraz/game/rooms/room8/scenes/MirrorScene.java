/*
 * Shows a close view with a second full-size image laid over the background and hidden at first.
 * setBg2, which SinkScene's water2 calls through Room8, reveals it. The layer adds no click areas
 * of its own.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MirrorScene extends Scene {

	private Image bg2;
	@Override
	protected void loadResources() {
	GameMain.getGame().getManager().load("data/rooms/room8/5.jpg", Texture.class);	
	GameMain.getGame().getManager().load("data/rooms/room8/5-1.jpg", Texture.class);	
		
	super.loadResources();
	}
	
	void setBg2() {bg2.setVisible(true);}
	
	public MirrorScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/5.jpg",Texture.class));
		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/5-1.jpg",Texture.class));
		bg2.setVisible(false);
		addActor(backGround);
		// bg2 is added after the background, so it covers the background once shown.
		addActor(bg2);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer{

		public FinLayer(boolean b) {
			super(b);
		}
	}
}
