/*
 * Creates a clickable item priced 5, written into the inherited price field.
 */
package com.selmebex;

public class TreeItem extends Item {

	public static final int price = 5;
	
	public TreeItem(int itemNumber) {
		super(itemNumber);
		
		super.price = price;
		this.clickable = true;
	}
	
}
