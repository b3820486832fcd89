package com.selmebex.GameFramework;

import com.selmebex.GameFramework.GLimpl.GLGame;

/**
 * Screen drawn with OpenGL; its Game must be a GLGame.
 */
public abstract class GLScreen extends Screen {
	protected final GLGraphics glGraphics;

	public GLScreen(Game game) {
		super(game);
		glGraphics = ((GLGame) game).getGLGraphics();
	}
}
