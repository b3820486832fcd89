package com.selmebex.dijkstra;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Shortest ways to one goal cell over the cells' adjacency lists, every step costing 1. A cell can
 * step to the cells in its own adjacency list, so the search runs backwards from the goal: with
 * equal costs, Dijkstra's order is that of a breadth-first search.
 */
public class Dijkstra {
	/** For each cell that can reach the goal, the next cell on a shortest way; null at the goal. */
	Map<Cell, Cell> next = new HashMap<Cell, Cell>();

	public void execute(Cell goal) {
		next.clear();
		next.put(goal, null);
		ArrayDeque<Cell> queue = new ArrayDeque<Cell>();
		queue.add(goal);
		while (!queue.isEmpty()) {
			Cell cell = queue.poll();
			for (Cell from : new Cell[] { cell.cellLeft, cell.cellTop, cell.cellBottom, cell.cellRight }) {
				if (from != null && !next.containsKey(from) && from.adjacencies.contains(cell)) {
					next.put(from, cell);
					queue.add(from);
				}
			}
		}
	}

	/**
	 * The cells from the given one to the goal, both included, or null when it cannot reach the
	 * goal.
	 */
	public LinkedList<Cell> getPath(Cell from) {
		if (!next.containsKey(from))
			return null;
		LinkedList<Cell> path = new LinkedList<Cell>();
		for (Cell cell = from; cell != null; cell = next.get(cell))
			path.add(cell);
		return path;
	}
}
