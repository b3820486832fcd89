/*
 * Contract that gives screens the input, file, graphics and audio services and lets them switch
 * the active Screen.
 */
package com.selmebex.GameFramework;

public interface Game {
	public Input getInput();
	
	public FileIO getFileIO();
	
	public Graphics getGraphics();
	
	public Audio getAudio();
	
	public void setScreen(Screen screen);
	
	public Screen getCurrentScreen();
	
	public Screen getStartScreen();
}
