/*
 * Animates one collected coin: each display draws it, then moves it one fixed step toward the
 * counter.
 */
package com.telsano.chhotianandirun;

import android.graphics.Canvas;

/**
 * A collected coin flying to the coin counter at the top left. ApplicationView counts it once
 * tempX is below 0.
 */
public class Points {

	float tempX, tempY;
	private float stepX, stepY;

	public Points(int x, int y, int n) {
		this.tempX = x;
		this.tempY = y;
		// 30 frames take it one coin width past the left edge, level with the counter's coin.
		stepX = (x + LoadImage.coin.getWidth()) / 30f;
		// Starting at y 400 on a 720-high screen, the target is about 27, so each frame moves the
		// coin about 12.4 up.
		stepY = (y - ApplicationView.displayH * 0.038f) / 30f;
	}

	public void display(Canvas c) {
		c.drawBitmap(LoadImage.coin, tempX, tempY, null);
		tempX -= stepX;
		tempY -= stepY;
	}
}
