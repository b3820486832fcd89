/*
 * A text button whose box width comes from the text length and whose position is shifted so the
 * text centers on the given point.
 */
package com.selmebex;

import com.selmebex.GameFramework.Helpers.GameObject;

public class Button extends GameObject{

	public float charWidth,charHeight;
	public String text;
	public boolean isPressed = false;
	
	public Button(float x, float y,float charWidth, float charHeight,String text) 
	{
		super(x, y,0f, charHeight);
		this.charWidth = charWidth;
		this.charHeight = charHeight;
		this.text = text;
		bounds.width = text.length()*charWidth;
		// Example: text "PLAY", charWidth 1, x 5 gives width 4, and x becomes 5 - (2 - 0.5) = 3.5;
		// the box's left edge lies one character further left at 2.5.
		position.x -= (bounds.width/2) - (charWidth/2);
		position.y -= bounds.height/2;
		bounds.lowerLeft.x = position.x -charWidth;
		bounds.lowerLeft.y = position.y;
		
	}
	/**
	 * Only the stored size changes; the bounds computed in the constructor stay as they were.
	 */
	public void setTextCharWidth(float width)
	{
		charWidth = width;
	}
	public void setTextCharHeight(float height)
	{
		charHeight = height;
	}
	
}
