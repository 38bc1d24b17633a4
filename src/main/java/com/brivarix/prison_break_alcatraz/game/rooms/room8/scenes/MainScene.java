/*
 * Builds the cell's overview screen: a background, six overlay images that start hidden, and a top
 * layer of ten invisible click rectangles that each call one Room8 method. Other scenes reveal the
 * overlays through the package-private setters. SinkScene, for instance, calls setMirror through
 * Room8.getMainScene(). Textures are queued in loadResources and fetched in the constructor with
 * AssetManager.get, which throws for an asset that has not finished loading, so loading must
 * complete before the scene is built.
 */
package com.brivarix.prison_break_alcatraz.game.rooms.room8.scenes;

import com.brivarix.prison_break_alcatraz.GameMain;
import com.brivarix.prison_break_alcatraz.basic.FinalLayer;
import com.brivarix.prison_break_alcatraz.basic.Scene;
import com.brivarix.prison_break_alcatraz.basic.listeners.ClickListenerMod;
import com.brivarix.prison_break_alcatraz.game.rooms.room8.Room8;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene{
	
	private Image opBox;	
	private Image  mirror, ob2 , ob3, bird, ol;
	
	/**
	 * Each setter only turns one overlay on. The fields are private and only the constructor hides
	 * them, so a revealed overlay stays shown for the life of this scene.
	 */
	void setOb2() {ob2.setVisible(true);}
	void setMirror() {mirror.setVisible(true);}
	void setOb3() {ob3.setVisible(true);}
	void setBird() {bird.setVisible(true);}
	void setOpBox() {opBox.setVisible(true);}
	void setOl() {ol.setVisible(true);}
	@Override
	protected void loadResources() {
	GameMain.getGame().getManager().load("data/rooms/room8/1.jpg", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/1-1.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/1-2.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/1-3.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/1-4.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/1-5.png", Texture.class);
	GameMain.getGame().getManager().load("data/rooms/room8/1-6.png", Texture.class);
	super.loadResources();
	}
	
	public MainScene() {
		setVisible(true);
		// Alpha goes to 1 over zero duration, so the scene is fully opaque as soon as the action
		// runs.
		addAction(Actions.alpha(1, 0));
		
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room8/1.jpg", Texture.class));
		opBox = new Image(GameMain.getGame().getManager().get("data/rooms/room8/1-1.png", Texture.class));
		mirror = new Image(GameMain.getGame().getManager().get("data/rooms/room8/1-2.png", Texture.class));
		ob2 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/1-3.png", Texture.class));
		ob3 = new Image(GameMain.getGame().getManager().get("data/rooms/room8/1-4.png", Texture.class));
		bird = new Image(GameMain.getGame().getManager().get("data/rooms/room8/1-5.png", Texture.class));
		ol = new Image(GameMain.getGame().getManager().get("data/rooms/room8/1-6.png", Texture.class));
		
		// Scene2d neither draws nor hits hidden actors, so the overlays stay out of sight until a
		// setter runs.
		ol.setVisible(false);
		opBox.setVisible(false);
		mirror.setVisible(false);
		ob2.setVisible(false);
		bird.setVisible(false);
		ob3.setVisible(false);
		
		// Scene2d draws children in insertion order, so the background goes first and the overlays
		// paint over it in the order added here.
		addActor(backGround);
		addActor(mirror);
		addActor(opBox);

		addActor(ob2);
		addActor(ob3);
		addActor(bird);
		addActor(ol);
		addActor(ob3);
		
		// Because it is added last, the layer draws on top. Scene2d's hit test walks children from
		// last to first, so it reaches these click rectangles before any image.
		addActor(new FinLayer(true));
	}
	
private class FinLayer extends FinalLayer{
		private Actor sinkArea = new Actor(), tableArea, mirrorArea, boxArea,
		box2Area, box3Area, windowArea,	table2Area, lockerArea, barsArea;
		
		public FinLayer(boolean b) {
			super(b);
			
			// Bounds are x, y, width and height, so this box spans x 366 to 454 and y 190 to 249.
			// tableArea spans x 450 to 558 and y 183 to 240, so the two overlap on x 450 to 454.
			// tableArea is added later, so it takes clicks in that strip.
			sinkArea.setBounds(366, 190, 88, 59);
			sinkArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToSink();
					super.clicked(event, x, y);
				}
			});
			
			tableArea = new Actor();
			tableArea.setBounds(450, 183, 108, 57);
			tableArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToTable();
					super.clicked(event, x, y);
				}
			});
			
			mirrorArea = new Actor();
			mirrorArea.setBounds(374, 254, 66, 87);
			mirrorArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToMirror();
					super.clicked(event, x, y);
				}
			});
			
			boxArea = new Actor();
			boxArea.setBounds(455, 328, 112, 71);
			boxArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToBox();
					super.clicked(event, x, y);
				}
			});
			
			box2Area = new Actor();
			box2Area.setBounds(59, 308, 106, 68);
			box2Area.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToBox2();
					super.clicked(event, x, y);
				}
			});
			
			box3Area = new Actor();
			// This box reaches y 170, while barsArea starts at y 165 over almost the same x range.
			// Clicks in that 5-unit strip go to barsArea, the later sibling.
			box3Area.setBounds(209, 100, 96, 70);
			box3Area.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToBox3();
					super.clicked(event, x, y);
				}
			});
			

			windowArea = new Actor();
			windowArea.setBounds(582, 320, 150, 104);
			windowArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToWindow();
					super.clicked(event, x, y);
				}
			});
			
			table2Area = new Actor();
			table2Area.setBounds(531, 56, 116, 91);
			table2Area.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToTable2();
					super.clicked(event, x, y);
				}
			});
			
			
			lockerArea = new Actor();
			lockerArea.setBounds(453, 17, 71, 119);
			lockerArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToLocker();
					super.clicked(event, x, y);
				}
			});
			
			barsArea = new Actor();
			barsArea.setBounds(211, 165, 92, 186);
			barsArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {

					Room8.goFromMainToBars();
					super.clicked(event, x, y);
				}
			});
			
			
			// This order sets hit priority where rectangles overlap: later ones win. Reordering
			// these lines changes which Room8 method a click in an overlap calls.
			addActor(sinkArea);
			addActor(tableArea);
			addActor(mirrorArea);
			addActor(boxArea);
			addActor(box2Area);
			addActor(box3Area);
			addActor(windowArea);
			addActor(table2Area);
			addActor(lockerArea);
			addActor(barsArea);

		}
		
	}

}
