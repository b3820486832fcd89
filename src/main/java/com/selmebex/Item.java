/*
 * Shop item whose x position along the bottom bar comes from its slot number.
 */
package com.selmebex;

import com.selmebex.GameFramework.Helpers.GameObject;

public class Item extends GameObject{

	public boolean clickable;
	public int price;
	public float itemNumber;

	public Item(float itemNumber) {
		super(itemNumber, 0.5f, 1.2f, 1.2f);
		
		// Pushes slots away from 6, so slot 1 goes to x 0 and slot 11 to x 12.
		itemNumber += ((itemNumber-6.0f) * 0.2f);
		
		position.x = itemNumber;
		bounds.lowerLeft.x = itemNumber - 0.6f;
		
		this.itemNumber = itemNumber; 
	}
}
