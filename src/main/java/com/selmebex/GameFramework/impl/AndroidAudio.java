/*
 * Creates Music and Sound objects from assets. Each sound shares the one SoundPool made here,
 * which plays at most 20 streams at once on the music stream.
 */
package com.selmebex.GameFramework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.selmebex.GameFramework.Audio;
import com.selmebex.GameFramework.Music;
import com.selmebex.GameFramework.Sound;

import java.io.IOException;

/**
 * Music streams through MediaPlayer; sound effects are loaded once into a SoundPool. Both come
 * from the app's assets, and the volume keys control the music stream.
 */
public class AndroidAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// Lets the volume keys adjust the music stream while this activity is in front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		assets = activity.getAssets();
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	@Override
	public Music newMusic(String fileName) {
		// The descriptor is closed on leaving the block, after AndroidMusic has set its data
		// source and prepared.
		try (AssetFileDescriptor assetDescriptor = assets.openFd(fileName)) {
			return new AndroidMusic(assetDescriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		}
	}

	@Override
	public Sound newSound(String fileName) {
		try (AssetFileDescriptor assetDescriptor = assets.openFd(fileName)) {
			// The id returned by load is the one AndroidSound later plays and unloads.
			return new AndroidSound(soundPool, soundPool.load(assetDescriptor, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
