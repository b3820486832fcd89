package com.selmebex;

import com.selmebex.GameFramework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * The player's settings and the ten best scores, best first, kept in one text file of the app's
 * own: sound, effects, then one score a line.
 */
public class Settings {
	public static boolean soundEnabled = true;
	public static boolean effectsEnabled = true;
	public static int[] highscores = new int[10];
	static final String file = "settings.txt";

	/**
	 * A missing or unreadable file leaves the values as they are.
	 */
	public static void load(FileIO files) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(file)))) {
			boolean sound = Boolean.parseBoolean(in.readLine());
			boolean effects = Boolean.parseBoolean(in.readLine());
			int[] scores = new int[10];
			for (int i = 0; i < 10; i++)
				scores[i] = Integer.parseInt(in.readLine());
			soundEnabled = sound;
			effectsEnabled = effects;
			highscores = scores;
		} catch (IOException | NumberFormatException e) {
			// keep the values as they are
		}
	}

	public static void save(FileIO files) {
		try (BufferedWriter out = new BufferedWriter(new OutputStreamWriter(files.writeFile(file)))) {
			out.write(soundEnabled + "\n" + effectsEnabled + "\n");
			for (int score : highscores)
				out.write(score + "\n");
		} catch (IOException e) {
			// the settings stay as they are in memory
		}
	}

	/**
	 * Puts the score before the first lower one; the lowest of the ten drops out.
	 */
	public static void addScore(int score) {
		for (int i = 0; i < 10; i++) {
			if (highscores[i] < score) {
				System.arraycopy(highscores, i, highscores, i + 1, 9 - i);
				highscores[i] = score;
				break;
			}
		}
	}
}
