/*
 * Plays the whole app through Play, each test from a fresh activity. Taps, drags and the back key
 * go in at screen pixels with y down, and each frame advances Robolectric's clock by 16 ms.
 * Settings and Assets are static and outlive a test, so launch resets the settings before building
 * Play, and tests set their own sounds on Assets. open strips the random trees so the animals walk
 * row 3, and lastBite drives a garden to game over; GardenTest and LevelTest use open too.
 */
package com.selmebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selmebex.GameFramework.GLimpl.Texture;
import com.selmebex.GameFramework.Sound;
import com.selmebex.sprites.Animal;
import com.selmebex.sprites.Insect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.security.Permission;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * One test a job of the game, played through the start's driving: frames, taps, drags, keys and
 * the activity's lifecycle, at screen pixels of the 480 x 320 screen.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Screen x of the menu's start, high scores and help buttons, all at screen y MENU_Y.
	 */
	static final float START = 122, HIGHSCORES = 240, HELP = 348, MENU_Y = 205;
	/**
	 * SHOP_Y is the shop bar's y; the others are the x positions of the hacksaw, tree, worm and
	 * bee items in it.
	 */
	static final float SHOP_Y = 304, HACKSAW = 192, TREE = 230, WORM = 269, BEE = 307;

	Play play;

	/** Counts how often the game plays it. */
	static class CountingSound implements Sound {
		int plays;

		public void play(float volume) {
			plays++;
		}

		public void dispose() {
		}
	}

	/** Turns System.exit into an exception; left as it is by Robolectric, which would recurse. */
	@DoNotInstrument
	static class ExitTrap extends SecurityManager {
		@Override
		public void checkPermission(Permission permission) {
		}

		@Override
		public void checkExit(int status) {
			// The status goes into the message so the back-key test can check it.
			throw new SecurityException("exit " + status);
		}
	}

	@Before
	public void launch() {
		// Static settings would otherwise carry values over from an earlier test.
		Settings.soundEnabled = true;
		Settings.effectsEnabled = true;
		Settings.highscores = new int[10];
		play = new Play();
	}

	static float x(int column) {
		// Turns a grid column into screen x at 32 pixels a cell. For example, x(4) is 4.5 times
		// 32, which is 144.
		return (column + 0.5f) * 32;
	}

	static float y(int row) {
		// Turns a grid row into screen y, counted down from the top of the 320-pixel screen. For
		// example, y(5) is 320 minus 6.5 times 32, which is 112.
		return 320 - (row + 1.5f) * 32;
	}

	/** Takes the random trees out, so that the animals' way is row 3, straight to the flower. */
	static Garden open(Garden garden) {
		// The cells are opened first, while the trees' positions are still at hand. The
		// adjacencies are then rebuilt before Dijkstra runs on them, and the paths are set from
		// the start.
		for (Tree tree : garden.trees)
			garden.getCell(tree.position).walkable = true;
		garden.collidables.removeAll(garden.trees);
		garden.trees.clear();
		garden.initAdjacencies();
		garden.dijkstraExecute();
		garden.setAllPaths(garden.start);
		return garden;
	}

	MainMenuScreen menu() {
		return play.waitFor(MainMenuScreen.class, 10);
	}

	Garden startGame() {
		menu();
		play.tap(START, MENU_Y);
		// The start tap's two frames are expected to have switched to the game screen; the cast
		// fails otherwise.
		return ((GameScreen) play.game.getCurrentScreen()).garden;
	}

	void waitUntil(BooleanSupplier done, float seconds) {
		// The frame count is seconds over 16 ms, rounded, so 1 s gives 63 frames. The final check
		// fails the test if the condition never held.
		for (int i = Math.round(seconds * 1000 / 16); i > 0 && !done.getAsBoolean(); i--)
			play.frame();
		assertTrue(done.getAsBoolean());
	}

	/** Two sheep that came in together at the flower, which has one bite left. */
	void lastBite(Garden garden) {
		garden.flower.health = 2;
		for (int i = 0; i < 2; i++) {
			// Each sheep stands at the goal cell's centre, marked as arrived with an empty way, so
			// neither walks. Having two lets the game-over test check that the score is recorded
			// only once.
			Animal sheep = new Sheep(garden.goal.x + 0.5f, garden.goal.y + 0.5f);
			sheep.garden = garden;
			sheep.pathNode = new ArrayList<>();
			sheep.reachedGoal = true;
			garden.animals.add(sheep);
		}
		waitUntil(() -> garden.state == Garden.GAME_OVER, 1);
	}

	static int textureId(Texture texture) throws ReflectiveOperationException {
		// Reads Texture's private id by reflection, so tests can see that a new surface loads the
		// textures again.
		java.lang.reflect.Field id = Texture.class.getDeclaredField("textureId");
		id.setAccessible(true);
		return id.getInt(texture);
	}

	@Test
	public void launchPlaysTheLogoThenOpensTheMenu() {
		Texture oldItems = Assets.items;
		LogoScreen logo = (LogoScreen) play.game.getCurrentScreen();
		// One second into the logo it has full width and an unflipped K. By four seconds the K's
		// width has gone negative.
		play.waitSeconds(1);
		assertEquals(256, logo.width, 0);
		assertEquals(104, logo.kWidth, 0);
		play.waitSeconds(3);
		assertTrue("the K flips", logo.kWidth < 0);
		for (int i = 0; i < 1000 && logo.width == 256; i++)
			play.frame();
		assertTrue("the logo slides left", logo.x > 0 && logo.x < 240);
		MainMenuScreen menu = menu();
		assertNotEquals(oldItems, Assets.items);
		assertEquals(3, menu.insects.size());
		assertTrue(Assets.music1.isPlaying());
	}

	@Test
	public void startOpensTheGardenAtLevelOne() {
		Garden garden = startGame();
		assertFalse(garden.trees.isEmpty());
		assertEquals(7, garden.sellItem.size());
		assertEquals(0, garden.currentLevel);
		assertEquals(13, garden.ikwarta);
		assertEquals(0, garden.score);
		assertEquals(100, garden.flower.health, 0);
		assertEquals(Garden.GAME_ON, garden.state);
		assertTrue(Assets.music2.isPlaying());
		assertFalse(Assets.music1.isPlaying());
		assertNull("the ad is removed", Assets.adView.getParent());
	}

	@Test
	public void highScoresListAFinishedGamesScoreAndGoBack() {
		Garden garden = startGame();
		// The score is set before the flower falls, so that game over has this score to record.
		garden.score = 120;
		lastBite(garden);
		play.waitSeconds(2);
		// After two seconds the game-over sign is done, and a touch anywhere returns to the menu.
		play.tap(240, 160);
		MainMenuScreen menu = (MainMenuScreen) play.game.getCurrentScreen();
		play.tap(HIGHSCORES, MENU_Y);
		assertEquals(MainMenuScreen.STATE_SCORE, menu.state);
		assertEquals(120, Settings.highscores[0]);
		play.tap(32, 32);
		assertEquals(MainMenuScreen.STATE_MAIN, menu.state);
		play.tap(HIGHSCORES, MENU_Y);
		play.back();
		assertEquals(MainMenuScreen.STATE_MAIN, menu.state);
	}

	@Test
	public void helpPagesShowTheirDemosAndStepBack() {
		MainMenuScreen menu = menu();
		play.tap(HELP, MENU_Y);
		assertEquals(MainMenuScreen.STATE_HELP1, menu.state);
		play.waitSeconds(1);
		assertTrue("the placing demo's cursor climbs", menu.cursorPosition.y > 50);
		// (448, 32) turns to the next help page and (32, 32) to the previous one. The back key
		// steps back one page at a time.
		play.tap(448, 32);
		assertEquals(MainMenuScreen.STATE_HELP2, menu.state);
		play.waitSeconds(2.5f);
		assertTrue("the sell and upgrade demo opens", menu.showSellUpgrade);
		play.tap(32, 32);
		assertEquals(MainMenuScreen.STATE_HELP1, menu.state);
		play.tap(448, 32);
		play.back();
		assertEquals(MainMenuScreen.STATE_HELP1, menu.state);
		play.back();
		assertEquals(MainMenuScreen.STATE_MAIN, menu.state);
	}

	@Test
	public void soundAndEffectsTogglesFollowAndLoadAtTheNextStart() {
		menu();
		CountingSound click = new CountingSound();
		Assets.clickSound = click;
		// On the menu, (460, 24) toggles sound and (418, 24) toggles effects. In the game the same
		// two toggles are at (432, 16) and (400, 16).
		play.tap(460, 24);
		assertFalse(Settings.soundEnabled);
		assertFalse(Assets.music1.isPlaying());
		play.tap(460, 24);
		assertTrue(Assets.music1.isPlaying());
		play.tap(418, 24);
		assertFalse(Settings.effectsEnabled);
		// Three clicks: both sound taps and the effects tap, which still clicks because effects
		// were on when it was made.
		assertEquals("clicks while effects are on", 3, click.plays);
		play.tap(START, MENU_Y);
		assertEquals("no click with effects off", 3, click.plays);
		play.tap(432, 16);
		assertFalse(Settings.soundEnabled);
		assertFalse(Assets.music2.isPlaying());
		// Effects go on, then off again. Only the second tap clicks, which brings the count to 4.
		play.tap(400, 16);
		play.tap(400, 16);
		assertFalse(Settings.effectsEnabled);
		assertEquals(4, click.plays);

		// Leaving the menu saved sound on and effects off; a new start loads them.
		Settings.soundEnabled = false;
		Settings.effectsEnabled = true;
		play = new Play();
		assertTrue(Settings.soundEnabled);
		assertFalse(Settings.effectsEnabled);
	}

	@Test
	public void backKeyOnTheMenuEndsTheApp() {
		menu();
		SecurityManager before = System.getSecurityManager();
		// Back on the menu calls System.exit(0), which this manager turns into a
		// SecurityException. The previous manager is put back in finally.
		System.setSecurityManager(new ExitTrap());
		try {
			play.back();
			fail("the app goes on");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
	}

	@Test
	public void anAffordableItemIsBoughtAndPlacedWhereAllowed() {
		Garden garden = open(startGame());
		// The bee's 35 is more than the 13 in hand, so the tap takes nothing.
		play.tap(BEE, SHOP_Y);
		assertNull("the bee costs 35", garden.itemOnHand);
		play.drag(WORM, SHOP_Y, x(4), y(5));
		assertEquals(1, garden.insects.size());
		assertSame(garden.cells[4][5], garden.getCell(garden.insects.get(0).position));
		// The worm costs 10, so 13 - 10 = 3 is left, which is enough only for the hacksaw among
		// the first three items.
		assertEquals(3, garden.ikwarta);
		assertTrue("hacksaw", garden.sellItem.get(0).clickable);
		assertFalse("tree", garden.sellItem.get(1).clickable);
		assertFalse("worm", garden.sellItem.get(2).clickable);

		garden.ikwarta = 30;
		garden.updateSellItems();
		play.tap(WORM, SHOP_Y);
		// Column 1 is refused, and the worm stays in hand, so the next tap on (5, 5) places it for
		// 10.
		play.tap(x(1), y(5));
		assertEquals("refused on column 1", 1, garden.insects.size());
		play.tap(x(5), y(5));
		assertEquals(2, garden.insects.size());
		assertEquals(20, garden.ikwarta);
	}

	@Test
	public void plantingAndCuttingATreeReroutesTheAnimals() {
		Garden garden = open(startGame());
		assertTrue(garden.path.contains(garden.cells[6][3]));
		// A tree costs 5 (13 to 8) and moves the way off (6, 3). The hacksaw cuts it for 2 (8 to
		// 6), and the way comes back.
		play.tap(TREE, SHOP_Y);
		play.tap(x(6), y(3));
		assertEquals(1, garden.trees.size());
		assertEquals(8, garden.ikwarta);
		assertFalse(garden.path.contains(garden.cells[6][3]));
		play.tap(HACKSAW, SHOP_Y);
		play.tap(x(6), y(3));
		assertTrue(garden.trees.isEmpty());
		assertEquals(6, garden.ikwarta);
		assertTrue(garden.path.contains(garden.cells[6][3]));
	}

	@Test
	public void animalsComeOneByOneTakeANewWayAndEatTheFlower() {
		Garden garden = open(startGame());
		play.waitSeconds(4.2f);
		assertEquals(1, garden.animals.size());
		play.waitSeconds(4);
		assertEquals(2, garden.animals.size());
		Animal first = garden.animals.get(0);
		play.tap(TREE, SHOP_Y);
		// A tree on (9, 3), ahead on the first animal's way, makes that animal take a new way.
		play.tap(x(9), y(3));
		assertFalse(first.pathNode.contains(garden.cells[9][3]));
		waitUntil(() -> first.reachedGoal, 30);
		assertSame(garden.goal, garden.getCell(first.position));
		waitUntil(() -> garden.flower.health < 100, 1);
	}

	@Test
	public void anInsectTurnsShootsAndAKillPays() {
		Garden garden = open(startGame());
		CountingSound hit = new CountingSound();
		Assets.hitSound = hit;
		play.tap(WORM, SHOP_Y);
		play.tap(x(3), y(4));
		Insect worm = garden.insects.get(0);
		waitUntil(() -> !garden.animals.isEmpty() && garden.animals.get(0).health < 3, 10);
		// An angle between 180 and 360 points downward, at the sheep on the row below.
		assertTrue("turned to the sheep below", worm.angle > 180 && worm.angle < 360);
		assertTrue(hit.plays > 0);
		waitUntil(() -> garden.score > 0, 5);
		assertEquals(10, garden.score);
		// One kill gives a score of 10, and 13 - 10 for the worm + 1 for the sheep = 4.
		assertEquals(4, garden.ikwarta);
		assertEquals(1, garden.bloodStains.get(0).money);
	}

	@Test
	public void aPlacedInsectIsUpgradedToLevelThreeAndSold() {
		Garden garden = open(startGame());
		play.tap(WORM, SHOP_Y);
		play.tap(x(4), y(5));
		garden.ikwarta = 100;
		for (int i = 0; i < 3; i++) {
			// Each round selects the worm at (4, 5) and taps the cell to its right to upgrade it.
			// Two upgrades cost 10 each, and the third round, at level 3, costs nothing: 100 - 20
			// = 80.
			play.tap(x(4), y(5));
			play.tap(x(5), y(5));
		}
		assertEquals(3, garden.insects.get(0).level);
		assertEquals(80, garden.ikwarta);
		// The insect is still selected, so a tap on the cell to its left sells it for 7: 80 + 7 =
		// 87.
		play.tap(x(3), y(5));
		assertTrue(garden.insects.isEmpty());
		assertEquals(87, garden.ikwarta);
		assertTrue(garden.cells[4][5].walkable);
	}

	@Test
	public void aClearedLevelShowsItsBannerThenTheNextAndGeneratedLevelsFollow() {
		Garden garden = open(startGame());
		GameScreen screen = (GameScreen) play.game.getCurrentScreen();
		garden.animalCountInLevel = 0;
		waitUntil(() -> garden.state == Garden.GAME_NEXT_LEVEL, 30);
		play.waitSeconds(0.5f);
		assertTrue("the banner shows", screen.levelWidth > 0);
		waitUntil(() -> garden.state == Garden.GAME_ON, 5);
		assertEquals(1, garden.currentLevel);
		assertSame(garden.levels.get(1), garden.level);

		// Level 25 lies beyond the given list, so the level in play afterwards is not one of that
		// list.
		garden.currentLevel = 24;
		garden.animalCountInLevel = 0;
		waitUntil(() -> garden.currentLevel == 25 && garden.state == Garden.GAME_ON, 30);
		assertFalse(garden.levels.contains(garden.level));
		assertEquals(28, garden.level.animals.length);
	}

	@Test
	public void gameOverRecordsTheScoreShowsTheAdAndATouchReturnsToTheMenu() {
		Garden garden = startGame();
		GameScreen screen = (GameScreen) play.game.getCurrentScreen();
		garden.score = 70;
		lastBite(garden);
		// One frame after game over, the score is recorded, the ad is attached and the sign has
		// begun to spin in.
		play.frame();
		assertEquals(0, garden.flower.health, 0);
		assertEquals(70, Settings.highscores[0]);
		assertEquals("recorded once", 0, Settings.highscores[1]);
		assertSame(Assets.contentHolder, Assets.adView.getParent());
		assertTrue("the sign spins in", screen.gameOverAngle > 0 && screen.gameOverWidth < 7);
		play.waitSeconds(1.6f);
		assertTrue(screen.doneAnimateGameOver);
		play.tap(240, 160);
		assertTrue(play.game.getCurrentScreen() instanceof MainMenuScreen);
		assertTrue(Assets.music1.isPlaying());
	}

	@Test
	public void pauseResumesOrAsksBeforeLeavingToTheMenu() {
		Garden garden = startGame();
		GameScreen screen = (GameScreen) play.game.getCurrentScreen();
		// (464, 16) is the pause button. While paused no animal comes, though in play the first is
		// in by 4.2 s.
		play.tap(464, 16);
		assertEquals(Garden.GAME_PAUSED, garden.state);
		assertSame(Assets.contentHolder, Assets.adView.getParent());
		play.waitSeconds(5);
		assertTrue("nothing moves", garden.animals.isEmpty());
		// (234, 134) resumes, and (234, 163) asks to leave for the menu. Then (264, 147) answers
		// no and (200, 147) answers yes.
		play.tap(234, 134);
		assertEquals(Garden.GAME_ON, garden.state);
		assertNull(Assets.adView.getParent());
		play.back();
		assertEquals(Garden.GAME_PAUSED, garden.state);
		play.tap(234, 163);
		assertTrue("YES or NO", screen.isMainMenuSelected);
		play.tap(264, 147);
		assertEquals(Garden.GAME_ON, garden.state);
		play.tap(464, 16);
		play.tap(234, 163);
		play.tap(200, 147);
		assertTrue(play.game.getCurrentScreen() instanceof MainMenuScreen);
	}

	@Test
	public void pausingAndANewSurfaceDuringTheLogoGoOnToTheMenu() throws Exception {
		// As in a new process: the tests before this one have run Assets.load.
		Assets.background = null;
		Assets.music1 = null;
		play.waitSeconds(2);
		// Pause and resume two seconds into the logo, then a new surface. The logo texture gets a
		// new id, and the menu still opens with its music.
		play.controller.pause();
		play.controller.resume();
		int before = textureId(Assets.logo);
		play.surface();
		assertNotEquals(before, textureId(Assets.logo));
		menu();
		assertTrue(Assets.music1.isPlaying());
	}

	@Test
	public void theActivitysPauseStopsMusicPausesTheGameAndSavesAndANewSurfaceReloads() throws Exception {
		menu();
		// Effects are turned off, and the activity's pause must write that to the file: reading it
		// back gives false even though memory was set to true.
		play.tap(418, 24);
		play.controller.pause();
		assertFalse(Assets.music1.isPlaying());
		Settings.effectsEnabled = true;
		Settings.load(play.game.getFileIO());
		assertFalse("saved", Settings.effectsEnabled);
		play.controller.resume();
		Garden garden = startGame();
		play.controller.pause();
		assertEquals(Garden.GAME_PAUSED, garden.state);
		assertFalse(Assets.music2.isPlaying());
		play.controller.resume();
		int before = textureId(Assets.items);
		play.surface();
		assertNotEquals(before, textureId(Assets.items));
	}
}
