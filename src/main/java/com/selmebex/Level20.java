/*
 * Builds a twenty-four-animal level with six each of sheep, goats, cows and elephants, all created
 * at (-0.5, 4.5) and all given setLevel(7). The constructor passes 1.6f to Level, places the
 * animals in the inherited animals array grouped by kind, calls shuffle and then stores the
 * garden.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level20 extends Level {
    public Level20(Garden garden) {
        super(1.6f);

        // Each kind takes six of the twenty-four slots, so the four kinds are equal in number.
        Animal s1 = new Sheep(-0.5f, 4.5f);
        Animal s2 = new Sheep(-0.5f, 4.5f);
        Animal s3 = new Sheep(-0.5f, 4.5f);
        Animal s4 = new Sheep(-0.5f, 4.5f);
        Animal s5 = new Sheep(-0.5f, 4.5f);
        Animal s6 = new Sheep(-0.5f, 4.5f);

        Animal go1 = new Goat(-0.5f, 4.5f);
        Animal go2 = new Goat(-0.5f, 4.5f);
        Animal go3 = new Goat(-0.5f, 4.5f);
        Animal go4 = new Goat(-0.5f, 4.5f);
        Animal go5 = new Goat(-0.5f, 4.5f);
        Animal go6 = new Goat(-0.5f, 4.5f);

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

        // Every animal gets 7 here, unlike Level19 where only the sheep do.
        s1.setLevel(7);
        s2.setLevel(7);
        s3.setLevel(7);
        s4.setLevel(7);
        s5.setLevel(7);
        s6.setLevel(7);
        go1.setLevel(7);
        go2.setLevel(7);
        go3.setLevel(7);
        go4.setLevel(7);
        go5.setLevel(7);
        go6.setLevel(7);
        cc1.setLevel(7);
        cc2.setLevel(7);
        cc3.setLevel(7);
        cc4.setLevel(7);
        cc5.setLevel(7);
        cc6.setLevel(7);
        el1.setLevel(7);
        el2.setLevel(7);
        el3.setLevel(7);
        el4.setLevel(7);
        el5.setLevel(7);
        el6.setLevel(7);

        // The array starts with the elephants; shuffle follows once all twenty-four are in place,
        // and the garden is stored after it.
        animals = new Animal[]{el1, el2, el3, el4, el5, el6, s1, s2, s3, s4, s5, s6, go1, go2, go3, go4, go5, go6, cc1, cc2, cc3, cc4, cc5, cc6};
        shuffle();
        this.garden = garden;
    }
}
