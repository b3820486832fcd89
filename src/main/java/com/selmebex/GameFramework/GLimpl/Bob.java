/*
 * Moves a point at 50 units per second on each axis, scaled by frame time, and bounces it inside a
 * 320 by 480 area by flipping the direction and clamping the position to the edge.
 */
package com.selmebex.GameFramework.GLimpl;

import java.util.Random;

public class Bob {
	static final Random rand=new Random();
	
	public float x=rand.nextFloat() * 320;
	public float y=rand.nextFloat() * 480;
	float dirX=50;
	float dirY=50;
	
	
	public void update(float deltaTime){
		x+=dirX * deltaTime;
		y+=dirY * deltaTime;
		
		if(x<0){
			dirX=-dirX;
			x=0;
		}
		if(x>320){
			dirX=-dirX;
			x=320;
		}
		if(y<0){
			dirY=-dirY;
			y=0;
		}
		if(y>480){
			dirY=-dirY;
			y=480;
		}
	}
	
}
