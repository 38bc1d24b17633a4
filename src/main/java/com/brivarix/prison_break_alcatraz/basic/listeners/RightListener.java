/*
 * Touch listener for the right move control: pressing shows the pressed right image in place of
 * the normal one, and releasing swaps them back before the inherited handling.
 */
package com.brivarix.prison_break_alcatraz.basic.listeners;

import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class RightListener extends ClickListenerMod{
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		GameScreen.getMoveButtons().getRightImage().setVisible(false);
		GameScreen.getMoveButtons().getRightPressed().setVisible(true);
		return super.touchDown(event, x, y, pointer, button);
	}
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		GameScreen.getMoveButtons().getRightPressed().setVisible(false);
		GameScreen.getMoveButtons().getRightImage().setVisible(true);
		// The inherited touchUp may fire clicked, which rechecks inventory visibility.
		super.touchUp(event, x, y, pointer, button);
	}
	

}
