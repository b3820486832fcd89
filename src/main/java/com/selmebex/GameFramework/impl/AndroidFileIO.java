/*
 * Gives the game read access to bundled assets, and read and write access to private files,
 * through the given Context.
 */
package com.selmebex.GameFramework.impl;

import android.content.Context;

import com.selmebex.GameFramework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets from the app's package; files in the app's own private files folder.
 */
public class AndroidFileIO implements FileIO {
	Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return context.getAssets().open(fileName);
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		return context.openFileInput(fileName);
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		// MODE_PRIVATE replaces an existing file, so each write, as in Settings.save, starts from
		// empty.
		return context.openFileOutput(fileName, Context.MODE_PRIVATE);
	}
}
