/*
 * Draws the room's main view and routes clicks on its ten hotspots to Room2's navigation methods.
 * The package-private setters let the close-up scenes, which reach this scene through
 * Room2.getMainScene(), mirror their changes here. The bucket and candle scenes hide their
 * objects, the bars scene shows the door, and the box scene shows the opened box. The hotspots are
 * never moved or hidden, so only the images change as the room progresses.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room2.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

	private Image door;
	private Image openedBox;
	private Image hatch;
	private Image bucket;
	private Image weight;
	private Image candle;

	/**
	 * Called from BucketScene after the bucket is taken.
	 */
	void setBucket() {
		bucket.setVisible(false);
	}

	void setWeight() {
		weight.setVisible(false);
	}

	/**
	 * Called from BarsScene once the key opens the bars.
	 */
	void setDoor() {
		door.setVisible(true);
	}

	void setHatch() {
		hatch.setVisible(true);
	}

	/**
	 * Called from BoxScene when the panel combination is right.
	 */
	void setOpenedBox() {
		openedBox.setVisible(true);
	}

	/**
	 * Called from CandleScene after the lit candle is taken.
	 */
	void setCandle() {
		candle.setVisible(false);
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/1.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-3.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-5.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-6.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-7.png", Texture.class);
		super.loadResources();
	}

	public MainScene() {
		setVisible(true);
		// Actions.alpha(1, 0) sets full opacity with zero duration, so the scene is opaque after
		// its first act with no fade.
		addAction(Actions.alpha(1, 0));
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/1.jpg", Texture.class));
		door = new Image(GameMain.getGame().getManager().get("data/rooms/room2/1-1.png", Texture.class));
		door.setVisible(false);
		openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room2/1-2.png", Texture.class));
		hatch = new Image(GameMain.getGame().getManager().get("data/rooms/room2/1-3.png", Texture.class));
		bucket = new Image(GameMain.getGame().getManager().get("data/rooms/room2/1-5.png", Texture.class));
		weight = new Image(GameMain.getGame().getManager().get("data/rooms/room2/1-6.png", Texture.class));
		candle = new Image(GameMain.getGame().getManager().get("data/rooms/room2/1-7.png", Texture.class));
		// Starting state: the door, opened box and hatch are hidden, while the bucket, weight and
		// candle stay shown until their setters change them.
		openedBox.setVisible(false);
		hatch.setVisible(false);
		// Child order is draw order, so the overlays sit above the background and the hotspot
		// layer is on top of everything.
		addActor(backGround);
		addActor(door);
		addActor(openedBox);
		addActor(hatch);
		addActor(bucket);
		addActor(weight);
		addActor(candle);
		addActor(new FinLayer(true));
	}

	private class FinLayer extends FinalLayer {

		private Actor bucketArea = new Actor();
		private Actor shelfArea;
		private Actor candleArea;
		private Actor sinkArea;
		private Actor dartArea;
		private Actor weightArea;
		private Actor pencilArea;
		private Actor paperArea;
		private Actor boxArea;
		private Actor barsArea;

		public FinLayer(boolean main) {
			super(main);
			// Each hotspot is a plain Actor that draws nothing, so its bounds alone decide where
			// it takes touches. Its listener only navigates and then hands the click to
			// ClickListenerMod's own handling.
			bucketArea.setBounds(316f, 70f, 86f, 94f);
			bucketArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToBucket();
					super.clicked(event, x, y);
				}
			});

			shelfArea = new Actor();
			shelfArea.setBounds(399f, 326f, 125f, 62f);
			shelfArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToShelf();
					super.clicked(event, x, y);
				}
			});

			candleArea = new Actor();
			candleArea.setBounds(554f, 283f, 108f, 63f);
			candleArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToCandle();
					super.clicked(event, x, y);
				}
			});

			sinkArea = new Actor();
			sinkArea.setBounds(7f, 77f, 154f, 112f);
			sinkArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToSink();
					super.clicked(event, x, y);
				}
			});

			dartArea = new Actor();
			dartArea.setBounds(468f, 71f, 86f, 103f);
			dartArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToDart();
					super.clicked(event, x, y);
				}
			});

			weightArea = new Actor();
			weightArea.setBounds(569f, 18f, 104f, 89f);
			weightArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToWeight();
					super.clicked(event, x, y);
				}
			});

			pencilArea = new Actor();
			pencilArea.setBounds(383f, 0f, 131f, 68f);
			pencilArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToPencil();
					super.clicked(event, x, y);
				}
			});

			paperArea = new Actor();
			paperArea.setBounds(504f, 156f, 119f, 57f);
			paperArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToPaper();
					super.clicked(event, x, y);
				}
			});

			boxArea = new Actor();
			boxArea.setBounds(239f, 117f, 79f, 54f);
			boxArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToBox();
					super.clicked(event, x, y);
				}
			});

			barsArea = new Actor();
			barsArea.setBounds(692f, 1f, 99f, 387f);
			barsArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToBars();
					super.clicked(event, x, y);
				}
			});

			// scene2d hit-tests later children first, so where hotspots overlap the one added
			// later wins. A touch at (317, 130) lies in both bucketArea (x 316 to 402, y 70 to
			// 164) and boxArea (x 239 to 318, y 117 to 171) and goes to the box. Likewise
			// paperArea takes the strip x 504 to 554, y 156 to 174 that it shares with dartArea.
			addActor(bucketArea);
			addActor(shelfArea);
			addActor(candleArea);
			addActor(sinkArea);
			addActor(dartArea);
			addActor(weightArea);
			addActor(pencilArea);
			addActor(paperArea);
			addActor(boxArea);
			addActor(barsArea);
		}

	}
}
