/*
 * Draws the level-select page and handles its touches. Drawing and touch build every button
 * rectangle from the same helpers and the current screen size, so what is drawn and what is hit
 * always match. Page 0 shows levels 1-15 and page 1 shows 16-30. A release on an unlocked level
 * stores its number in ApplicationView.levelno and sets the flags that start play; a locked level
 * ignores the tap.
 */
package com.telsano.chhotianandirun;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The level page: 15 level buttons in a 5x3 grid for levels 1-15 or 16-30, arrows between the
 * two, and a home button. Levels up to AppActivity.gameLevel are unlocked.
 */
public class AppLevelPage {

	int page = 0;
	boolean isHomeBtnPressed = false;

	/*** The button of the i-th level shown, 0 to 14 ***/
	private Rect levelRect(int i) {
		// Cells are one and a half buttons apart, and i % 5 - 2 runs from -2 to 2, so the middle
		// column sits on the screen centre. With 96-pixel buttons on a 1280 by 720 screen, cell is
		// 144 and i = 0 spans x 304-400 and y 201-297.
		int side = LoadImage.level.getWidth(), cell = side * 3 / 2;
		int x = (int) (ApplicationView.displayW / 2) + (i % 5 - 2) * cell - side / 2;
		int y = (int) (ApplicationView.displayH * 0.28f) + (i / 5) * cell;
		return new Rect(x, y, x + side, y + side);
	}

	private Rect arrowRect(boolean right) {
		// Both arrows use the right arrow's size. The right one is inset so its right edge sits at
		// 95% of the width.
		int x = (int) (right ? ApplicationView.displayW * 0.95f - LoadImage.right.getWidth() : ApplicationView.displayW * 0.05f);
		int y = (int) (ApplicationView.displayH * 0.5f);
		return new Rect(x, y, x + LoadImage.right.getWidth(), y + LoadImage.right.getHeight());
	}

	private Rect homeRect() {
		int x = (int) (ApplicationView.displayW * 0.03f);
		int y = (int) (ApplicationView.displayH * 0.97f) - LoadImage.home.getHeight();
		return new Rect(x, y, x + LoadImage.home.getWidth(), y + LoadImage.home.getHeight());
	}

	public void Level_Canvas(Canvas c) {
		c.drawBitmap(LoadImage.levelpage, 0, 0, null);
		DrawString.drawCentred(c, ApplicationView.ctx.getString(R.string.Level), ApplicationView.displayW / 2,
				ApplicationView.displayH * 0.18f, ApplicationView.displayH / 12);
		for (int i = 0; i < 15; i++) {
			// n is the level number: on page 1, i = 0 gives 16.
			int n = page * 15 + i + 1;
			Rect r = levelRect(i);
			if (n <= AppActivity.gameLevel) {
				c.drawBitmap(LoadImage.level, r.left, r.top, null);
				DrawString.drawCentred(c, "" + n, r.centerX(), r.centerY() + ApplicationView.displayH / 60,
						ApplicationView.displayH / 20);
			} else {
				c.drawBitmap(LoadImage.levellock, r.left, r.top, null);
			}
		}
		// Page 0 leads right to levels 16-30, page 1 back left.
		if (page == 0) {
			c.drawBitmap(LoadImage.right, arrowRect(true).left, arrowRect(true).top, null);
		} else {
			c.drawBitmap(LoadImage.left, arrowRect(false).left, arrowRect(false).top, null);
		}
		c.drawBitmap(isHomeBtnPressed ? LoadImage.home1 : LoadImage.home, homeRect().left, homeRect().top, null);
	}

	public boolean onTouchEvent(MotionEvent e) {
		int x = (int) e.getX(), y = (int) e.getY();
		// Only the home button has a pressed look. It stays pressed from ACTION_DOWN until the
		// next ACTION_UP, wherever the finger lifts.
		if (e.getAction() == MotionEvent.ACTION_DOWN && homeRect().contains(x, y)) {
			isHomeBtnPressed = true;
		}
		if (e.getAction() == MotionEvent.ACTION_UP) {
			isHomeBtnPressed = false;
			// Actions fire only on release, and the first region that matches wins. The arrow
			// checks also test page, so a tap where the hidden arrow would be falls through to the
			// grid.
			if (homeRect().contains(x, y)) {
				ApplicationView.isPageLevel = false;
				ApplicationView.isPlayingMode = false;
				ApplicationView.ishomepage = true;
			} else if (page == 0 && arrowRect(true).contains(x, y)) {
				page = 1;
			} else if (page == 1 && arrowRect(false).contains(x, y)) {
				page = 0;
			} else {
				for (int i = 0; i < 15; i++) {
					int n = page * 15 + i + 1;
					// A locked level's rectangle is still hit-tested, but the level check makes
					// the tap do nothing.
					if (levelRect(i).contains(x, y) && n <= AppActivity.gameLevel) {
						ApplicationView.levelno = n;
						ApplicationView.resetGameLevel = true;
						ApplicationView.isPlayingMode = true;
						ApplicationView.isPageLevel = false;
					}
				}
			}
		}
		return true;
	}
}
