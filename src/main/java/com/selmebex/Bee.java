/*
 * An insect with the shortest range (2) and lowest damage (2) of the insects here, firing a thin,
 * fast projectile with a 0.5 delay.
 */
package com.selmebex;

import com.selmebex.sprites.Insect;

public class Bee extends Insect{

	static final int STATE_NORMAL = 1;
	static final int STATE_MOVING = 2;
	static final int FIRING = 3;
	int state;
	float stateTime;
	public static final float defaultFiringRadius = 2f;
	public float fireSpeed = 10f;
	
	public Bee(float x, float y) 
	{
		super(x, y);
		damage=2f;
		// firingRadius and firingBounds.radius are set together and must stay equal whenever the
		// range changes.
		firingRadius = defaultFiringRadius;
		firingBounds.radius = firingRadius;
		angle = (float)Math.random();
		// A random start in [0, 50) keeps bees placed together from running in step.
		stateTime = (float)Math.random()*50;
		fireball.speed = fireSpeed;
		fireball.delay = 0.5f;
		fireball.setHeight(0.25f);
		fireball.setWidth(0.75f);
	}
	public void update(float deltaTime)
	{
		stateTime += deltaTime;
	}
}
