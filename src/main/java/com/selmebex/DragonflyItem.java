/*
 * Shop item priced at 125, the highest item price here, not clickable.
 */
package com.selmebex;

public class DragonflyItem extends Item {
	public final static int price = 125;

	public DragonflyItem(int itemNumber) {
		super(itemNumber);
		super.price = price;
		clickable = false;
	}

}
