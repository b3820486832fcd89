/*
 * A plain 1 by 1 object placed at a point, with no behavior of its own.
 */
package com.selmebex;

import com.selmebex.GameFramework.Helpers.GameObject;

public class Draggable extends GameObject
{
	public static final float width=1,height=1;
	public Draggable(float x, float y) 
	{
		super(x, y, width, height);
	}

}
