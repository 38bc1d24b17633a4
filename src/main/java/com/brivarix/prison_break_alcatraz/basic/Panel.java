package com.brivarix.prison_break_alcatraz.basic;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Code lock with four lines of ten symbols, 0 to 9. Exactly one symbol per line is visible, and a
 * tap on a line shows the next one. It starts hidden; the scenes show it and override
 * checkRightCombination to test the code.
 */
public class Panel extends Group {

    public Image firstLineSymbol0, firstLineSymbol1, firstLineSymbol2, firstLineSymbol3, firstLineSymbol4,
            firstLineSymbol5, firstLineSymbol6, firstLineSymbol7, firstLineSymbol8, firstLineSymbol9;
    public Image secondLineSymbol0, secondLineSymbol1, secondLineSymbol2, secondLineSymbol3, secondLineSymbol4,
            secondLineSymbol5, secondLineSymbol6, secondLineSymbol7, secondLineSymbol8, secondLineSymbol9;
    public Image thirdLineSymbol0, thirdLineSymbol1, thirdLineSymbol2, thirdLineSymbol3, thirdLineSymbol4,
            thirdLineSymbol5, thirdLineSymbol6, thirdLineSymbol7, thirdLineSymbol8, thirdLineSymbol9;
    public Image fourthLineSymbol0, fourthLineSymbol1, fourthLineSymbol2, fourthLineSymbol3, fourthLineSymbol4,
            fourthLineSymbol5, fourthLineSymbol6, fourthLineSymbol7, fourthLineSymbol8, fourthLineSymbol9;

    /**
     * The x of each line's tap area; all four span y 166 to 299.
     */
    private static final int[] LINE_X = {151, 267, 391, 510};

    private Image fon, close1, close2;

    /**
     * Called after every tap on a line. Empty here: the scenes override it.
     */
    protected void checkRightCombination() {
    }

    /**
     * Queues the ten symbols, the background and the close button from the folder path and blocks
     * until they are loaded.
     */
    public static void loadResources(String path) {
        for (int i = 0; i < 10; i++) {
            GameMain.getGame().getManager().load(path + i + ".png", Texture.class);
        }
        GameMain.getGame().getManager().load(path + "fon.png", Texture.class);
        GameMain.getGame().getManager().load(path + "close-1.png", Texture.class);
        GameMain.getGame().getManager().load(path + "close-2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    /**
     * The lock with the images of data/panel/, which AllRooms has loaded.
     */
    public Panel() {
        build("data/panel/");
    }

    /**
     * The same lock with its images from path, loaded here.
     */
    public Panel(int type, String path) {
        loadResources(path);
        build(path);
    }

    private void build(String path) {
        setVisible(false);

        fon = new Image(GameMain.getGame().getManager().get(path + "fon.png", Texture.class));
        fon.setScale(.9f);
        fon.setPosition(40, -8);
        close1 = new Image(GameMain.getGame().getManager().get(path + "close-1.png", Texture.class));
        close2 = new Image(GameMain.getGame().getManager().get(path + "close-2.png", Texture.class));
        close2.setVisible(false);
        addActor(fon);
        addActor(close1);
        addActor(close2);

        Image[][] lines = new Image[4][10];
        for (int line = 0; line < 4; line++) {
            for (int symbol = 0; symbol < 10; symbol++) {
                lines[line][symbol] = new Image(GameMain.getGame().getManager().get(path + symbol + ".png", Texture.class));
                lines[line][symbol].setBounds(LINE_X[line], 166, 104, 133);
                // Every line starts on 0.
                lines[line][symbol].setVisible(symbol == 0);
                addActor(lines[line][symbol]);
            }
        }

        firstLineSymbol0 = lines[0][0];
        firstLineSymbol1 = lines[0][1];
        firstLineSymbol2 = lines[0][2];
        firstLineSymbol3 = lines[0][3];
        firstLineSymbol4 = lines[0][4];
        firstLineSymbol5 = lines[0][5];
        firstLineSymbol6 = lines[0][6];
        firstLineSymbol7 = lines[0][7];
        firstLineSymbol8 = lines[0][8];
        firstLineSymbol9 = lines[0][9];
        secondLineSymbol0 = lines[1][0];
        secondLineSymbol1 = lines[1][1];
        secondLineSymbol2 = lines[1][2];
        secondLineSymbol3 = lines[1][3];
        secondLineSymbol4 = lines[1][4];
        secondLineSymbol5 = lines[1][5];
        secondLineSymbol6 = lines[1][6];
        secondLineSymbol7 = lines[1][7];
        secondLineSymbol8 = lines[1][8];
        secondLineSymbol9 = lines[1][9];
        thirdLineSymbol0 = lines[2][0];
        thirdLineSymbol1 = lines[2][1];
        thirdLineSymbol2 = lines[2][2];
        thirdLineSymbol3 = lines[2][3];
        thirdLineSymbol4 = lines[2][4];
        thirdLineSymbol5 = lines[2][5];
        thirdLineSymbol6 = lines[2][6];
        thirdLineSymbol7 = lines[2][7];
        thirdLineSymbol8 = lines[2][8];
        thirdLineSymbol9 = lines[2][9];
        fourthLineSymbol0 = lines[3][0];
        fourthLineSymbol1 = lines[3][1];
        fourthLineSymbol2 = lines[3][2];
        fourthLineSymbol3 = lines[3][3];
        fourthLineSymbol4 = lines[3][4];
        fourthLineSymbol5 = lines[3][5];
        fourthLineSymbol6 = lines[3][6];
        fourthLineSymbol7 = lines[3][7];
        fourthLineSymbol8 = lines[3][8];
        fourthLineSymbol9 = lines[3][9];

        // The tap areas go on top of the images so they receive the touches.
        for (int line = 0; line < 4; line++) {
            final Image[] symbols = lines[line];
            Actor area = new Actor();
            area.setBounds(LINE_X[line], 166, 104, 133);
            area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GameMain.getGame().getSoundManager().playTik();
                    for (int symbol = 0; symbol < 10; symbol++) {
                        if (symbols[symbol].isVisible()) {
                            symbols[symbol].setVisible(false);
                            // After 9 the line comes back to 0.
                            symbols[(symbol + 1) % 10].setVisible(true);
                            break;
                        }
                    }
                    checkRightCombination();
                    super.clicked(event, x, y);
                }
            });
            addActor(area);
        }

        Actor closeArea = new Actor();
        closeArea.setBounds(602, 303, 61, 57);
        closeArea.addListener(new ClickListenerMod() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameMain.getGame().getSoundManager().playTik();
                close1.setVisible(false);
                close2.setVisible(true);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                close2.setVisible(false);
                close1.setVisible(true);
                // The panel closes on release, as room 8's wheel lock does.
                Panel.this.setVisible(false);
                super.touchUp(event, x, y, pointer, button);
            }
        });
        addActor(closeArea);
    }
}
