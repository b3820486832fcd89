/*
 * Contract for a sound that plays at a given volume and can be disposed.
 */
package com.selmebex.GameFramework;

public interface Sound {

	public void play(float volume);
	
	public void dispose();
}
