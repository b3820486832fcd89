/*
 * A GameObject that adds a public angle, which starts at zero.
 */
package com.selmebex.GameFramework.Helpers;

public class Cannon extends GameObject {

	public float angle=0;
	
	public Cannon(float x, float y, float width, float height) {
		super(x, y, width, height);
		
	}

}
