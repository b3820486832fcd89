/*
 * Runs one play session of the garden. Each frame, update caps the time step, hands off by
 * garden.state to a handler for that state, and then reads back-key presses. present draws the
 * garden and then an overlay for that state. Touches are converted to world coordinates by the
 * renderer's camera and applied to the shared Garden object, which holds the state, the selection,
 * the item on hand and the button press flags. The banner and game-over animations live in fields
 * that update advances and present reads, and every route to the main menu pauses music2 before
 * replacing the screen.
 */
package com.selmebex;

import com.selmebex.GameFramework.GLScreen;
import com.selmebex.GameFramework.GLimpl.Camera2D;
import com.selmebex.GameFramework.GLimpl.FPSCounter;
import com.selmebex.GameFramework.GLimpl.SpriteBatcher;
import com.selmebex.GameFramework.Game;
import com.selmebex.GameFramework.Input.KeyEvent;
import com.selmebex.GameFramework.Input.TouchEvent;
import com.selmebex.GameFramework.math.Rectangle;
import com.selmebex.GameFramework.math.Vector2;
import com.selmebex.dijkstra.Cell;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {

	/**
	 * Set by TOUCH_DRAGGED and cleared by TOUCH_UP; while it is true, updateGameOn samples the
	 * drag position on a 0.02 second timer.
	 */
	boolean dragged = false;
	/**
	 * True once Main Menu has been tapped while paused; the pause overlay then shows the yes/no
	 * quit confirmation instead of Resume and Main Menu.
	 */
	boolean isMainMenuSelected;
	Camera2D camera;
	Vector2 touchPoint;
	SpriteBatcher batcher;
	Garden garden;
	public GardenRenderer gardenRenderer;
	FPSCounter fpsCounter;
	/**
	 * Cell the dragged item was last judged over; it starts non-null and is only reassigned after
	 * a non-null check, so the equals call in updateGameOn cannot fail on it.
	 */
	public Cell cellPointed;
	/**
	 * World position of the drag on the previous frame; matching touchPointCopy means the finger
	 * has not moved since then.
	 */
	Vector2 touchHolder;
	Vector2 touchPointCopy;
	float draggedStatetime;
	Rectangle beeShopBounds;
	/**
	 * Banner position; levelWidth and levelHeight below are its animated character size and start
	 * at 0.
	 */
	float levelX;
	float levelY;
	float levelWidth;
	float levelHeight;
	float levelNextStateTime;
	boolean donePostingNextLevel;
	float gameOverWidth;
	float gameOverHeight;
	float gameOverAngle;
	boolean doneAnimateGameOver;
	/**
	 * Timer and flag that make the game-over prompt blink.
	 */
	float tapScreenTime;
	boolean tapScreen;
	float widthPaused;
	float heightPaused;

	public GameScreen(Game game) {
		super(game);
		isMainMenuSelected = false;
		if(Settings.soundEnabled)Assets.music2.play();
		camera = new Camera2D(glGraphics, 480, 320);
		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 500);
		garden = new Garden();
		gardenRenderer = new GardenRenderer(glGraphics, batcher, garden);
		fpsCounter = new FPSCounter();
		cellPointed = garden.cells[7][0];
		touchHolder = new Vector2();
		touchPointCopy = new Vector2();
		garden.state = Garden.GAME_ON;
		levelY = 5;
		levelX = 3;
		levelNextStateTime = 0;
		donePostingNextLevel = false;
		gameOverWidth = 0;
		gameOverHeight = 0;
		gameOverAngle = 0;
		widthPaused = 0.4f;
		heightPaused = 0.9f;
	}

	@Override
	public void update(float deltaTime) {

		// A long frame, say 0.4 s, counts as 0.1 s, so the garden simulation and the overlay
		// animations never jump by more than one tenth of a second.
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;


		switch (garden.state) {
		case Garden.GAME_ON:
			updateGameOn(deltaTime);
			break;
		case Garden.GAME_NEXT_LEVEL:
			updateNextLevel(deltaTime);
		break;
		case Garden.GAME_OVER:
			updateGameOver(deltaTime);
		break;
		case Garden.GAME_PAUSED:
			updateGamePaused();
			break;
		}
		
		// Runs after the state handler, so a back press sees any state change that touches made
		// this frame.
		checkKeyPresses(game.getInput().getKeyEvents());
	}
	
	public void checkKeyPresses(List<KeyEvent> keyEvents){
		int keyLen = keyEvents.size();
		for (int i = 0; i < keyLen; i++) {
			KeyEvent event = keyEvents.get(i);
			if(event.type == KeyEvent.KEY_DOWN){
				if(event.keyCode == android.view.KeyEvent.KEYCODE_BACK){
					switch (garden.state) {
					case Garden.GAME_PAUSED:
						// Quitting from pause takes two back presses: the first only switches to
						// the confirmation, the second leaves.
						if(isMainMenuSelected){
							Assets.music2.pause();
							game.setScreen(new MainMenuScreen(game));
						}
						else isMainMenuSelected= true;
						break;
					case Garden.GAME_OVER:
						System.gc();
						Assets.music2.pause();
						game.setScreen(new MainMenuScreen(game));
						break;
					case Garden.GAME_ON:
							// tell the UI thread the game is paused
							Assets.uiHandle.sendEmptyMessage(1);
							garden.state = Garden.GAME_PAUSED;
							break;
					}
				}
			}
		}
	}

	public void updateNextLevel(float deltaTime) {

		// discard touches while the level banner is shown
		game.getInput().getTouchEvents();
		// Growth phase: each frame adds the delta and then scales. At 0.016 s the width goes
		// 0.024, 0.06, 0.114 and so on until it is capped at 0.5, while the height roughly doubles
		// up to 1.4. The exact equality test works because the caps assign those constants.
		if (!donePostingNextLevel) {
			levelWidth += deltaTime;
			levelWidth *= 1.5;
			levelHeight += deltaTime;
			levelHeight *= 2.0;
			if (levelWidth >= 0.5f) {
				levelWidth = 0.5f;
			}

			if (levelHeight >= 1.4f) {
				levelHeight = 1.4f;
			}

			if (levelHeight == 1.4f && levelWidth == 0.5f) {
				donePostingNextLevel = true;
			}
		} else {
			// Hold phase: the banner stays full size for 1.5 s, then each frame subtracts the
			// delta and divides until both sizes are clamped to 0. The timer keeps running during
			// the shrink, so the shrink continues once started.
			levelNextStateTime += deltaTime;

			if (levelNextStateTime >= 1.5f) {
				levelWidth -= deltaTime;
				levelWidth /= 1.5;
				levelHeight -= deltaTime;
				levelHeight /= 2.0;
				if (levelWidth < 0)
					levelWidth = 0.0f;
				if (levelHeight <= 0)
					levelHeight = 0.0f;
				if (levelHeight == 0 && levelWidth == 0) {
					levelNextStateTime = 0;
					donePostingNextLevel = false;
					// The level advances only after the banner has fully vanished; the timer and
					// flag were reset first so the next banner starts from scratch.
					garden.nextLevel();
					garden.state = Garden.GAME_ON;
				}
			}
		}
	}

	public void updateGameOn(float deltaTime) {
		// Touches are taken before the garden steps, and they are applied after it.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		garden.update(deltaTime);
		int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				touchPoint.set(event.x, event.y);
				// touchToWorld overwrites touchPoint, so every check below uses world coordinates,
				// not screen pixels.
				gardenRenderer.cam.touchToWorld(touchPoint.set(event.x, event.y));
				if (event.type == TouchEvent.TOUCH_UP) {
						garden.checkCollisionPaused(touchPoint);
						garden.checkCollisionEffects(touchPoint);
						garden.checkCollisionSound(touchPoint);
						dragged = false;
						garden.isDragged = false;
					// The selection is dropped only when the tap misses the option panel. This
					// happens before checkTouchCollisionInsects, so tapping another insect can
					// select it in the same event.
					if (garden.selectedInsect != null
							&& !garden.collidesOptions(touchPoint)) {
						garden.selectedInsect = null;
						garden.optionWidth = 0;
						garden.optionHeight = 0;
					}
					garden.checkTouchCollisionInsects(touchPoint);
					garden.checkCollisionSellItems(touchPoint);
					if (garden.selectedInsect != null) {
						garden.checkUpgradeOrSell(touchPoint);
					}
					// A hacksaw removes a tree at the tap. Any other item is placed only if isOk
					// passes, after which paths are recomputed from the cell it now fills.
					if (garden.itemOnHand != null) {
						if (garden.itemOnHand instanceof HacksawItem) {

							garden.removeTree(touchPoint);
						} else {
							if (garden.isOk(touchPoint)) {
								garden.addItemOnCell(garden.getCell(touchPoint));
								garden.setAllPaths(garden.getCell(touchPoint));
							}
						}
					}
				} else if (event.type == TouchEvent.TOUCH_DOWN) {
					garden.checkCollisionSellItems(touchPoint);
				} else if (event.type == TouchEvent.TOUCH_DRAGGED) {
					dragged = true;
					// Only the latest drag position is kept; the sampling after the loop works
					// from this copy.
					touchPointCopy.set(touchPoint);
					garden.isDragged = true;
					if(garden.itemOnHand != null){
					garden.setDraggablePosition(touchPoint);
					}
				}

			}
		// Every 0.02 s of dragging, a finger resting on a cell it has not already been judged on
		// leads to three things: any unoccupied cell it left is undone, isPlaceable is recomputed,
		// and cellPointed moves. A moving finger or a spot off the grid changes nothing.
		if (dragged) {
			draggedStatetime += deltaTime;

			if (draggedStatetime >= 0.02f) {
				draggedStatetime = 0;

				if (touchPointCopy.x == touchHolder.x
						&& touchPointCopy.y == touchHolder.y
						&& garden.getCell(touchPointCopy) != null) {
					if (!(cellPointed.equals(garden.getCell(touchPointCopy)))) {
						if (garden.isCellNotOccupied(cellPointed)) {
							garden.undo(cellPointed);
						}
						if (garden.isOk(touchPointCopy)) {
							garden.isPlaceable = true;
						} else {
							garden.isPlaceable = false;
						}
						cellPointed = garden.getCell(touchPointCopy);
					}

				}
			}
			// Updated every frame while dragging, not only on samples, so the comparison is always
			// against the previous frame.
			touchHolder.set(touchPointCopy);
		}
	}
	
	public void updateGamePaused(){
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			gardenRenderer.cam.touchToWorld(touchPoint.set(event.x, event.y));
			// A release triggers the button action; any other touch event only refreshes the
			// pressed highlights.
			if (event.type == TouchEvent.TOUCH_UP) {
				if (isMainMenuSelected) {
					checkYesNoUp();
				}
				else checkResumeAndMainMenuUp();
			}
			else{
				if(isMainMenuSelected){
					checkYesNoPressed();
				}
				else{
					checkResumeAndMainMenuPressed();
				}
			}
		}
	}
	/**
	 * Press flags are recomputed on each non-release event, so sliding off a button clears its
	 * highlight; presentPaused draws a pressed button 0.2 taller.
	 */
	public void checkResumeAndMainMenuPressed(){
		if(garden.checkResumeCollision(touchPoint)){
			garden.resume.isPressed = true;
		}
		else{
			garden.resume.isPressed = false;
		}
		if(garden.checkCollisionMainMenu(touchPoint)){
		garden.mainMenu.isPressed = true;
		}
		else{
			garden.mainMenu.isPressed = false;
		}
	}
	public void checkYesNoPressed(){
		if(garden.checkCollisionYes(touchPoint)){
			garden.yes.isPressed = true;
		}else{
			garden.yes.isPressed = false;
		}
		if(garden.checkCollisionNo(touchPoint)){
			garden.no.isPressed=true;
		}else{
			garden.no.isPressed=false;
		}
	}
	public void checkResumeAndMainMenuUp(){
		// Highlights are cleared before the hit test, so a release outside both buttons just
		// cancels the press.
		garden.resume.isPressed = false;
		garden.mainMenu.isPressed = false;
		if(garden.checkResumeCollision(touchPoint)){
			Assets.playSound(Assets.clickSound);
			// tell the UI thread the game resumed
			Assets.uiHandle.sendEmptyMessage(0);
			garden.state = Garden.GAME_ON;
		}
		else if(garden.checkCollisionMainMenu(touchPoint))
		{
			Assets.playSound(Assets.clickSound);
			isMainMenuSelected = true;
		}
	}
	public void checkYesNoUp(){
		garden.yes.isPressed = false;
		garden.no.isPressed = false;
		// Yes leaves for the main menu; No resumes play directly and also resets the confirmation,
		// so the next pause shows Resume and Main Menu again.
		if(garden.checkCollisionYes(touchPoint)){
			Assets.music2.pause();
			game.setScreen(new MainMenuScreen(game));
		}
		else if(garden.checkCollisionNo(touchPoint))
		{
			Assets.playSound(Assets.clickSound);
			isMainMenuSelected = false;
			Assets.uiHandle.sendEmptyMessage(0);
			garden.state = Garden.GAME_ON;
		}
	}

	public void updateGameOver(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		animateGameOver(deltaTime);
		// Touches are drained every frame, so taps made during the animation are discarded; only a
		// touch after it ends leaves the screen.
		if (doneAnimateGameOver && touchEvents.size() > 0) {
				System.gc();
				Assets.music2.pause();
			game.setScreen(new MainMenuScreen(game));
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The garden is drawn with texturing on; blending is switched on only for the overlays and
		// off again at the end. GAME_ON draws no overlay.
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gardenRenderer.render();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		switch (garden.state) {
		case Garden.GAME_NEXT_LEVEL:
			presentNextLevel();
			break;
		case Garden.GAME_OVER:
			presentGameOver();
			break;
		case Garden.GAME_PAUSED:
			presentPaused();
			break;
		}
		gl.glDisable(GL10.GL_BLEND);

	}
	public void presentPaused(){
		batcher.beginBatch(Assets.items);
		batcher.drawSprite(7.5f, 5,5.5f,3.2f,Assets.optionRegion);
		if(!isMainMenuSelected){
			Assets.font.drawText(batcher, garden.resume.text,garden.resume.position.x,garden.resume.position.y,garden.resume.charWidth,garden.resume.isPressed ? (garden.resume.charHeight+0.2f) : garden.resume.charHeight );
			Assets.font.drawText(batcher, garden.mainMenu.text,garden.mainMenu.position.x,garden.mainMenu.position.y,garden.mainMenu.charWidth,garden.mainMenu.isPressed ? (garden.mainMenu.charHeight+0.2f) : garden.mainMenu.charHeight );
		}
		else{
			Assets.font.drawText(batcher, "This game WON'T be SAVED",2.4f,8.3f,0.4f,0.9f);
			Assets.font.drawText(batcher, "if you'll QUIT.", 4.4f, 7.3f, 0.4f, 0.9f);
			Assets.font.drawText(batcher, "Are you sure?", 5.3f, 6.3f, 0.4f, 0.9f);
			Assets.font.drawText(batcher, garden.yes.text, garden.yes.position.x, garden.yes.position.y, garden.yes.charWidth, garden.yes.isPressed ? (garden.yes.charHeight+0.2f) : garden.yes.charHeight);
			Assets.font.drawText(batcher, garden.no.text, garden.no.position.x, garden.no.position.y, garden.no.charWidth, garden.no.isPressed ? (garden.no.charHeight+0.2f) : garden.no.charHeight);
		}
		batcher.endBatch();
	}

	public void animateGameOver(float deltaTime) {
		if (!doneAnimateGameOver) {
			// The panel spins 1080 angle units per second while growing 4 wide and 2 tall per
			// second. Height hits its cap of 3 at 1.5 s, when the width is only 6; the either-cap
			// test then snaps both sizes to their final values and resets the angle to 0.
			gameOverAngle += 1080 * deltaTime;
			gameOverWidth += 4.0f * deltaTime;
			gameOverHeight += 2.0f * deltaTime;

			if (gameOverWidth >= 7.0f)
				gameOverWidth = 7.0f;
			if (gameOverHeight >= 3.0f)
				gameOverHeight = 3.0f;
			if (gameOverWidth == 7.0f || gameOverHeight == 3.0f) {
				gameOverHeight = 3.0f;
				gameOverWidth = 7.0f;
				gameOverAngle = 0;
				doneAnimateGameOver = true;
			}

		} else {
			// Once the panel is full size, tapScreen flips every 0.5 s to blink the prompt.
			tapScreenTime += deltaTime;
			if (tapScreenTime >= 0.5f) {
				tapScreenTime = 0;
				tapScreen = !tapScreen;
			}
		}
	}

	public void presentGameOver() {
		batcher.beginBatch(Assets.items);
		batcher.drawSprite(7.5f, 5f, gameOverWidth, gameOverHeight,
				gameOverAngle, Assets.gameOverRegion);

		if (doneAnimateGameOver) {
			// The score and prompt appear only after the panel stops growing.
			Assets.font.drawText(batcher, garden.score + "", 6.1f, 3.85f, 0.4f,
					1.0f);
			if (tapScreen) {
				Assets.font.drawText(batcher, "TOUCH SCREEN TO END", 3.5f,
						1.8f, 0.4f, 1.0f);
			}
		}

		batcher.endBatch();
	}

	public void presentNextLevel() {
		batcher.beginBatch(Assets.items);
		// Drawn while the state is GAME_NEXT_LEVEL, before garden.nextLevel() runs at the end of the shrink.
		Assets.font.drawText(batcher,
				"LEVEL " + (garden.currentLevel + 1) + " COMPLETE!!!", levelX,
				levelY, levelWidth, levelHeight);
		batcher.endBatch();
	}
	@Override
	public void pause() {
		// Only live play is switched to paused; a session already paused, between levels or over
		// keeps its state.
		if(garden.state == Garden.GAME_ON){
			garden.state = Garden.GAME_PAUSED;
		}
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
