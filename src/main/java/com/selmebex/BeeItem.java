/*
 * Shop item priced at 35 that marks itself clickable.
 */
package com.selmebex;

public class BeeItem extends Item{

	public final static int price = 35;
	public BeeItem(int itemNumber) 
	{
		super(itemNumber);
		super.price = price;
		clickable = true;
	}

}
