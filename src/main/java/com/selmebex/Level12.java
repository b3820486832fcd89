/*
 * Sets up a roster of mixed levels, with elephants at level 3 and sheep at level 4, all starting
 * at (-0.5, 4.5) and with 2f passed to Level. The array assigned to animals holds six elephants
 * and three sheep, then shuffle() runs and the garden is stored.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level12 extends Level {
    public Level12(Garden garden){
        super(2f);
        //adddAnimals
        //two different objects!
        Animal e1 = new Elephant(-0.5f, 4.5f);
        Animal e2 = new Elephant(-0.5f, 4.5f);
        Animal e3 = new Elephant(-0.5f, 4.5f);
        Animal e4 = new Elephant(-0.5f, 4.5f);
        Animal e5 = new Elephant(-0.5f, 4.5f);
        Animal e6 = new Elephant(-0.5f, 4.5f);
        Animal s1 = new Sheep(-0.5f, 4.5f);
        Animal s2 = new Sheep(-0.5f, 4.5f);
        Animal s3 = new Sheep(-0.5f, 4.5f);
        Animal s4 = new Sheep(-0.5f, 4.5f);
        Animal s5 = new Sheep(-0.5f, 4.5f);
        Animal s6 = new Sheep(-0.5f, 4.5f);

        e1.setLevel(3);
        e2.setLevel(3);
        e3.setLevel(3);
        e4.setLevel(3);
        e5.setLevel(3);
        e6.setLevel(3);

        // The sheep get level 4, one above the elephants, so this roster mixes two levels.
        s1.setLevel(4);
        s2.setLevel(4);
        s3.setLevel(4);
        s4.setLevel(4);
        s5.setLevel(4);
        s6.setLevel(4);

        animals = new Animal[]{e1, e2, e3, e4, e5, e6, s1, s2, s3};

        shuffle();
        this.garden = garden;

    }


}
