/*
 * Plays and unloads one sound id of a shared SoundPool.
 */
package com.selmebex.GameFramework.impl;

import android.media.SoundPool;

import com.selmebex.GameFramework.Sound;

/**
 * One sound effect loaded into a SoundPool.
 */
public class AndroidSound implements Sound {
	SoundPool soundPool;
	int soundId;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	@Override
	public void play(float volume) {
		// Same volume on both sides, priority 0, no loop, normal rate.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	@Override
	public void dispose() {
		soundPool.unload(soundId);
	}
}
