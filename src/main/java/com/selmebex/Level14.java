/*
 * Sets up four goats, four cows and four elephants, each at (-0.5, 4.5) and at level 4. It passes
 * 1.8f to Level instead of the 2f of the earlier levels, then fills animals, calls shuffle() and
 * keeps the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level14 extends Level{
    public Level14(Garden garden){
        // 1.8f is the first value below 2f in these levels, and Levels 15 to 17 lower it further
        // to 1.7f and 1.6f.
        super(1.8f);
        //adddAnimals
        //two different objects!
        Animal g1 = new Goat(-0.5f, 4.5f);
        Animal g2 = new Goat(-0.5f, 4.5f);
        Animal g3 = new Goat(-0.5f, 4.5f);
        Animal g4 = new Goat(-0.5f, 4.5f);
        Animal c1 = new Cow(-0.5f, 4.5f);
        Animal c2 = new Cow(-0.5f, 4.5f);
        Animal c3 = new Cow(-0.5f, 4.5f);
        Animal c4 = new Cow(-0.5f, 4.5f);
        Animal e1 = new Elephant(-0.5f, 4.5f);
        Animal e2 = new Elephant(-0.5f, 4.5f);
        Animal e3 = new Elephant(-0.5f, 4.5f);
        Animal e4 = new Elephant(-0.5f, 4.5f);


        g1.setLevel(4);
        g2.setLevel(4);
        g3.setLevel(4);
        g4.setLevel(4);
        c1.setLevel(4);
        c2.setLevel(4);
        c3.setLevel(4);
        c4.setLevel(4);
        e1.setLevel(4);
        e2.setLevel(4);
        e3.setLevel(4);
        e4.setLevel(4);


        animals = new Animal[]{g1, g2, g3, g4, c1, c2, c3, c4, e1, e2, e3, e4};

        shuffle();
        this.garden = garden;
    }

}
