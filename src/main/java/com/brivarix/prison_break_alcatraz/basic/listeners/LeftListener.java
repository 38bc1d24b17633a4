/*
 * Touch listener for the left move control: pressing shows the pressed left image in place of the
 * normal one, and releasing swaps them back before the inherited handling.
 */
package com.brivarix.prison_break_alcatraz.basic.listeners;

import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class LeftListener extends ClickListenerMod{
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		GameScreen.getMoveButtons().getLeftImage().setVisible(false);
		GameScreen.getMoveButtons().getLeftPressed().setVisible(true);
		return super.touchDown(event, x, y, pointer, button);
	}
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		GameScreen.getMoveButtons().getLeftPressed().setVisible(false);
		GameScreen.getMoveButtons().getLeftImage().setVisible(true);
		// The inherited touchUp may fire clicked, which rechecks inventory visibility.
		super.touchUp(event, x, y, pointer, button);
	}
	

}
