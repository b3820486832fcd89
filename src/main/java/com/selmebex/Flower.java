/*
 * The flower with health out of 100; its width and height are static, so all flowers share one
 * size.
 */
package com.selmebex;

import com.selmebex.GameFramework.Helpers.GameObject;

public class Flower extends GameObject
{
	public static float width = 5.0f;
	public static float height = 6f;
	public float stateTime = 0;
	public float health = 100;
	public float fullHealth = health;
	
	public Flower(float x, float y) 
	{
		super(x, y, width, height);
	}
	public void update(float deltaTime)
	{
		stateTime+= deltaTime;
	}
	public float getHealth()
	{
		// Scales health onto 0 to 4.28, so 50 of 100 gives 2.14.
		return 4.28f * health / fullHealth;
	}
}
