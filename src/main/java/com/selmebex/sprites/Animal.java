package com.selmebex.sprites;

import android.util.FloatMath;

import com.selmebex.Assets;
import com.selmebex.GameFramework.GLimpl.TextureRegion;
import com.selmebex.GameFramework.Helpers.DynamicGameObject;
import com.selmebex.GameFramework.Sound;
import com.selmebex.GameFramework.math.Rectangle;
import com.selmebex.GameFramework.math.Vector2;
import com.selmebex.Garden;
import com.selmebex.Settings;

import java.util.List;
import java.util.Random;

public class Animal extends DynamicGameObject{
	
	static float width=1;
	static float height=1;
	public int inPath = 0;
	public boolean reachedGoal = false;
	public TextureRegion keyframe;
	public List<Rectangle> pathNode;
	public int currentAxis=1;
	public boolean lastYToSouth=true;
	public int direction=TO_EAST;
	/**
	 * Opposite directions are negatives of each other: north and south have magnitude 1, east and
	 * west 2.
	 */
	final static public int TO_SOUTH=-1;
	final static public int TO_WEST=-2;
	final static public int TO_NORTH=1;
	final static public int TO_EAST=2;
	public int previousDirection=TO_SOUTH;
	Random random=new Random();
	final static public int ON_X_AXIS=1;
	final static public int ON_Y_AXIS=2;
	public float health;
	public Vector2 destination=new Vector2();
	public float speed;
	public int money;
	public Garden garden;
	public float fullHealth;
	public int state=STATE_NORMAL;
	public final static int STATE_HIT=0;
	public final static int STATE_NORMAL=1;
	private float painDelay=0.2f;
	public float stateTime=0;
	public float eatTimeDelay=1.5f;
	public float eatTime=1;
	public int randomInt;
	public Sound sound;
	
	public Animal(float x, float y) {
		super(x, y, width, height);
	}
	
	/**
	 * Bites every eatTimeDelay seconds for 2 health; subtracting the delay keeps leftover time,
	 * and eatTime starting at 1 makes the first bite come 0.5 s after arrival. An eaten flower
	 * takes no more bites, so animals biting in the same frame end the game once.
	 */
	public void eatFlower(float deltaTime){
		eatTime+=deltaTime;
		if(eatTime>=eatTimeDelay && garden.flower.health>0){
			eatTime-=eatTimeDelay;
			garden.flower.health-=2;
			Assets.playSound(Assets.biteSound);
			// Health is clamped to 0 before the score is recorded and the game ends.
			if(garden.flower.health<=0){
				garden.flower.health=0;
				Settings.addScore(garden.score);
				Assets.uiHandle.sendEmptyMessage(1);
				garden.state=Garden.GAME_OVER;
				Assets.playSound(Assets.game_over);
			}
		}
	}
	
	/**
	 * Checks arrival only along the current direction, so overshooting the target also counts as
	 * reached.
	 */
	public boolean moveTo(float dX, float dY){
		boolean  reached=false;
		
		if(direction==TO_EAST){
			if(bounds.lowerLeft.x >= dX) reached=true;
		}
		else if(direction==TO_WEST){
			if(bounds.lowerLeft.x <= dX) reached=true;
		}
		else if(direction==TO_NORTH){
			if(bounds.lowerLeft.y >= dY) reached=true;
		}
		else if(direction==TO_SOUTH){
			if(bounds.lowerLeft.y <= dY) reached=true;
		}
		return reached;
	}
	
	/**
	 * Scales the current values, so repeated calls compound: level 2 turns health 10 into 26 and
	 * speed 1 into 1.2. fullHealth takes the scaled health.
	 */
	public void setLevel(int level){
		health+=health*0.8f*level;
		fullHealth=health;
		speed+=speed*0.1f*level;
	}
	
	public void calculateVelocityXandY(){
		// Calculate the angle from here to the target
		float angle = destination.sub(position.x-0.5f,position.y-0.5f).angle();

		// Set the velocity
		float rad = angle * Vector2.TO_RADIANS;
		velocity.x = FloatMath.cos(rad);
		velocity.y = FloatMath.sin(rad);
	}
	
	//Tests if the sprite has a path to follow, and follows it until its last node has been reached.
	public void followPath(){
		// An empty path leaves velocity unchanged.
		if(pathNode.size()==0) return;
		//Suponha que você tenha acabado de gerar um novo caminho e a seguir. Em seguida, a partir do primeiro nó, seguem o caminho.
		// Se você mover para a próxima
		if( moveTo(pathNode.get(inPath).lowerLeft.x, pathNode.get(inPath).lowerLeft.y) ) {
			
			// Snaps onto the node on arrival so overshoot does not carry over; position is the
			// centre, 0.5 in from the corner.
			position.set(pathNode.get(inPath).lowerLeft.x+0.5f, pathNode.get(inPath).lowerLeft.y+0.5f);
			bounds.lowerLeft.set(pathNode.get(inPath).lowerLeft.x,pathNode.get(inPath).lowerLeft.y);
			// Chegou chefe, pare
			if ( inPath == pathNode.size()-1 ) {
				velocity.x=0;
				velocity.y=0;
				reachedGoal=true;
			}
			else {
				//Repita o procedimento para a próxima.
				inPath++;
				destination.set(pathNode.get(inPath).lowerLeft.x,pathNode.get(inPath).lowerLeft.y);
				calculateVelocityXandY();
				// Only an exact unit component changes direction; otherwise the previous direction
				// stays.
				if(velocity.y==1){
					direction=TO_NORTH;
				}else if(velocity.y==-1){
					direction=TO_SOUTH;
				}else if(velocity.x==1){
					direction=TO_EAST;
				}else if(velocity.x==-1){
					direction=TO_WEST;
				}
			}
			
		}
	}
	
	public float getHealth(){
		// Full health maps to 1.8, so 50 of 100 gives 0.9.
		return (1.8f*health)/fullHealth;
	}
	
	public void update(float deltaTime){
		// After a hit, the animal returns to normal after painDelay, 0.2 s.
		if(state==STATE_HIT){
			stateTime+=deltaTime;
			if(stateTime>=painDelay){
				state=STATE_NORMAL;
				stateTime-=painDelay;
			}
		}
		// Path following runs before the move, so the snap and the new velocity apply in this
		// frame.
		followPath();
		if(reachedGoal){
			eatFlower(deltaTime);
		}
		position.add(velocity.x*deltaTime * speed, velocity.y*deltaTime*speed);
		// Keeps bounds centred on position.
		bounds.lowerLeft.set(position).sub(bounds.width/2,bounds.height/2);
		// A 1 in 500 chance per update to play this animal's sound.
		randomInt=random.nextInt(500);
		if(randomInt==1){
			Assets.playSound(sound);
		}
		
	}
}
