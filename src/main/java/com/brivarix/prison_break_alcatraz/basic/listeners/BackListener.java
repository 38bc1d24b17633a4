/*
 * Touch listener for the back control: while pressed it shows the pressed back image instead of
 * the normal one. On release it restores them and, if an item pickup window exists, hides it and
 * rechecks inventory visibility.
 */
package com.brivarix.prison_break_alcatraz.basic.listeners;

import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class BackListener extends ClickListenerMod{
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		GameScreen.getMoveButtons().getBack().setVisible(false);
		GameScreen.getMoveButtons().getBackPressed().setVisible(true);
		// Returning ClickListener's result lets this listener receive the matching touchUp.
		return super.touchDown(event, x, y, pointer, button);
	}
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		GameScreen.getMoveButtons().getBack().setVisible(true);
		GameScreen.getMoveButtons().getBackPressed().setVisible(false);
		if (Inventory.pickUpItemWindow != null) {
			Inventory.pickUpItemWindow.setVisible(false);
			Inventory.checkInventoryVisible();
		}
		super.touchUp(event, x, y, pointer, button);
	}
	

}
