package com.selmebex;

public class BugItem extends Item{

	public final static int price = 80;
	public BugItem(int itemNumber) 
	{
		super(itemNumber);
		// The literal 80 repeats the static price; change both together.
		super.price = 80;
		clickable = false;
	}
}
