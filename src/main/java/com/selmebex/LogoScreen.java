/*
 * Plays a staged splash animation: the logo grows to 256 by 128, the k sprite grows and slides in,
 * and after a two second hold k's width sweeps from 104 to -104, assets load, both sprites shrink
 * away and the main menu replaces this screen. Each stage method moves shared size and position
 * fields and sets its done flag at its clamped targets; animateIntro, animateOutro and update pick
 * the stage, and present draws both sprites from those fields.
 */
package com.selmebex;

import com.selmebex.GameFramework.GLScreen;
import com.selmebex.GameFramework.GLimpl.Camera2D;
import com.selmebex.GameFramework.GLimpl.GLGame;
import com.selmebex.GameFramework.GLimpl.SpriteBatcher;
import com.selmebex.GameFramework.Game;

import javax.microedition.khronos.opengles.GL10;

public class LogoScreen extends GLScreen {
    SpriteBatcher batcher;
    Camera2D uicam;
    public float stateTime;
    boolean loaded;
    public float width, kWidth, kHeight;
    public float height;
    public float kX, kY;
    public float x, y;
    /**
     * The three outro flags are not set in the constructor and rely on Java's default of false.
     */
    boolean animateOutroDone;
    boolean kAnimateOutroDone;
    boolean selmebexAnimateIntroDone;
    boolean selmebexAnimateOutroDone;
    boolean kAnimateIntroDone;
    boolean introDone;
    boolean flippingDone;

    public LogoScreen(Game game) {
        super(game);
        batcher = new SpriteBatcher(glGraphics, 2);
        uicam = new Camera2D(glGraphics, 480, 320);
        stateTime = 0;
        loaded = false;
        width = 0;
        kWidth = 0;
        kHeight = 0;
        height = 0;

        kAnimateIntroDone = false;
        selmebexAnimateIntroDone = false;
        introDone = false;
        // kY never changes; x and y start at the centre of the 480 by 320 camera.
        kY = 174;
        x = 240;
        y = 160;
        kX = 0;
        flippingDone = false;

    }

    /**
     * Each frame a size becomes (size - deltaTime) / 1.5, e.g. 256 becomes about 170.7 at
     * deltaTime 0.016; once it is below deltaTime it goes negative, is clamped to 0 and ends the
     * stage.
     */
    public void selmebexAnimateOutro(float deltaTime) {
        width -= deltaTime;
        height -= deltaTime;
        width /= 1.5f;
        height /= 1.5f;
        x -= deltaTime;
        x /= 2f;
        if (width <= 0) {
            width = 0;
        }
        if (height <= 0) {
            height = 0;
        }
        if (x <= 0) {
            x = 0;
        }
        if (width == 0 || height == 0) {
            selmebexAnimateOutroDone = true;
        }

    }

    public void animateIntro(float deltaTime) {
        if (selmebexAnimateIntroDone) {
            if (kAnimateIntroDone) {
                introDone = true;
                return;
            }
            kAnimateIntro(deltaTime);
        } else {
            selmebexAnimateIntro(deltaTime);
        }

    }

    /**
     * Each frame a size becomes (size + deltaTime) * 1.5, so width from 0 at deltaTime 0.016 goes
     * 0.024, 0.06, 0.114; the clamps set exact values, which lets the == test end the stage.
     */
    public void selmebexAnimateIntro(float deltaTime) {
        width += deltaTime;
        height += deltaTime;
        width *= 1.5f;
        height *= 1.5f;
        if (width >= 256)
            width = 256;
        if (height >= 128)
            height = 128;

        if (width == 256 && height == 128) {
            selmebexAnimateIntroDone = true;
        }
    }

    /**
     * kWidth arrives at -104 from flipK and only grows more negative here, so the stage ends on
     * kHeight alone, halved from 68 toward 0.
     */
    public void kAnimateOutro(float deltaTime) {
        kHeight -= deltaTime;
        kWidth -= 90f * deltaTime;
        kWidth *= 2f;
        kHeight /= 2f;
        if (kHeight <= 0) {
            kHeight = 0;
        }
        if (kWidth >= 0) {
            kWidth = 0;
        }
        if (kHeight == 0) {
            kAnimateOutroDone = true;
        }
    }

    public void kAnimateIntro(float deltaTime) {
        kX += deltaTime;
        kHeight += deltaTime;
        kWidth += deltaTime;

        kHeight *= 1.5;
        kWidth *= 1.5;
        kX *= 2f;

        if (kHeight >= 68)
            kHeight = 68;
        if (kWidth >= 104)
            kWidth = 104;
        if (kX >= 235)
            kX = 235;

        if (kX == 235 && kHeight == 68 && kWidth == 104) {
            kAnimateIntroDone = true;
        }

    }

    public void animateOutro(float deltaTime) {
        if (kAnimateOutroDone) {
            if (selmebexAnimateOutroDone) {
                animateOutroDone = true;
                return;
            }
            selmebexAnimateOutro(deltaTime);
        } else {
            kAnimateOutro(deltaTime);
        }
    }

    /**
     * kWidth falls linearly, 150 per second, from 104 to -104 in about 1.39 seconds; kX rises 100
     * per second and stops at 265.
     */
    public void flipK(float deltaTime) {
        kWidth -= 150f * deltaTime;
        kX += 100f * deltaTime;
        if (kX >= 265)
            kX = 265;
        if (kWidth <= -104)
            kWidth = -104;

        if (kWidth == -104) {
            flippingDone = true;
        }
    }

    @Override
    public void update(float deltaTime) {
        // drain pending input so it does not pile up while the logo plays
        game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        // The 2.0 second hold is counted from the end of the intro.
        if (introDone) {
            stateTime += deltaTime;
            if (stateTime >= 2.0f) {
                if (flippingDone) {
                    // Assets.load takes one frame of its own; the outro starts on the next update.
                    if (!loaded) {
                        Assets.load((GLGame) game);
                        loaded = true;
                    } else if (animateOutroDone) {
                        game.setScreen(new MainMenuScreen(game));
                    } else animateOutro(deltaTime);
                } else {
                    flipK(deltaTime);
                }
            }
        } else animateIntro(deltaTime);
    }

    @Override
    public void present(float deltaTime) {
        GL10 gl = glGraphics.getGL();
        gl.glClearColor(1, 1, 1, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        uicam.setViewportAndMatrices();
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        batcher.beginBatch(Assets.logo);
        batcher.drawSprite(x, y, width, height, Assets.logoRegion);
        batcher.drawSprite(kX, kY, kWidth, kHeight, Assets.k);
        batcher.endBatch();

        gl.glDisable(GL10.GL_BLEND);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }
}
