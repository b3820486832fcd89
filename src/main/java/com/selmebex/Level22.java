/*
 * Builds a level of eight goats at (-0.5, 4.5) with setLevel(7), passing 2f to Level, then fills
 * animals, calls shuffle and stores the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level22 extends Level {
    public Level22(Garden garden) {
        super(2f);

        Animal g1 = new Goat(-0.5f, 4.5f);
        Animal g2 = new Goat(-0.5f, 4.5f);
        Animal g3 = new Goat(-0.5f, 4.5f);
        Animal g5 = new Goat(-0.5f, 4.5f);
        Animal g6 = new Goat(-0.5f, 4.5f);
        Animal g7 = new Goat(-0.5f, 4.5f);
        Animal g8 = new Goat(-0.5f, 4.5f);
        // g4 is declared after g8, but the array below still lists the goats in numeric order.
        Animal g4 = new Goat(-0.5f, 4.5f);

        g1.setLevel(7);
        g2.setLevel(7);
        g3.setLevel(7);
        g4.setLevel(7);
        g5.setLevel(7);
        g6.setLevel(7);
        g7.setLevel(7);
        g8.setLevel(7);

        animals = new Animal[]{g1, g2, g3, g4, g5, g6, g7, g8};
        shuffle();

        this.garden = garden;
    }
}
