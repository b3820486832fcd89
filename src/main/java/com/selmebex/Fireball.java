/*
 * A projectile that rests at its launch point and cycles between resting, flying and a post-hit
 * cooldown. Its owner fires it by giving it a nonzero velocity and marks a hit by setting state to
 * HIT; update then handles the cooldown, movement and out-of-area reset.
 */
package com.selmebex;

import com.selmebex.GameFramework.Helpers.DynamicGameObject;

public class Fireball extends DynamicGameObject{

	public float width = 0.3f;
	public float height = 0.3f;
	public static final int NEUTRAL = 0;
	public static final int MOVING = 1;
	public static final int HIT = 3;
	public float damage,speed;
	public float angle = 0;
	public float delay;
	/**
	 * Armed in the constructor and again when a hit cooldown ends, so the fire sound plays once
	 * per shot.
	 */
	public boolean isTimeToPlaySound = false;
	float stateTime = (float)(Math.random() * 50);
	public float startX,startY;
	public int state = NEUTRAL;
	public float delayCounter;
	
	public Fireball(float x, float y) 
	{
		super(x, y, 0.3f, 0.3f);
		startX = x;
		startY = y;
		delayCounter = 0f;
		isTimeToPlaySound = true;
	}
	
	public void setWidth(float width)
	{
		bounds.width = width;
		this.width = width;
	}
	public void setHeight(float height)
	{
		bounds.height = height;
		this.height = height;
	}
	public boolean isNeutral()
	{
		// Exact float comparison works because each reset assigns the stored start values
		// directly.
		return position.x == startX && position.y == startY; 
	}
	public void update(float deltaTime)
	{
		stateTime += deltaTime;
		// After a hit the ball is held at its start with no velocity until delayCounter reaches
		// delay; with delay 1 and 0.25 s frames it returns to NEUTRAL on the fourth frame.
		if(state == HIT)
		{
			position.set(startX, startY);
			velocity.x = 0;
			velocity.y = 0;
			delayCounter += deltaTime;
			if(delayCounter >= delay)
			{
				state = NEUTRAL;
				delayCounter = 0f;
				isTimeToPlaySound = true;
			}
		}
			
		if( velocity.x != 0 || velocity.y != 0 )
		{
			state = MOVING;
			if(isTimeToPlaySound)
			{
				Assets.playSound(Assets.butterflyFire);
				isTimeToPlaySound = false;
			}
		}

		// velocity gives the direction and speed scales it, so a unit velocity moves speed units
		// per second.
		super.position.add(velocity.x * (deltaTime) * speed, velocity.y * (deltaTime) * speed);
		bounds.lowerLeft.set(position).sub(width,height);
		
		// Leaving the area, x outside 0 to 15 or y outside 1.5 to 8.5, returns the ball to its
		// start at once, with no cooldown.
		if(position.x < 0  || position.x > 15 || position.y > 8.5 || position.y < 1.5)
		{
			state = NEUTRAL;
			velocity.x = 0;
			velocity.y = 0;
			position.set(startX, startY);
		}
	}
}
