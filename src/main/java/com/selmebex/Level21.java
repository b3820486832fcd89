/*
 * Builds a level of eight sheep, each created at (-0.5, 4.5) with setLevel(7), after passing 4f to
 * Level; the sheep fill the inherited animals array, shuffle is called on it and the garden is
 * stored last.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level21 extends Level {
    public Level21(Garden garden) {
        super(4f);

        Animal s1 = new Sheep(-0.5f, 4.5f);
        Animal s2 = new Sheep(-0.5f, 4.5f);
        Animal s3 = new Sheep(-0.5f, 4.5f);
        Animal s4 = new Sheep(-0.5f, 4.5f);
        Animal s5 = new Sheep(-0.5f, 4.5f);
        Animal s6 = new Sheep(-0.5f, 4.5f);
        Animal s7 = new Sheep(-0.5f, 4.5f);
        Animal s8 = new Sheep(-0.5f, 4.5f);

        s1.setLevel(7);
        s2.setLevel(7);
        s3.setLevel(7);
        s4.setLevel(7);
        s5.setLevel(7);
        s6.setLevel(7);
        s7.setLevel(7);
        s8.setLevel(7);

        animals = new Animal[]{s1, s2, s3, s4, s5, s6, s7, s8};
        shuffle();
        this.garden = garden;
    }
}
