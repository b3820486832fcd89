package com.selmebex.GameFramework.Helpers;

import com.selmebex.GameFramework.math.Rectangle;
import com.selmebex.GameFramework.math.Vector2;

/**
 * Object in the world: position is its centre, and its bounds of the given size are centred on it.
 */
public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
