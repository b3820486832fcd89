/*
 * Sets up a roster of eight cows and four elephants, all at level 2 and all starting at (-0.5,
 * 4.5). It passes 2f to Level, then assigns animals, calls shuffle() and stores the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level07 extends Level{

    public Level07(Garden garden){
        super(2f);
        //adddAnimals
        //two different objects!
        Animal c1 = new Cow(-0.5f, 4.5f);
        Animal c2 = new Cow(-0.5f, 4.5f);
        Animal c3 = new Cow(-0.5f, 4.5f);
        Animal c4 = new Cow(-0.5f, 4.5f);
        Animal c5 = new Cow(-0.5f, 4.5f);
        Animal c6 = new Cow(-0.5f, 4.5f);
        Animal c7 = new Cow(-0.5f, 4.5f);
        Animal c8 = new Cow(-0.5f, 4.5f);
        Animal e1 = new Elephant(-0.5f, 4.5f);
        Animal e2 = new Elephant(-0.5f, 4.5f);
        Animal e3 = new Elephant(-0.5f, 4.5f);
        Animal e4 = new Elephant(-0.5f, 4.5f);

        c1.setLevel(2);
        c2.setLevel(2);
        c3.setLevel(2);
        c4.setLevel(2);

        c5.setLevel(2);
        c6.setLevel(2);
        c7.setLevel(2);
        c8.setLevel(2);

        e1.setLevel(2);
        e2.setLevel(2);
        e3.setLevel(2);
        e4.setLevel(2);

        // The array lists cows before elephants, but that is only the order shuffle() receives, so
        // nothing should rely on it.
        animals = new Animal[]{c1, c2, c3, c4, c5, c6, c7, c8, e1, e2, e3, e4};

        shuffle();
        this.garden = garden;
    }

}
