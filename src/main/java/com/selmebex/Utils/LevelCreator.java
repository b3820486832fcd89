package com.selmebex.Utils;

import com.selmebex.Cow;
import com.selmebex.Elephant;
import com.selmebex.Garden;
import com.selmebex.Goat;
import com.selmebex.Level;
import com.selmebex.Sheep;
import com.selmebex.sprites.Animal;

/**
 * Makes the levels that follow the preset ones.
 */
public class LevelCreator {

	/**
	 * A level of that many sheep, goats, cows and elephants, each raised to animalLevel, released
	 * in a shuffled order every spawnTime seconds.
	 */
	public static Level newLevel(Garden garden, float spawnTime, int animalLevel, int sheep, int goats, int cows,
			int elephants) {
		Level level = new Level(spawnTime);
		level.animals = new Animal[sheep + goats + cows + elephants];
		for (int i = 0; i < level.animals.length; i++) {
			Animal animal = i < sheep ? new Sheep(-0.5f, 4.5f)
					: i < sheep + goats ? new Goat(-0.5f, 4.5f)
							: i < sheep + goats + cows ? new Cow(-0.5f, 4.5f) : new Elephant(-0.5f, 4.5f);
			animal.setLevel(animalLevel);
			level.animals[i] = animal;
		}
		level.shuffle();
		level.setGarden(garden);
		return level;
	}
}
