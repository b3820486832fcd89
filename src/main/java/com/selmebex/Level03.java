/*
 * Four cows enter from (-0.5, 4.5), two seconds apart and in shuffled order.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level03 extends Level{

	public Level03(Garden garden) {
		super(2f);
		
		Animal cow1 = new Cow(-0.5f, 4.5f);
		Animal cow2 = new Cow(-0.5f, 4.5f);
		Animal cow3 = new Cow(-0.5f, 4.5f);
		Animal cow4 = new Cow(-0.5f, 4.5f);
		Animal[] animals = { cow1, cow2, cow3, cow4 };
		
		this.animals = animals;
		shuffle();
		this.garden = garden;
	}

}
