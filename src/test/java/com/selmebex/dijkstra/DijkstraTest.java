/*
 * Runs Dijkstra on a garden with every cell open. block closes cells, updates their neighbours and
 * runs Dijkstra again, and getPath gives the way from a cell to the goal, or null.
 */
package com.selmebex.dijkstra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selmebex.Garden;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedList;

@RunWith(RobolectricTestRunner.class)
public class DijkstraTest {
	Garden garden;

	@Before
	public void openGarden() {
		garden = new Garden();
		// A new garden has random trees, so every cell is opened before the adjacencies are built.
		for (Cell[] column : garden.cells)
			for (Cell cell : column)
				cell.walkable = true;
		garden.initAdjacencies();
	}

	void block(int column, int... rows) {
		for (int row : rows) {
			garden.cells[column][row].walkable = false;
			garden.reInitializeNeighbors(garden.cells[column][row]);
		}
		garden.dijkstraExecute();
	}

	@Test
	public void theShortestWayGoesAroundBlockedCells() {
		block(6, 0, 1, 2, 3, 4, 5, 6);
		LinkedList<Cell> path = garden.dijkstra.getPath(garden.start);
		assertSame(garden.start, path.getFirst());
		assertSame(garden.goal, path.getLast());
		assertEquals("12 steps across, 4 up to the gap and 4 down", 21, path.size());
		// Each step goes to an open cell one unit away: up, down, left or right.
		for (int i = 1; i < path.size(); i++) {
			assertTrue(path.get(i).walkable);
			assertEquals(1, Math.abs(path.get(i).x - path.get(i - 1).x) + Math.abs(path.get(i).y - path.get(i - 1).y), 0);
		}
	}

	@Test
	public void noWayWhenTheGoalIsClosedOff() {
		// Cells (11, 3), (12, 2) and (12, 4) close in the goal at (12, 3). From the goal itself,
		// the way is just that one cell.
		block(11, 3);
		block(12, 2, 4);
		assertNull(garden.dijkstra.getPath(garden.start));
		assertEquals(1, garden.dijkstra.getPath(garden.goal).size());
	}
}
