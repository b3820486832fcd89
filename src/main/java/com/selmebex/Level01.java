/*
 * First level: four sheep enter from (-0.5, 4.5), four seconds apart and in shuffled order.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level01 extends Level{

	public Level01(Garden garden) {
		super(4f);
		
		Animal sheep1 = new Sheep(-0.5f, 4.5f);
		Animal sheep2 = new Sheep(-0.5f, 4.5f);
		Animal sheep3 = new Sheep(-0.5f, 4.5f);
		Animal sheep4 = new Sheep(-0.5f, 4.5f);
		Animal[] animals = { sheep1, sheep2, sheep3, sheep4 };
		
		// animals must be set before shuffle, which sizes randomInt from it.
		this.animals = animals;
		shuffle();
		this.garden = garden;
	}

}
