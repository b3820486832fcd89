/*
 * Builds the largest roster here, sixteen animals: eight elephants and eight cows, all at level 2,
 * each a distinct object starting at (-0.5, 4.5). After passing 2f to Level it fills animals,
 * calls shuffle() and keeps the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level08 extends Level{

    public Level08(Garden garden){
        super(2f);
        //adddAnimals
        //two different objects!
        Animal e1 = new Elephant(-0.5f, 4.5f);
        Animal e2 = new Elephant(-0.5f, 4.5f);
        Animal e3 = new Elephant(-0.5f, 4.5f);
        Animal e4 = new Elephant(-0.5f, 4.5f);
        Animal e5 = new Elephant(-0.5f, 4.5f);
        Animal e6 = new Elephant(-0.5f, 4.5f);
        Animal e7 = new Elephant(-0.5f, 4.5f);
        Animal e8 = new Elephant(-0.5f, 4.5f);
        Animal c1 = new Cow(-0.5f, 4.5f);
        Animal c2 = new Cow(-0.5f, 4.5f);
        Animal c3 = new Cow(-0.5f, 4.5f);
        Animal c4 = new Cow(-0.5f, 4.5f);
        Animal c5 = new Cow(-0.5f, 4.5f);
        Animal c6 = new Cow(-0.5f, 4.5f);
        Animal c7 = new Cow(-0.5f, 4.5f);
        Animal c8 = new Cow(-0.5f, 4.5f);



        // Every cow and elephant gets level 2, the level set in Level06 and Level07.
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
        e5.setLevel(2);
        e6.setLevel(2);
        e7.setLevel(2);
        e8.setLevel(2);

        // Levels 06 and 07 have twelve entries and this one has sixteen, with the same 2f passed
        // up, so only the count grows here.
        animals = new Animal[]{c1, c2, c3, c4, c5, c6, c7, c8, e1, e2, e3, e4, e5, e6, e7, e8};

        shuffle();
        // The garden is assigned only after shuffle() has returned.
        this.garden = garden;
    }

}
