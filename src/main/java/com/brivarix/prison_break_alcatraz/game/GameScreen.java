/*
 * Single screen owning one static 800x480 stage whose contents switch between a splash image, the
 * menu and the game. The constructor shows the splash and builds the menu 3 seconds later on the
 * game timer. startGame and returnToMenu fade the stage out, then after 2 seconds clear it and the
 * asset manager to show a loading view, and build the next scene's objects in a later task.
 * addElementsToGame and addElementsMenu put those objects on the stage. The move buttons are read
 * through getMoveButtons by the movement listeners.
 */
package com.brivarix.prison_break_alcatraz.game;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Loading;
import com.brivarix.prison_break_alcatraz.basic.MoveButtons;
import com.brivarix.prison_break_alcatraz.basic.PauseMenu;
import com.brivarix.prison_break_alcatraz.basic.dialogBox.ExitAfterRate;
import com.brivarix.prison_break_alcatraz.game.menu.MenuItems;
import com.brivarix.prison_break_alcatraz.game.rooms.AllRooms;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class GameScreen implements Screen {
	public static AllRooms allRooms;
	private static Inventory inventory;
	public static int level;
	private static MoveButtons moveButtons;
	public static Stage stage;
	private ExitAfterRate exitAfterRate;
	
	private MenuItems menuItems;
	private PauseMenu pauseMenu;
	
	protected final float STAGE_WIDTH = 800;
	protected final float STAGE_HEIGHT = 480;
	
	private Texture amph;
	private Image brivarix;

	public GameScreen() {
		// Overriding keyDown lets BACK or SPACE open the exit dialog with a half-second fade-in,
		// while the key still passes on to the stage's actors.
		stage = new Stage(new StretchViewport(STAGE_WIDTH, STAGE_HEIGHT)){
			@Override
			public boolean keyDown(int keyCode) {
				// the exit dialog only exists once the menu or game has been built
				if((keyCode == Keys.BACK || keyCode == Keys.SPACE) && exitAfterRate != null){
					exitAfterRate.setVisible(true);
					exitAfterRate.addAction(Actions.alpha(1, 0.5f));
				}
				return super.keyDown(keyCode);
			}
		};
		
		amph = new Texture(Gdx.files.internal("data/amp.jpg"));
		brivarix = new Image(amph);
		stage.addActor(brivarix);
		
		GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				startMenu();
			}
		}, 3);
	}
	public MenuItems getMenuItems() {
		return menuItems;
	}
	public static Inventory getInventory() {
		return inventory;
	}
	public static MoveButtons getMoveButtons() {
		return moveButtons;
	}
	public void startGame() {
		// Centre y is 240 - 55 = 185, so the view covers world y -55 to 425 instead of 0 to 480.
		stage.getCamera().position.set(STAGE_WIDTH / 2, STAGE_HEIGHT / 2 - 55, 0);
		stage.addAction(Actions.alpha(0, 2));
		
		GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				stage.clear();
				stage.addAction(Actions.alpha(1));
				GameMain.getGame().getManager().clear();
				Loading loading = new Loading();
				stage.addActor(loading);
				loading.run();
				GameMain.getGame().showInterstitialAdverBanner();
			}
		}, 2);
		
		// Runs 2 seconds after the loading task and builds the game objects for the current level;
		// only addElementsToGame puts them on the stage.
		GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				inventory = new Inventory();
				pauseMenu = new PauseMenu();
				moveButtons = new MoveButtons();
				GameMain.getGame().getSoundManager().initGameSounds(level);
				allRooms = new AllRooms(level);
				
			}
		}, 4);
	}
	public void addElementsToGame() {
		stage.clear();
		// The instant alpha(0) is added before the 2-second fade, so the fade starts from
		// transparent.
		stage.addAction(Actions.alpha(0));
		stage.addAction(Actions.alpha(1, 2));
		stage.addActor(allRooms);
		stage.addActor(inventory);
		stage.addActor(moveButtons);
		stage.addActor(pauseMenu);
		// Added last, so the exit dialog draws above the rooms, inventory, move buttons and pause
		// menu.
		addDialogBoxes();
	}
	
	public void startMenu() {
		stage.getCamera().position.set(STAGE_WIDTH / 2, STAGE_HEIGHT / 2 - 55, 0);
		
		stage.clear();
		menuItems = new MenuItems();
		
		stage.addActor(menuItems);
		addDialogBoxes();
	}
	public void returnToMenu() {
		stage.getCamera().position.set(STAGE_WIDTH / 2, STAGE_HEIGHT / 2 - 55, 0);
		stage.addAction(Actions.alpha(0, 2));
		GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				stage.clear();
				stage.addAction(Actions.alpha(1));
				GameMain.getGame().getManager().clear();
				Loading loading = new Loading();
				stage.addActor(loading);
				loading.run();
				GameMain.getGame().showInterstitialAdverBanner();
			}
		}, 2);
		GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				// Built one second after the loading view appears but not added here;
				// addElementsMenu puts it on the stage.
				menuItems = new MenuItems();
			}
		}, 3);
	}
	public void addElementsMenu() {
		stage.addActor(menuItems);
		addDialogBoxes();
	}

	private void addDialogBoxes() {
		// Each call builds a new dialog and replaces the reference the key handler uses.
		exitAfterRate = new ExitAfterRate();
		stage.addActor(exitAfterRate);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// The camera keeps its position, which startGame and startMenu set.
		stage.getViewport().update(width, height);
	}

	@Override
	public void show() {
		// Routing input to the stage delivers key presses to the keyDown override and touches to
		// the listeners.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
		amph.dispose();
	}
}
