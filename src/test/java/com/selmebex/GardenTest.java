/*
 * Tests Garden directly, without the activity: placing by isOk then addItemOnCell, buying,
 * upgrading and selling insects, and a kill found by stepping update. Each test gets a tree-free
 * garden from quietGarden, where the animals' way runs along row 3 to the goal at column 12.
 */
package com.selmebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selmebex.GameFramework.math.Vector2;
import com.selmebex.sprites.Animal;
import com.selmebex.sprites.Insect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GardenTest {
	Garden garden;

	/** A garden without trees, and effects off: no sounds are loaded here. */
	static Garden quietGarden() {
		Settings.effectsEnabled = false;
		return JobsTest.open(new Garden());
	}

	@Before
	public void openGarden() {
		garden = quietGarden();
	}

	static Vector2 at(int column, int row) {
		// Turns a cell into garden coordinates at its centre. For example, at(6, 3) is (6.5, 4.5).
		// Rows are offset one unit more than columns, so row 0 is at y 1.5.
		return new Vector2(column + 0.5f, row + 1.5f);
	}

	/** As the game places the item in hand: isOk, then addItemOnCell. */
	Insect place(Item item, int column, int row) {
		garden.itemOnHand = item;
		assertTrue(garden.isOk(at(column, row)));
		garden.addItemOnCell(garden.cells[column][row]);
		// For a tree the list is unchanged, so this returns the last insect placed before it, or
		// null.
		return garden.insects.isEmpty() ? null : garden.insects.get(garden.insects.size() - 1);
	}

	@Test
	public void placingIsRefusedOnTheFirstColumnsTheGoalAnOccupiedCellAndWhereTheWayWouldClose() {
		assertFalse(garden.isOk(at(0, 3)));
		assertFalse(garden.isOk(at(1, 5)));
		assertFalse(garden.isOk(at(12, 3)));
		place(new TreeItem(7), 6, 3);
		assertFalse("the cell is left blocked", garden.cells[6][3].walkable);
		assertFalse("a tree stands there", garden.isOk(at(6, 3)));
		Animal sheep = new Sheep(8.5f, 4.5f);
		garden.animals.add(sheep);
		assertFalse("an animal stands there", garden.isOk(at(8, 3)));
		// isOk accepts rows 0 to 6 and leaves each of them blocked, which is why row 7 is then
		// refused as the way's last gap.
		for (int row : new int[] { 0, 1, 2, 4, 5, 6 })
			assertTrue(garden.isOk(at(6, row)));
		assertFalse("the last gap", garden.isOk(at(6, 7)));
		assertTrue("left open", garden.cells[6][7].walkable);
		garden.dijkstraExecute();
		assertTrue(garden.dijkstra.getPath(garden.start).contains(garden.cells[6][7]));
		// This sheep stands in cell (3, 0). With trees on (2, 0) and (4, 0), cell (3, 1) is its
		// only way out.
		Animal cornered = new Sheep(3.5f, 1.5f);
		garden.animals.add(cornered);
		place(new TreeItem(7), 2, 0);
		place(new TreeItem(7), 4, 0);
		assertFalse("the last way out of an animal's corner", garden.isOk(at(3, 1)));
	}

	@Test
	public void insectsCostTheirShopPriceToPlaceAndUpgradeToLevelThreeAndSellForAboutTwoThirds() {
		garden.ikwarta = 1000;
		int column = 3;
		for (Item item : new ArrayList<Item>(garden.sellItem)) {
			// The hacksaw is skipped without moving the column, so the tree lands on column 3, the
			// worm on 4 and the bee on 5.
			if (item instanceof HacksawItem)
				continue;
			int money = garden.ikwarta;
			Insect insect = place(item, column++, 6);
			assertEquals(item.getClass().getSimpleName(), money - item.price, garden.ikwarta);
			if (item instanceof TreeItem)
				continue;
			garden.selectedInsect = insect;
			assertEquals(item.price, garden.getUpgradePrice());
			assertEquals(item.price * 0.65f, garden.getSelectedPriceLessed(), 1);
		}
		Insect bee = garden.insects.get(1);
		for (int i = 0; i < 3; i++) {
			garden.selectedInsect = bee;
			garden.upgradeInsect();
		}
		assertEquals(3, bee.level);
		// Six placements and two upgrades of 35 are charged; the third upgrade call, made at level
		// 3, costs nothing.
		assertEquals(1000 - 10 - 35 - 50 - 80 - 125 - 5 - 2 * 35, garden.ikwarta);
		Insect worm = garden.insects.get(0);
		garden.ikwarta = 9;
		garden.selectedInsect = worm;
		garden.upgradeInsect();
		assertEquals("too dear", 1, worm.level);
		garden.sellInsect();
		// A balance of 9 is below the worm's upgrade price of 10, so the upgrade changes nothing.
		// Selling then adds 7, from 10 times 0.65 = 6.5: 9 + 7 = 16.
		assertEquals(16, garden.ikwarta);
		assertFalse(garden.insects.contains(worm));
		assertTrue(garden.cells[4][6].walkable);
	}

	@Test
	public void aKillPaysTheAnimalsMoneyTenTimesInScoreAndEndsTheLevelAtTheLastAnimal() {
		place(new BugItem(11), 3, 4);
		// The sheep starts at cell (2, 3) on the way, one column left of and one row below the
		// worm at (3, 4).
		Animal sheep = new Sheep(2.5f, 4.5f);
		sheep.garden = garden;
		sheep.pathNode = new ArrayList<>();
		garden.animals.add(sheep);
		garden.animalCountInLevel = 1;
		int money = garden.ikwarta;
		// At most 200 frames of 16 ms, which is 3.2 s of play.
		for (int i = 0; i < 200 && garden.animals.contains(sheep); i++)
			garden.update(0.016f);
		assertFalse(garden.animals.contains(sheep));
		assertEquals(money + 1, garden.ikwarta);
		assertEquals(10, garden.score);
		assertEquals(1, garden.bloodStains.get(0).money);
		assertTrue(garden.level.no_more);
	}
}
