/*
 * Draws the quit confirmation on the shared panel and handles its two buttons. Their rectangles
 * are recomputed from the screen size for both drawing and touch. A press records which button is
 * held, for its pressed image. A release on yes clears the page flag and finishes the activity
 * through ApplicationView.ctx; a release on no only clears the flag.
 */
package com.telsano.chhotianandirun;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The quit page: yes ends the activity, no closes the page.
 */
public class QuitePage {

	int pressed = -1;

	/*** Button 0 is yes, on the left; 1 is no ***/
	private Rect button(int i) {
		int w = LoadImage.homeBtn.getWidth(), gap = (int) (ApplicationView.displayW * 0.02f);
		// Yes ends gap pixels left of centre and no starts gap pixels right of it, leaving 4% of
		// the width between them. At 1280 wide, gap is 25 and yes ends at 615.
		int x = (int) (ApplicationView.displayW / 2) + (i == 0 ? -w - gap : gap);
		int y = (int) (ApplicationView.displayH * 0.5f);
		return new Rect(x, y, x + w, y + LoadImage.homeBtn.getHeight());
	}

	public void drawexitbutton(Canvas c) {
		Options.drawPanel(c, ApplicationView.ctx.getString(R.string.quit));
		int[] labels = { R.string.yes, R.string.no };
		for (int i = 0; i < 2; i++) {
			Rect r = button(i);
			c.drawBitmap(pressed == i ? LoadImage.homeBtn1 : LoadImage.homeBtn, r.left, r.top, null);
			DrawString.drawCentred(c, ApplicationView.ctx.getString(labels[i]), r.centerX(),
					r.centerY() + ApplicationView.displayH / 60, ApplicationView.displayH / 22);
		}
	}

	public boolean exitTouch(MotionEvent e) {
		int x = (int) e.getX(), y = (int) e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			// A press outside both buttons sets -1, so neither is drawn pressed.
			pressed = button(0).contains(x, y) ? 0 : button(1).contains(x, y) ? 1 : -1;
		}
		if (e.getAction() == MotionEvent.ACTION_UP) {
			pressed = -1;
			if (button(0).contains(x, y)) {
				ApplicationView.isexitpage = false;
				((Activity) ApplicationView.ctx).finish();
			} else if (button(1).contains(x, y)) {
				ApplicationView.isexitpage = false;
			}
		}
		return true;
	}
}
