/*
 * A game object that carries a fireball, a circular firing range and a level, and each upgrade
 * raises the level and increases damage and range while shortening the fire delay.
 */
package com.selmebex.sprites;

import com.selmebex.Fireball;
import com.selmebex.GameFramework.Helpers.DynamicGameObject;
import com.selmebex.GameFramework.math.Circle;

public class Insect extends DynamicGameObject {
	public float defaultAngle=135;
	public Fireball fireball;
	public float firingRadius;
	public Circle firingBounds;
	public float angle;
	public float damage=1;
	public int level;
	float fireDelay=0.5f;
	public Insect(float x, float y) {
		super(x, y, 1, 1);
		fireball=new Fireball(x, y);
		firingBounds=new Circle(x, y, firingRadius);
		level=1;
	}
	
	/**
	 * Grows by 0.15 per level: level 1 gives 1.15, and level 10 gives 2.5.
	 */
	public float size(){
		return 1+(level/10f)*1.5f;
	}
	
	/**
	 * The level is raised before it is used, so the first upgrade takes damage 1 to 1 + 2 × 0.2 =
	 * 1.4, and the delay drops 20%, from 0.5 to 0.4.
	 */
	public void upgrade(){
		level++;
		damage+=level*(damage*0.2);
		firingRadius+=level*(firingRadius*0.05f);
		// The circle keeps its own radius, so it must be updated here to match firingRadius.
		firingBounds.radius=firingRadius;
		fireDelay-=fireDelay*0.2;
	}
}
