/*
 * Sets up six sheep and six goats, each a separate Animal at (-0.5, 4.5) and all raised to level
 * 3. It stores them in animals, calls shuffle() and keeps the garden, and the value passed to
 * Level is still 2f.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

public class Level09 extends Level {

    public Level09(Garden garden){
        super(2f);
        //adddAnimals
        //two different objects!
        Animal s1 = new Sheep(-0.5f, 4.5f);
        Animal s2 = new Sheep(-0.5f, 4.5f);
        Animal s3 = new Sheep(-0.5f, 4.5f);
        Animal s4 = new Sheep(-0.5f, 4.5f);
        Animal s5 = new Sheep(-0.5f, 4.5f);
        Animal s6 = new Sheep(-0.5f, 4.5f);
        Animal g1 = new Goat(-0.5f, 4.5f);
        Animal g2 = new Goat(-0.5f, 4.5f);
        Animal g3 = new Goat(-0.5f, 4.5f);
        Animal g4 = new Goat(-0.5f, 4.5f);
        Animal g5 = new Goat(-0.5f, 4.5f);
        Animal g6 = new Goat(-0.5f, 4.5f);


        // This is level 3, against level 2 in Levels 06 to 08, with the roster size unchanged at
        // twelve.
        s1.setLevel(3);
        s2.setLevel(3);
        s3.setLevel(3);
        s4.setLevel(3);
        s5.setLevel(3);
        s6.setLevel(3);

        g1.setLevel(3);
        g2.setLevel(3);
        g3.setLevel(3);
        g4.setLevel(3);
        g5.setLevel(3);
        g6.setLevel(3);

        animals = new Animal[]{s1, s2, s3, s4, s5, s6, g1, g2, g3, g4, g5, g6};

        shuffle();
        this.garden = garden;
    }
}
