/*
 * Draws the end-of-level panel and turns touches on it into ApplicationView flags. title and
 * hasNext are fixed at construction, and each button rectangle is recomputed from them on every
 * call, so drawing and hit-testing agree. onTouchDown only marks which button is held; onTouchUp
 * clears every mark and then acts on the button under the lift point.
 */
package com.telsano.chhotianandirun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * The level-cleared panel: home, retry and next. A press shows the pressed look, the release
 * picks the action. LevelFailed is the same panel without next.
 */
public class LevelCleared {

	private final int title;
	private final boolean hasNext;

	public LevelCleared() {
		this(R.string.levelCleared, true);
	}

	LevelCleared(int title, boolean hasNext) {
		this.title = title;
		this.hasNext = hasNext;
	}

	private Rect button(float centre) {
		int side = LoadImage.home.getWidth();
		// Buttons are squares as wide as the home image, centred on a fraction of the screen
		// width, with their top at mid-height. At 1280 wide, 0.5 puts the centre at 640.
		int x = (int) (ApplicationView.displayW * centre) - side / 2, y = (int) (ApplicationView.displayH * 0.5f);
		return new Rect(x, y, x + side, y + side);
	}

	private Rect home() {
		// Without next, the two remaining buttons move to 40% and 60%, so the pair stays centred.
		return button(hasNext ? 0.35f : 0.4f);
	}

	private Rect retry() {
		return button(hasNext ? 0.5f : 0.6f);
	}

	private Rect next() {
		// An empty Rect contains no point, so without a next button its press and release checks
		// are always false.
		return hasNext ? button(0.65f) : new Rect();
	}

	private void draw(Canvas c, Bitmap image, Rect r) {
		c.drawBitmap(image, r.left, r.top, null);
	}

	public void onlevelcompleted(Canvas c) {
		Options.drawPanel(c, ApplicationView.ctx.getString(title));
		draw(c, ApplicationView.isMenuBtnPressed ? LoadImage.home1 : LoadImage.home, home());
		draw(c, ApplicationView.isRetryBtnPressed ? LoadImage.retry1 : LoadImage.retry, retry());
		if (hasNext) {
			draw(c, ApplicationView.isNextBtnPressed ? LoadImage.next1 : LoadImage.next, next());
		}
	}

	public void onTouchDown(int x, int y) {
		ApplicationView.isMenuBtnPressed = home().contains(x, y);
		ApplicationView.isRetryBtnPressed = retry().contains(x, y);
		ApplicationView.isNextBtnPressed = next().contains(x, y);
	}

	public void onTouchUp(int x, int y) {
		ApplicationView.isMenuBtnPressed = false;
		ApplicationView.isRetryBtnPressed = false;
		ApplicationView.isNextBtnPressed = false;
		// Checked in the order next, retry, home. Next sets resetGameLevel just as retry does, and
		// also sets goToNextLevel.
		if (next().contains(x, y)) {
			ApplicationView.goToNextLevel = true;
			ApplicationView.resetGameLevel = true;
		} else if (retry().contains(x, y)) {
			ApplicationView.resetGameLevel = true;
		} else if (home().contains(x, y)) {
			BackButtonPress.goHome();
		}
	}
}
