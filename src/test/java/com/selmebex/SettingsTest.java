/*
 * Checks Settings. addScore keeps the ten best in falling order, and save then load round-trips
 * sound, effects and scores. A damaged or missing file leaves the values in memory as they were.
 */
package com.selmebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selmebex.GameFramework.FileIO;
import com.selmebex.GameFramework.impl.AndroidFileIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	static final int[] SCORES = { 100, 90, 80, 70, 60, 50, 40, 30, 20, 10 };

	@Test
	public void aScoreTakesItsPlaceAmongTheTenBestAndTheLowestDropsOut() {
		Settings.highscores = SCORES.clone();
		// 55 goes in after 60, and the lowest score, 10, drops out.
		Settings.addScore(55);
		assertArrayEquals(new int[] { 100, 90, 80, 70, 60, 55, 50, 40, 30, 20 }, Settings.highscores);
		// 20 only equals the lowest score, so the list is unchanged.
		Settings.addScore(20);
		assertArrayEquals("not above the lowest", new int[] { 100, 90, 80, 70, 60, 55, 50, 40, 30, 20 }, Settings.highscores);
	}

	@Test
	public void savedSettingsLoadBackAndADamagedOrMissingFileChangesNothing() throws Exception {
		FileIO files = new AndroidFileIO(RuntimeEnvironment.getApplication());
		Settings.soundEnabled = false;
		Settings.effectsEnabled = true;
		Settings.highscores = SCORES.clone();
		Settings.save(files);
		Settings.soundEnabled = true;
		Settings.effectsEnabled = false;
		Settings.highscores = new int[10];
		Settings.load(files);
		assertFalse(Settings.soundEnabled);
		assertTrue(Settings.effectsEnabled);
		assertArrayEquals(SCORES, Settings.highscores);

		try (OutputStream out = files.writeFile(Settings.file)) {
			// The last value is not a number. The first lines would flip sound and effects, yet
			// none of the file is applied.
			out.write("true\nfalse\n12\nlots\n".getBytes());
		}
		Settings.load(files);
		assertFalse(Settings.soundEnabled);
		assertTrue(Settings.effectsEnabled);
		assertArrayEquals(SCORES, Settings.highscores);
		// With no file at all, load keeps the scores in memory.
		RuntimeEnvironment.getApplication().deleteFile(Settings.file);
		Settings.load(files);
		assertArrayEquals(SCORES, Settings.highscores);
	}
}
