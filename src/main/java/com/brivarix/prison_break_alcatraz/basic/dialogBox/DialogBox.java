/*
 * Base scene2d group for dialogs: it loads one texture, wraps it in an 800x480 image at 70% alpha
 * for subclasses to add beneath their content, and lets them quit the application.
 */
package com.brivarix.prison_break_alcatraz.basic.dialogBox;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DialogBox extends Group {
	protected Image blackout;
	protected void loadResources() {
		GameMain.getGame().getManager().finishLoading();
	}
	public DialogBox() {
		GameMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
		// Blocks until loaded, since the get below fails on an asset that has not finished
		// loading.
		GameMain.getGame().getManager().finishLoading();
		System.out.println("load??");
		blackout = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
		blackout.addAction(Actions.alpha(0.7f));
		blackout.setBounds(0, 0, 800, 480);
	}
	protected void exit(){
		Gdx.app.exit();
	}
}
