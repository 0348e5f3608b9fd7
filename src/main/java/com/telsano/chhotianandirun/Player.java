/*
 * Moves the runner up and down only: update either launches it upward or speeds up its fall under
 * gravity, then adds the speed to y.
 */
package com.telsano.chhotianandirun;

import android.graphics.Bitmap;

/**
 * The runner. It only moves up and down; ApplicationView scrolls the world and snaps the player
 * onto the surface it stands on.
 */
public class Player extends GameObject {

	private double dy = 0;
	private int maxFallSpeed;

	public Player(Bitmap image, int scrollspeed, int speedAdjust) {
		this.image = image;
		// The fall speed is capped at the scroll speed plus the adjustment, in pixels per update.
		this.maxFallSpeed = scrollspeed + speedAdjust;
	}

	/*** A jump sets the vertical speed to -jumpSpeed; otherwise gravity adds to it, up to maxFallSpeed ***/
	public void update(boolean jump, double gravity, int jumpSpeed) {
		if (jump) {
			dy = -jumpSpeed;
		} else {
			// With gravity 1 and a cap of 12, dy goes from -15 to the cap in 27 updates without a
			// jump.
			dy = Math.min(dy + gravity, maxFallSpeed);
		}
		y += dy;
	}
}
