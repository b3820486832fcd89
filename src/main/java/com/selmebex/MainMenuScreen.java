/*
 * Runs the title screen as a small state machine over the main menu, the high-score list and two
 * animated help pages. update hands the frame's touch events to the handler for the current state,
 * and that handler moves between pages by changing state; the key events then always go to
 * checkKeyPresses for the back key. present clears the screen and draws the background in a batch
 * begun with Assets.background. Each page's present method must end that batch before opening its
 * own. Touches are converted to the 480 by 320 world through uicam before any hit test.
 */
package com.selmebex;

import com.selmebex.GameFramework.GLScreen;
import com.selmebex.GameFramework.GLimpl.Camera2D;
import com.selmebex.GameFramework.GLimpl.FPSCounter;
import com.selmebex.GameFramework.GLimpl.GLGame;
import com.selmebex.GameFramework.GLimpl.SpriteBatcher;
import com.selmebex.GameFramework.GLimpl.TextureRegion;
import com.selmebex.GameFramework.Game;
import com.selmebex.GameFramework.Input;
import com.selmebex.GameFramework.math.OverlapTester;
import com.selmebex.GameFramework.math.Rectangle;
import com.selmebex.GameFramework.math.Vector2;
import com.selmebex.sprites.Insect;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MainMenuScreen extends GLScreen {

	/**
	 * Values for state; both update and present switch on it to pick the page's handler and
	 * drawing.
	 */
	static final int STATE_MAIN = 1; 
	static final int STATE_SCORE = 2;
	static final int STATE_HELP1 = 3;
	static final int STATE_HELP2 = 4;
	static final int STATE_HELP3 = 5;

	/**
	 * Size of the world shown by uicam; all bounds, sprite positions and the insects' turning
	 * points use these units.
	 */
	static final float WORLD_WIDTH = 480;
	static final float WORLD_HEIGHT = 320;

	/**
	 * Rotation in degrees for the start, high-score and help buttons: 15 while a finger is on the
	 * button, 0 otherwise and after any release.
	 */
	float startAngle, scoreAngle, helpAngle;
	/**
	 * cursorSpeed is world units per second for the cursor climb on the first help page.
	 * cursorStateTime counts seconds in the current help animation step, and stateTimeShowOption
	 * counts seconds the sell and upgrade panel has been fully open.
	 */
	float cursorSpeed, cursorStateTime, stateTimeShowOption;
	/**
	 * Current size of the growing sell and upgrade panel on the second help page; 0 while it is
	 * closed.
	 */
	float optionHeight, optionWidth;
	
	GLGame game; 		//The GL Game variable

	/**
	 * This class only ever changes y; x stays at the 275 set in the constructor.
	 */
	public Vector2 cursorPosition; 	// the acutal position of the cursor, used by HELP1 to 2

	Camera2D uicam; 	// a Camera2D holding on the coordinates of OpenGL
	SpriteBatcher batcher;
	/**
	 * Holds the three menu insects for drawing, while the bee, dragonfly and butterfly fields
	 * point at the same objects for moving them.
	 */
	ArrayList<Insect> insects;
	Insect bee;
	Insect dragonfly;
	Insect butterfly;

	/**
	 * isHelp1 picks the drag demonstration (true) or the touch demonstration (false) on the first
	 * help page; updateHelp1 alternates it after each loop.
	 */
	boolean showSellUpgrade, isHelp1;

	int state;

	Rectangle startBounds, highscoreBounds, helpBounds, soundBounds, effectsBounds; 
	public Rectangle backButton, forwardButton;
	Vector2 touchPoint;
	FPSCounter fpsCounter; 	// FPS counter

	/**
	 * Starts the music if sound is on and places the three insects at the left edge at heights
	 * 169, 218 and 267, heading right, then opens on the main menu.
	 */
	public MainMenuScreen(Game game) {
		super(game);
		this.game = (GLGame) game;

		if(Settings.soundEnabled)
			Assets.music1.play();
		isHelp1 = true;
		
		cursorPosition = new Vector2 (275, 0);
		cursorSpeed = 100;
		
		insects = new ArrayList<Insect>();
		// velocity.x of 1 only gives the direction; moveInsect multiplies it by each insect's own
		// speed.
		bee = new Bee(0, 169f);
		bee.angle = -135;
		bee.velocity.x = 1;
		insects.add(bee);
		
		butterfly = new Butterfly(0, 218);
		butterfly.angle = -90;
		butterfly.velocity.x = 1;
		insects.add(butterfly);
		
		dragonfly = new Dragonfly(0, 267);
		dragonfly.angle = -135;
		dragonfly.velocity.x = 1;
		insects.add(dragonfly);

		uicam = new Camera2D(glGraphics, WORLD_WIDTH, WORLD_HEIGHT);
		batcher = new SpriteBatcher(glGraphics, 150);

		/*
		 * NOTE: the coordinates used within these rectangles are in terms of the WORLD'S COORDINATE
		 * (not the default of OpenGl)
		 */
		startBounds = new Rectangle (72, 97.5f, 100, 35);
		highscoreBounds = new Rectangle (190, 97.5f, 100, 35);
		helpBounds = new Rectangle (298, 97.5f, 100, 35);
		soundBounds = new Rectangle (444, 280, 32, 32);
		effectsBounds = new Rectangle (402, 280, 32, 32);

		// Corner buttons of the score and help pages, 64 units square, flush with the top left and
		// top right of the world.
		backButton = new Rectangle (0, 256, 64, 64);
		forwardButton = new Rectangle (480-64, 256, 64, 64);
		
		touchPoint = new Vector2();
		fpsCounter = new FPSCounter();
		state = STATE_MAIN;

	}

	/*
	 * Basically the method which processes the code and logic.
	 */
	@Override
	public void update(float deltaTime) {

		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
		
		switch (state) {
			case STATE_MAIN: 	updateMain(deltaTime, touchEvents); 	break;
			case STATE_HELP1: 	updateHelp1(deltaTime, touchEvents, keyEvents);	break;
			case STATE_HELP2: 	updateHelp2(deltaTime, touchEvents); 	break;
			case STATE_SCORE: 	updateScore(deltaTime, touchEvents); 	break;
		}
		
		// Runs after the page handler, so on a frame where a touch already changed state, the back
		// key acts on the new page.
		checkKeyPresses(keyEvents);

	}
	
	/* 	MAIN MENU 	*/
	public void updateMain(float deltaTime, List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y); // These are raw event.x and event.y, positioned relative in terms of Phone's coordinates, not our World's coordinates
			uicam.touchToWorld(touchPoint); // Now, We change raw event.x and event.y to our world coordinates

			// A release activates the button under it, but all three tilts are cleared first, so a
			// pressed button springs back even if the finger slid off before lifting.
			if (event.type == Input.TouchEvent.TOUCH_UP) 
			{
				
				startAngle = 0;
				scoreAngle = 0;
				helpAngle = 0;
				// Start pauses the music, sends message 0 to Assets.uiHandle and switches to
				// GameScreen; the return skips the rest of this frame's events and the insect
				// movement.
				if (OverlapTester.pointInRectangle(startBounds, touchPoint)) 
				{   Assets.music1.pause();
					Assets.uiHandle.sendEmptyMessage(0);
					game.setScreen(new GameScreen(game));
					return;
				}
				
				if (OverlapTester.pointInRectangle(highscoreBounds, touchPoint)) {
					state = STATE_SCORE;
					return;
				}
				
				if (OverlapTester.pointInRectangle(helpBounds, touchPoint)) {
					state = STATE_HELP1;
					return;
				}
				
				// The sound and effects toggles do not return, so later events in the same list
				// are still handled; toggling sound also starts or pauses the menu music to match
				// the new setting.
				if (OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound);
					Settings.soundEnabled = !Settings.soundEnabled;
					if (Settings.soundEnabled)
						Assets.music1.play();
					else
						Assets.music1.pause();
				}
				
				if (OverlapTester.pointInRectangle(effectsBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound);
					Settings.effectsEnabled = !Settings.effectsEnabled;
				}

			} 
			else if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				if (OverlapTester.pointInRectangle(startBounds, touchPoint)) {
					startAngle = 15;
					Assets.playSound(Assets.clickSound);
				}
				else {
					startAngle = 0;
				}
				if (OverlapTester.pointInRectangle(highscoreBounds, touchPoint)) {
					scoreAngle = 15;
					Assets.playSound(Assets.clickSound);
				}
				else {
					scoreAngle = 0;
				}
				if (OverlapTester.pointInRectangle(helpBounds, touchPoint)) {
					helpAngle = 15;
					Assets.playSound(Assets.clickSound);
				}
				else {
					helpAngle = 0;
				}
			}
			else if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
				if (OverlapTester.pointInRectangle(startBounds, touchPoint)) {
					startAngle = 15;
				}
				else {
					startAngle = 0;
				}
				if (OverlapTester.pointInRectangle(highscoreBounds, touchPoint)) {
					scoreAngle = 15;
					
				}
				else {
					scoreAngle = 0;
				}
				if (OverlapTester.pointInRectangle(helpBounds, touchPoint)) {
					helpAngle = 15;
				}
				else {
					helpAngle = 0;
				}
			}
		}
		// Insects only animate and move on the main menu, so they hold still while another page is
		// open; the speeds are 150, 125 and 100 world units per second.
		updateInsects(deltaTime);
		moveInsect(bee, 150, deltaTime);
		moveInsect(dragonfly, 125, deltaTime);
		moveInsect(butterfly, 100, deltaTime);
	}
	
	/**
	 * The fields are declared as Insect but cast to the classes the constructor built them with,
	 * so storing any other Insect type there would throw ClassCastException.
	 */
	public void updateInsects(float deltaTime) {
		((Bee) bee).update(deltaTime);
		((Dragonfly) dragonfly).update(deltaTime);
		((Butterfly) butterfly).update(deltaTime);
	}
	
	/**
	 * Moves the insect along x at speed units per second and turns it at the world's edges. With
	 * velocity.x = 1, speed 150 and deltaTime 0.02, x grows by 3 per frame. At x <= 0 it is
	 * clamped to 0 and at x >= 480 to 480.
	 */
	public void moveInsect(Insect insect, float speed, float deltaTime) {
		insect.position.add(insect.velocity.x * deltaTime * speed, insect.velocity.y * deltaTime * speed);
		if (insect.position.x >= WORLD_WIDTH || insect.position.x <= 0) {
			if (insect.position.x <= 0) {
				insect.position.x = 0;
				if ( !(insect instanceof Butterfly) )
					insect.angle = -135;
			}
			else {
				if ( !(insect instanceof Butterfly) )
					insect.angle = 45;
				insect.position.x = WORLD_WIDTH;
			}
			// The clamp above means the next step moves the insect away from the edge, so it is
			// not flipped back on the following frame.
			insect.velocity.x = -insect.velocity.x;
			// The butterfly only mirrors its angle, turning -90 into 90 and back, while the bee
			// and dragonfly get a fixed -135 heading right and 45 heading left.
			if (insect instanceof Butterfly)
				insect.angle = -insect.angle;
		}
	}
	
	/**
	 * Picks each insect's looping animation frame from its own stateTime and draws it 32 units
	 * square at its position and angle.
	 */
	public void renderInsects() {
		int insectLen = insects.size();
		if (insectLen > 0) {
			for (int i = 0 ; i < insectLen; i++) {
				Insect insect =insects.get(i);
				TextureRegion keyFrame = null;
				// animation mode 0: looping
				if (insect instanceof Bee)
					keyFrame = Assets.animBeeFly.getKeyFrame(((Bee) insect).stateTime, 0);
				else if (insect instanceof Dragonfly)
					keyFrame = Assets.animDragonfly.getKeyFrame(((Dragonfly) insect).stateTime, 0);
				else if (insect instanceof Butterfly)
					keyFrame = Assets.animButterfly.getKeyFrame(((Butterfly) insect).stateTime, 0);
				batcher.drawSprite(insect.position.x, insect.position.y, 32, 32, insect.angle, keyFrame);
			}
		}
	}
	
	/**
	 * Draws into the background batch opened by present, ends it, then draws the insects from
	 * Assets.items in a batch of its own. Sprite positions are centres, so x 122, 240 and 348 are
	 * the middles of the 100-wide button bounds starting at 72, 190 and 298.
	 */
	public void presentMain() {
		batcher.drawSprite(245, 224, WORLD_WIDTH*2/3, WORLD_HEIGHT*3/5, Assets.titleRegion);
		batcher.drawSprite(122, 110, 100, 35, startAngle, Assets.startRegion);
		batcher.drawSprite(240, 110, 100, 35, scoreAngle, Assets.highscoreRegion);
		batcher.drawSprite(348, 110, 100, 35, helpAngle, Assets.helpRegion);
		// Adding 16 to the lower-left corner centres the 32-unit icon on its touch bounds.
		batcher.drawSprite(soundBounds.lowerLeft.x+16, soundBounds.lowerLeft.y+16, 32, 32, 
				Settings.soundEnabled? Assets.mainSoundEnabledRegion : Assets.mainSoundDisabledRegion);
		batcher.drawSprite(effectsBounds.lowerLeft.x+16, effectsBounds.lowerLeft.y+16, 32, 32, 
				Settings.effectsEnabled? Assets.mainEffectsEnabledRegion : Assets.mainEffectsDisabledRegion);
		batcher.endBatch();
		
		batcher.beginBatch(Assets.items);
		renderInsects();

		batcher.endBatch();
	}
	
	public void presentBackground() {
		batcher.drawSprite(240, 160, 480, 320, Assets.backgroundRegion);
	}
	
	/**
	 * Draws the back button into the background batch, then the title and the ten scores as
	 * Assets.items text. For HIGHSCORES, 10 characters at 20 wide start at 240 - 100 = 140; rows
	 * step down 19 from y = 240, so the tenth sits at 69.
	 */
	public void presentScore() {
		
		batcher.drawSprite(32, 288, 64, 64,	Assets.backButton);

		batcher.endBatch();
		
		batcher.beginBatch(Assets.items);
		String highScores = "HIGHSCORES";
		Assets.font.drawText(batcher, highScores, 240 - (highScores.length() * 20) / 2, 290, 20,	25);
		
		// Expects Settings.highscores to hold at least 10 entries; only the score's length, not
		// the rank prefix, goes into the x offset.
		for (int i = 0; i < 10; i++) {
			String scores = "" + Settings.highscores[i];
			Assets.font.drawText(batcher, (i + 1) + "." + scores,
					240 - (scores.length() * 17) / 2, 240 - i * 19, 15, 19);
		}
		batcher.endBatch();
	}
	
	/**
	 * Ends the background batch and draws the item bar, text, flower, panel and worm from
	 * Assets.items. The back button and cursor then go in a fresh Assets.background batch, so they
	 * are drawn last, over the rest.
	 */
	public void presentHelp2() {
		//=================================ITEMS===================================\\\
		batcher.endBatch();
		
		batcher.beginBatch(Assets.items);
		
		
		
		// Seven item icons, 38.4 units apart, run from x 192 to 422.4 along the bottom edge,
		// matching those on the first help page.
		batcher.drawSprite(192, 16, 38.4f, 38.4f, Assets.clickableHacksaw);
		batcher.drawSprite(230.4f, 16, 38.4f, 38.4f, Assets.clickableTree);
		batcher.drawSprite(268.8f, 16, 38.4f, 38.4f, Assets.clickableWorm);
		batcher.drawSprite(307.2f, 16, 38.4f, 38.4f, Assets.clickableBee);
		batcher.drawSprite(345.6f, 16, 38.4f, 38.4f, Assets.unclickableButterfly);
		batcher.drawSprite(384, 16, 38.4f, 38.4f, Assets.unclickableBug);
		batcher.drawSprite(422.4f, 16, 38.4f, 38.4f, Assets.unclickableDragonfly);
		
		Assets.font.drawText(batcher, "TOUCH INSECT", 90, 270, 15, 20);
		Assets.font.drawText(batcher, "to SELL", 90, 240, 15, 20);
		Assets.font.drawText(batcher, "or UPGRADE", 90, 200, 15, 20);
		
		Assets.font.drawText(batcher, "DEFEND FLOWER", 120, 120, 15, 20);
		Assets.font.drawText(batcher, "from ANIMALS", 120, 90, 15, 20);
		batcher.drawSprite(380, 116, 40*4, 48*4, Assets.flower);
		Assets.font.drawText(batcher, "NOTE: Insect upgrade is up to level 3.", 32, 70, 12, 15);
		
		// The panel is drawn at its current growing size, with the sell and upgrade buttons 32
		// units to either side of the cursor's x.
		if (showSellUpgrade) {
			batcher.drawSprite(cursorPosition.x, cursorPosition.y, optionWidth, optionHeight, Assets.optionRegion);
			batcher.drawSprite(cursorPosition.x - 32, cursorPosition.y, 32, 32, Assets.sellButton);
			batcher.drawSprite(cursorPosition.x + 32, cursorPosition.y, 32, 32, Assets.upgradeButton);
		}
		
		batcher.drawSprite(cursorPosition.x, 240, 32, 32, Assets.wormRegion);
		
		
		
		batcher.endBatch();
		
		batcher.beginBatch(Assets.background);
		
		batcher.drawSprite(32, 288, 64, 64,	Assets.backButton);
		batcher.drawSprite(cursorPosition.x, cursorPosition.y - 20, 32, 64, Assets.cursor);
		
		batcher.endBatch();
	}
	
	/**
	 * Same batch order as presentHelp2: item bar, caption and demo worm from Assets.items, then
	 * the corner buttons and cursor on top from Assets.background.
	 */
	public void presentHelp1() {
		//=================================ITEMS===================================\\\
		batcher.endBatch();
		
		batcher.beginBatch(Assets.items);
		
		
		
		batcher.drawSprite(192, 16, 38.4f, 38.4f, Assets.clickableHacksaw);
		batcher.drawSprite(230.4f, 16, 38.4f, 38.4f, Assets.clickableTree);
		batcher.drawSprite(268.8f, 16, 38.4f, 38.4f, Assets.clickableWorm);
		batcher.drawSprite(307.2f, 16, 38.4f, 38.4f, Assets.clickableBee);
		batcher.drawSprite(345.6f, 16, 38.4f, 38.4f, Assets.unclickableButterfly);
		batcher.drawSprite(384, 16, 38.4f, 38.4f, Assets.unclickableBug);
		batcher.drawSprite(422.4f, 16, 38.4f, 38.4f, Assets.unclickableDragonfly);
		
		// The caption follows isHelp1, so it changes each time updateHelp1 finishes a
		// demonstration loop.
		if (isHelp1) Assets.font.drawText(batcher, "TOUCH ITEM below and DRAGGED", 50, 200, 15, 20);
		else Assets.font.drawText(batcher, "TOUCH ITEM below and TOUCH", 50, 200, 15, 20);
		Assets.font.drawText(batcher, "to LOCATION you want", 50, 160, 15, 20);
		Assets.font.drawText(batcher, "NOTE: NOT ALL LOCATION IS PLACEABLE", 32, 80, 12, 15);
		
		// The firing radius is drawn 128 units square, centred on the demo worm, which sits 20
		// units above the cursor.
		batcher.drawSprite(cursorPosition.x, cursorPosition.y+20, 32*4, 32*4, Assets.firingRadius);
		
		batcher.drawSprite(cursorPosition.x, cursorPosition.y + 20, 32, 32, Assets.wormRegion);
		
		batcher.endBatch();
		
		batcher.beginBatch(Assets.background);
		
		batcher.drawSprite(32, 288, 64, 64,	Assets.backButton);
	
		// Drawn with a negative width at x 448, the centre of forwardButton, so the back-button
		// image also serves as the forward arrow.
		batcher.drawSprite(64 * 7, 288, -64, 64, Assets.backButton);
		
		batcher.drawSprite(cursorPosition.x, cursorPosition.y, 32, 64, Assets.cursor);
		
		batcher.endBatch();
	}
	
	/*
	 * Update HELP2 SELL and UPGRADE DETAILS. 
	 */
	public void updateHelp2(float deltaTime, List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y); // These are raw event.x and event.y, positioned relative in terms of Phone's coordinates, not our World's coordinates
			uicam.touchToWorld(touchPoint); // Now, We change raw event.x and event.y to our world coordinates

			if (event.type == Input.TouchEvent.TOUCH_UP) 
			{	
				if (OverlapTester.pointInRectangle(backButton, touchPoint)) 
				{
					
					cursorStateTime = 0;
					stateTimeShowOption = 0;
					showSellUpgrade = false;
					optionWidth = 0;
					optionHeight = 0;
					state = STATE_HELP1;
					return;
				}
			} 
			else if (event.type == Input.TouchEvent.TOUCH_DOWN) 
			{
				if (OverlapTester.pointInRectangle(backButton, touchPoint)) 
				{
					Assets.playSound(Assets.clickSound);
					// Returning on a press also skips this frame's animation step.
					return;
				}
			}
		}
		// After 2 s the cursor jumps to the worm at y = 240 and the panel opens. The timer is reset
		// when the page is entered and when the panel closes.
		cursorStateTime += deltaTime;
		// While the timer stays at or above 2 this runs every frame, keeping the panel open until
		// updateSellUpgradeOption closes it and zeroes the timer.
		if (cursorStateTime >= 2) {
			cursorPosition.set(cursorPosition.x, 240);
			showSellUpgrade = true;
		}
		if (showSellUpgrade)
			updateSellUpgradeOption(deltaTime);
	}
	
	/*
	 * Update HIGHSCORE
	 */
	public void updateScore(float deltaTime, List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y); // These are raw event.x and event.y, positioned relative in terms of Phone's coordinates, not our World's coordinates
			uicam.touchToWorld(touchPoint); // Now, We change raw event.x and event.y to our world coordinates

			if (event.type == Input.TouchEvent.TOUCH_UP) 
			{	
				if (OverlapTester.pointInRectangle(backButton, touchPoint)) 
				{
					state = STATE_MAIN;
					return;
				}
			} 
			else if (event.type == Input.TouchEvent.TOUCH_DOWN) 
			{
				if (OverlapTester.pointInRectangle(backButton, touchPoint)) 
				{
					Assets.playSound(Assets.clickSound);
					return;
				}
			}
		}
	}
	
	/*
	 * Update HELP2 SELL and UPGRADE Options 
	 */
	public void updateSellUpgradeOption(float deltaTime) {
		
		optionWidth += 16;
		optionHeight += 16;
		if (optionWidth >= 320/2) optionWidth = 320/2;
		if (optionHeight >= 192/2) optionHeight = 192/2;
		
		// Exact comparison works because the clamps above set the sizes to exactly these values.
		if (optionWidth == 320/2 && optionHeight == 192/2) {
			stateTimeShowOption += deltaTime;
			if (stateTimeShowOption >= 3) {
				stateTimeShowOption = 0;
				optionWidth = 0;
				optionHeight = 0;
				cursorStateTime = 0;
				showSellUpgrade = false;
				cursorPosition.set(cursorPosition.x, -100);
			}
		}
	}
	
	/*
	 * Update HELP1 DRAG and TOUCH details.
	 */
	public void updateHelp1(float deltaTime, List<Input.TouchEvent> touchEvents, List<Input.KeyEvent> keyEvents) 
	{
		int len = touchEvents.size();
		
		for (int i = 0; i < len; i++) 
		{
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			uicam.touchToWorld(touchPoint);
			
			if (event.type == Input.TouchEvent.TOUCH_UP) 
			{	
				if (OverlapTester.pointInRectangle(backButton, touchPoint)) 
				{
					state = STATE_MAIN;
					return;
				}
				if (OverlapTester.pointInRectangle(forwardButton, touchPoint)) 
				{
					state = STATE_HELP2;
					cursorStateTime = 0;
					cursorPosition.set(cursorPosition.x, -50);
					return;
				}
			}
			else if (event.type == Input.TouchEvent.TOUCH_DOWN) 
			{
				if (OverlapTester.pointInRectangle(backButton, touchPoint)) 
				{
					Assets.playSound(Assets.clickSound);
					return;
				}
				if (OverlapTester.pointInRectangle(forwardButton, touchPoint)) 
				{
					Assets.playSound(Assets.clickSound);
					return;
				}
			}
		}
		
		// UpDate the ArrowCursor so it moves from {x,0} to {x,y/2}
		if (isHelp1) {
			// Any y at or above 160 snaps to 160, so overshooting (158 + 3 = 161) is fixed next
			// frame, and a y of 240 left from the second page counts as already arrived.
			if (cursorPosition.y >= WORLD_HEIGHT/2) { 
				cursorPosition.set(cursorPosition.x, 160);
				cursorStateTime += deltaTime;
			}
			else
				cursorPosition.add ( 0, cursorSpeed * deltaTime );
			
			if (cursorStateTime >= 3) {
				cursorStateTime = 0;
				cursorPosition.set(cursorPosition.x, 0);
				isHelp1 = false;
			}
		}
		else {
			// Touch loop: the cursor waits at its current y for 2 s, jumps to 160, and at 3 s
			// returns to 0 and hands back to the drag loop.
			cursorStateTime += deltaTime;
			if (cursorStateTime >= 2)
				cursorPosition.set(cursorPosition.x, 160);
			if (cursorStateTime >= 3) {
				cursorPosition.set(cursorPosition.x, 0);
				cursorStateTime = 0;
				isHelp1 = true;
			}
		}
	}
	
	/* 
	 * Responds to getting the event of Back Button pressed 
	 */
	public void checkKeyPresses(List<Input.KeyEvent> keyEvents) 
	{
		int keyLen = keyEvents.size();
		for (int i = 0; i < keyLen; i++) 
		{
			Input.KeyEvent keyEvent = keyEvents.get(i);
			if (keyEvent.type == Input.KeyEvent.KEY_DOWN 
					&& keyEvent.keyCode == android.view.KeyEvent.KEYCODE_BACK) 
			{
				if (state == STATE_MAIN) {
					// On the main menu, back saves the settings, ends the activity and then
					// terminates the process, before the pause that would save them runs.
					Settings.save(game.getFileIO());
					game.finishActivity(0);
					System.exit(0);
				}
				else if (state == STATE_HELP1) {
					state = STATE_MAIN;
				}
				else if (state == STATE_HELP2) {
					cursorStateTime = 0;
					stateTimeShowOption = 0;
					showSellUpgrade = false;
					optionWidth = 0;
					optionHeight = 0;
					state = STATE_HELP1;
				}
				else if (state == STATE_SCORE) {
					state = STATE_MAIN;
				}
				break;
			}
		}
	}
	
	/*
	 * Renders the objects. Only renders depending on the STATE.
	 */
	@Override
	public void present(float deltaTime) {

		GL10 gl = glGraphics.getGL(); // GL10 is extending from GL so it can access
		// its method
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT); // clear the GL_COLOR_BUFFER_BIT
		uicam.setViewportAndMatrices();
		// Textures and blending are enabled on every frame, and blending is turned off again at
		// the end, so whatever draws next starts without it.
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Standard alpha blending: the source is weighted by its alpha and the destination by one
		// minus it.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		batcher.beginBatch(Assets.background);
		//=================================BACKGROUND===================================\\\
		
		presentBackground();
		switch (state) {
			case STATE_MAIN: 	presentMain(); 		break;
			case STATE_HELP1: 	presentHelp1();		break;
			case STATE_HELP2: 	presentHelp2(); 	break;
			case STATE_SCORE: 	presentScore(); 	break;
			default: 	break;
		}
		
		gl.glDisable(GL10.GL_BLEND);
	}
	
	@Override
	public void pause() {
		Settings.save(game.getFileIO());
	}
	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
