/*
 * Loads an image asset through FileIO, uploads it to the GL context held by GLGraphics, and keeps
 * its pixel size for TextureRegion, which divides by width and height. The constructor and
 * reload() both issue GL calls, so they must run while that context is current, such as on the GL
 * thread.
 */
package com.selmebex.GameFramework.GLimpl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.selmebex.GameFramework.FileIO;
import com.selmebex.GameFramework.GLGraphics;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * An image asset uploaded as a GL texture. A new GL context loses it: reload() uploads it again.
 */
public class Texture {
	GLGraphics glGraphics;
	FileIO fileIO;
	String fileName;
	/**
	 * Name that GL gave the texture; bind() selects it, and each reload() replaces it with a newly
	 * generated name.
	 */
	int textureId;
	public int width, height;

	public Texture(GLGame glGame, String fileName) {
		this.glGraphics = glGame.getGLGraphics();
		this.fileIO = glGame.getFileIO();
		this.fileName = fileName;
		reload();
	}

	public void reload() {
		GL10 gl = glGraphics.getGL();
		int[] textureIds = new int[1];
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];
		try (InputStream in = fileIO.readAsset(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			// Nearest filtering keeps pixels sharp and needs no mipmaps.
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			bitmap.recycle();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		}
	}

	public void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}
}
