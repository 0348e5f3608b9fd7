/*
 * Draws the settings page on the shared panel and handles its touches. A release on the sound icon
 * flips ApplicationView.isSoundOn, and a release on the back row closes this page and returns to
 * options. The icon sits at the left end of row 0 and back reuses row 2, both derived from
 * Options.bar, so they move with it.
 */
package com.telsano.chhotianandirun;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The settings page over the options page: the sound button with its state, and back.
 */
public class SettingPage {

	boolean isBackPressed = false;

	private Rect sound() {
		Rect row = Options.bar(0);
		int side = LoadImage.soundon.getWidth();
		// A square as wide as the icon image, centred vertically on row 0.
		return new Rect(row.left, row.centerY() - side / 2, row.left + side, row.centerY() + side / 2);
	}

	public void settingpageDraw(Canvas c) {
		Options.drawPanel(c, ApplicationView.ctx.getString(R.string.settings));
		// The icon image is the same in both states; only the label shows on or off.
		c.drawBitmap(LoadImage.soundon, sound().left, sound().top, null);
		String state = ApplicationView.ctx.getString(ApplicationView.isSoundOn ? R.string.on : R.string.off);
		DrawString.drawCentred(c, ApplicationView.ctx.getString(R.string.sound) + " " + state,
				(sound().right + Options.bar(0).right) / 2f, sound().centerY() + ApplicationView.displayH / 60,
				ApplicationView.displayH / 22);
		Options.drawBar(c, 2, isBackPressed, ApplicationView.ctx.getString(R.string.back));
	}

	public boolean settingtouch(MotionEvent e) {
		int x = (int) e.getX(), y = (int) e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			isBackPressed = Options.bar(2).contains(x, y);
		}
		if (e.getAction() == MotionEvent.ACTION_UP) {
			isBackPressed = false;
			// The toggle happens on release inside the icon; the icon has no pressed look.
			if (sound().contains(x, y)) {
				ApplicationView.isSoundOn = !ApplicationView.isSoundOn;
			} else if (Options.bar(2).contains(x, y)) {
				ApplicationView.isSettingPage = false;
			}
		}
		return true;
	}
}
