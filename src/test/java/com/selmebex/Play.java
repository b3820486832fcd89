package com.selmebex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.selmebex.GameFramework.Screen;
import com.selmebex.dijkstra.Cell;
import com.selmebex.sprites.Animal;
import com.selmebex.sprites.Insect;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

/**
 * The start: hosts InsectPlantsDefender in Robolectric and plays the GL thread's part with the
 * renderer stand-in, one frame for every 16 ms of Robolectric's clock. Run from main() it plays
 * the commands of a script file; the tests drive the game through the same methods.
 */
public class Play {
	static final String[] PAGES = { "", "main", "highscores", "help1", "help2" };
	static final String[] STATES = { "", "running", "next level", "game over", "paused" };

	public final ActivityController<InsectPlantsDefender> controller;
	public final InsectPlantsDefender game;
	final GL10 gl = GLStandIn.create();

	/** Starts the activity as Android would, then gives it its GL surface. */
	public Play() {
		// The host's part: Robolectric's MediaPlayer plays only sources it has media info for. The
		// tracks last an hour there: at a short length its looping floods the main looper.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(InsectPlantsDefender.class).setup();
		game = controller.get();
		surface();
	}

	/** The GL context is made (again). */
	public void surface() {
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, 480, 320);
	}

	public void frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		game.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void waitSeconds(float seconds) {
		for (int i = Math.round(seconds * 1000 / 16); i > 0; i--)
			frame();
	}

	/** Waits until the given screen is the current one, at most the given seconds. */
	public <T extends Screen> T waitFor(Class<T> screen, float seconds) {
		for (int i = Math.round(seconds * 1000 / 16); i > 0 && !screen.isInstance(game.getCurrentScreen()); i--)
			frame();
		return screen.cast(game.getCurrentScreen());
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Screen pixels, y down. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/** Down, ten moves a frame apart, a rest, up. */
	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frame();
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frame();
		}
		waitSeconds(0.1f);
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame();
	}

	public void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** One command of a script; what follows a # is a comment. */
	public void run(String command) {
		String[] w = command.replaceAll("#.*", "").trim().split("\\s+");
		switch (w[0]) {
		case "wait": waitSeconds(Float.parseFloat(w[1])); break;
		case "tap": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
		case "drag": drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4])); break;
		case "key": back(); break;
		case "pause": controller.pause(); break;
		case "resume": controller.resume(); break;
		case "surface": surface(); break;
		default: throw new IllegalArgumentException("unknown command: " + command);
		}
	}

	/** One line of what a player would see. */
	public String describe() {
		Screen screen = game.getCurrentScreen();
		StringBuilder s = new StringBuilder(screen.getClass().getSimpleName());
		if (screen instanceof MainMenuScreen) {
			MainMenuScreen menu = (MainMenuScreen) screen;
			s.append(" page=").append(PAGES[menu.state]);
			if (menu.state == MainMenuScreen.STATE_SCORE)
				s.append(" scores=").append(Arrays.toString(Settings.highscores));
		} else if (screen instanceof GameScreen) {
			GameScreen gameScreen = (GameScreen) screen;
			Garden garden = gameScreen.garden;
			s.append(" state=").append(garden.state == Garden.GAME_PAUSED && gameScreen.isMainMenuSelected ? "YES/NO" : STATES[garden.state]);
			s.append(" level=").append(garden.currentLevel + 1).append(" money=").append(garden.ikwarta);
			s.append(" score=").append(garden.score).append(" flower=").append(garden.flower.health).append(" animals=[");
			for (Animal animal : garden.animals)
				s.append(' ').append(animal.getClass().getSimpleName()).append(':').append(animal.health);
			s.append(" ] insects=[");
			for (Insect insect : garden.insects)
				s.append(' ').append(insect.getClass().getSimpleName()).append('@').append(cell(garden.getCell(insect.position))).append(" L").append(insect.level);
			s.append(" ] trees=[");
			for (Tree tree : garden.trees)
				s.append(' ').append(cell(garden.getCell(tree.position)));
			s.append(" ] hand=").append(garden.itemOnHand == null ? "none" : garden.itemOnHand.getClass().getSimpleName());
			s.append(" selected=").append(garden.selectedInsect == null ? "none" : garden.selectedInsect.getClass().getSimpleName());
		}
		if (!(screen instanceof LogoScreen))
			s.append(" sound=").append(Settings.soundEnabled ? "on" : "off").append(" effects=").append(Settings.effectsEnabled ? "on" : "off");
		s.append(" ad=").append(Assets.adView.getParent() != null ? "shown" : "hidden").append(" music=");
		boolean menuMusic = Assets.music1 != null && Assets.music1.isPlaying();
		boolean gameMusic = Assets.music2 != null && Assets.music2.isPlaying();
		return s.append(menuMusic ? gameMusic ? "menu+game" : "menu" : gameMusic ? "game" : "none").toString();
	}

	static String cell(Cell cell) {
		return (int) cell.x + "," + (int) (cell.y - 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Script {
		@Test
		public void play() throws Exception {
			Play play = new Play();
			System.out.println(play.describe());
			for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
				if (line.replaceAll("#.*", "").isBlank())
					continue;
				System.out.println("> " + line);
				play.run(line);
				System.out.println(play.describe());
			}
		}
	}

	/** Plays the script named by args[0]; the status is 0 unless the game failed. */
	public static void main(String[] args) {
		System.setProperty("script", args[0]);
		Result result = JUnitCore.runClasses(Script.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
