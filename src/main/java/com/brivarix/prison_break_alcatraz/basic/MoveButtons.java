/*
 * Builds the navigation controls: back, left and right, each an unpressed and pressed image pair
 * plus a separate invisible hit area. Callers read the images through the getters to swap pressed
 * states, and the setters show or hide the unpressed image together with its area. Each area
 * overrides addListener to drop its previous listener first, so attaching a new handler replaces
 * the old one instead of stacking.
 */
package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MoveButtons extends Group {
    private Image back;
    private Image backPressed;
    private Image left;
    private Image leftPressed;
    private Image right;
    private Image rightPressed;
    private Actor backArea;
    private Actor leftArea;
    private Actor rightArea;
    private EventListener currentLeftListener;
    private EventListener currentRightListener;
    private EventListener currentBackListener;

    public Image getBack() {
        return back;
    }

    public Image getBackPressed() {
        return backPressed;
    }

    public Image getLeftImage() {
        return left;
    }

    public Image getLeftPressed() {
        return leftPressed;
    }

    public Image getRightImage() {
        return right;
    }

    public Image getRightPressed() {
        return rightPressed;
    }

    /**
     * Changes the unpressed image and its area together. A hidden area also stops taking input,
     * while the pressed image is left as it is.
     */
    public void setBackVisible (boolean visible) {
        back.setVisible(visible);
        backArea.setVisible(visible);
    }

    public void setLeftRightVisible (boolean visible) {
        left.setVisible(visible);
        leftArea.setVisible(visible);
        right.setVisible(visible);
        rightArea.setVisible(visible);
    }

    /**
     * Mode 1 shows only left, and any other mode shows only right. For example, (true, 2) shows
     * right and hides left, and visible false hides both.
     */
    public void setLeftRightVisible (boolean visible, int mode) {
        if (mode == 1) {
            left.setVisible(visible);
            leftArea.setVisible(visible);
            right.setVisible(false);
            rightArea.setVisible(false);
        } else {
            left.setVisible(false);
            leftArea.setVisible(false);
            right.setVisible(visible);
            rightArea.setVisible(visible);
        }
    }

    /**
     * Loads synchronously so the constructor's get calls find each texture.
     */
    private void loadTextures () {
        GameMain.getGame().getManager().load("data/menuItems/b2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/b1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/l1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/l2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/r1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/r2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    public MoveButtons() {
        loadTextures();
        //Back Button
        back = new Image(GameMain.getGame().getManager().get("data/menuItems/b2.png", Texture.class));
        // The image at 724,14 sits inside the 81 by 81 back area at 719,0.
        back.setPosition(724, 14);
        backPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/b1.png", Texture.class));
        backPressed.setPosition(724, 14);
        backPressed.setVisible(false);

        //Left Right Button
        left = new Image(GameMain.getGame().getManager().get("data/menuItems/l1.png", Texture.class));
        // The left and right images are drawn a few pixels inside their 66 by 66 hit areas at
        // 8,197 and 728,197.
        left.setPosition(10, 200);
        leftPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/l2.png", Texture.class));
        leftPressed.setPosition(10, 200);
        leftPressed.setVisible(false);
        right = new Image(GameMain.getGame().getManager().get("data/menuItems/r1.png", Texture.class));
        right.setPosition(728, 200);
        rightPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/r2.png", Texture.class));
        rightPressed.setPosition(728, 200);
        rightPressed.setVisible(false);

        // Each addListener first removes the stored listener by identity and then stores the new
        // one, so the area keeps at most one listener. On the first call the stored value is null,
        // which matches nothing.
        backArea = new Actor(){
            @Override
            public boolean addListener(EventListener listener) {
                MoveButtons.this.backArea.getListeners().removeValue(currentBackListener, true);
                currentBackListener = listener;
                return super.addListener(listener);
            }
        };
        backArea.setName("backArea");
        backArea.setPosition(719, 0);
        backArea.setSize(81, 81);

        leftArea = new Actor(){
            @Override
            public boolean addListener(EventListener listener) {
                MoveButtons.this.leftArea.getListeners().removeValue(currentLeftListener, true);
                currentLeftListener = listener;
                return super.addListener(listener);
            }
        };
        leftArea.setName("leftArea");
        leftArea.setBounds(8, 197, 66, 66);

        rightArea = new Actor(){
            @Override
            public boolean addListener(EventListener listener) {
                MoveButtons.this.rightArea.getListeners().removeValue(currentRightListener, true);
                currentRightListener = listener;
                return super.addListener(listener);
            }
        };
        rightArea.setName("rightArea");
        rightArea.setBounds(728, 197, 66, 66);

        // The areas are added after the images so they sit on top for hit testing.
        addActor(back);
        addActor(backPressed);
        addActor(backArea);
        addActor(left);
        addActor(leftPressed);
        addActor(right);
        addActor(rightPressed);
        addActor(leftArea);
        addActor(rightArea);
    }
}
