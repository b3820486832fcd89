/*
 * A stain that shrinks away while a money value floats upward from its spawn point, with removable
 * telling the owner when it can be dropped.
 */
package com.selmebex;

import com.selmebex.GameFramework.Helpers.GameObject;

public class BloodStain extends GameObject{

	public static final float stainTimeRemoval = 3;
	public float width = 1.8f;
	public float height = 1.8f;
	public float stateTime = 0;
	public boolean removable = false;
	public static final float dWidth = 1.8f;
	public static final float dHeight = 1.8f;
	
	public int money;
	public float moneyY;
	
	public float angle;
	
	public BloodStain(float x, float y,int money) 
	{
		super(x, y, dWidth, dHeight);
		angle = (float) ( Math.random() * 180);
		this.money = money;
		moneyY = y;
	}
	
	public void update(float deltaTime)
	{
		// Both sides lose 1.8 per second, so starting from 1.8 they reach the 0.01 floor after
		// about one second, where clamping keeps them positive and flags removal. moneyY meanwhile
		// climbs 1 per second from the spawn y.
		width -= deltaTime * 1.8;
		height -= deltaTime * 1.8;
		moneyY += deltaTime;
		if(width <= 0.01)
		{
			width = 0.01f;
			height 	= 0.01f;
			removable = true;
		}
	}
}
