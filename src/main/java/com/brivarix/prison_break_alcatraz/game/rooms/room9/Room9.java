/*
 * Builds room 9 from twelve scenes and moves the player between them by cross-fading. Scenes and
 * back listeners live in static fields, so the static move methods work only after a Room9 has
 * been constructed, and constructing another Room9 replaces them. Each go method fades a detail
 * scene in over the main or cabinet scene and hooks a listener onto the shared back area. Clicking
 * that area runs the matching back method, which fades the other way. A shared go flag makes every
 * move ignore calls made while it is set.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room9;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.Room;
import com.brivarix.prison_break_alcatraz.basic.listeners.BackListener;
import com.brivarix.prison_break_alcatraz.game.GameScreen;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.AntsScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.BottleScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.Box2Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.Box3Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.Box4Scene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.BoxScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.CabinetScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.ChargeScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.MainScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.PosterScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.ShelfScene;
import com.brivarix.prison_break_alcatraz.game.rooms.room9.scenes.TableScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Room9 extends Room {

	/**
	 * Back-area listeners, one per detail scene, each calling the back method for its scene.
	 * antsCabinet is the exception: it leads to the cabinet, not to the main scene.
	 */
	private static BackListener antsCabinet;
	private static AntsScene antsScene;
	private static BackListener bottleMain;
	private static BottleScene bottleScene;
	private static BackListener box2Main;
	private static Box2Scene box2Scene;
	private static BackListener box3Main;
	private static Box3Scene box3Scene;
	private static BackListener box4Main;
	private static Box4Scene box4Scene;
	private static BackListener boxMain;
	private static BoxScene boxScene;
	private static BackListener cabinetMain;
	private static CabinetScene cabinetScene;
	private static BackListener chargeMain;
	private static ChargeScene chargeScene;
	private static MainScene mainScene;
	private static BackListener posterMain;
	private static PosterScene posterScene;
	private static BackListener shelfMain;
	private static ShelfScene shelfScene;
	private static BackListener tableMain;

	private static TableScene tableScene;

	/**
	 * Returns null until a Room9 has been constructed.
	 */
	public static MainScene getMainScene() {
		return mainScene;
	}

	public Room9() {

		// Every scene is created and added here. Draw order follows addActor order, so during a
		// cross-fade a later scene such as posterScene draws over an earlier one such as
		// mainScene.
		mainScene = new MainScene();
		shelfScene = new ShelfScene();
		chargeScene = new ChargeScene();
		boxScene = new BoxScene();
		box2Scene = new Box2Scene();
		cabinetScene = new CabinetScene();
		antsScene = new AntsScene();
		tableScene = new TableScene();
		box3Scene = new Box3Scene();
		bottleScene = new BottleScene();
		box4Scene = new Box4Scene();
		posterScene = new PosterScene();

		addActor(mainScene);
		addActor(shelfScene);
		addActor(chargeScene);
		addActor(boxScene);
		addActor(box2Scene);
		addActor(cabinetScene);
		addActor(antsScene);
		addActor(tableScene);
		addActor(box3Scene);
		addActor(bottleScene);
		addActor(box4Scene);
		addActor(posterScene);

		// The listeners are only built here. A go method attaches one to the back area when its
		// detail scene opens, and each listener calls super.clicked after switching scenes.
		shelfMain = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromShelfToMain();
				super.clicked(event, x, y);
			}
		};

		chargeMain = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromChargeToMain();
				super.clicked(event, x, y);
			}
		};

		boxMain = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromBoxToMain();
				super.clicked(event, x, y);
			}
		};

		box2Main = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromBox2ToMain();
				super.clicked(event, x, y);
			}
		};

		cabinetMain = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromCabinetToMain();
				super.clicked(event, x, y);
			}
		};

		// The only listener whose target is itself a detail scene, so the back area stays in use
		// after it runs.
		antsCabinet = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromAntsToCabinet();
				super.clicked(event, x, y);
			}
		};

		tableMain = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromTableToMain();
				super.clicked(event, x, y);
			}
		};

		box3Main = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromBox3ToMain();
				super.clicked(event, x, y);
			}
		};

		bottleMain = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromBottleToMain();
				super.clicked(event, x, y);
			}
		};

		box4Main = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromBox4ToMain();
				super.clicked(event, x, y);
			}
		};

		posterMain = new BackListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				backFromPosterToMain();
				super.clicked(event, x, y);
			}
		};

	}

	/**
	 * Pattern shared by every move below. If no move is running, it sets go, schedules going for
	 * 0.5 s, plays the walk sound, and makes the target visible and fades it to alpha 1 over 0.5 s
	 * while the source fades to 0. While go is set, a call does nothing at all.
	 */
	public static void goFromMainToShelf() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			shelfScene.setVisible(true);
			shelfScene.addAction(Actions.alpha(1f, 0.5f));

			// visible(false) runs only after the fade-out ends at 0.5 s, so both scenes are on
			// screen for the whole cross-fade, and the timer's 0.5 s matches that length.
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			// Hooks shelfMain onto the shared back area, so a click there runs
			// backFromShelfToMain, and then shows the back button.
			GameScreen.getMoveButtons().findActor("backArea").addListener(shelfMain);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Reverse of goFromMainToShelf: main fades in and the shelf fades out. The back button is
	 * hidden because the main scene has no scene to return to.
	 */
	public static void backFromShelfToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			shelfScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);

		}
	}

	/**
	 * Same pattern for the poster. posterMain is the listener hooked onto the back area.
	 */
	public static void goFromMainToPoster() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			posterScene.setVisible(true);
			posterScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(posterMain);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Fades the poster out and main back in; posterMain calls this on a back click.
	 */
	public static void backFromPosterToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			posterScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);

		}
	}

	/**
	 * Opens box 4 over the main scene and hooks box4Main onto the back area.
	 */
	public static void goFromMainToBox4() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			box4Scene.setVisible(true);
			box4Scene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(box4Main);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Returns from box 4. A back click made while go is still set from the previous move is
	 * ignored, and the player has to click again.
	 */
	public static void backFromBox4ToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			box4Scene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);

		}
	}

	/**
	 * Opens the bottle scene from main and hooks bottleMain.
	 */
	public static void goFromMainToBottle() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			bottleScene.setVisible(true);
			bottleScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(bottleMain);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Returns from the bottle scene to main and hides the back button.
	 */
	public static void backFromBottleToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			bottleScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);

		}
	}

	/**
	 * Opens the table scene from main and hooks tableMain.
	 */
	public static void goFromMainToTable() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			tableScene.setVisible(true);
			tableScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Returns from the table scene to main and hides the back button.
	 */
	public static void backFromTableToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			tableScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);

		}
	}

	/**
	 * The only move that starts from the cabinet rather than from main. The cabinet fades out,
	 * ants fades in, and antsCabinet is hooked so that back leads to the cabinet. The back button
	 * is already visible from goFromMainToCabinet, and setting it again keeps it on.
	 */
	public static void goFromCabinetToAnts() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			antsScene.setVisible(true);
			antsScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			cabinetScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(antsCabinet);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Returns to the cabinet, not to main, so it leaves the back button visible. It hooks
	 * cabinetMain again, so the next back click takes the player on from the cabinet to main.
	 */
	public static void backFromAntsToCabinet() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			cabinetScene.setVisible(true);
			cabinetScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			antsScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(cabinetMain);
		}
	}

	/**
	 * Entered from main. cabinetMain is the same listener that backFromAntsToCabinet hooks again
	 * on the way out of ants.
	 */
	public static void goFromMainToCabinet() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			cabinetScene.setVisible(true);
			cabinetScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(cabinetMain);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Goes to main and hides the back button. It fades out only cabinetScene, so it must be called
	 * while the cabinet is the view on screen, not ants.
	 */
	public static void backFromCabinetToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			cabinetScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	/**
	 * Opens the first box from main and hooks boxMain.
	 */
	public static void goFromMainToBox() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			boxScene.setVisible(true);
			boxScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Returns from the first box to main and hides the back button.
	 */
	public static void backFromBoxToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			boxScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	/**
	 * Opens box 2 from main and hooks box2Main.
	 */
	public static void goFromMainToBox2() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			box2Scene.setVisible(true);
			box2Scene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(box2Main);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Returns from box 2 to main and hides the back button.
	 */
	public static void backFromBox2ToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			box2Scene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	/**
	 * Opens box 3 from main and hooks box3Main.
	 */
	public static void goFromMainToBox3() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			box3Scene.setVisible(true);
			box3Scene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(box3Main);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Returns from box 3 to main and hides the back button.
	 */
	public static void backFromBox3ToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			box3Scene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	/**
	 * Opens the charge scene from main and hooks chargeMain onto the back area.
	 */
	public static void goFromMainToCharge() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			chargeScene.setVisible(true);
			chargeScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(chargeMain);
			GameScreen.getMoveButtons().setBackVisible(true);
		}
	}

	/**
	 * Returns from the charge scene in the same way as the others: charge fades out, main fades in
	 * and the back button is hidden.
	 */
	public static void backFromChargeToMain() {
		if (!go) {
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));

			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			chargeScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

}
