/*
 * Factory contract that turns a file name into a Music or a Sound object.
 */
package com.selmebex.GameFramework;

public interface Audio {

	public Music newMusic(String fileName);

	public Sound newSound(String fileName);

}
