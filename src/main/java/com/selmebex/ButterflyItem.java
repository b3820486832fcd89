/*
 * Shop item priced at 50, not clickable.
 */
package com.selmebex;

public class ButterflyItem extends Item{

	public final static int price = 50;
	public ButterflyItem(int itemNumber) 
	{
		super(itemNumber);
		super.price = price;
		clickable = false;
	}

}
