/*
 * Four goats enter from (-0.5, 4.5), two seconds apart and in shuffled order.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level02 extends Level{

	public Level02(Garden garden) {
		super(2f);
		
		Animal goat1 = new Goat(-0.5f, 4.5f);
		Animal goat2 = new Goat(-0.5f, 4.5f);
		Animal goat3 = new Goat(-0.5f, 4.5f);
		Animal goat4 = new Goat(-0.5f, 4.5f);
		Animal[] animals = { goat1, goat2, goat3, goat4 };
		
		this.animals = animals;
		shuffle();
		this.garden = garden;
	}

}
