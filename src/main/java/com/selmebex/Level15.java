/*
 * Builds four sheep at level 5 plus four cows and four elephants at level 4, all starting at
 * (-0.5, 4.5). It passes 1.7f to Level, then assigns animals, calls shuffle() and stores the
 * garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level15 extends Level{
    public Level15(Garden garden){
        super(1.7f);
        //adddAnimals
        //two different objects!
        Animal s1 = new Sheep(-0.5f, 4.5f);
        Animal s2 = new Sheep(-0.5f, 4.5f);
        Animal s3 = new Sheep(-0.5f, 4.5f);
        Animal s4 = new Sheep(-0.5f, 4.5f);
        Animal c1 = new Cow(-0.5f, 4.5f);
        Animal c2 = new Cow(-0.5f, 4.5f);
        Animal c3 = new Cow(-0.5f, 4.5f);
        Animal c4 = new Cow(-0.5f, 4.5f);
        Animal e1 = new Elephant(-0.5f, 4.5f);
        Animal e2 = new Elephant(-0.5f, 4.5f);
        Animal e3 = new Elephant(-0.5f, 4.5f);
        Animal e4 = new Elephant(-0.5f, 4.5f);


        // Only the sheep reach level 5, while cows and elephants stay at 4 as in Level14.
        s1.setLevel(5);
        s2.setLevel(5);
        s3.setLevel(5);
        s4.setLevel(5);
        c1.setLevel(4);
        c2.setLevel(4);
        c3.setLevel(4);
        c4.setLevel(4);
        e1.setLevel(4);
        e2.setLevel(4);
        e3.setLevel(4);
        e4.setLevel(4);


        // The array lists the level-5 sheep last, after the cows and elephants.
        animals = new Animal[]{c1, c2, c3, c4, e1, e2, e3, e4, s1, s2, s3, s4};

        shuffle();
        this.garden = garden;
    }


}
