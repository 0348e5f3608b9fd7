/*
 * Draws the options page and handles its touches. Also supplies the panel and row helpers that the
 * settings, quit and end-of-level pages reuse. Row rectangles are recomputed from the screen size
 * on every call, so drawing and touch stay aligned. A press records the row under the finger for
 * its pressed look. The release acts on the row under the lift point: it opens settings, starts a
 * view intent for Data.RateUrl, or closes the page and hands touch back to the home page.
 */
package com.telsano.chhotianandirun;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

/**
 * The options page over the home page: settings, rate and back. Its panel and menubar rows are
 * shared with the settings and quit pages.
 */
public class Options {

	static boolean isOptionTouch = false;
	/**
	 * One static Paint shared by every panel; drawPanel sets its colour and alpha again on each
	 * use.
	 */
	static Paint layer = new Paint();
	/**
	 * -1 when no row is held; otherwise the row, 0 to 2, under the last press.
	 */
	int pressed = -1;

	/*** The translucent layer, the panel and its title, as the pause panel draws them ***/
	static void drawPanel(Canvas c, String title) {
		layer.setColor(Color.BLACK);
		// Alpha 150 of 255 dims the page underneath while leaving it visible.
		layer.setAlpha(150);
		c.drawRect(0, 0, ApplicationView.displayW, ApplicationView.displayH, layer);
		c.drawBitmap(LoadImage.levelcomp, ApplicationView.displayW * 0.2f, ApplicationView.displayH * 0.1f, null);
		DrawString.drawCentred(c, title, ApplicationView.displayW / 2, ApplicationView.displayH * 0.26f,
				ApplicationView.displayH / 15);
	}

	/*** The menubar button in row i, at the rows of the pause panel ***/
	static Rect bar(int i) {
		int x = (int) (ApplicationView.displayW / 2) - LoadImage.menubar.getWidth() / 2;
		// Rows step down 13% of the height from 34%. On a 720-high screen their tops are at about
		// 244, 338 and 432.
		int y = (int) (ApplicationView.displayH * (0.34f + 0.13f * i));
		return new Rect(x, y, x + LoadImage.menubar.getWidth(), y + LoadImage.menubar.getHeight());
	}

	static void drawBar(Canvas c, int i, boolean isPressed, String label) {
		c.drawBitmap(isPressed ? LoadImage.menubar1 : LoadImage.menubar, bar(i).left, bar(i).top, null);
		DrawString.drawCentred(c, label, ApplicationView.displayW / 2, bar(i).top + ApplicationView.displayH * 0.07f,
				ApplicationView.displayH / 22);
	}

	public void drawOptionPage(Canvas c) {
		drawPanel(c, ApplicationView.ctx.getString(R.string.options));
		drawBar(c, 0, pressed == 0, ApplicationView.ctx.getString(R.string.settings));
		drawBar(c, 1, pressed == 1, ApplicationView.ctx.getString(R.string.rate));
		drawBar(c, 2, pressed == 2, ApplicationView.ctx.getString(R.string.back));
	}

	public boolean optionTouch(MotionEvent e) {
		// While isOptionTouch is false, the method returns without acting on the event.
		if (!isOptionTouch) {
			return true;
		}
		int x = (int) e.getX(), y = (int) e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			pressed = -1;
			for (int i = 0; i < 3; i++) {
				if (bar(i).contains(x, y)) {
					pressed = i;
				}
			}
		}
		if (e.getAction() == MotionEvent.ACTION_UP) {
			pressed = -1;
			if (bar(0).contains(x, y)) {
				ApplicationView.isSettingPage = true;
			} else if (bar(1).contains(x, y)) {
				// Starts the intent through ApplicationView.ctx and leaves every page flag as it
				// was.
				ApplicationView.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Data.RateUrl)));
			} else if (bar(2).contains(x, y)) {
				ApplicationView.isOptionPage = false;
				isOptionTouch = false;
				MainPage.isHomeTouch = true;
			}
		}
		return true;
	}
}
