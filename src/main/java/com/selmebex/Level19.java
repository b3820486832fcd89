/*
 * Builds an eighteen-animal level: six sheep with setLevel(7), and six cows and six elephants with
 * setLevel(6), all created at (-0.5, 4.5). After passing 1.7f to Level, the constructor fills the
 * inherited animals array, calls shuffle on it and stores the garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level19 extends Level {
    public Level19(Garden garden) {
        super(1.7f);
        Animal s1 = new Sheep(-0.5f, 4.5f);
        Animal s2 = new Sheep(-0.5f, 4.5f);
        Animal s3 = new Sheep(-0.5f, 4.5f);
        Animal s4 = new Sheep(-0.5f, 4.5f);
        Animal s5 = new Sheep(-0.5f, 4.5f);
        Animal s6 = new Sheep(-0.5f, 4.5f);

        Animal cc1 = new Cow(-0.5f, 4.5f);
        Animal cc2 = new Cow(-0.5f, 4.5f);
        Animal cc3 = new Cow(-0.5f, 4.5f);
        Animal cc4 = new Cow(-0.5f, 4.5f);
        Animal cc5 = new Cow(-0.5f, 4.5f);
        Animal cc6 = new Cow(-0.5f, 4.5f);

        Animal el1 = new Elephant(-0.5f, 4.5f);
        Animal el2 = new Elephant(-0.5f, 4.5f);
        Animal el3 = new Elephant(-0.5f, 4.5f);
        Animal el4 = new Elephant(-0.5f, 4.5f);
        Animal el5 = new Elephant(-0.5f, 4.5f);
        Animal el6 = new Elephant(-0.5f, 4.5f);

        // Sheep get 7 while the cows and elephants below get 6, so this level mixes two values.
        s1.setLevel(7);
        s2.setLevel(7);
        s3.setLevel(7);
        s4.setLevel(7);
        s5.setLevel(7);
        s6.setLevel(7);
        cc1.setLevel(6);
        cc2.setLevel(6);
        cc3.setLevel(6);
        cc4.setLevel(6);
        cc5.setLevel(6);
        cc6.setLevel(6);
        el1.setLevel(6);
        el2.setLevel(6);
        el3.setLevel(6);
        el4.setLevel(6);
        el5.setLevel(6);
        el6.setLevel(6);


        // The array is ordered cows, elephants, sheep; shuffle is called right after, on all
        // eighteen.
        animals = new Animal[]{cc1, cc2, cc3, cc4, cc5, cc6, el1, el2, el3, el4, el5, el6, s1, s2, s3, s4, s5, s6};
        shuffle();
        this.garden = garden;
    }
}
