/*
 * Scrolls a background image without end; the two copies side by side cover the gap as the first
 * one slides off.
 */
package com.telsano.chhotianandirun;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * An image drawn twice side by side that moves left and wraps, while ApplicationView.isUpdate.
 */
public class ScrollImage {

	Bitmap image;
	int speed, x, y;

	public ScrollImage(Bitmap image, int speed, int x, int y) {
		this.image = image;
		this.speed = speed;
		this.x = x;
		this.y = y;
	}

	public void rightToLeft(Canvas c) {
		c.drawBitmap(image, x, y, null);
		c.drawBitmap(image, x + image.getWidth(), y, null);
		if (ApplicationView.isUpdate) {
			x -= speed;
			// Wrapping adds the width rather than resetting to 0, which keeps the overshoot. A
			// 1000-wide image at x -998 with speed 5 goes to -1003, then to -3.
			if (x <= -image.getWidth()) {
				x += image.getWidth();
			}
		}
	}
}
