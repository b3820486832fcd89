/*
 * Wraps a MediaPlayer fed from an asset descriptor and prepared in the constructor. isPrepared
 * tracks whether the player can start: stop() clears it, and play() prepares again first, since a
 * MediaPlayer cannot start from its stopped state.
 */
package com.selmebex.GameFramework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.selmebex.GameFramework.Music;

import java.io.IOException;

/**
 * One music track on a MediaPlayer, prepared at once. Pausing a track that is not playing does
 * nothing, and a stopped track is prepared again when it next plays.
 */
public class AndroidMusic implements Music {
	MediaPlayer mediaPlayer = new MediaPlayer();
	boolean isPrepared;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) throws IOException {
		mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(), assetDescriptor.getStartOffset(),
				assetDescriptor.getLength());
		mediaPlayer.prepare();
		isPrepared = true;
	}

	@Override
	public void play() {
		// Calling play on a track that is already playing does nothing instead of restarting it.
		if (mediaPlayer.isPlaying())
			return;
		try {
			if (!isPrepared)
				mediaPlayer.prepare();
			isPrepared = true;
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't prepare music", e);
		}
	}

	@Override
	public void stop() {
		mediaPlayer.stop();
		isPrepared = false;
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float v) {
		mediaPlayer.setVolume(v, v);
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public boolean isStopped() {
		// A track counts as stopped only after stop(), not after pause() or after reaching its
		// end.
		return !isPrepared;
	}

	@Override
	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	@Override
	public void dispose() {
		// Stops a playing track before releasing the player; the object cannot be used after
		// release.
		if (mediaPlayer.isPlaying())
			mediaPlayer.stop();
		mediaPlayer.release();
	}
}
