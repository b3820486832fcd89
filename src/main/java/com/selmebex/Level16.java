/*
 * Creates four sheep and four goats at level 5 and four elephants at level 4, each a distinct
 * object at (-0.5, 4.5). It passes 1.6f to Level, then fills animals, calls shuffle() and keeps
 * the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level16 extends Level {
    public Level16(Garden garden){
        super(1.6f);
        //adddAnimals
        //two different objects!
        Animal s1 = new Sheep(-0.5f, 4.5f);
        Animal s2 = new Sheep(-0.5f, 4.5f);
        Animal s3 = new Sheep(-0.5f, 4.5f);
        Animal s4 = new Sheep(-0.5f, 4.5f);
        Animal g1 = new Goat(-0.5f, 4.5f);
        Animal g2 = new Goat(-0.5f, 4.5f);
        Animal g3 = new Goat(-0.5f, 4.5f);
        Animal g4 = new Goat(-0.5f, 4.5f);
        Animal e1 = new Elephant(-0.5f, 4.5f);
        Animal e2 = new Elephant(-0.5f, 4.5f);
        Animal e3 = new Elephant(-0.5f, 4.5f);
        Animal e4 = new Elephant(-0.5f, 4.5f);


        s1.setLevel(5);
        s2.setLevel(5);
        s3.setLevel(5);
        s4.setLevel(5);
        g1.setLevel(5);
        g2.setLevel(5);
        g3.setLevel(5);
        g4.setLevel(5);
        // The elephants stay at level 4, one below the sheep and goats.
        e1.setLevel(4);
        e2.setLevel(4);
        e3.setLevel(4);
        e4.setLevel(4);


        // The array has twelve entries, with the elephants listed first.
        animals = new Animal[]{e1, e2, e3, e4, s1, s2, s3, s4, g1, g2, g3, g4};

        shuffle();
        this.garden = garden;
    }

}
