package com.selmebex.GameFramework.GLimpl;

import com.selmebex.GameFramework.GLGraphics;
import com.selmebex.GameFramework.math.Vector2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects up to maxSprites textured quads from one texture between beginBatch and endBatch, and
 * draws them with one call. Each vertex is x, y, u, v; each quad is two triangles.
 */
public class SpriteBatcher {
	final GLGraphics glGraphics;
	final float[] verticesBuffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	int bufferIndex;
	int numSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		verticesBuffer = new float[maxSprites * 4 * 4];
		vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		indices = ByteBuffer.allocateDirect(maxSprites * 6 * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		for (int i = 0; i < maxSprites; i++) {
			short j = (short) (i * 4);
			indices.put(new short[] { j, (short) (j + 1), (short) (j + 2), (short) (j + 2), (short) (j + 3), j });
		}
	}

	public void beginBatch(Texture texture) {
		texture.bind();
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		GL10 gl = glGraphics.getGL();
		vertices.clear();
		vertices.put(verticesBuffer, 0, bufferIndex);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
		indices.position(0);
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		drawSprite(x, y, width, height, 0, region);
	}

	/**
	 * Centred at x, y and turned by angle degrees about that centre; a negative width mirrors.
	 */
	public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
		float rad = angle * Vector2.TO_RADIANS;
		float cos = (float) Math.cos(rad);
		float sin = (float) Math.sin(rad);
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		// Lower left, lower right, upper right, upper left; v1 is the region's top row.
		vertex(x - halfWidth * cos + halfHeight * sin, y - halfWidth * sin - halfHeight * cos, region.u1, region.v2);
		vertex(x + halfWidth * cos + halfHeight * sin, y + halfWidth * sin - halfHeight * cos, region.u2, region.v2);
		vertex(x + halfWidth * cos - halfHeight * sin, y + halfWidth * sin + halfHeight * cos, region.u2, region.v1);
		vertex(x - halfWidth * cos - halfHeight * sin, y - halfWidth * sin + halfHeight * cos, region.u1, region.v1);
		numSprites++;
	}

	void vertex(float x, float y, float u, float v) {
		verticesBuffer[bufferIndex++] = x;
		verticesBuffer[bufferIndex++] = y;
		verticesBuffer[bufferIndex++] = u;
		verticesBuffer[bufferIndex++] = v;
	}
}
