/*
 * Builds a twelve-animal level of eight sheep and four goats, all created at (-0.5, 4.5) and given
 * setLevel(8). After passing 3f to Level the constructor fills the inherited animals array with
 * the sheep first, calls shuffle and stores the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level25 extends Level {
    public Level25(Garden garden) {
        super(3f);
        Animal s1 = new Sheep(-0.5f, 4.5f);
        Animal s2 = new Sheep(-0.5f, 4.5f);
        Animal s3 = new Sheep(-0.5f, 4.5f);
        Animal s4 = new Sheep(-0.5f, 4.5f);
        Animal s5 = new Sheep(-0.5f, 4.5f);
        Animal s6 = new Sheep(-0.5f, 4.5f);
        Animal s7 = new Sheep(-0.5f, 4.5f);
        Animal s8 = new Sheep(-0.5f, 4.5f);

        Animal go1 = new Goat(-0.5f, 4.5f);
        Animal go2 = new Goat(-0.5f, 4.5f);
        Animal go3 = new Goat(-0.5f, 4.5f);
        Animal go4 = new Goat(-0.5f, 4.5f);


        // 8 is the highest value set in any level in this group; Level18 uses 6.
        s1.setLevel(8);
        s2.setLevel(8);
        s3.setLevel(8);
        s4.setLevel(8);
        s5.setLevel(8);
        s6.setLevel(8);
        s7.setLevel(8);
        s8.setLevel(8);
        go1.setLevel(8);
        go2.setLevel(8);
        go3.setLevel(8);
        go4.setLevel(8);

        animals = new Animal[]{s1, s2, s3, s4, s5, s6, s7, s8, go1, go2, go3, go4};
        shuffle();
        this.garden = garden;
    }
}
