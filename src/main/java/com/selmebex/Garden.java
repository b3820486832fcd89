/*
 * Runs the play field of a grid game in which animals walk across a 13 by 8 grid of cells, from a
 * start cell on the left edge to a goal cell on the right edge, along routes from Dijkstra, while
 * insects the player places shoot fireballs at them. Money in ikwarta buys trees and insects
 * through the sell items and is earned back from kills and sales; each change to it is mirrored
 * into skwarta and followed by updateSellItems. Freeing a cell, as cutTree and sellInsect do, is
 * followed by rebuilding that cell's and its neighbours' adjacencies, rerunning dijkstraExecute
 * and then refreshing every animal's path. update drives each frame through level progress, the
 * flower, animals, insects and blood stains, queuing dead animals and finished stains during
 * iteration and removing them afterwards. Touch handlers select insects, pick sell items and
 * toggle pause and sound.
 */
package com.selmebex;

import android.util.FloatMath;

import com.selmebex.GameFramework.GLimpl.Camera2D;
import com.selmebex.GameFramework.GLimpl.SpriteBatcher;
import com.selmebex.GameFramework.Helpers.GameObject;
import com.selmebex.GameFramework.math.OverlapTester;
import com.selmebex.GameFramework.math.Rectangle;
import com.selmebex.GameFramework.math.Vector2;
import com.selmebex.Utils.LevelCreator;
import com.selmebex.Utils.Stopwatch;
import com.selmebex.dijkstra.Cell;
import com.selmebex.dijkstra.Dijkstra;
import com.selmebex.sprites.Animal;
import com.selmebex.sprites.Insect;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class Garden {
	/**
	 * Values for state; GAME_PAUSED is set by checkCollisionPaused and GAME_NEXT_LEVEL by update
	 * once a finished level has waited three seconds.
	 */
	public static final int GAME_ON = 1;
	public static final int GAME_NEXT_LEVEL = 2;
	public static final int GAME_OVER = 3;
	public static final int GAME_PAUSED = 4;
	public List<Animal> animals;
	public List<Insect> insects;
	public List<Tree> trees;
	public List<Item> sellItem;
	public List<Rectangle> unwalkables;
	public List<Rectangle> pathNode;
	public List<GameObject> collidables;
	public ArrayList<Level> levels;
	public GameObject itemOnHand;
	public LinkedList<Cell> path;
	public LinkedList<Cell> pathHolder;
	public List<BloodStain> bloodStains;
	public Flower flower = new Flower(14.0f, 3.0f);
	public final int width = 13;
	public boolean isDragged;
	public Insect selectedInsect;
	/**
	 * Popup rectangles for the selected insect; checkTouchCollisionInsects moves their lower-left
	 * corners around the insect, and checkUpgradeOrSell and collidesOptions test touches against
	 * them.
	 */
	public Rectangle upgradeBounds = new Rectangle(0, 0, 2.0f, 3.0f);
	public Rectangle sellBounds = new Rectangle(0, 0, 2.0f, 3.0f);
	public Rectangle optionBounds = new Rectangle(0, 0, 5.0f, 3.0f);
	public Draggable draggable = new Draggable(0, 0);
	public boolean isPlaceable;
	public Dijkstra dijkstra;
	public Level level;
	public int state;
	public int currentLevel;
	public Camera2D camera;
	/**
	 * Current size of the popup drawn by showOption; selling and upgrading reset both to zero so
	 * the popup grows again next time.
	 */
	public float optionWidth;
	public float optionHeight;
	public final int height = 8;
	public Rectangle beeStoreBounds;
	public Rectangle pauseBounds = new Rectangle(14,9,1,1);
	public Rectangle soundBounds = new Rectangle(13,9,1,1);
	public Rectangle effectsBounds = new Rectangle(12,9,1,1);
	public Button resume = new Button(7.5f, 5.8f, .4f, .9f, "RESUME");
	public Button mainMenu = new Button(7.5f, 4.9f, .4f, .9f, "MAIN MENU");
	public Button yes = new Button(6.5f, 5.4f, .5f, 1.0f, "YES");
	public Button no = new Button(8.5f, 5.4f, .5f, 1.0f, "NO");
	/**
	 * Indexed [column][row]; row r sits at world y r + 1, which is why getCell, cutTree and
	 * sellInsect subtract 1 from a y coordinate. height is a compile-time constant, so its later
	 * declaration still sizes this array as 13 by 8.
	 */
	public Cell[][] cells = new Cell[width][height];
	/**
	 * Seconds spent waiting after level.readyNextLevel becomes true; reset to zero when the wait
	 * ends.
	 */
	float stateTime;
	/**
	 * Removal queues filled while animals and blood stains are iterated and emptied by
	 * removeDeadAnimals and removeBloodStains after the loops, so the lists are not changed
	 * mid-iteration.
	 */
	List<Animal> removableAnimals = new ArrayList<Animal>();
	List<BloodStain> removableBloodStain = new ArrayList<BloodStain>();
	/**
	 * Player money, starting at 13; skwarta is its display string and is rebuilt after every
	 * change, as sScore is for score.
	 */
	public int ikwarta = 13;
	public int animalCountInLevel;
	public String skwarta = "$ " + ikwarta;
	public int score = 0;
	public String sScore = "Score: " + score;
	Stopwatch stopwatch = new Stopwatch();
	Random random = new Random();
	/**
	 * Assigned in the constructor once createCells has filled the grid: both on row 3 (world y 4),
	 * start in the first column and goal in the last.
	 */
	public final Cell start;
	public final Cell goal;
	Vector2 touchPoint;

	public Garden() {
		isDragged = false;
		isPlaceable = false;
		animals = new ArrayList<Animal>();
		insects = new ArrayList<Insect>();
		trees = new ArrayList<Tree>();
		sellItem = new ArrayList<Item>();
		unwalkables = new ArrayList<Rectangle>();
		pathNode = new ArrayList<Rectangle>();
		collidables = new ArrayList<GameObject>();
		levels = new ArrayList<Level>();
		path = new LinkedList<Cell>();
		bloodStains = new ArrayList<BloodStain>();
		dijkstra = new Dijkstra();
		
		// game initialization
		this.createCells();
		this.start = cells[0][3];
		this.goal = cells[width - 1][3];
		this.createGarden();
		// Marks which of the newly created sell items the starting 13 money can buy.
		this.updateSellItems();
		this.loadLevels();
		this.initAdjacencies();
		this.dijkstraExecute();
		this.path.addAll(dijkstra.getPath(start));
		// Reduces the full cell path to its turning points in pathNode.
		this.setPath();
		
	}

	/**
	 * Runs Dijkstra with goal as its source; getPath is then asked for a route from a given cell,
	 * and callers treat a null result as no route.
	 */
	public void dijkstraExecute() {
		dijkstra.execute(goal);
	}

	public boolean checkResumeCollision(Vector2 touchPoint) {
		return OverlapTester.pointInRectangle(resume.bounds, touchPoint);
	}

	public boolean checkCollisionMainMenu(Vector2 touchPoint) {
		return OverlapTester.pointInRectangle(mainMenu.bounds, touchPoint);
	}

	public boolean checkCollisionYes(Vector2 touchPoint) {
		return OverlapTester.pointInRectangle(yes.bounds, touchPoint);
	}

	public boolean checkCollisionNo(Vector2 touchPoint) {
		return OverlapTester.pointInRectangle(no.bounds, touchPoint);
	}

	/**
	 * Snaps the draggable to the centre of the touched cell by truncating and adding 0.5, e.g. a
	 * touch at (3.7, 2.2) puts it at (3.5, 2.5).
	 */
	public void setDraggablePosition(Vector2 touchPoint) {
		int xx = (int) touchPoint.x;
		int yy = (int) touchPoint.y;
		draggable.position.set(xx + 0.5f, yy + 0.5f);
	}

	public void showPause() {

	}

	public void checkCollisionPaused(Vector2 touchPoint) {
		if (OverlapTester.pointInRectangle(pauseBounds, touchPoint)) {
			Assets.playSound(Assets.clickSound);
			// Posts an empty message with code 1 to the UI handler before switching state to
			// paused.
			Assets.uiHandle.sendEmptyMessage(1);
			
			state = GAME_PAUSED;
		}
		
	}

	public void checkCollisionEffects(Vector2 touchPoint) {
		if (OverlapTester.pointInRectangle(effectsBounds, touchPoint)) {
			Assets.playSound(Assets.clickSound);
			Settings.effectsEnabled = !Settings.effectsEnabled;
		}
	}

	public void checkCollisionSound(Vector2 touchPoint) {
		if (OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
			Assets.playSound(Assets.clickSound);
			Settings.soundEnabled = !Settings.soundEnabled;
			// Music follows the new setting: resumed when sound is turned on, paused when it is
			// turned off.
			if(Settings.soundEnabled){
				Assets.music2.play();
			}else{
				Assets.music2.pause();
			}
		}
	}

	/**
	 * Called while an insect is selected; each call grows the popup by 0.5 in both directions
	 * until it reaches 5 by 3, so width tops out after 10 calls and height after 6. selectedInsect
	 * must be non-null.
	 */
	public void showOption(SpriteBatcher batcher) {
		this.optionWidth += .5f;
		this.optionHeight += .5f;

		if (optionWidth >= 5.0f) {
			optionWidth = 5.0f;
		}

		if (optionHeight >= 3.0f) {
			optionHeight = 3.0f;
		}

		batcher.drawSprite(selectedInsect.position.x, selectedInsect.position.y, optionWidth, optionHeight, Assets.optionRegion);
		batcher.drawSprite(selectedInsect.position.x - 1, selectedInsect.position.y, 1, 1, Assets.sellButton);
		// Insects at level 3 get no upgrade button or price, matching the level < 3 check in
		// upgradeInsect.
		if (selectedInsect.level < 3) {
			batcher.drawSprite(selectedInsect.position.x + 1, selectedInsect.position.y, 1, 1, Assets.upgradeButton);
			Assets.font.drawText(batcher, getUpgradePrice() + "", selectedInsect.position.x + 1.2f, selectedInsect.position.y - .6f, .4f, .5f);
		}
		// The sell button's label is the refund from getSelectedPriceLessed, drawn left of the
		// insect.
		Assets.font.drawText(batcher, getSelectedPriceLessed() + "", selectedInsect.position.x - 1.2f, selectedInsect.position.y - .6f, .4f, .5f);

	}

	/**
	 * Walks path from its second element, keeping each cell after which the walk changes axis,
	 * then appends goal and prepends start when start lies on a different row from the first kept
	 * cell; path must hold at least two cells. Example with start at (0,4) and path (0,4), (1,4),
	 * (2,4), (2,5), (3,5): movement begins along x, the turns at (2,4) and (2,5) are kept, giving
	 * (2,4), (2,5), goal, and start is not prepended because it shares row 4 with (2,4).
	 */
	public void setPath() {
		this.pathNode.clear();

		// True when the first step keeps x unchanged, so the walk begins vertically; in that mode
		// a change of x marks a turn, and each turn flips the mode.
		boolean axisX = start.lowerLeft.x == path.get(1).lowerLeft.x; // x axis or y axis
		int len = path.size();

		for (int x = 1; x < len; x++) {
			if (x + 1 < len) {
				Cell cell = path.get(x);
				if (axisX) {
					if (cell.x != path.get(x + 1).x) {
						pathNode.add(cell);
						axisX = false;
					}
				} else {
					if (cell.y != path.get(x + 1).y) {
						pathNode.add(cell);
						axisX = true;
					}
				}
			}
		}
		pathNode.add(goal);

		// pathNode always holds at least goal by now, so get(0) has an element to read.
		if (start.lowerLeft.y != pathNode.get(0).lowerLeft.y) {
			pathNode.add(0, start);
		}

	}

	/**
	 * Copies the cells into a list of rectangles; this compiles because a Cell is a Rectangle,
	 * which is also why cells go straight into overlap tests.
	 */
	public ArrayList<Rectangle> getPath(LinkedList<Cell> path) {
		return new ArrayList<Rectangle>(path);
	}

	/**
	 * Fills every grid slot with a walkable cell whose y is shifted up by one, leaving world row 0
	 * outside the grid.
	 */
	public void createCells() {
		for (int xx = 0; xx < width; xx++) {
			for (int yy = 0; yy < height; yy++) {
				cells[xx][yy] = new Cell("", "", xx, yy + 1, this);
				cells[xx][yy].walkable = true;
			}
		}
	}

	/**
	 * Builds the graph for Dijkstra; only walkable cells get adjacency lists, and each is cleared
	 * before it is recalculated.
	 */
	public void initAdjacencies() {
		for (int xx = 0; xx < width; xx++) {
			for (int yy = 0; yy < height; yy++) {
				if (cells[xx][yy].walkable) {
					Cell cell = cells[xx][yy];
					cell.clear();
					cell.calculateAdjacencies();
				}
			}
		}

	}

	public ArrayList<Cell> getNeighborCell(Cell cell) {
		return cell.adjacencies;
	}

	/**
	 * Rebuilds adjacencies for those of refCell's up to four direct neighbours that exist and are
	 * walkable, so their lists reflect refCell's new walkable flag; refCell itself is left to the
	 * caller.
	 */
	public void reInitializeNeighbors(Cell refCell) { // just initialize the
														// neighbors
		if (refCell.cellTop != null) {
			if (refCell.cellTop.walkable) {
				refCell.cellTop.clear();
				refCell.cellTop.calculateAdjacencies();
			}
		}
		if (refCell.cellBottom != null) {
			if (refCell.cellBottom.walkable) {
				refCell.cellBottom.clear();
				refCell.cellBottom.calculateAdjacencies();
			}
		}
		if (refCell.cellRight != null) {
			if (refCell.cellRight.walkable) {
				refCell.cellRight.clear();
				refCell.cellRight.calculateAdjacencies();
			}
		}
		if (refCell.cellLeft != null) {
			if (refCell.cellLeft.walkable) {
				refCell.cellLeft.clear();
				refCell.cellLeft.calculateAdjacencies();
			}
		}
	}

	/**
	 * Registers the 25 fixed levels in play order; currentLevel starts at 0, so the first of them
	 * becomes active.
	 */
	public void loadLevels() {
		levels.add(new Level01(this));
		levels.add(new Level02(this));
		levels.add(new Level03(this));
		levels.add(new Level04(this));
		levels.add(new Level05(this));
		levels.add(new Level06(this));
		levels.add(new Level07(this));
		levels.add(new Level08(this));
		levels.add(new Level09(this));
		levels.add(new Level10(this));
		levels.add(new Level11(this));
		levels.add(new Level12(this));
		levels.add(new Level13(this));
		levels.add(new Level14(this));
		levels.add(new Level15(this));
		levels.add(new Level16(this));
		levels.add(new Level17(this));
		levels.add(new Level18(this));
		levels.add(new Level19(this));
		levels.add(new Level20(this));
		levels.add(new Level21(this));
		levels.add(new Level22(this));
		levels.add(new Level23(this));
		levels.add(new Level24(this));
		levels.add(new Level25(this));

		level = levels.get(currentLevel);
		animalCountInLevel = level.animals.length;

	}

	/**
	 * Marks each sell item clickable exactly when its price is no more than the current money;
	 * e.g. with 13 money an item priced 13 is clickable and one priced 14 is not.
	 */
	public void updateSellItems() {
		int len = sellItem.size();

		if (len != 0) {
			for (int x = 0; x < len; x++) {
				Item item = sellItem.get(x);
				if (item.price <= ikwarta) {
					item.clickable = true;
				} else {
					item.clickable = false;
				}
			}
		}
	}

	/**
	 * Past the last fixed level, levels come from LevelCreator with currentLevel - 16 as an
	 * argument; e.g. from currentLevel 24 it passes 8 and currentLevel becomes 25, so the
	 * following call passes 9.
	 */
	public void nextLevel() {
		if (currentLevel >= levels.size() - 1) {
			level = LevelCreator.newLevel(this, 1.5f,  currentLevel-16, 7, 7, 7, 7);

			
		} else {
			level = levels.get(currentLevel + 1);
		}
		currentLevel++;
		animalCountInLevel = level.animals.length;

	}

	/**
	 * Runs only when insects exist: since Math.random() is below 1, each insect's animation time
	 * becomes a value in [0, 1); the flower's time is reset and a garbage collection is requested.
	 */
	public void cleanUp() {
		if (insects.size() != 0) {
			for (int x = 0; x < insects.size(); x++) {
				Insect insect = insects.get(x);

				if (insect instanceof Bee) {
					((Bee) insect).stateTime = (float) Math.random() % 50;
					
				} else if (insect instanceof Dragonfly) {
					((Dragonfly) insect).stateTime = (float) Math.random() % 50;
				} else if (insect instanceof Butterfly) {
					((Butterfly) insect).stateTime = (float) Math.random() % 50;
				} else if (insect instanceof Bug) {
					((Bug) insect).stateTime = (float) Math.random() % 50;
				} else if (insect instanceof Worm) {
					((Worm) insect).stateTime = (float) Math.random() % 50;
				}

			}
			flower.stateTime = 0.0f;
			
			System.gc();
		}
	}

	/**
	 * Frame step. While a level is marked ready for the next one, its own update stops and a
	 * three-second timer runs before state becomes GAME_NEXT_LEVEL; everything else keeps
	 * updating. Removals run last so the queues filled by updateInsects and updateBloodStains are
	 * applied after iteration.
	 */
	public void update(float deltaTime) {

		if (level.readyNextLevel) {
			stateTime += deltaTime;
			if (stateTime >= 3) {
				stateTime = 0.0f;
				cleanUp();
				Assets.playSound(Assets.level_complete);
				state = GAME_NEXT_LEVEL;
				
			}
		} else {
			level.update(deltaTime);
		}

		flower.update(deltaTime);

		updateAnimals(deltaTime);
		updateInsects(deltaTime);
		updateBloodStains(deltaTime);
		removeDeadAnimals();
		removeBloodStains();
	}

	/**
	 * Adds the seven sell items, then scatters trees over columns 3 to 11: each column gets 0 to 3
	 * trees at random rows 0 to 6, each tree blocking its cell and joining collidables. value caps
	 * the total and ends both loops once it drops below zero.
	 */
	public void createGarden() {
		int value = 30;
		int xx = 3;

		Item hacksaw = new HacksawItem(6);
		Item tree = new TreeItem(7);
		Item worm = new WormItem(8);
		Item bee = new BeeItem(9);
		Item butterfly = new ButterflyItem(10);
		Item bug = new BugItem(11);
		Item dragonfly = new DragonflyItem(12);

		sellItem.add(hacksaw);
		sellItem.add(tree);
		sellItem.add(worm);
		sellItem.add(bee);
		sellItem.add(butterfly);
		sellItem.add(bug);
		sellItem.add(dragonfly);

		while (xx < 12) {

			int addmore = (int) (Math.random() * 4);
			for (int y = 0; y < addmore; y++) {

				int ry = random.nextInt(7);
				cells[xx][ry].walkable = false;
				Tree newTree = new Tree(cells[xx][ry].x + .5f, cells[xx][ry].y + .5f);
				trees.add(newTree);
				this.collidables.add(newTree);

				if (--value < 0) {
					break;
				}
			}
			xx++;

			if (value < 0) {
				break;
			}

		}

	}

	/**
	 * Registers a tree for drawing and collision; the cell's walkable flag is not changed here.
	 */
	public void addTree(Tree tree) {
		this.trees.add(tree);
		this.collidables.add(tree);
	}

	/**
	 * Stains flagged removable are queued once; the others advance by deltaTime.
	 */
	public void updateBloodStains(float deltaTime) {
		int len = bloodStains.size();
		if (len != 0) {
			for (int x = 0; x < len; x++) {
				BloodStain stain = bloodStains.get(x);
				if (stain.removable) {
					if (!removableBloodStain.contains(stain)) {
						removableBloodStain.add(stain);
					}
				} else {
					stain.update(deltaTime);
				}

			}
		}
	}

	public void removeBloodStains() {
		int len = removableBloodStain.size();
		for (int x = 0; x < len; x++) {
			BloodStain stain = removableBloodStain.get(x);
			bloodStains.remove(stain);
		}
		removableBloodStain.clear();
	}

	/**
	 * Each queued animal lowers the level's remaining count; at zero or below the level is told no
	 * animals remain.
	 */
	public void removeDeadAnimals() {
		int len = removableAnimals.size();
		for (int x = 0; x < len; x++) {
			Animal animal = removableAnimals.get(x);
			animals.remove(animal);
			animalCountInLevel--;
		}
		removableAnimals.clear();
		if (animalCountInLevel <= 0) {
			level.no_more = true;
		}

	}

	/**
	 * Frees the tree's cell and charges the price of the item in hand, so itemOnHand must be a
	 * non-null Item. The cell's and its neighbours' adjacencies are rebuilt before Dijkstra
	 * reruns, and paths are refreshed only after that because setAllPaths reads the new Dijkstra
	 * result.
	 */
	public void cutTree(Tree tree) {
		this.collidables.remove(tree);
		this.trees.remove(tree);
		// The tree's lower-left corner gives the column, and its y minus 1 gives the grid row.
		cells[(int) tree.bounds.lowerLeft.x][(int) (tree.bounds.lowerLeft.y - 1)].walkable = true;
		cells[(int) tree.bounds.lowerLeft.x][(int) (tree.bounds.lowerLeft.y - 1)].clear();
		cells[(int) tree.bounds.lowerLeft.x][(int) (tree.bounds.lowerLeft.y - 1)].calculateAdjacencies();

		reInitializeNeighbors(cells[(int) tree.bounds.lowerLeft.x][(int) (tree.bounds.lowerLeft.y - 1)]); // initialize
																											// the
																											// neighbors
		dijkstraExecute();
		setAllPaths(cells[(int) tree.bounds.lowerLeft.x][(int) (tree.bounds.lowerLeft.y - 1)]);

		this.ikwarta -= ((Item) this.itemOnHand).price;
		this.skwarta = "$ " + ikwarta;
		itemOnHand = null;
		updateSellItems();
	}

	/**
	 * Cuts at most one tree, the first whose bounds contain the touch.
	 */
	public void removeTree(Vector2 touchPoint) {
		int len = trees.size();

		if (len == 0) {
			return;
		}
		for (int x = 0; x < len; x++) {
			Tree tree = trees.get(x);
			if (OverlapTester.pointInRectangle(tree.bounds, touchPoint)) {
				cutTree(tree);
				break;
			}
		}

	}

	/**
	 * Maps a world point to its cell by truncating and shifting y down by one; e.g. (4.7, 2.3)
	 * gives cells[4][1]. Returns null when the column reaches width or the row falls outside 0 to
	 * 7.
	 */
	public Cell getCell(Vector2 point) {
		int x = (int) point.x;
		int y = (int) point.y - 1;

		if (x >= width || y >= height || y < 0) {
			return null;
		} else {
			return cells[x][y];
		}
	}

	/**
	 * Registers the insect both for updating and as an obstacle for the placement and occupancy
	 * checks.
	 */
	public void addInsect(Insect insect) {
		insects.add(insect);
		collidables.add(insect);
	}

	/**
	 * Does not touch walkable; blocking the cell comes from hasWayIfAdded. Each item costs its
	 * price, which getUpgradePrice also charges; items not listed cost nothing.
	 */
	public void addItemOnCell(Cell cell) {
		int localPrice = 0;
		if (itemOnHand instanceof BeeItem) {
			// Each new object is centred in the cell by adding 0.5 to its lower-left corner.
			addInsect(new Bee(cell.lowerLeft.x + 0.5f, cell.lowerLeft.y + 0.5f));
			localPrice = BeeItem.price;
			
		} else if (itemOnHand instanceof WormItem) {
			addInsect(new Worm(cell.lowerLeft.x + 0.5f, cell.lowerLeft.y + 0.5f));
			localPrice = WormItem.price;
			
		} else if (itemOnHand instanceof ButterflyItem) {
			addInsect(new Butterfly(cell.lowerLeft.x + 0.5f, cell.lowerLeft.y + 0.5f));
			localPrice = ButterflyItem.price;
			
		} else if (itemOnHand instanceof DragonflyItem) {
			addInsect(new Dragonfly(cell.lowerLeft.x + 0.5f, cell.lowerLeft.y + 0.5f));
			localPrice = DragonflyItem.price;
			
		} else if (itemOnHand instanceof BugItem) {
			addInsect(new Bug(cell.lowerLeft.x + 0.5f, cell.lowerLeft.y + 0.5f));
			localPrice = BugItem.price;
			
		} else if (itemOnHand instanceof TreeItem) {
			addTree(new Tree(cell.lowerLeft.x + 0.5f, cell.lowerLeft.y + 0.5f));
			localPrice = TreeItem.price;
			
		}
		this.ikwarta -= localPrice;
		this.skwarta = "$ " + ikwarta;
		updateSellItems();
		// Clearing itemOnHand ends the placement, so the next placement needs a new pick from the
		// sell items.
		itemOnHand = null;
	}

	/**
	 * Refreshes the global path, with pathNode now holding every cell rather than only the turns
	 * setPath keeps, and re-routes each animal not yet at goal from the cell it is heading into.
	 * Directions map -1 to down, 1 to up, 2 to right and -2 to left; e.g. lower-left (5, 4)
	 * heading right gives column 6, row 3.
	 */
	public void setAllPaths(Cell cell) // cell is to be ignore
	{
		path = dijkstra.getPath(start);
		pathNode = getPath(path);

		for (int x = 0; x < animals.size(); x++) {
			Animal animal = animals.get(x);
			if (!animal.reachedGoal) {
				int xx = (int) animal.bounds.lowerLeft.x;
				int yy = (int) animal.bounds.lowerLeft.y;

				int x1 = xx;
				int y1 = yy;

				if (animal.direction == -1) {
					yy -= 1;
				} else if (animal.direction == 1) {
					yy += 1;
				} else if (animal.direction == 2) {
					xx += 1;
				} else if (animal.direction == -2) {
					xx -= 1;
				}

				if (xx >= width) {
					xx -= 1;
				} else if (xx < 0) {
					xx = 0;
				}

				// Converts world y to grid row; the clamps keep a one-step overshoot inside 0 to
				// width - 1 and 0 to height - 1.
				yy--;
				if (yy >= height) {
					yy = yy - 1;
				} else if (yy < 0) {
					yy = 0;
				}

				Cell toPath = cells[xx][yy];

				// Falling back to the animal's current cell avoids routing from an occupied cell
				// or from goal itself.
				if (!isCellNotOccupied(toPath) || toPath.equals(goal)) {
					toPath = cells[x1][y1 - 1];
				}
				pathHolder = dijkstra.getPath(toPath);
				animal.pathNode.clear();
				animal.inPath = 0;
				animal.pathNode = getPath(pathHolder);
				// The animal's first destination becomes the first cell of its new path, and
				// inPath restarts at that path's start.
				animal.destination.set(animal.pathNode.get(0).lowerLeft.x, animal.pathNode.get(0).lowerLeft.y);
			}
		}
	}

	/**
	 * Reopens a cell that hasWayIfAdded blocked and rebuilds its own and its neighbours'
	 * adjacencies.
	 */
	public void undo(Cell cell) {
		cell.walkable = true;
		cell.calculateAdjacencies();
		reInitializeNeighbors(cell); // initialize the neighbors
	}

	/**
	 * Blocks the cell and reruns Dijkstra to see if start, and each animal still on its way, can
	 * still reach goal. On true the cell stays unwalkable; on false isOk calls undo to reopen it.
	 */
	public boolean hasWayIfAdded(Cell cell) { // cell to be ignore
		cell.walkable = false;
		reInitializeNeighbors(cell); // initialize the neighbors

		int len = animals.size();
		dijkstraExecute();

		if (dijkstra.getPath(start) == null) {
			return false;
		} else {
			for (int x = 0; x < len; x++) {
				Animal animal = animals.get(x);
				// Each animal's next cell is predicted exactly as in setAllPaths, so a placement
				// passes only if every route setAllPaths would build exists.
				if (!animal.reachedGoal) {
					int xx = (int) animal.bounds.lowerLeft.x;
					int yy = (int) animal.bounds.lowerLeft.y;

					int x1 = xx;
					int y1 = yy;

					if (animal.direction == -1) {
						yy -= 1;
					} else if (animal.direction == 1) {
						yy += 1;
					} else if (animal.direction == 2) {
						xx += 1;
					} else if (animal.direction == -2) {
						xx -= 1;
					}

					if (xx >= width) {
						xx -= 1;
					} else if (xx < 0) {
						xx = 0;
					}

					yy--;
					if (yy >= height) {
						yy = yy - 1;
					} else if (yy < 0) {
						yy = 0;
					}

					Cell toPath = cells[xx][yy];

					if (!isCellNotOccupied(toPath) || toPath.equals(goal)) {
						toPath = cells[x1][y1 - 1];
					}

					if (dijkstra.getPath(toPath) == null) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * isOkForNewObject runs first and guarantees the touch maps to a grid cell, so getCell cannot
	 * return null in the calls below. A true result leaves that cell unwalkable.
	 */
	public boolean isOk(Vector2 touchPoint) // is position available
	{
		boolean order = true;
		if (!isOkForNewObject(touchPoint)) {
			order = false;
		} else {
			if (!hasWayIfAdded(getCell(touchPoint))) {
				order = false;
				undo(getCell(touchPoint));

			} else {
				order = true;
			}
		}

		return order;
	}

	/**
	 * True when no collidable's bounds overlap the cell rectangle; an empty list gives true.
	 */
	public boolean isCellNotOccupied(Cell cell) {
		int len = collidables.size();
		if (len != 0) {
			for (int x = 0; x < len; x++) {
				GameObject object = collidables.get(x);

				if (OverlapTester.overlapRectangles(object.bounds, cell)) {
					return false;

				}
			}
		}
		return true;
	}

	/**
	 * Rejects touches outside columns 2 to 12 or rows 0 to 7, on goal, on an animal or on any
	 * collidable; e.g. a touch at (1.9, 5.0) is refused because column 1 is below 2.
	 */
	public boolean isOkForNewObject(Vector2 touchPoint) {
		int x = (int) touchPoint.x;
		int y = (int) touchPoint.y - 1;
		if (x >= width || y >= height || y < 0 || x < 2) {
			return false;
		} else {

			if (OverlapTester.pointInRectangle(goal, touchPoint)) {
				return false;
			} else {

				int len = animals.size();
				int len2 = collidables.size();

				if (len != 0) {
					for (int a = 0; a < len; a++) {
						Animal animal = animals.get(a);
						if (OverlapTester.pointInRectangle(animal.bounds, touchPoint)) {
							return false;

						}
					}
				}

				if (len2 != 0) {
					for (int a = 0; a < len2; a++) {
						GameObject object = collidables.get(a);
						if (OverlapTester.pointInRectangle(object.bounds, touchPoint)) {
							return false;

						}
					}
				}
			}
		}

		return true;
	}// can help detect if the new insert object is collidable with other
		// objects

	public void updateAnimals(float deltaTime) {
		for (int x = 0; x < animals.size(); x++) {
			Animal animal = animals.get(x);

			animal.update(deltaTime);
		}
	}

	/**
	 * Each frame every insect moves its fireball and itself, then scans animals from last to
	 * first. An animal in range sets the insect's aim and the fireball's unit velocity, and a live
	 * fireball overlapping an animal hits it and ends the scan. animalLen is read once, which
	 * holds because animals are only queued for removal here.
	 */
	public void updateInsects(float deltaTime) {
		int animalLen = animals.size();
		if (insects.size() != 0) {
			for (int x = 0; x < insects.size(); x++) {

				Insect outerInsect = insects.get(x);
				outerInsect.fireball.update(deltaTime);

				if (outerInsect instanceof Bee) {
					((Bee) outerInsect).update(deltaTime);
					
				} else if (outerInsect instanceof Dragonfly) {
					((Dragonfly) outerInsect).update(deltaTime);
					
				} else if (outerInsect instanceof Butterfly) {
					((Butterfly) outerInsect).update(deltaTime);
				} else if (outerInsect instanceof Bug) {
					((Bug) outerInsect).update(deltaTime);
				}

				if (animalLen != 0) {
					for (int y = animalLen - 1; y >= 0; y--) {
						Animal animal = animals.get(y);

						if (OverlapTester.overlapCircleRectangle(outerInsect.firingBounds, animal.bounds)) {
							Vector2 vect = animal.position.cpy();
							float angle = vect.sub(outerInsect.position).angle();
							outerInsect.angle = angle;

							// Only Bee and Dragonfly fireballs take the aiming angle.
							if (outerInsect instanceof Bee || outerInsect instanceof Dragonfly) {
								outerInsect.fireball.angle = angle;
							}
							// Vector2 angles are in degrees, so this converts to radians before
							// cos and sin give a unit direction.
							angle = Vector2.TO_RADIANS * angle;
							outerInsect.fireball.velocity.x = FloatMath.cos(angle);
							outerInsect.fireball.velocity.y = FloatMath.sin(angle);

						}

						if (!outerInsect.fireball.isNeutral()) {
							if (OverlapTester.overlapRectangles(outerInsect.fireball.bounds, animal.bounds)) {
								outerInsect.fireball.state = Fireball.HIT;
								animal.health -= outerInsect.damage;
								animal.state = Animal.STATE_HIT;
								Assets.playSound(Assets.hitSound);

								// A kill pays animal.money and scores ten times that, e.g. money 4
								// adds 40 points.
								if (animal.health <= 0) {
									Assets.playSound(Assets.awwSound);
									ikwarta += animal.money;
									score += (animal.money * 10);
									sScore = "Score: " + score;
									skwarta = "$ " + ikwarta;
									updateSellItems();
									// The contains check keeps an animal from being queued twice
									// or leaving a second stain.
									if (!removableAnimals.contains(animal)) {
										removableAnimals.add(animal);

										bloodStains.add(new BloodStain(animal.position.x, animal.position.y, animal.money));
									}
								}
								// One hit per fireball per frame: the scan over animals ends here.
								break;
							}
						}

					}
				}
			}
		}
	}

	/**
	 * Ignored while the touch lands inside an open popup. Otherwise selects the insect under the
	 * touch, the last in the list if several overlap, and places the popup rectangles around it;
	 * e.g. an insect at (6.5, 4.5) puts upgrade at (7, 3), sell at (4, 3) and the popup at (4.5,
	 * 3.5).
	 */
	public void checkTouchCollisionInsects(Vector2 touchPoint) {
		int len = insects.size();
		if (len != 0) {
			if (selectedInsect == null || !collidesOptions(touchPoint)) {
				for (int x = 0; x < len; x++) {
					Insect insect = insects.get(x);
					if (OverlapTester.pointInRectangle(insect.bounds, touchPoint)) {
						selectedInsect = insect;
						this.upgradeBounds.lowerLeft.set(selectedInsect.position.x + 0.5f, selectedInsect.position.y - 1.5f);
						this.sellBounds.lowerLeft.set(selectedInsect.position.x + -2.5f, selectedInsect.position.y - 1.5f);
						this.optionBounds.lowerLeft.set(selectedInsect.position.x - 2.0f, selectedInsect.position.y - 1);

						itemOnHand = null;
					}
				}
			}
		}
	}

	/**
	 * selectedInsect must be non-null. Freeing the cell follows the same rebuild order as cutTree,
	 * and the refund is read before selectedInsect is cleared because getSelectedPriceLessed
	 * depends on it.
	 */
	public void sellInsect() {
		insects.remove(selectedInsect);
		collidables.remove(selectedInsect);
		cells[(int) selectedInsect.position.x][(int) selectedInsect.position.y - 1].walkable = true;
		cells[(int) selectedInsect.position.x][(int) selectedInsect.position.y - 1].clear();
		cells[(int) selectedInsect.position.x][(int) selectedInsect.position.y - 1].calculateAdjacencies();

		reInitializeNeighbors(cells[(int) selectedInsect.position.x][(int) selectedInsect.position.y - 1]); // initialize
																											// the
																											// neighbors
		dijkstraExecute();
		setAllPaths(cells[(int) selectedInsect.position.x][(int) selectedInsect.position.y - 1]);

		ikwarta += getSelectedPriceLessed();
		skwarta = "$ " + ikwarta;
		optionWidth = 0.0f;
		optionHeight = 0.0f;
		updateSellItems();
		selectedInsect = null;

	}

	/**
	 * An upgrade costs the same as buying that insect type; any other selection, including null,
	 * gives 0.
	 */
	public int getUpgradePrice() {
		return (selectedInsect instanceof Bee) ? BeeItem.price : (selectedInsect instanceof Worm) ? WormItem.price : (selectedInsect instanceof Bug) ? BugItem.price : (selectedInsect instanceof Butterfly) ? ButterflyItem.price : (selectedInsect instanceof Dragonfly) ? DragonflyItem.price : 0;
	}

	/**
	 * Fixed refund for each insect type, 0 for anything else.
	 */
	public int getSelectedPriceLessed() {
		return (selectedInsect instanceof Bee) ? 23 : (selectedInsect instanceof Worm) ? 7 : (selectedInsect instanceof Bug) ? 52 : (selectedInsect instanceof Butterfly) ? 33 : (selectedInsect instanceof Dragonfly) ? 82 : 0;
	}

	public boolean collidesOptions(Vector2 touchPoint) {
		if (OverlapTester.pointInRectangle(optionBounds, touchPoint)) {
			return true;
		}
		return false;
	}

	/**
	 * Upgrade is tested before sell, so a touch inside both rectangles upgrades.
	 */
	public void checkUpgradeOrSell(Vector2 touchPoint) {
		if (OverlapTester.pointInRectangle(upgradeBounds, touchPoint)) {
			upgradeInsect();
		} else if (OverlapTester.pointInRectangle(sellBounds, touchPoint)) {
			sellInsect();
		}
	}

	/**
	 * Does nothing when money is short or the insect is already at level 3; otherwise the popup
	 * closes and the selection clears.
	 */
	public void upgradeInsect() {
		if ((ikwarta >= getUpgradePrice()) && (selectedInsect.level < 3)) {
			selectedInsect.upgrade();
			ikwarta -= getUpgradePrice();
			skwarta = "$ " + ikwarta;
			optionWidth = 0.0f;
			optionHeight = 0.0f;
			updateSellItems();
			selectedInsect = null;
		}
	}

	/**
	 * Only clickable items can be taken; picking a different item puts it in hand with a click
	 * sound, while tapping the item already in hand does nothing.
	 */
	public void checkCollisionSellItems(Vector2 touchPoint) {
		int len = sellItem.size();
		if (len != 0) {
			for (int x = 0; x < len; x++) {
				Item item = sellItem.get(x);
				if (OverlapTester.pointInRectangle(item.bounds, touchPoint)) {
					if (item.clickable) {
						if (itemOnHand != null) {
							if (!itemOnHand.equals(item)) {
								Assets.playSound(Assets.clickSound);
								itemOnHand = item;
							}
						} else {
							if (item.clickable) {
								Assets.playSound(Assets.clickSound);
								itemOnHand = item;
							}
						}
					}
				}

			}
		}
	}
}
