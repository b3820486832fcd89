/*
 * A goat animal with 6 health, speed 1.2 and worth 2, which starts walking toward +x.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Goat extends Animal {


	public Goat(float x, float y) {
		super(x, y);
		health =  6;
		speed = 1.2f;
		money = 2;

		fullHealth = health;
		velocity.x = speed;
		sound = Assets.meeSound;
		
		keyframe = Assets.goatRegion;
	}

}
