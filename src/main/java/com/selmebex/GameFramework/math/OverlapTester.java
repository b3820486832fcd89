package com.selmebex.GameFramework.math;

/**
 * Overlap tests between points, rectangles and circles.
 */
public class OverlapTester {

	/**
	 * Rectangles that only share an edge do not overlap, so a 1 by 1 object does not occupy the
	 * cells beside it.
	 */
	public static boolean overlapRectangles(Rectangle r1, Rectangle r2) {
		return r1.lowerLeft.x < r2.lowerLeft.x + r2.width && r1.lowerLeft.x + r1.width > r2.lowerLeft.x
				&& r1.lowerLeft.y < r2.lowerLeft.y + r2.height && r1.lowerLeft.y + r1.height > r2.lowerLeft.y;
	}

	/**
	 * Measures from the circle's centre to the nearest point of the rectangle.
	 */
	public static boolean overlapCircleRectangle(Circle c, Rectangle r) {
		float closestX = Math.max(r.lowerLeft.x, Math.min(c.center.x, r.lowerLeft.x + r.width));
		float closestY = Math.max(r.lowerLeft.y, Math.min(c.center.y, r.lowerLeft.y + r.height));
		float dx = c.center.x - closestX;
		float dy = c.center.y - closestY;
		return dx * dx + dy * dy < c.radius * c.radius;
	}

	/**
	 * The rectangle's edges count as inside.
	 */
	public static boolean pointInRectangle(Rectangle r, Vector2 p) {
		return r.lowerLeft.x <= p.x && r.lowerLeft.x + r.width >= p.x && r.lowerLeft.y <= p.y
				&& r.lowerLeft.y + r.height >= p.y;
	}
}
