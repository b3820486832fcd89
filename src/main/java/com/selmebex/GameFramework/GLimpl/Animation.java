package com.selmebex.GameFramework.GLimpl;

/**
 * Key frames shown for frameDuration seconds each.
 */
public class Animation {
	final TextureRegion[] keyFrames;
	final float frameDuration;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/**
	 * Mode 0 loops through the frames; any other mode stays on the last frame.
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		int frameNumber = (int) (stateTime / frameDuration);
		return keyFrames[mode == 0 ? frameNumber % keyFrames.length : Math.min(keyFrames.length - 1, frameNumber)];
	}
}
