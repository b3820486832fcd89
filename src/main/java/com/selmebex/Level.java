/*
 * Lets a level's animals into the garden one at a time in shuffled order. update adds the elapsed
 * time, and each time stateTime reaches spawnTimeAfterEachAnimal it subtracts that interval and
 * spawns the next animal. shuffle must run after animals is set and before update, because spawn
 * reads randomInt.
 */
package com.selmebex;

import com.selmebex.sprites.Animal;

import java.util.Random;

public class Level {

	public Animal[] animals;
	public float stateTime;
	public float spawnTimeAfterEachAnimal;
	public boolean no_more;

	private int currentAnimalID;
	public boolean readyNextLevel;
	Random random;
	Garden garden;
	int[] randomInt;
	// Constructor. Takes the time interval between appearance of
	// each animal

	public Level(float spawnTimeAfterEachAnimal) {
		this.spawnTimeAfterEachAnimal = spawnTimeAfterEachAnimal;
		this.currentAnimalID = 0;
		stateTime = 0;
		no_more = false;
		random = new Random();
	}

	public void shuffle() {
		int len = animals.length;

		randomInt = new int[len];
		for (int i = len - 1; i >= 0; i--) {
			randomInt[i] = i;
		}

		// A Fisher-Yates shuffle: index i swaps with a random index in 0..i, giving a random order
		// of 0..len-1.
		for (int i = len - 1; i >= 0; i--) {
			swap(random.nextInt(i + 1), i);
		}

	}

	public void setGarden(Garden garden) {
		this.garden = garden;
	}



	public void swap(int a, int b) {
		int temp = randomInt[a];
		randomInt[a] = randomInt[b];
		randomInt[b] = temp;
	}

	public void spawn() {
		
		garden.animals.add(animals[randomInt[currentAnimalID]]);

		animals[randomInt[currentAnimalID]].garden = garden;

		animals[randomInt[currentAnimalID]].pathNode = garden.pathNode;

		currentAnimalID++;
	}

	public void update(float deltaTime) {
		if (currentAnimalID < animals.length) {
			if (stateTime >= spawnTimeAfterEachAnimal) {
				stateTime -= spawnTimeAfterEachAnimal;
				spawn();
			}
		}

		// Once no_more is set, readyNextLevel becomes true when stateTime reaches 5.
		if (no_more) {
			if (stateTime >= 5) {
				readyNextLevel = true;
			}
		}

		stateTime += deltaTime;

	}
}
