/*
 * A cow with 7 health, speed 2 and worth 3 money, using the moo sound and the cow sprite.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Cow extends Animal{
	
	public Cow(float x, float y) 
	{
		super(x, y);
		health = 7f;
		speed = 2f;
		money = 3;
		fullHealth = health;
		velocity.x = speed;
		sound = Assets.mooSound;
		keyframe = Assets.cowRegion;
	}
}
