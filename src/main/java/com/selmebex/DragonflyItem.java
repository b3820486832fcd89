package com.selmebex;

public class DragonflyItem extends Item {
	public final static int price = 125;

	public DragonflyItem(int itemNumber) {
		super(itemNumber);
		// The literal 125 repeats the static price; change both together.
		super.price = 125;
		clickable = false;
	}

}
