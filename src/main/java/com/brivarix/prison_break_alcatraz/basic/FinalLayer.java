/*
 * Builds a transparent click catcher that calls Inventory.checkInventoryVisible on any click
 * inside its areas. With main true, one area covers 800 by 425. Otherwise two areas cover the same
 * space except the 81 by 81 square at 719,0, which is where MoveButtons puts its back area.
 */
package com.brivarix.prison_break_alcatraz.basic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FinalLayer extends Group {
    private Actor firstMain;
    private Actor first;
    private Actor sec;

    /**
     * All the click listeners go through this one route to Inventory.
     */
    protected static void checkInventoryVisible () {
        Inventory.checkInventoryVisible();
    }
    public FinalLayer(boolean main) {
        if (main) {
            firstMain = new Actor();
            firstMain.setBounds(0, 0, 800, 425);
            firstMain.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });
            addActor(firstMain);
        } else {
            first = new Actor();
            first.setBounds(0, 0, 719, 425);
            first.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });

            sec = new Actor();
            // A column above y 81 to the right of first. Together the two areas leave out only the
            // bottom-right 81 by 81 corner.
            sec.setBounds(719, 81, 81, 344);
            sec.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });

            addActor(first);
            addActor(sec);
        }
    }
}
