/*
 * Builds a roster of eight goats and four cows, each starting at (-0.5, 4.5) and set to level 2.
 * After passing 2f to Level, it stores them in the inherited animals array, calls shuffle() on the
 * complete array and then keeps the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level06 extends Level {
    public Level06(Garden garden){
        // Animals spawn 2 seconds apart, and every animal below gets level 2.
        super(2f);
        //adddAnimals
        //two different objects!
        Animal g1 = new Goat(-0.5f, 4.5f);
        // Each variable holds its own instance, so a level or state change on one animal never
        // reaches another.
        Animal g2 = new Goat(-0.5f, 4.5f);
        Animal g3 = new Goat(-0.5f, 4.5f);
        Animal g4 = new Goat(-0.5f, 4.5f);
        Animal g5 = new Goat(-0.5f, 4.5f);
        Animal g6 = new Goat(-0.5f, 4.5f);
        Animal g7 = new Goat(-0.5f, 4.5f);
        Animal g8 = new Goat(-0.5f, 4.5f);
        Animal c1 = new Cow(-0.5f, 4.5f);
        Animal c2 = new Cow(-0.5f, 4.5f);
        Animal c3 = new Cow(-0.5f, 4.5f);
        Animal c4 = new Cow(-0.5f, 4.5f);

        g1.setLevel(2);
        g2.setLevel(2);
        g3.setLevel(2);
        g4.setLevel(2);
        g5.setLevel(2);
        g6.setLevel(2);
        g7.setLevel(2);
        g8.setLevel(2);

        c1.setLevel(2);
        c2.setLevel(2);
        c3.setLevel(2);
        c4.setLevel(2);

        animals = new Animal[]{g1, g2, g3, g4, g5, g6, g7, g8, c1, c2, c3, c4};

        shuffle();
        this.garden = garden;
    }
}
