/*
 * Click listener base for the game's controls: every completed click rechecks inventory visibility
 * before ClickListener's own handling.
 */
package com.brivarix.prison_break_alcatraz.basic.listeners;

import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ClickListenerMod extends ClickListener {
	@Override
	public void clicked(InputEvent event, float x, float y) {
		Inventory.checkInventoryVisible();
		super.clicked(event, x, y);
	}
}
