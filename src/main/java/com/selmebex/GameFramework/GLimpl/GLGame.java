package com.selmebex.GameFramework.GLimpl;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.ads.AdView;
import com.selmebex.Assets;
import com.selmebex.GameFramework.Audio;
import com.selmebex.GameFramework.FileIO;
import com.selmebex.GameFramework.GLGraphics;
import com.selmebex.GameFramework.Game;
import com.selmebex.GameFramework.Graphics;
import com.selmebex.GameFramework.Input;
import com.selmebex.GameFramework.Screen;
import com.selmebex.GameFramework.impl.AndroidAudio;
import com.selmebex.GameFramework.impl.AndroidFileIO;
import com.selmebex.GameFramework.impl.AndroidInput;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The activity that is the Game and the renderer of its full-screen GLSurfaceView. The current
 * screen is updated and presented on the GL thread each frame; the activity's pause reaches it on
 * the UI thread, so both take this object's lock.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
	GLSurfaceView glView;
	GLGraphics glGraphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;
	long startTime = System.nanoTime();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		glGraphics = new GLGraphics(glView);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		// The GL view is child 0 of the content; the ad view is child 1 while an ad shows.
		Assets.contentHolder = new RelativeLayout(this);
		Assets.contentHolder.addView(glView);
		Assets.adView = new AdView(this);
		Assets.contentHolder.addView(Assets.adView);
		setContentView(Assets.contentHolder);
		input = new AndroidInput(glView);
	}

	/**
	 * Called whenever the GL context is made anew; the first time, the start screen is made.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		glGraphics.setGL(gl);
		synchronized (this) {
			if (screen == null)
				screen = getStartScreen();
			screen.resume();
			startTime = System.nanoTime();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public synchronized void onDrawFrame(GL10 gl) {
		float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
		startTime = System.nanoTime();
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	@Override
	public void onPause() {
		synchronized (this) {
			screen.pause();
			if (isFinishing())
				screen.dispose();
		}
		glView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		glView.onResume();
	}

	public GLGraphics getGLGraphics() {
		return glGraphics;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	/**
	 * Everything is drawn through OpenGL, so there is no canvas Graphics.
	 */
	@Override
	public Graphics getGraphics() {
		throw new IllegalStateException("Drawing goes through OpenGL");
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}
}
