/*
 * Contract for a music track: play, stop and pause control, looping and volume settings, state
 * queries and disposal.
 */
package com.selmebex.GameFramework;

public interface Music {
	public void play();
	
	public void stop();
	
	public void pause();
	
	public void setLooping(boolean looping);
	
	public void setVolume(float v);
	
	public boolean isPlaying();
	
	public boolean isStopped();
	
	public boolean isLooping();
	
	public void dispose();
}
