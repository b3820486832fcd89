/*
 * Builds a level of eight elephants, each created at (-0.5, 4.5) and given setLevel(7), after
 * passing 2f to Level, the same value Level22 and Level23 use; the elephants fill animals, shuffle
 * runs, and the garden is stored.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level24 extends Level {
    public Level24(Garden garden) {
        super(2f);

        Animal el1 = new Elephant(-0.5f, 4.5f);
        Animal el2 = new Elephant(-0.5f, 4.5f);
        Animal el3 = new Elephant(-0.5f, 4.5f);
        Animal el4 = new Elephant(-0.5f, 4.5f);
        Animal el5 = new Elephant(-0.5f, 4.5f);
        Animal el6 = new Elephant(-0.5f, 4.5f);
        Animal el7 = new Elephant(-0.5f, 4.5f);
        Animal el8 = new Elephant(-0.5f, 4.5f);

        el1.setLevel(7);
        el2.setLevel(7);
        el3.setLevel(7);
        el4.setLevel(7);
        el5.setLevel(7);
        el6.setLevel(7);
        el7.setLevel(7);
        el8.setLevel(7);

        animals = new Animal[]{el1, el2, el3, el4, el5, el6, el7, el8};
        shuffle();

        this.garden = garden;
    }
}
