/*
 * Shows a picked-up item's picture over a full 800 by 425 backdrop and hides itself on any click.
 * loadTexture must run first, because both constructors fetch the backdrop from the asset manager
 * with get. Both constructors build the same layout, and only the one-argument form plays the
 * take-item sound.
 */
package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PickUpItemWindow extends Group{

	public TextureActor item;
	TextureActor texture;
	private boolean playSound;

	public static void loadTexture () {
		GameMain.getGame().getManager().load("data/menuItems/okno.png", Texture.class);
		GameMain.getGame().getManager().finishLoading();
	}

	public PickUpItemWindow (Texture pickedItem) {

		GameMain.getGame().getSoundManager().playTakeItem();
		item = new TextureActor(pickedItem);
		item.setSize(400, 213);
		item.setPosition(190, 126);

		// setVisible here resolves to the window itself, so a click on the item hides the whole
		// window; the click also bubbles to the group listener, which hides it again.
		item.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setVisible(false);
				super.clicked(event, x, y);
			}
		});

		texture = new TextureActor(GameMain.getGame().getManager().get("data/menuItems/okno.png", Texture.class));
		texture.setSize(800, 425);
		texture.setPosition(0, 0);
		addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// This only hides the window, so it stays a child of its parent.
				PickUpItemWindow.this.setVisible(false);
				super.clicked(event, x, y);
			}
		});

		addActor(texture);
		addActor(item);
		
	}

    public PickUpItemWindow (Texture pickedItem, boolean playSound) {

        item = new TextureActor(pickedItem);
        item.setSize(400, 213);
        item.setPosition(190, 126);

        item.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);


            }
        });

        texture = new TextureActor(GameMain.getGame().getManager().get("data/menuItems/okno.png", Texture.class));
        texture.setSize(800, 425);
        texture.setPosition(0, 0);
        addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                PickUpItemWindow.this.setVisible(false);
                super.clicked(event, x, y);
            }
        });

        addActor(texture);
        addActor(item);

    }

}
