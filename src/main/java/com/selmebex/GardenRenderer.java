/*
 * Draws the garden each frame in world units through a camera that shows 15 by 10 units. render
 * sets the camera matrices, draws the background in its own batch, then draws everything else in
 * one alpha-blended batch over the items texture. renderItems fixes the draw order, so each later
 * sprite covers the earlier ones and the selected insect ends up on top. renderInsects and
 * renderSelected share keyFrameItemSelected: the first stores the selected insect's frame instead
 * of drawing it, and the second draws it last with that frame.
 */
package com.selmebex;

import com.selmebex.GameFramework.GLGraphics;
import com.selmebex.GameFramework.GLimpl.Camera2D;
import com.selmebex.GameFramework.GLimpl.SpriteBatcher;
import com.selmebex.GameFramework.GLimpl.TextureRegion;
import com.selmebex.dijkstra.Cell;
import com.selmebex.sprites.Animal;
import com.selmebex.sprites.Insect;

import javax.microedition.khronos.opengles.GL10;

public class GardenRenderer {

	/**
	 * renderWorld stretches the background to exactly this 15 by 10 view, centered at (7.5, 5), so
	 * the two must change together.
	 */
	static final float FRUSTUM_WIDTH = 15;
	static final float FRUSTUM_HEIGHT = 10;

	/**
	 * Written by renderInsects and read by renderSelected in the same frame, so renderInsects must
	 * run first; it stays null until an insect is selected.
	 */
	TextureRegion keyFrameItemSelected = null;

	GLGraphics glGraphics;
	Garden garden;
	public Camera2D cam;
	SpriteBatcher batcher;

	/**
	 * The batcher is shared, and each render pass opens and closes its own batch on it.
	 */
	public GardenRenderer(GLGraphics glGraphics, SpriteBatcher batcher,
			Garden garden) {
		this.glGraphics = glGraphics;
		this.garden = garden;
		cam = new Camera2D(glGraphics, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.batcher = batcher;
	}

	public void render() {

		// Tell the cam to update its matrices.
		cam.setViewportAndMatrices();

		// The background uses a different texture than the items, so it gets its own batch and
		// must come first or it would cover everything.
		renderWorld();

		renderItems();

	}

	public void renderDraggedItem() {
		// Nothing is drawn when no item is held, when it is not being dragged, or when the held
		// item is the hacksaw.
		if ((garden.isDragged) && (garden.itemOnHand != null && !(garden.itemOnHand instanceof HacksawItem))) {
			TextureRegion keyframe = null;
			float radius = 0;

			if (garden.itemOnHand instanceof BeeItem) {
				keyframe = Assets.animBeeFly.getKeyFrame(1, 0);
				radius = Bee.defaultFiringRadius;
			}

			else if (garden.itemOnHand instanceof ButterflyItem) {
				keyframe = Assets.butterflyRegion;
				radius = Butterfly.defaultFiringRadius;
			}

			else if (garden.itemOnHand instanceof WormItem) {
				keyframe = Assets.wormRegion;
				radius = Worm.defaultFiringRadius;
			}

			else if (garden.itemOnHand instanceof DragonflyItem) {
				keyframe = Assets.animDragonfly.getKeyFrame(1, 0);
				radius = Dragonfly.defaultFiringRadius;
			}

			else if (garden.itemOnHand instanceof BugItem) {
				keyframe = Assets.bugRegion;
				radius = Bug.defaultFiringRadius;
			}
			
			else if (garden.itemOnHand instanceof TreeItem){
				keyframe = Assets.treeRegion;
			}

			// defaultFiringRadius is a radius but drawSprite takes width and height, so doubling
			// gives the diameter: a radius of 2 draws a 4 by 4 circle; a tree leaves it at 0.
			radius *= 2;

			// The range circle appears only while the garden reports the drop spot as placeable,
			// and never for a tree.
			if ((garden.isPlaceable) && (!(garden.itemOnHand instanceof TreeItem))) {
				batcher.drawSprite(garden.draggable.position.x,
						garden.draggable.position.y, radius, radius,
						Assets.firingRadius);

			}

			// Drawn after the circle so the held item sits on top of its range.
			batcher.drawSprite(garden.draggable.position.x,
					garden.draggable.position.y, 1, 1, keyframe);
		}
	}

	public void renderFlower() {

		TextureRegion keyFrame = Assets.animFlower.getKeyFrame(
				garden.flower.stateTime, 0);

		batcher.drawSprite(garden.flower.position.x, garden.flower.position.y,
				4, 6, keyFrame);

		// Both bars are centered at (14.6, 4): the red one is a fixed 4.25 units tall and the blue
		// one uses the flower health as its height, so health 2 gives a 2-unit bar that shrinks
		// toward the middle.
		batcher.drawSprite(14.6f, 4, 0.5f, 4.25f, Assets.flowerHealthRed);

		batcher.drawSprite(14.6f, 4, 0.5f, garden.flower.getHealth(),
				Assets.flowerHealthBlue);
	}

	public void renderWalkables() {
		for (int x = 0; x < garden.width; x++) {
			for (int y = 0; y < garden.height; y++) {
				Cell cell = garden.cells[x][y];
				if (cell.walkable) {
					// Cells are addressed by their lower-left corner, so adding 0.5 gives the
					// center that drawSprite expects.
					batcher.drawSprite(cell.x + 0.5f, cell.y + 0.5f, 1, 1,
							Assets.firingRadius);
				}
			}
		}
	}

	public void renderPath() {
		// The path is drawn only while at least one animal is in the garden.
		if (garden.animals.size() != 0) {
			for (int j = 0; j < garden.path.size(); j++) {
				batcher.drawSprite(garden.path.get(j).lowerLeft.x + 0.5f,
						garden.path.get(j).lowerLeft.y + 0.5f, 1, 1,
						Assets.clickableWorm);
			}
		}
	}

	public void renderItems() {
		GL10 gl = glGraphics.getGL();
		// Source-alpha blending lets transparent sprite edges show what lies below; it is switched
		// off after the batch so the next frame's background draws opaque.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		batcher.beginBatch(Assets.items);
		
		// Each call draws over the ones before: animals walk over trees, the dragged item covers
		// the text, and renderSelected runs last so the selected insect is never hidden.
		renderTrees();
		renderAnimals();
		renderInsects();
		renderFlower();
		renderBloodStain();
		renderStrings();
		renderDraggedItem();
		renderSellItems();
		renderPauseSoundEffects();
		renderSelected();
		
		batcher.endBatch();
		gl.glDisable(GL10.GL_BLEND);

	}

	public void renderPauseSoundEffects() {
		// Button rectangles are given by lower-left corners, so +0.5 centers a 1-unit icon in
		// each; the effects and sound icons follow the Settings flags every frame.
		batcher.drawSprite(garden.pauseBounds.lowerLeft.x + 0.5f,
				garden.pauseBounds.lowerLeft.y + 0.5f, 1, 1,
				Assets.pauseRegion);

		batcher.drawSprite(garden.effectsBounds.lowerLeft.x + 0.5f,
				garden.effectsBounds.lowerLeft.y + 0.5f, 1, 1,
				Settings.effectsEnabled ? Assets.effectsEnabledRegion
						: Assets.effectsDisabledRegion);

		batcher.drawSprite(garden.soundBounds.lowerLeft.x + 0.5f,
				garden.soundBounds.lowerLeft.y + 0.5f, 1, 1,
				Settings.soundEnabled ? Assets.soundEnabledRegion
						: Assets.soundDisabledRegion);
	}

	public void renderWorld() {
		// Binds the background texture, which is why this pass cannot share the items batch.
		batcher.beginBatch(Assets.background);
		batcher.drawSprite(
				7.5f,
				5,
				15,
				10,
				Assets.backgroundRegion);
		batcher.endBatch();
	}

	public void renderFireballs() {

		// Draws only shots in flight, each 0.3 by 0.3 units, timed by the shot's own stateTime.
		int len = garden.insects.size();
		if (len > 0) {
			for (int x = 0; x < len; x++) {
				Insect insect = garden.insects.get(x);
				Fireball fireball = insect.fireball;
				// Only moving fireballs are drawn. Worm shots use a still image; all others use the
				// ammo animation.
				if (fireball.state == Fireball.MOVING) {
					TextureRegion keyFrame;

					if (insect instanceof Worm) {
						keyFrame = Assets.fireball_round_blue;
					} else {
						keyFrame = Assets.animAmmo.getKeyFrame(
								fireball.stateTime,
								0);
					}
					batcher.drawSprite(fireball.position.x, fireball.position.y,
							0.3f, 0.3f, keyFrame);
				}
			}
		}
	}

	public void renderInsects() {

		int len = garden.insects.size();
		if (len > 0) {
			for (int x = 0; x < len; x++) {
				Insect insect = garden.insects.get(x);
				// beeRegion is the fallback frame when the insect matches none of the types below;
				// animated types use their own stateTime so each animates separately.
				TextureRegion keyFrame = Assets.beeRegion;

				if (insect instanceof Bee) {
					keyFrame = Assets.animBeeFly.getKeyFrame(((Bee) insect).stateTime,
							0);
				} else if (insect instanceof Worm) {
					keyFrame = Assets.wormRegion;
				} else if (insect instanceof Dragonfly) {
					keyFrame = Assets.animDragonfly.getKeyFrame(
							((Dragonfly) insect).stateTime, 0);
				} else if (insect instanceof Bug) {
					keyFrame = Assets.bugRegion;
				} else if (insect instanceof Butterfly) {
					keyFrame = Assets.animButterfly.getKeyFrame(
							((Butterfly) insect).stateTime, 0);
				}

				if (!insect.equals(garden.selectedInsect)) {
					// The rotation is angle minus defaultAngle, so an insect turned to its default
					// angle draws unrotated.
					batcher.drawSprite(insect.position.x, insect.position.y,
							insect.size(), insect.size(),
							insect.angle - insect.defaultAngle, keyFrame);

					// The level number shows only from 2 upward, 8/64 of a unit above the
					// lower-left corner of the bounds.
					if (insect.level > 1) {
						Assets.font.drawText(batcher,
								insect.level + "",
								insect.bounds.lowerLeft.x,
								insect.bounds.lowerLeft.y + 8 / 64.0f, 0.3f, 0.4f);
					}
				}

				else {
					// the selected insect is drawn last, in renderSelected()
					keyFrameItemSelected = keyFrame;
				}

				// This check is outside the selected test, so the selected insect's shot is still
				// drawn here; each type has its own projectile image, with the ammo animation as
				// the fallback.
				if (insect.fireball.state == Fireball.MOVING) {

					if (insect instanceof Worm) {
						keyFrame = Assets.fireball_round_blue;
					} else if (insect instanceof Bee) {
						keyFrame = Assets.fireball_lightning;
					} else if (insect instanceof Butterfly) {
						keyFrame = Assets.fireball_star;
					} else if (insect instanceof Bug) {
						keyFrame = Assets.fireball_snowflake;
					} else if (insect instanceof Dragonfly) {
						keyFrame = Assets.fireball_arrow;
					} else {
						keyFrame = Assets.animAmmo.getKeyFrame(
								insect.fireball.stateTime,
								0);
					}

					batcher.drawSprite(insect.fireball.position.x,
							insect.fireball.position.y, insect.fireball.width,
							insect.fireball.height, insect.fireball.angle,
							keyFrame);

				}
			}
		}
	}

	public void renderSelected() {
		if (garden.selectedInsect != null) {

			// The option overlay is drawn before the insect so the insect appears over it.
			garden.showOption(batcher);

			batcher.drawSprite(garden.selectedInsect.position.x,
					garden.selectedInsect.position.y, garden.selectedInsect.size(),
					garden.selectedInsect.size(), 
					garden.selectedInsect.angle - garden.selectedInsect.defaultAngle,
					keyFrameItemSelected);


			// Unlike in renderInsects, the level label here sits at the insect's x and half a unit
			// below its bounds.
			if (garden.selectedInsect.level > 1) {
				Assets.font.drawText(batcher,
						garden.selectedInsect.level + "",
						garden.selectedInsect.position.x,
						garden.selectedInsect.bounds.lowerLeft.y - 0.5f, 0.3f, 0.4f);
			}
		}
	}

	public void renderFiringRadius() {
		int len = garden.insects.size();
		if (len != 0) {
			for (int i = 0; i < len; i++) {
				Insect insect = garden.insects.get(i);
				// The sprite is 0.3 wider than the range, so a radius of 2 draws a 4.3 by 4.3
				// circle.
				batcher.drawSprite(
						insect.firingBounds.center.x,
						insect.firingBounds.center.y,
						2 * insect.firingBounds.radius + 0.3f,
						2 * insect.firingBounds.radius + 0.3f,
						Assets.firingRadius);
			}
		}
	}

	public void renderSellItems() {

		if (garden.sellItem.size() > 0) {
			int len = garden.sellItem.size();
			for (int x = 0; x < len; x++) {
				float width, height;
				width = 1.2f;
				height = 1.2f;
				// Items rest at y 0.5; the held one is lifted to 0.8 below so the player can see
				// which was picked.
				float positionY = 0.5f;

				Item item = garden.sellItem.get(x);
				// beeRegion is the fallback frame; every type then chooses between two frames by
				// its clickable flag.
				TextureRegion keyFrame = Assets.beeRegion;

				if (item instanceof BeeItem) {
					if (item.clickable) {
						keyFrame = Assets.clickableBee;
					} else {
						keyFrame = Assets.unclickableBee;
					}
				} else if (item instanceof WormItem) {
					if (item.clickable) {
						keyFrame = Assets.clickableWorm;
					} else {
						keyFrame = Assets.unclickableWorm;
					}
				}

				else if (item instanceof HacksawItem) {
					if (item.clickable) {
						keyFrame = Assets.clickableHacksaw;
					} else {
						keyFrame = Assets.unclickableHacksaw;
					}
				}
				
				else if (item instanceof TreeItem){
					if (item.clickable) {
						keyFrame = Assets.clickableTree;
					} else {
						keyFrame = Assets.unclickableTree;
					}
				}
				
				else if (item instanceof BugItem){
					if (item.clickable) {
						keyFrame = Assets.clickableBug;
					} else {
						keyFrame = Assets.unclickableBug;
					}
				}
				
				else if (item instanceof DragonflyItem){
					if (item.clickable) {
						keyFrame = Assets.clickableDragonfly;
					} else {
						keyFrame = Assets.unclickableDragonfly;
					}
				}
				else if (item instanceof ButterflyItem){
					if (item.clickable) {
						keyFrame = Assets.clickableButterfly;
					} else {
						keyFrame = Assets.unclickableButterfly;
					}
				}

				if (garden.itemOnHand != null) {
					if (garden.itemOnHand.equals(item)) {
						positionY = 0.8f;
					}
				}

				// The icon uses positionY rather than item.position.y, so only the icon rises when
				// the item is held and the price text stays put.
				batcher.drawSprite(item.position.x, positionY, width, height,
						keyFrame);

				Assets.font.drawText(batcher, item.price + "", item.position.x - 0.3f, item.position.y+0.2f, 0.3f, 0.5f);

			}
		}
	}

	public void renderStrings() {
		Assets.font.drawText(batcher, garden.skwarta, 0.3f, 0.3f, 0.5f, 0.6f);
		// The level is shown as currentLevel + 1, so a stored 0 reads "Level: 1".
		Assets.font.drawText(batcher, "Level: " + (garden.currentLevel + 1), 0.3f,
				9.5f, 0.5f, 0.6f);
		Assets.font.drawText(batcher, garden.sScore, 6.0f, 9.5f, 0.5f, 0.6f);
		
	}
	
	public void renderTrees(){
		if (!garden.trees.isEmpty()){
			int len = garden.trees.size();
			for (int i = 0; i < len; i++){
				Tree tree = garden.trees.get(i);
				batcher.drawSprite(tree.position.x, tree.position.y, 1, 1, Assets.treeRegion);
			}
		}
		
	}

	public void renderBloodStain() {
		int len = garden.bloodStains.size();
		if (len != 0) {
			for (int x = 0; x < len; x++) {
				BloodStain bloodStain = garden.bloodStains.get(x);

				batcher.drawSprite(bloodStain.position.x,
						bloodStain.position.y, bloodStain.width,
						bloodStain.height, bloodStain.angle,
						Assets.bloodRegion);
				// The money value is drawn at moneyY, which the stain keeps apart from its own
				// position.
				Assets.font.drawText(batcher, bloodStain.money + "",
						bloodStain.position.x, bloodStain.moneyY, 0.5f, 0.6f);
			}
		}
	}

	public void renderAnimals() {
		int len = garden.animals.size();
		if (len != 0) {
			for (int x = 0; x < len; x++) {
				float angle = 0;
				Animal animal = garden.animals.get(x);

				// A hit animal is drawn tilted 30 degrees over a blood sprite.
				if (animal.state == Animal.STATE_HIT) {
					// A hit animal is tilted and drawn over a larger 1.8-unit blood sprite.
					angle = 30;
					batcher.drawSprite(animal.position.x, animal.position.y,
							1.8f, 1.8f,
							Assets.bloodRegion);
				}
				batcher.drawSprite(animal.position.x, animal.position.y,
						1, 1, angle, animal.keyframe);
				
				// The red bar is always 1.8 wide; the green bar over it uses getHealth() as its
				// width, and both share a center, so the green bar shrinks toward the middle as
				// health drops.
				batcher.drawSprite(animal.position.x, animal.position.y + 0.6f,
						1.8f, 0.25f,
						Assets.healthRedRegion);

				batcher.drawSprite(animal.position.x, animal.position.y + 0.6f,
						animal.getHealth(), 0.25f,
						Assets.healthGreenRegion);
			}
		}
	}
}
