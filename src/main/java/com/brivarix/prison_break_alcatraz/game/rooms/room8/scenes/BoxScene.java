/*
 * Shows a box close-up whose single invisible touch area first opens a four-column symbol lock
 * and, once the lock is solved, becomes the spot where an inventory item is picked up. The lock is
 * the inner Panel group. Each column's click area steps that column through six images, and after
 * every step the anonymous Panel subclass built in the constructor tests the combination. A
 * correct combination hides the panel, shows bg2 and item, calls setOb2 on Room8's main scene and
 * moves touchArea. touchArea's click handler tells its two roles apart only by its x position.
 * touchArea, panel and item are outer fields shared by the nested classes.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Inventory;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.Room8;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

	/**
	 * Second background. It gets vis0() at construction and visible() once the lock is solved.
	 */
	private Image bg2;
	/**
	 * Item image. It is revealed together with bg2 on a solve and gets unVisible() when the player
	 * collects it.
	 */
	private Image item;

	private Panel panel;
	
	/**
	 * Single hit region whose x coordinate doubles as the scene's state: 160 means the lock is
	 * still closed, and 201 means the item is waiting to be taken.
	 */
	private Actor touchArea;

	/**
	 * Queues the three textures that the constructor later fetches with get(), then runs the base
	 * class's own resource step.
	 */
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room8/6.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/6-1.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room8/6-2.png", Texture.class);

		super.loadResources();
	}
	
	public BoxScene () {		

		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/6.jpg", Texture.class));		

		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/6-1.jpg", Texture.class));
		bg2.addAction(vis0());
		
		item = new Image(GameMain.getGame().getManager().get("data/rooms/room8/6-2.png", Texture.class));
		item.addAction(vis0());
		
		// The override runs only when a column is clicked, well after construction, so panel and
		// touchArea are both assigned by the time it reads them.
		panel = new Panel () {
			
			@Override
			protected void checkRightCombination () {				
				// The winning state is r in column 1, kr in column 2, t in column 3 and r in
				// column 4. From the all-k start that takes 3, 1, 4 and 3 clicks on the four
				// columns.
				if (panel.r1.isVisible() && panel.kr2.isVisible() && panel.t3.isVisible() && panel.r4.isVisible()) {
					panel.setVisible(false);
					// Moving the area to x 201 switches its click handler from opening the panel
					// to handing out the item, and also resizes it to the item's region.
					touchArea.setBounds(201, 113, 349, 186);
					bg2.addAction(visible());
					item.addAction(visible());	
					Room8.getMainScene().setOb2();
				}
			}
		};

		addActor(backGround);
		addActor(bg2);
		addActor(item);
		// FinLayer is added before panel, so while the panel is visible the panel's own areas sit
		// above touchArea and take touches first.
		addActor(new FinLayer(false));
		addActor(panel);
	}
	
	/**
	 * Creates touchArea and assigns it to the outer field, so touchArea exists only after this
	 * layer has been constructed in the BoxScene constructor.
	 */
	private class FinLayer extends FinalLayer {
		public FinLayer (boolean main) {
			super(main);
			touchArea = new Actor();
			touchArea.setBounds(160, 93, 423, 263);

			touchArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The exact float comparison works because x only ever comes from setBounds
					// with the whole numbers 160 and 201.
					if (touchArea.getX() == 160)
						panel.setVisible(true);
					else if (touchArea.getX() == 201) {
						// Hiding the image and disabling the area in the same click means the item
						// can be added to the inventory only once.
						item.addAction(unVisible());
						Inventory.addItemToInventory("opener", getGroup());
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});

			addActor(touchArea);
		}
	}
	
	/**
	 * Lock window made of a background, a close button with pressed and released images, six
	 * symbol images for each of four columns and, on top, a FinalPanelLayer of invisible click
	 * areas. Exactly one image per column is visible at any time, and that image is the column's
	 * current symbol.
	 */
	private class Panel extends Group {

		private Image k1, k2, k3, k4;
		private Image kr1, kr2, kr3, kr4;
		private Image m1, m2, m3, m4;
		private Image r1, r2, r3, r4;
		private Image t1, t2, t3, t4;
		private Image x1, x2, x3, x4;
		
		private Image fon, close1, close2;
		
		/**
		 * Empty hook called after every column step. BoxScene's anonymous subclass supplies the
		 * real combination test.
		 */
		protected void checkRightCombination () {}
		
		/**
		 * Queues all 27 window textures and then blocks in finishLoading. The Panel constructor
		 * calls the AssetManager's get() on them right away, and get() throws for assets that are
		 * not yet loaded.
		 */
		private void loadResources () {
			
			GameMain.getGame().getManager().load("data/rooms/room8/window/k-1.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/k-2.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/k-3.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/k-4.png", Texture.class);
			
			GameMain.getGame().getManager().load("data/rooms/room8/window/kr-1.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/kr-2.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/kr-3.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/kr-4.png", Texture.class);
			
			GameMain.getGame().getManager().load("data/rooms/room8/window/m-1.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/m-2.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/m-3.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/m-4.png", Texture.class);
			
			GameMain.getGame().getManager().load("data/rooms/room8/window/r-1.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/r-2.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/r-3.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/r-4.png", Texture.class);
			
			GameMain.getGame().getManager().load("data/rooms/room8/window/t-1.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/t-2.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/t-3.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/t-4.png", Texture.class);
			
			GameMain.getGame().getManager().load("data/rooms/room8/window/x-1.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/x-2.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/x-3.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/x-4.png", Texture.class);
			
			GameMain.getGame().getManager().load("data/rooms/room8/window/fon.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/close-1.png", Texture.class);
			GameMain.getGame().getManager().load("data/rooms/room8/window/close-2.png", Texture.class);
			
			GameMain.getGame().getManager().finishLoading();
		}
		
		public Panel() {
			loadResources();
			
			// The panel starts hidden, and only touchArea's first-state click shows it.
			setVisible(false);
			
			k1 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/k-1.png", Texture.class));
			k2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/k-2.png", Texture.class));
			k3 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/k-3.png", Texture.class));
			k4 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/k-4.png", Texture.class));
			
			kr1 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/kr-1.png", Texture.class));
			kr2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/kr-2.png", Texture.class));
			kr3 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/kr-3.png", Texture.class));
			kr4 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/kr-4.png", Texture.class));
			
			m1 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/m-1.png", Texture.class));
			m2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/m-2.png", Texture.class));
			m3 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/m-3.png", Texture.class));
			m4 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/m-4.png", Texture.class));
			
			r1 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/r-1.png", Texture.class));
			r2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/r-2.png", Texture.class));
			r3 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/r-3.png", Texture.class));
			r4 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/r-4.png", Texture.class));
			
			t1 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/t-1.png", Texture.class));
			t2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/t-2.png", Texture.class));
			t3 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/t-3.png", Texture.class));
			t4 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/t-4.png", Texture.class));
			
			x1 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/x-1.png", Texture.class));
			x2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/x-2.png", Texture.class));
			x3 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/x-3.png", Texture.class));
			x4 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/x-4.png", Texture.class));
			
			fon = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/fon.png", Texture.class));
			close1 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/close-1.png", Texture.class));
			close2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/window/close-2.png", Texture.class));
			// close2 is the pressed look of the close button. touchDown and touchUp keep exactly
			// one of close1 and close2 visible.
			close2.setVisible(false);
			
			// The background is drawn at 0.9 scale and offset to (40, -8). The click-area bounds
			// below are set independently of this offset.
			fon.setScale(.9f);
			fon.setPosition(40, -8);
			
			// Only k1 to k4 stay visible, so every column starts on its k image, the first step of
			// the cycle.
			kr1.setVisible(false);
			kr2.setVisible(false);
			kr3.setVisible(false);
			kr4.setVisible(false);
			
			m1.setVisible(false);
			m2.setVisible(false);
			m3.setVisible(false);
			m4.setVisible(false);
			
			r1.setVisible(false);
			r2.setVisible(false);
			r3.setVisible(false);
			r4.setVisible(false);
			
			t1.setVisible(false);
			t2.setVisible(false);
			t3.setVisible(false);
			t4.setVisible(false);
			
			x1.setVisible(false);
			x2.setVisible(false);
			x3.setVisible(false);
			x4.setVisible(false);
			
			
			// Children draw in insertion order: background, close button, symbols, and finally the
			// click layer. The click layer therefore sits on top and receives hits first.
			addActor(fon);
			addActor(close1);
			addActor(close2);
			
			addActor(k1);
			addActor(k2);
			addActor(k3);
			addActor(k4);
			
			addActor(kr1);
			addActor(kr2);
			addActor(kr3);
			addActor(kr4);
			
			addActor(m1);
			addActor(m2);
			addActor(m3);
			addActor(m4);
			
			addActor(r1);
			addActor(r2);
			addActor(r3);
			addActor(r4);
			
			addActor(t1);
			addActor(t2);
			addActor(t3);
			addActor(t4);
			
			addActor(x1);
			addActor(x2);
			addActor(x3);
			addActor(x4);
			
			addActor(new FinalPanelLayer());
		}
		
		/**
		 * Holds the panel's input regions as plain Actors. These draw nothing but are still hit
		 * inside their bounds.
		 */
		private class FinalPanelLayer extends Group {
			
			private Actor firstArea;
			private Actor secondArea;
			private Actor thirdArea;
			private Actor fourthArea;
			private Actor closeArea;
			
			public FinalPanelLayer () {
				closeArea = new Actor();
				// A 61 by 57 region at (602, 303) that acts as the close button.
				closeArea.setBounds(602, 303, 61, 57);
				closeArea.addListener(new ClickListenerMod () {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						// On press, plays the click sound and swaps to the pressed close image.
						// The panel itself is hidden only on release, in touchUp.
						GameMain.getGame().getSoundManager().playTik();
						close1.setVisible(false);
						close2.setVisible(true);
						return super.touchDown(event, x, y, pointer, button);
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						close2.setVisible(false);
						close1.setVisible(true);
						// Hiding the panel gives input back to the scene's touchArea. Column state
						// is kept, so reopening the panel shows the same symbols.
						panel.setVisible(false);
						super.touchUp(event, x, y, pointer, button);
					}
				});
				
				firstArea = new Actor();
				// All four column areas are 104 by 133 at y 166, with left edges at 151, 267, 391
				// and 510.
				firstArea.setBounds(151, 166, 104, 133);
				firstArea.addListener(new ClickListenerMod () {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						GameMain.getGame().getSoundManager().playTik();
						// Steps column 1 through k, kr, m, r, t, x and back to k. The else-if
						// chain matches only the one visible image, so a click turns exactly one
						// image off and the next one on. If no image were visible, no branch would
						// match and the column would stay blank.
						if (k1.isVisible()) {
							k1.setVisible(false);
							kr1.setVisible(true);
						} 
						else if (kr1.isVisible()) {
							kr1.setVisible(false);
							m1.setVisible(true);
						} 
						else if (m1.isVisible()) {
							m1.setVisible(false);
							r1.setVisible(true);
						} 
						else if (r1.isVisible()) {
							r1.setVisible(false);
							t1.setVisible(true);
						} 
						else if (t1.isVisible()) {
							t1.setVisible(false);
							x1.setVisible(true);
						} 
						else if (x1.isVisible()) {
							x1.setVisible(false);
							k1.setVisible(true);
						} 
						// The check runs after the step, so it sees the new symbol. For example,
						// the third click from k leaves r1 visible, which is column 1's winning
						// symbol.
						checkRightCombination();
						super.clicked(event, x, y);
					}
				});
				
				secondArea = new Actor();
				secondArea.setBounds(267, 166, 104, 133);
				secondArea.addListener(new ClickListenerMod () {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						GameMain.getGame().getSoundManager().playTik();
						// Same six-step cycle as column 1, applied to column 2's images. This
						// column's winning symbol kr is reached after one click from k.
						if (k2.isVisible()) {
							k2.setVisible(false);
							kr2.setVisible(true);
						} 
						else if (kr2.isVisible()) {
							kr2.setVisible(false);
							m2.setVisible(true);
						} 
						else if (m2.isVisible()) {
							m2.setVisible(false);
							r2.setVisible(true);
						} 
						else if (r2.isVisible()) {
							r2.setVisible(false);
							t2.setVisible(true);
						} 
						else if (t2.isVisible()) {
							t2.setVisible(false);
							x2.setVisible(true);
						} 
						else if (x2.isVisible()) {
							x2.setVisible(false);
							k2.setVisible(true);
						} 
						// Runs after every step, even one that leaves a wrong symbol showing. The
						// combination is therefore tested after every click on any column.
						checkRightCombination();
						super.clicked(event, x, y);
					}
				});
				
				thirdArea = new Actor();
				thirdArea.setBounds(391, 166, 104, 133);
				thirdArea.addListener(new ClickListenerMod () {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						GameMain.getGame().getSoundManager().playTik();
						// Same cycle for column 3. The winning symbol t takes four clicks from k.
						if (k3.isVisible()) {
							k3.setVisible(false);
							kr3.setVisible(true);
						} 
						else if (kr3.isVisible()) {
							kr3.setVisible(false);
							m3.setVisible(true);
						} 
						else if (m3.isVisible()) {
							m3.setVisible(false);
							r3.setVisible(true);
						} 
						else if (r3.isVisible()) {
							r3.setVisible(false);
							t3.setVisible(true);
						} 
						else if (t3.isVisible()) {
							t3.setVisible(false);
							x3.setVisible(true);
						} 
						else if (x3.isVisible()) {
							x3.setVisible(false);
							k3.setVisible(true);
						} 
						checkRightCombination();
						super.clicked(event, x, y);
					}
				});
				
				fourthArea = new Actor();
				fourthArea.setBounds(510, 166, 104, 133);
				fourthArea.addListener(new ClickListenerMod () {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						GameMain.getGame().getSoundManager().playTik();
						// Same cycle for column 4. The winning symbol r takes three clicks from k.
						if (k4.isVisible()) {
							k4.setVisible(false);
							kr4.setVisible(true);
						} 
						else if (kr4.isVisible()) {
							kr4.setVisible(false);
							m4.setVisible(true);
						} 
						else if (m4.isVisible()) {
							m4.setVisible(false);
							r4.setVisible(true);
						} 
						else if (r4.isVisible()) {
							r4.setVisible(false);
							t4.setVisible(true);
						} 
						else if (t4.isVisible()) {
							t4.setVisible(false);
							x4.setVisible(true);
						} 
						else if (x4.isVisible()) {
							x4.setVisible(false);
							k4.setVisible(true);
						} 
						// Because all four columns call the same hook, the combination can be
						// completed in any column order.
						checkRightCombination();
						super.clicked(event, x, y);
					}
				});
				
				addActor(firstArea);
				addActor(secondArea);
				addActor(thirdArea);
				addActor(fourthArea);
				addActor(closeArea);
			}
		}	
	}
}
