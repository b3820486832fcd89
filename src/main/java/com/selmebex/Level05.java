/*
 * A mixed level of seven sheep and four goats entering from (-0.5, 4.5) every three seconds, with
 * shuffle mixing the order of the species.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level05 extends Level{

	public Level05(Garden garden) {
		super(3);
		
		Animal sheep1 = new Sheep(-0.5f, 4.5f);
		Animal sheep2 = new Sheep(-0.5f, 4.5f);
		Animal sheep3 = new Sheep(-0.5f, 4.5f);
		Animal sheep4 = new Sheep(-0.5f, 4.5f);
		Animal sheep5 = new Sheep(-0.5f, 4.5f);
		Animal sheep6 = new Sheep(-0.5f, 4.5f);
		Animal sheep7 = new Sheep(-0.5f, 4.5f);
		Animal goat1 = new Goat(-0.5f, 4.5f);
		Animal goat2 = new Goat(-0.5f, 4.5f);
		Animal goat3 = new Goat(-0.5f, 4.5f);
		Animal goat4 = new Goat(-0.5f, 4.5f);
		
		// All seven sheep and the first two goats are raised to level 2, while goat3 and goat4
		// keep the level their constructor gives.
		sheep1.setLevel(2);
		sheep2.setLevel(2);
		sheep3.setLevel(2);
		sheep4.setLevel(2);
		sheep5.setLevel(2);
		sheep6.setLevel(2);
		sheep7.setLevel(2);
		goat1.setLevel(2);
		goat2.setLevel(2);
		
		Animal[] animals = { sheep1, sheep2, sheep3, sheep4, sheep5, sheep6, sheep7, goat1, goat2, goat3, goat4 };
		
		this.animals = animals;
		shuffle();
		this.garden = garden;
	}

}
