/*
 * Quit confirmation dialog, built hidden and fully transparent so GameScreen can later make it
 * visible and fade its alpha in. The superclass constructor runs first, so blackout already exists
 * when it is added here. Actors go in as blackout, window, then the shared button actors, so later
 * ones draw on top. Choosing yes quits the application, while no hides the dialog again.
 */
package com.brivarix.prison_break_alcatraz.basic.dialogBox;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Button;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ExitAfterRate extends DialogBox {
	protected Image backGround;
	private Button yes;
	private Button no;
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/menu/dialogBox/1/window.png", Texture.class);
		GameMain.getGame().getManager().load("data/menu/dialogBox/1/yes-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/menu/dialogBox/1/yes-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/menu/dialogBox/1/no-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/menu/dialogBox/1/no-2.png", Texture.class);
		GameMain.getGame().getManager().finishLoading();
		
	}
	/**
	 * Resetting alpha to 0 means the next fade-in starts from transparent rather than full
	 * opacity.
	 */
	private void cancel(){
		setVisible(false);
		addAction(Actions.alpha(0));
	}
	public ExitAfterRate() {
		setVisible(false);
		addAction(Actions.alpha(0));
		// Must run before the get calls below, which need these textures already loaded.
		loadResources();
		addActor(blackout);
		backGround = new Image(
				GameMain.getGame().getManager().get("data/menu/dialogBox/1/window.png", Texture.class));
		yes = new Button(
				GameMain.getGame().getManager().get("data/menu/dialogBox/1/yes-2.png", Texture.class),
				GameMain.getGame().getManager().get("data/menu/dialogBox/1/yes-1.png", Texture.class), true){
					@Override
					protected void toDo() {
						ExitAfterRate.this.exit();
						super.toDo();
					}
		};
		no = new Button(
				GameMain.getGame().getManager().get("data/menu/dialogBox/1/no-2.png", Texture.class),
				GameMain.getGame().getManager().get("data/menu/dialogBox/1/no-1.png", Texture.class)){
					@Override
					protected void toDo() {
						ExitAfterRate.this.cancel();
						super.toDo();
					}
		};
		// Both areas are 121x60 at y 122; yes ends at x 418, leaving a 26-pixel gap before no
		// starts at 444.
		no.setButtonArea(444, 122, 121, 60);
		yes.setButtonArea(297, 122, 121, 60);
		addActor(backGround);
		// Adds each actor in the static Button.buttons collection; yes and no are not added by
		// name here.
		for(Actor a: Button.buttons){
			addActor(a);
		}
	}

}
