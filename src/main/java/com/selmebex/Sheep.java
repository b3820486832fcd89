/*
 * Sets up a sheep animal with 3 health worth 1 money, moving along x at 0.9, with the baa sound
 * and sheep image.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Sheep extends Animal {

	public static final float defaultSpeed = 0.7f;
	
	public Sheep(float x, float y) {
		super(x, y);
		health = 3f;
		speed = 0.9f;
		money = 1;
		fullHealth = health;
		velocity.x = speed;
		sound = Assets.baaSound;
		keyframe = Assets.sheepRegion;
	}

}
