package com.selmebex.GameFramework.math;

/**
 * A point or direction in world units; the setters and arithmetic change this vector and return
 * it, so calls can be chained.
 */
public class Vector2 {
	public static final float TO_RADIANS = (1 / 180.0f) * (float) Math.PI;
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 cpy() {
		return new Vector2(x, y);
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 set(Vector2 other) {
		return set(other.x, other.y);
	}

	public Vector2 add(float x, float y) {
		this.x += x;
		this.y += y;
		return this;
	}

	public Vector2 sub(float x, float y) {
		this.x -= x;
		this.y -= y;
		return this;
	}

	public Vector2 sub(Vector2 other) {
		return sub(other.x, other.y);
	}

	/**
	 * Direction in degrees, counter-clockwise from the x axis, from 0 up to 360.
	 */
	public float angle() {
		float angle = (float) Math.toDegrees(Math.atan2(y, x));
		if (angle < 0)
			angle += 360;
		return angle;
	}
}
