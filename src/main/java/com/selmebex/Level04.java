/*
 * Four elephants enter from (-0.5, 4.5), just left of the view, two seconds apart and in shuffled
 * order.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level04 extends Level{

	public Level04(Garden garden) {
		super(2f);
		
		Animal elephant1 = new Elephant(-0.5f, 4.5f);
		Animal elephant2 = new Elephant(-0.5f, 4.5f);
		Animal elephant3 = new Elephant(-0.5f, 4.5f);
		Animal elephant4 = new Elephant(-0.5f, 4.5f);
		Animal[] animals = { elephant1, elephant2, elephant3, elephant4 };
		
		this.animals = animals;
		shuffle();
		this.garden = garden;
	}

}
