package com.selmebex.GameFramework.GLimpl;

/**
 * Bitmap font: a grid of equal glyphs in a texture holding the characters ' ' to '~' in order,
 * row by row from the given offset.
 */
public class Font {
	public final TextureRegion[] glyphs = new TextureRegion['~' - ' ' + 1];

	public Font(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int glyphWidth, int glyphHeight) {
		for (int i = 0; i < glyphs.length; i++)
			glyphs[i] = new TextureRegion(texture, offsetX + (i % glyphsPerRow) * glyphWidth,
					offsetY + (i / glyphsPerRow) * glyphHeight, glyphWidth, glyphHeight);
	}

	/**
	 * Draws each character centred at x, y, then moves x on by charWidth. Characters outside ' '
	 * to '~' are skipped.
	 */
	public void drawText(SpriteBatcher batcher, String text, float x, float y, float charWidth, float charHeight) {
		for (int i = 0; i < text.length(); i++) {
			int c = text.charAt(i) - ' ';
			if (c < 0 || c >= glyphs.length)
				continue;
			batcher.drawSprite(x, y, charWidth, charHeight, glyphs[c]);
			x += charWidth;
		}
	}
}
