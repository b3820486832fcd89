/*
 * Builds a level of eight cows, each created at (-0.5, 4.5) and given setLevel(7), after passing
 * 2f to Level; the cows fill the inherited animals array, shuffle is called on it and the garden
 * is stored last.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level23 extends Level {
    public Level23(Garden garden) {
        super(2f);

        Animal cc1 = new Cow(-0.5f, 4.5f);
        Animal cc2 = new Cow(-0.5f, 4.5f);
        Animal cc3 = new Cow(-0.5f, 4.5f);
        Animal cc4 = new Cow(-0.5f, 4.5f);
        Animal cc5 = new Cow(-0.5f, 4.5f);
        Animal cc6 = new Cow(-0.5f, 4.5f);
        Animal cc7 = new Cow(-0.5f, 4.5f);
        Animal cc8 = new Cow(-0.5f, 4.5f);

        cc1.setLevel(7);
        cc2.setLevel(7);
        cc3.setLevel(7);
        cc4.setLevel(7);
        cc5.setLevel(7);
        cc6.setLevel(7);
        cc7.setLevel(7);
        cc8.setLevel(7);

        animals = new Animal[]{cc1, cc2, cc3, cc4, cc5, cc6, cc7, cc8};
        shuffle();

        this.garden = garden;
    }
}
