/*
 * Robolectric tests of the camera's touch mapping, the overlap rules at shared edges, and the
 * font's glyph placement in a sprite batch.
 */
package com.selmebex.GameFramework.GLimpl;

import static com.selmebex.GameFramework.math.OverlapTester.overlapCircleRectangle;
import static com.selmebex.GameFramework.math.OverlapTester.overlapRectangles;
import static com.selmebex.GameFramework.math.OverlapTester.pointInRectangle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;

import com.selmebex.Assets;
import com.selmebex.GameFramework.GLGraphics;
import com.selmebex.GameFramework.math.Circle;
import com.selmebex.GameFramework.math.Rectangle;
import com.selmebex.GameFramework.math.Vector2;
import com.selmebex.MainMenuScreen;
import com.selmebex.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

	@Test
	public void touchToWorldTurnsTheScreensCornersIntoTheWorldsCorners() {
		GLSurfaceView view = new GLSurfaceView(RuntimeEnvironment.getApplication());
		// A 480 by 320 view against a 15 by 10 world: touch (0, 320) gives (0, (1 - 320/320) * 10)
		// = (0, 0), and (480, 0) gives (15, 10).
		view.layout(0, 0, 480, 320);
		Camera2D camera = new Camera2D(new GLGraphics(view), 15, 10);
		Vector2 bottomLeft = new Vector2(0, 320);
		camera.touchToWorld(bottomLeft);
		assertEquals(0, bottomLeft.x, 0);
		assertEquals(0, bottomLeft.y, 0);
		Vector2 topRight = new Vector2(480, 0);
		camera.touchToWorld(topRight);
		assertEquals(15, topRight.x, 0);
		assertEquals(10, topRight.y, 0);
	}

	@Test
	public void pointsOnAnEdgeAreInsideButShapesThatOnlyTouchDoNotOverlap() {
		// The cell spans x 2 to 3 and y 3 to 4, so its corner (3, 4) counts as inside, and a
		// rectangle starting at x = 3 only shares an edge.
		Rectangle cell = new Rectangle(2, 3, 1, 1);
		assertTrue(pointInRectangle(cell, new Vector2(3, 4)));
		assertFalse(pointInRectangle(cell, new Vector2(3.01f, 4)));
		Rectangle beside = new Rectangle(3, 3, 1, 1);
		assertFalse(overlapRectangles(cell, beside));
		assertFalse(overlapRectangles(beside, cell));
		assertTrue(overlapRectangles(cell, new Rectangle(2.9f, 3.5f, 1, 1)));
		// The nearest cell point to centre (4, 3.5) is (3, 3.5), exactly 1 away; a distance equal
		// to the radius is no overlap.
		assertFalse(overlapCircleRectangle(new Circle(4, 3.5f, 1), cell));
		assertTrue(overlapCircleRectangle(new Circle(4, 3.5f, 1.01f), cell));
	}

	@Test
	public void theFontDrawsEachCharactersGlyphOneWidthOnAndSkipsOthers() {
		Play play = new Play();
		play.waitFor(MainMenuScreen.class, 10);
		SpriteBatcher batcher = new SpriteBatcher(play.game.getGLGraphics(), 4);
		batcher.beginBatch(Assets.items);
		// Centred at x 1 with width 0.5, the A's lower left is at 0.75, 1.5. The accented letter
		// lies outside ' ' to '~', so it is skipped without moving x, and the tilde follows at
		// 1.25. Each sprite takes 16 floats, hence the tilde's index 16.
		Assets.font.drawText(batcher, "A\u00e9~", 1, 2, 0.5f, 1);
		assertEquals(2, batcher.numSprites);
		float[] lowerLeftA = { 0.75f, 1.5f, 15 * 14 / 512f, (384 + 2 * 16) / 512f };
		float[] lowerLeftTilde = { 1.25f, 1.5f, 4 * 14 / 512f, (384 + 6 * 16) / 512f };
		for (int i = 0; i < 4; i++) {
			assertEquals(lowerLeftA[i], batcher.verticesBuffer[i], 1e-6);
			assertEquals(lowerLeftTilde[i], batcher.verticesBuffer[16 + i], 1e-6);
		}
	}
}
