/*
 * Contract for loading pixmaps in one of three pixel formats and for drawing pixels, lines,
 * rectangles and whole or cropped pixmaps at integer coordinates with int colours, plus the
 * drawing surface size.
 */
package com.selmebex.GameFramework;

public interface Graphics {
		public static enum PixmapFormat {
			ARGB8888, ARGB4444, RGB565
		}
		
		public Pixmap newPixmap(String fileName,PixmapFormat formats);
		
		public void clear(int color);
		
		public void drawPixel(int x,int y,int color);
		
		public void drawLine(int x,int y,int x2,int y2,int color);
		
		public void drawRect(int x,int y,int width,int height,int color);
		
		public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth,int srcHeight);
		
		public void drawPixmap(Pixmap pixmap, int x, int y);
		
		public int getWidth();
		
		public int getHeight();
}
