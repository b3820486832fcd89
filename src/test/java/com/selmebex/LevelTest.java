/*
 * Checks Level and Animal against a tree-free garden. A level releases its animals into
 * garden.animals as update advances time, LevelCreator builds a level from given counts, and a
 * sheep walks garden.pathNode around a wall to bite the flower.
 */
package com.selmebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selmebex.Utils.LevelCreator;
import com.selmebex.sprites.Animal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	Garden garden;

	@Before
	public void openGarden() {
		garden = GardenTest.quietGarden();
	}

	static long count(Level level, Class<?> kind) {
		return Arrays.stream(level.animals).filter(kind::isInstance).count();
	}

	@Test
	public void aLevelLetsEachOfItsAnimalsInOnceAtItsInterval() {
		Level level = new Level01(garden);
		// 3.9 s is short of the first release and 4.1 s is past it. Each timed step is followed by
		// an update of no time.
		level.update(3.9f);
		level.update(0);
		assertTrue(garden.animals.isEmpty());
		level.update(0.2f);
		level.update(0);
		assertEquals(1, garden.animals.size());
		for (int i = 0; i < 100; i++)
			level.update(1);
		// After 100 more seconds, each of the level's four animals is in once, and all share the
		// garden's one path list.
		assertEquals(4, new HashSet<>(garden.animals).size());
		assertTrue(garden.animals.containsAll(Arrays.asList(level.animals)));
		for (Animal animal : garden.animals)
			assertSame(garden.pathNode, animal.pathNode);
	}

	@Test
	public void givenAndGeneratedLevelsHaveAllTheAnimalsTheyBuild() {
		Level seven = new Level07(garden);
		assertEquals(8, count(seven, Cow.class));
		assertEquals(4, count(seven, Elephant.class));
		// The counts are 1 sheep, 2 goats, 3 cows and 4 elephants. The elephants get the full
		// health of an elephant set to level 8, and one animal is in after 1.5 s.
		Level level = LevelCreator.newLevel(garden, 1.5f, 8, 1, 2, 3, 4);
		assertEquals(1, count(level, Sheep.class));
		assertEquals(2, count(level, Goat.class));
		assertEquals(3, count(level, Cow.class));
		assertEquals(4, count(level, Elephant.class));
		Animal levelEight = new Elephant(0, 0);
		levelEight.setLevel(8);
		for (Animal animal : level.animals)
			if (animal instanceof Elephant)
				assertEquals(levelEight.fullHealth, animal.fullHealth, 0);
		level.update(1.5f);
		level.update(0);
		assertEquals(1, garden.animals.size());
	}

	@Test
	public void anAnimalWalksItsWayAroundAWallToTheFlowerThenBitesTwoEveryOneAndAHalfSeconds() {
		for (int row = 0; row < 7; row++)
			assertTrue(garden.isOk(GardenTest.at(6, row)));
		garden.setAllPaths(garden.start);
		// The sheep starts one column left of the grid on row 3 and takes up to 5000 steps of 16
		// ms, never standing on a blocked cell.
		Animal sheep = new Sheep(-0.5f, 4.5f);
		sheep.garden = garden;
		sheep.pathNode = garden.pathNode;
		for (int i = 0; i < 5000 && !sheep.reachedGoal; i++) {
			sheep.update(0.016f);
			assertTrue(garden.getCell(sheep.position).walkable);
		}
		assertSame(garden.goal, garden.getCell(sheep.position));
		for (int i = 0; i < 5; i++)
			sheep.update(0.1f);
		// There is one bite of 2 within 0.5 s of arriving. The next comes between 1.9 and 2.0 s,
		// about 1.5 s later.
		assertEquals(98, garden.flower.health, 0);
		for (int i = 0; i < 14; i++)
			sheep.update(0.1f);
		assertEquals(98, garden.flower.health, 0);
		sheep.update(0.1f);
		assertEquals(96, garden.flower.health, 0);
	}
}
