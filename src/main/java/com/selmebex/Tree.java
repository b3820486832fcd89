/*
 * Places a tree as a 1 by 1 game object at the given position.
 */
package com.selmebex;

import com.selmebex.GameFramework.Helpers.GameObject;

public class Tree extends GameObject {

	public Tree(float x, float y) {
		super(x, y, 1, 1);
	}
}
