/*
 * An insect with 3.5 range, 4 damage and a 1 delay; unlike the bee, bug and dragonfly it also sets
 * defaultAngle to 90.
 */
package com.selmebex;

import com.selmebex.sprites.Insect;

public class Butterfly extends Insect
{
	static final int STATE_NORMAL = 1;
	static final int STATE_MOVING = 2;
	static final int FIRING = 3;
	int state;
	float stateTime;
	public static final float defaultFiringRadius = 3.5f;
	public float fireSpeed;
	
	public Butterfly(float x, float y) {
		super(x, y);
		firingRadius = defaultFiringRadius;
		firingBounds.radius = firingRadius;
		angle = (float)Math.random();
		damage = 4f;
		// fireSpeed must be set before it is copied into fireball.speed; as a primitive copy,
		// later changes to fireSpeed don't reach the fireball.
		fireSpeed = 5f;
		fireball.delay = 1f;
		fireball.speed = fireSpeed;
		defaultAngle = 90;
		fireball.setHeight(0.75f);
		fireball.setWidth(0.75f);
	}

	public void update(float deltaTime)
	{
		stateTime += deltaTime;
		// Same 3600-degree-per-second spin and reset to 0 as the bug's projectile.
		fireball.angle += deltaTime* 360*10;
		if(fireball.angle >= 360)
			fireball.angle = 0;
	}
	

}
