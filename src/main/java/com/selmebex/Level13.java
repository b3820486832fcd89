/*
 * Builds four each of sheep, goats and cows at (-0.5, 4.5), all at level 4, still passing 2f to
 * Level. It then fills animals, calls shuffle() and stores the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level13 extends Level {
    public Level13(Garden garden){
        super(2f);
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

        // Every one of the twelve animals gets level 4, one above Levels 09 to 11.
        s1.setLevel(4);
        s2.setLevel(4);
        s3.setLevel(4);
        s4.setLevel(4);
        g1.setLevel(4);
        g2.setLevel(4);
        g3.setLevel(4);
        g4.setLevel(4);
        c1.setLevel(4);
        c2.setLevel(4);
        c3.setLevel(4);
        c4.setLevel(4);

        // Four of each of the three kinds gives twelve entries.
        animals = new Animal[]{s1, s2, s3, s4, g1, g2, g3, g4, c1, c2, c3, c4};

        shuffle();
        this.garden = garden;
    }

}
