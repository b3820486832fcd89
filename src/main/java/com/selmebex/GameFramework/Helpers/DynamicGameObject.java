package com.selmebex.GameFramework.Helpers;

import com.selmebex.GameFramework.math.Vector2;

/**
 * Game object that moves with a velocity.
 */
public class DynamicGameObject extends GameObject {
	public final Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2();
	}
}
