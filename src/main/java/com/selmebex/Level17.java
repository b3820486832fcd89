/*
 * Builds four sheep, four goats and four cows at (-0.5, 4.5), all at level 6, the highest in these
 * levels. It passes 1.6f to Level as Level16 does, then fills animals, calls shuffle() and stores
 * the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level17 extends Level {
    public Level17(Garden garden){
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
        Animal c1 = new Cow(-0.5f, 4.5f);
        Animal c2 = new Cow(-0.5f, 4.5f);
        Animal c3 = new Cow(-0.5f, 4.5f);
        Animal c4 = new Cow(-0.5f, 4.5f);


        // All twelve animals share level 6, so unlike Levels 15 and 16 this roster has no mixed
        // levels.
        s1.setLevel(6);
        s2.setLevel(6);
        s3.setLevel(6);
        s4.setLevel(6);
        g1.setLevel(6);
        g2.setLevel(6);
        g3.setLevel(6);
        g4.setLevel(6);
        c1.setLevel(6);
        c2.setLevel(6);
        c3.setLevel(6);
        c4.setLevel(6);


        animals = new Animal[]{s1, s2, s3, s4, g1, g2, g3, g4, c1, c2, c3, c4};

        shuffle();
        this.garden = garden;
    }

}
