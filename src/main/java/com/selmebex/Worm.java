/*
 * Sets up a worm insect dealing 1.8 damage within firing radius 1.5, shooting fireballs at speed
 * 10 with a 0.5 delay, starting at a random angle from 0 up to 1.
 */
package com.selmebex;

import com.selmebex.sprites.Insect;

public class Worm extends Insect {

	static final int STATE_NORMAL = 1;
	static final int STATE_MOVING = 2;
	static final int FIRING = 3;
	
	int state;
	float stateTime;
	public float fireSpeed = 10;
	public static final float defaultFiringRadius = 1.5f;
	
	public Worm(float x, float y) {
		super(x, y);
		damage = 1.8f;
		firingRadius = defaultFiringRadius;
		firingBounds.radius = firingRadius;
		angle = (float)Math.random();
		fireball.speed = fireSpeed;
		fireball.delay = 0.5f;
	}

	
}
