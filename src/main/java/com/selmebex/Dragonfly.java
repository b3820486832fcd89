/*
 * An insect with the longest range (4) and highest damage (8) of the insects here, a fast 11-speed
 * projectile and a 1.3 delay.
 */
package com.selmebex;

import com.selmebex.sprites.Insect;

public class Dragonfly extends Insect{

	static final int STATE_NORMAL = 1;
	static final int STATE_MOVING = 2;
	static final int FIRING = 3;
	int state;
	float stateTime;
	public static final float defaultFiringRadius = 4f;
	public float fireSpeed;
	
	public Dragonfly(float x, float y) 
	{
		super(x, y);
		damage = 8f;
		firingRadius = defaultFiringRadius;
		firingBounds.radius = firingRadius;
		angle = (float)Math.random();
		fireSpeed = 11f;
		fireball.delay = 1.3f;
		fireball.speed = fireSpeed;
		fireball.setHeight(0.75f);
		fireball.setWidth(0.50f);
	}

	public void update(float deltaTime)
	{
		stateTime += deltaTime;

	}
}
