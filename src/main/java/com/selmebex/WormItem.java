/*
 * Creates a clickable item priced 10, written into the inherited price field.
 */
package com.selmebex;

public class WormItem extends Item {

	public static final int price = 10;
	
	public WormItem(int itemNumber) {
		super(itemNumber);
		
		super.price = price;
		this.clickable = true;
	}
	
}
