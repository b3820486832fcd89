/*
 * Read-only view of a loaded image's size and pixel format, plus its release.
 */
package com.selmebex.GameFramework;

public interface Pixmap {

	public int getWidth();
	
	public int getHeight();
	
	public Graphics.PixmapFormat getFormat();
	
	public void dispose();
}
