package com.brivarix.prison_break_alcatraz.basic;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws one texture stretched over its bounds. It starts at the texture's size, and its colour's
 * alpha fades it like an Image.
 */
public class TextureActor extends Actor {

	private Texture texture;

	public TextureActor (Texture texture) {
		this.texture = texture;
		setSize(texture.getWidth(), texture.getHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, getColor().a * parentAlpha);
		batch.draw(texture, getX(), getY(), getWidth(), getHeight());
	}
}
