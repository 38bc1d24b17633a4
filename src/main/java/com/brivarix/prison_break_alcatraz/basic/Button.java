package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Button extends Group {

    /**
     * Static list shared by every Button: pressed image, unpressed image, then the area once
     * setButtonArea is called.
     */
    public static ArrayList<Actor> buttons;
    private Image buttonUnPressed;
    private Image buttonPressed;
    private Actor buttonArea;


    public Button (Texture unpressedTexture, Texture pressedTexture) {
        buttonUnPressed = new Image(unpressedTexture);
        buttonPressed = new Image(pressedTexture);
        buttonPressed.setVisible(false);
        buttonArea = new Actor();
        buttons.add(buttonPressed);
        buttons.add(buttonUnPressed);
        // The listener sits on buttonArea, not on the images, so only touches inside the bounds
        // given to setButtonArea react.
        buttonArea.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(false);
                buttonPressed.setVisible(true);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(true);
                buttonPressed.setVisible(false);
                toDo();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        addActor(buttonUnPressed);
        addActor(buttonPressed);
    }

    /**
     * The volume value is never read and only selects this form. At build time the pressed image
     * shows when SoundManager.volumeOff is true, so the button reflects the current mute state.
     */
    public Button (Texture unpressedTexture, Texture pressedTexture, int volume) {
        buttonUnPressed = new Image(unpressedTexture);
        buttonPressed = new Image(pressedTexture);
        if (SoundManager.volumeOff) {
            buttonUnPressed.setVisible(false);
        } else {
            buttonPressed.setVisible(false);
        }
        buttonArea = new Actor();
        buttons.add(buttonPressed);
        buttons.add(buttonUnPressed);
        buttonArea.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Toggles on touchDown rather than on release. A visible unpressed image means
                // sound is on, so the touch mutes and pauses the music, and otherwise it unmutes
                // and resumes.
                if (buttonUnPressed.isVisible()) {
                    System.out.println("button is unpressed");
                    SoundManager.volumeOff = true;
                    buttonUnPressed.setVisible(false);
                    buttonPressed.setVisible(true);
                    GameMain.getGame().getSoundManager().music.pause();
                } else {
                    SoundManager.volumeOff = false;
                    GameMain.getGame().getSoundManager().music.play();
                    buttonUnPressed.setVisible(true);
                    buttonPressed.setVisible(false);
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                toDo();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        addActor(buttonUnPressed);
        addActor(buttonPressed);
    }

    public Button (Texture unpressedTexture, Texture pressedTexture, boolean newBox) {
        buttonUnPressed = new Image(unpressedTexture);
        buttonPressed = new Image(pressedTexture);
        buttonPressed.setVisible(false);
        buttonArea = new Actor();
        // With newBox true, the static list is replaced and entries from earlier buttons are
        // dropped. With false, this button appends to the current list.
        if (newBox) {
            buttons = new ArrayList<Actor>();
        }
        buttons.add(buttonPressed);
        buttons.add(buttonUnPressed);
        buttonArea.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(false);
                buttonPressed.setVisible(true);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(true);
                buttonPressed.setVisible(false);
                toDo();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        addActor(buttonUnPressed);
        addActor(buttonPressed);
    }

    /**
     * Adds the area to the shared buttons list, not to this group. Calling it twice adds the same
     * area twice.
     */
    public void setButtonArea (float x, float y, float width, float height) {
        buttonArea.setBounds(x, y, width, height);
        buttons.add(buttonArea);
    }

    /**
     * The default release action is a tick from the shared sound manager. Subclasses override it
     * to add behaviour.
     */
    protected void toDo () {
        GameMain.getGame().getSoundManager().playTik();
    }
}
