/*
 * An insect with 3.7 range, 6.5 damage and a 1 delay, whose round projectile spins as it updates.
 */
package com.selmebex;

import com.selmebex.sprites.Insect;

public class Bug extends Insect{

	static final int STATE_NORMAL = 1;
	static final int STATE_MOVING = 2;
	static final int FIRING = 3;
	int state;
	float stateTime;
	public static final float defaultFiringRadius = 3.7f;
	public float fireSpeed = 5f;
	
	public Bug(float x, float y) 
	{
		super(x, y);
		damage = 6.5f;
		firingRadius = defaultFiringRadius;
		firingBounds.radius = firingRadius;
		angle = (float)Math.random();
		stateTime = (float)Math.random()*50;
		fireball.speed = fireSpeed;
		fireball.delay = 1f;
		fireball.setHeight(0.75f);
		fireball.setWidth(0.75f);
	}
	public void update(float deltaTime)
	{
		stateTime += deltaTime;
		// Spins the projectile at 3600 degrees per second; at 60 frames a second that is 60
		// degrees a frame. Any value reaching 360 snaps to 0, so the overshoot is dropped rather
		// than wrapped.
		fireball.angle += deltaTime* 360*10;
		if(fireball.angle >= 360)
			fireball.angle = 0;
	}
}
