/*
 * Shop item that costs 2 and is clickable from the start.
 */
package com.selmebex;

public class HacksawItem extends Item {

	public static final int price = 2;
	
	public HacksawItem(int itemNumber) {
		super(itemNumber);
		super.price = price;
		clickable = true;
	}
}
