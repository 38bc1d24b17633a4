/*
 * Shows an exit dialog with a dimmed backdrop, a panel and cancel, exit and rate buttons, each
 * drawn as an unpressed and pressed image pair. The group starts transparent and hidden, and
 * cancel fades it out again. The images only draw. Input goes to the inner FinalLayer, added last,
 * whose three invisible areas swap the matching image pair on touch. Textures load synchronously
 * through the shared asset manager when the window is built.
 */
package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ExitWindow extends Group {

    private boolean loaded;

    private Image backGround;
    private Image cancel1;
    private Image cancel2;
    private Image exit1;
    private Image exit2;
    private Image rate1;
    private Image rate2;
    private Image blackOut;

    /**
     * Queues every texture and then blocks in finishLoading, so the get calls in the constructor
     * find them.
     */
    private void loadTextures () {
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/backGround.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/cancel-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/cancel-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/exit-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/exit-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/rate-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/rate-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();

    }

    public ExitWindow () {
        loadTextures();
        // Starts at alpha 0 and hidden, the same end state as visibleOff, so showing the window
        // needs both visibility and alpha restored.
        addAction(Actions.alpha(0));
        setVisible(false);

        backGround = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/backGround.png", Texture.class));
        cancel1 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/cancel-1.png", Texture.class));
        cancel2 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/cancel-2.png", Texture.class));
        cancel2.setVisible(false);
        exit1 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/exit-1.png", Texture.class));
        exit2 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/exit-2.png", Texture.class));
        exit2.setVisible(false);
        rate1 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/rate-1.png", Texture.class));
        rate2 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/rate-2.png", Texture.class));
        blackOut = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
        // Draws the backdrop at 40% opacity so the scene behind stays visible.
        blackOut.addAction(Actions.alpha(0.4f));
        rate2.setVisible(false);

        // Adding order sets drawing order: backdrop, panel, then each unpressed image followed by
        // its pressed image.
        addActor(blackOut);
        addActor(backGround);
        addActor(cancel1);
        addActor(cancel2);
        addActor(exit1);
        addActor(exit2);
        addActor(rate1);
        addActor(rate2);
        // Added last so its hit areas are tested before the images below them.
        addActor(new FinalLayer());

    }

    /**
     * Fades to transparent over 0.2 s and only then hides, so the fade can be seen. A hidden group
     * also stops taking input.
     */
    private void visibleOff() {
        addAction(new SequenceAction(Actions.alpha(0, 0.2f), Actions.visible(false)));
    }

    /**
     * Inner class so its listeners can reach the outer images and visibleOff. It is a separate
     * type from the package-level FinalLayer.
     */
    private class FinalLayer extends Group {
        private Actor cancel;
        private Actor exit;
        private Actor rate;
        public FinalLayer () {
            cancel = new Actor();
            // The three areas sit side by side at y 135 and are 71 high, spanning x 152–327,
            // 328–499 and 499–670.
            cancel.setBounds(152, 135, 175, 71);
            cancel.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    cancel1.setVisible(false);
                    cancel2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    cancel1.setVisible(true);
                    cancel2.setVisible(false);
                    // Releasing cancel hides the whole window.
                    visibleOff();
                    super.touchUp(event, x, y, pointer, button);
                }
            });
            exit = new Actor();
            exit.setBounds(328, 135, 171, 71);
            exit.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    exit1.setVisible(false);
                    exit2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    exit1.setVisible(true);
                    exit2.setVisible(false);
                    // Asks the app to quit. libGDX ends it after the current frame rather than at
                    // once.
                    Gdx.app.exit();
                    super.touchUp(event, x, y, pointer, button);
                }
            });
            rate = new Actor();
            rate.setBounds(499, 135, 171, 71);
            rate.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    rate1.setVisible(false);
                    rate2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    rate1.setVisible(true);
                    rate2.setVisible(false);
                    super.touchUp(event, x, y, pointer, button);
                }
            });
            addActor(cancel);
            addActor(exit);
            addActor(rate);
        }
    }
}
