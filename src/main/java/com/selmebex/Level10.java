/*
 * Builds six goats and six cows at (-0.5, 4.5) and gives each level 3, passing 2f to Level. It
 * then places them in animals, calls shuffle() and saves the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level10 extends Level {
    public Level10(Garden garden){
        super(2f);
        //adddAnimals
        //two different objects!
        Animal g1 = new Goat(-0.5f, 4.5f);
        Animal g2 = new Goat(-0.5f, 4.5f);
        Animal g3 = new Goat(-0.5f, 4.5f);
        Animal g4 = new Goat(-0.5f, 4.5f);
        Animal g5 = new Goat(-0.5f, 4.5f);
        Animal g6 = new Goat(-0.5f, 4.5f);
        Animal c1 = new Cow(-0.5f, 4.5f);
        Animal c2 = new Cow(-0.5f, 4.5f);
        Animal c3 = new Cow(-0.5f, 4.5f);
        Animal c4 = new Cow(-0.5f, 4.5f);
        Animal c5 = new Cow(-0.5f, 4.5f);
        Animal c6 = new Cow(-0.5f, 4.5f);

        // Cows are leveled first and goats second while the array lists goats first, since the
        // order of the setLevel calls has no effect on the array order.
        c1.setLevel(3);
        c2.setLevel(3);
        c3.setLevel(3);
        c4.setLevel(3);
        c5.setLevel(3);
        c6.setLevel(3);

        g1.setLevel(3);
        g2.setLevel(3);
        g3.setLevel(3);
        g4.setLevel(3);
        g5.setLevel(3);
        g6.setLevel(3);

        animals = new Animal[]{g1, g2, g3, g4, g5, g6, c1, c2, c3, c4, c5, c6};

        shuffle();
        this.garden = garden;
    }
}
