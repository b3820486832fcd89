/*
 * Shop item priced at 80, not clickable; the static price is copied into Item's field.
 */
package com.selmebex;

public class BugItem extends Item{

	public final static int price = 80;
	public BugItem(int itemNumber) 
	{
		super(itemNumber);
		super.price = price;
		clickable = false;
	}
}
