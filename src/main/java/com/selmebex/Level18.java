/*
 * Builds a level of fourteen animals: four goats, four cows and six elephants, each created at
 * (-0.5, 4.5) and given setLevel(6). The constructor passes 1.8f to Level, gathers the animals
 * into the inherited animals array grouped by kind, calls shuffle, and stores the garden last.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level18 extends Level {

    public Level18(Garden garden) {
        super(1.8f);

        Animal g1 = new Goat(-0.5f, 4.5f);
        Animal g2 = new Goat(-0.5f, 4.5f);
        Animal g3 = new Goat(-0.5f, 4.5f);
        Animal g4 = new Goat(-0.5f, 4.5f);

        Animal cc1 = new Cow(-0.5f, 4.5f);
        Animal cc2 = new Cow(-0.5f, 4.5f);
        Animal cc3 = new Cow(-0.5f, 4.5f);
        Animal cc4 = new Cow(-0.5f, 4.5f);

        Animal el1 = new Elephant(-0.5f, 4.5f);
        Animal el2 = new Elephant(-0.5f, 4.5f);
        Animal el3 = new Elephant(-0.5f, 4.5f);
        Animal el4 = new Elephant(-0.5f, 4.5f);
        Animal el5 = new Elephant(-0.5f, 4.5f);
        Animal el6 = new Elephant(-0.5f, 4.5f);

        g1.setLevel(6);
        g2.setLevel(6);
        g3.setLevel(6);
        g4.setLevel(6);
        cc1.setLevel(6);
        cc2.setLevel(6);
        cc3.setLevel(6);
        cc4.setLevel(6);
        el1.setLevel(6);
        el2.setLevel(6);
        el3.setLevel(6);
        el4.setLevel(6);
        el5.setLevel(6);
        el6.setLevel(6);

        animals = new Animal[]{g1, g2, g3, g4, cc1, cc2, cc3, cc4, el1, el2, el3, el4, el5, el6};
        // shuffle runs only once animals holds all fourteen entries.
        shuffle();
        this.garden = garden;
    }
}
