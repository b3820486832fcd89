/*
 * Creates six cows and six elephants, each its own object at (-0.5, 4.5) and each at level 3.
 * After passing 2f to Level it fills animals, calls shuffle() and stores the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level11 extends Level{
    public Level11(Garden garden){
        super(2f);
        //adddAnimals
        //two different objects!
        Animal c1 = new Cow(-0.5f, 4.5f);
        Animal c2 = new Cow(-0.5f, 4.5f);
        Animal c3 = new Cow(-0.5f, 4.5f);
        Animal c4 = new Cow(-0.5f, 4.5f);
        Animal c5 = new Cow(-0.5f, 4.5f);
        Animal c6 = new Cow(-0.5f, 4.5f);
        Animal e1 = new Elephant(-0.5f, 4.5f);
        Animal e2 = new Elephant(-0.5f, 4.5f);
        Animal e3 = new Elephant(-0.5f, 4.5f);
        Animal e4 = new Elephant(-0.5f, 4.5f);
        Animal e5 = new Elephant(-0.5f, 4.5f);
        Animal e6 = new Elephant(-0.5f, 4.5f);

        // All twelve share level 3, matching Levels 09 and 10.
        c1.setLevel(3);
        c2.setLevel(3);
        c3.setLevel(3);
        c4.setLevel(3);
        c5.setLevel(3);
        c6.setLevel(3);

        e1.setLevel(3);
        e2.setLevel(3);
        e3.setLevel(3);
        e4.setLevel(3);
        e5.setLevel(3);
        e6.setLevel(3);

        // There is one entry per created animal, with cows before elephants until shuffle() runs.
        animals = new Animal[]{c1, c2, c3, c4, c5, c6, e1, e2, e3, e4, e5, e6};

        shuffle();
        this.garden = garden;
    }
}
