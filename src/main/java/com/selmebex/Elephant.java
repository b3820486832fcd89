/*
 * An elephant with 25 health and speed 0.6, slower and tougher than the cow, worth 4 money.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Elephant extends Animal{

	public Elephant(float x, float y) 
	{
		super(x, y);
		health = 25f;
		speed = 0.6f;
		money = 4;
		fullHealth = health;
		velocity.x = speed;
		sound = Assets.elephantSound;
		keyframe = Assets.elephantRegion;
	}
}
