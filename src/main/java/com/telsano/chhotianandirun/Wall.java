/*
 * Holds the image, place and size of a ground segment, a surface or a coin; index is the path
 * number for segments and 0 for coins.
 */
package com.telsano.chhotianandirun;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A ground segment, the thin surface on top of one, or a coin.
 */
public class Wall extends GameObject {
	public int width, height, index;
	/**
	 * GameMatrix.build gives coins their hit box here and passes null for segments and surfaces.
	 */
	Rect wallRect;

	public Wall(Bitmap image, int x, int y, int width, int height, int index, Rect wallRect) {
		this.image = image;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.index = index;
		this.wallRect = wallRect;
	}
}
