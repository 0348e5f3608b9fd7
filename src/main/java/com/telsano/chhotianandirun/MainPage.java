/*
 * Draws the home screen and handles touches on it. The screen has a background, a play button
 * lower centre-right, and a column of more-apps, option and share icons near the right edge, all
 * taken from LoadImage. A touch down sets a pressed flag, which homepagedraw reads to show the
 * pressed image. A touch up then acts on whichever button is under the finger: play switches
 * ApplicationView into level mode, more-apps opens Data.defaultUrl, option hands touch handling to
 * Options, and share opens a chooser. homeTouch rebuilds its hit rectangles from the same formulas
 * homepagedraw uses, so a layout change must be made in both.
 */
package com.telsano.chhotianandirun;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class MainPage {

	int ne_x, ne_y;
	int btnX, btnY;
	Rect play, moreapp, option, share;
	/**
	 * Set on ACTION_DOWN and cleared on ACTION_UP in homeTouch; homepagedraw only reads them, to
	 * pick the normal or pressed image.
	 */
	boolean isPlayBtnPressed = false;
	boolean isMoreBtnPressed = false;
	boolean isOptionBtnPressesd = false;
	boolean isShareBtnPressed = false;
	Paint strokePaint = new Paint();
	Paint whitePaint = new Paint();
	/**
	 * Shared across instances. When false, homeTouch ignores every event, and choosing the option
	 * button sets it false.
	 */
	static boolean isHomeTouch = true;
	static boolean isHelpPage = false;
	static boolean isAboutPage = false;
	static boolean isOptionPage = false;
	int angle = 1;
	int dist = 0;

	/**
	 * Expects LoadImage.loadBitmap to have run. On a 1280 by 720 display the play button's
	 * top-left is at (704, 525), from 1280 × 0.55 and 720 × 0.73 truncated.
	 */
	public void homepagedraw(Canvas canv) {

		canv.drawBitmap(LoadImage.homebg, 0, 0, null);
		btnX = (int) (ApplicationView.displayW * 0.55);
		btnY = (int) (ApplicationView.displayH * 0.73);
		dist = 0;
		if (!isPlayBtnPressed) {
			canv.drawBitmap(LoadImage.play, btnX, btnY + dist, null);
		} else {
			canv.drawBitmap(LoadImage.play1, btnX, btnY + dist, null);
		}

		btnX = (int) (ApplicationView.displayW * 0.91);
		btnY = (int) (ApplicationView.displayH * 0.30);
		dist = 0;

		if (!isMoreBtnPressed) {
			canv.drawBitmap(LoadImage.moreapps, btnX, btnY, null);
		} else {
			canv.drawBitmap(LoadImage.moreapps1, btnX, btnY, null);
		}

		btnX = (int) (ApplicationView.displayW * 0.91);
		// Each icon in the column sits one and a half icon heights below the previous one. With 96
		// px icons and a 720 px display, more-apps is at y 216, option at 312 + 48 = 360 and share
		// at 408 + 96 = 504.
		btnY = (int) (ApplicationView.displayH * 0.30 + LoadImage.option
				.getHeight());
		dist = (LoadImage.option.getHeight() / 2);
		if (!isOptionBtnPressesd) {
			canv.drawBitmap(LoadImage.option, btnX, btnY + dist, null);
		} else {
			canv.drawBitmap(LoadImage.option1, btnX, btnY + dist, null);
		}

		btnX = (int) (ApplicationView.displayW * 0.91);
		btnY = (int) (ApplicationView.displayH * 0.30 + LoadImage.option
				.getHeight() * 2);
		dist = (LoadImage.option.getHeight() * 2 / 2);
		if (!isShareBtnPressed) {
			canv.drawBitmap(LoadImage.share, btnX, btnY + dist, null);
		} else {
			canv.drawBitmap(LoadImage.share1, btnX, btnY + dist, null);
		}

	}

	/**
	 * The rectangles are rebuilt on every event, so they follow the current bitmap sizes, and
	 * their positions must stay in step with homepagedraw.
	 */
	public boolean homeTouch(MotionEvent e) {
		btnX = (int) (ApplicationView.displayW * 0.55);
		btnY = (int) (ApplicationView.displayH * 0.73);
		dist = 0;

		play = new Rect(btnX, btnY + dist, btnX + LoadImage.play.getWidth(),
				btnY + dist + LoadImage.play.getHeight());

		btnX = (int) (ApplicationView.displayW * 0.91);
		btnY = (int) (ApplicationView.displayH * 0.30);
		dist = 0;

		moreapp = new Rect(btnX, btnY + dist,
				btnX + LoadImage.moreapps.getWidth(), btnY + dist
						+ LoadImage.moreapps.getHeight());

		btnX = (int) (ApplicationView.displayW * 0.91);
		btnY = (int) (ApplicationView.displayH * 0.30 + LoadImage.option
				.getHeight());
		dist = (LoadImage.option.getHeight() / 2);

		option = new Rect(btnX, btnY + dist, btnX + LoadImage.moreapps.getWidth(),
				btnY + dist + LoadImage.moreapps.getHeight());

		btnX = (int) (ApplicationView.displayW * 0.91);
		btnY = (int) (ApplicationView.displayH * 0.30 + LoadImage.option
				.getHeight() * 2);
		dist = (LoadImage.option.getHeight() / 2 * 2);

		share = new Rect(btnX, btnY + dist, btnX + LoadImage.share.getWidth(),
				btnY + dist + LoadImage.share.getHeight());

		// Events are consumed even while home touch is off, because the method returns true either
		// way.
		if (isHomeTouch) {

			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				ne_x = (int) e.getX();
				ne_y = (int) e.getY();

				if (play.contains(ne_x, ne_y)) {
					isPlayBtnPressed = true;
				} else if (moreapp.contains(ne_x, ne_y)) {
					isMoreBtnPressed = true;
				} else if (option.contains(ne_x, ne_y)) {
					isOptionBtnPressesd = true;
				} else if (share.contains(ne_x, ne_y)) {
					isShareBtnPressed = true;
				}
			}

			// The pressed flag is cleared first. The action then depends only on where the finger
			// lifts, so lifting over a button triggers it even if the press began elsewhere.
			if (e.getAction() == MotionEvent.ACTION_UP) {
				ne_x = (int) e.getX();
				ne_y = (int) e.getY();

				if (isPlayBtnPressed) {
					isPlayBtnPressed = false;
				} else if (isMoreBtnPressed) {
					isMoreBtnPressed = false;
				} else if (isOptionBtnPressesd) {
					isOptionBtnPressesd = false;
				} else if (isShareBtnPressed) {
					isShareBtnPressed = false;
				}

				if (play.contains(ne_x, ne_y)) {
					// Leaves the home page and asks ApplicationView to reset the level and show
					// the level page in playing mode.
					ApplicationView.ishomepage = false;
					ApplicationView.resetGameLevel = true;
					ApplicationView.isPlayingMode = true;
					ApplicationView.isPageLevel = true;
				} else if (moreapp.contains(ne_x, ne_y)) {
					// Opens Data.defaultUrl with ACTION_VIEW, which lets Android pick an app that
					// can show it.
					Intent in = new Intent(Intent.ACTION_VIEW,
							Uri.parse(Data.defaultUrl));
					ApplicationView.ctx.startActivity(in);
				} else if (option.contains(ne_x, ne_y)) {
					// Passes touch handling to the options screen and switches off this page's
					// handling, so further events return at the isHomeTouch check.
					ApplicationView.isOptionPage = true;
					Options.isOptionTouch = true;
					isHomeTouch = false;
				} else if (share.contains(ne_x, ne_y)) {
					shareTextUrl();
				}
			}
		}

		return true;
	}

	/**
	 * Sends a plain-text ACTION_SEND with a subject and a store link, wrapped in a chooser so the
	 * user picks the receiving app.
	 */
	private void shareTextUrl() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET removes the launched activity from this task when
		// the task is reset, for example when relaunched from the home screen.
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// Add data to the intent, the receiving app will decide
		// what to do with it.
		share.putExtra(Intent.EXTRA_SUBJECT, "Play real character of Chhoti Anandi");
		share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.telsano.chhotianandirun");

		ApplicationView.ctx
				.startActivity(Intent.createChooser(share, "Share"));
	}

	/**
	 * Paint settings are applied again on every call. The text size is a twentieth of the display
	 * height, so 36 px on a 720 px screen.
	 */
	public void menudraw(Canvas canvas) {
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2);
		whitePaint.setColor(ApplicationView.ctx.getResources().getColor(
				R.color.white));
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);

		strokePaint.setColor(ApplicationView.ctx.getResources().getColor(
				R.color.strokeColor));
		strokePaint.setTypeface(AppActivity.text);
		whitePaint.setTypeface(AppActivity.text);

		strokePaint.setTextSize(ApplicationView.displayH / 20f);
		whitePaint.setTextSize(ApplicationView.displayH / 20f);

		// x is the centre of a menubar placed at 0.6 of the width. On a 1280 px display that is
		// 768 + 281 / 2 = 908, and the text is moved left by half its measured width. y is the
		// text baseline, 0.65 of a menubar height below 0.7 of the display height.
		btnX = (int) (ApplicationView.displayW * 0.6)
				+ LoadImage.menubar.getWidth() / 2;
		btnY = (int) (ApplicationView.displayH * 0.7 + LoadImage.menubar
				.getHeight() * 0.65);
		dist = 0;

		// Outlined label first, then the white fill on top, both centred
		// on the width measured with the outline paint.
		canvas.drawText(ApplicationView.ctx.getString(R.string.play),
				(float) (btnX - strokePaint.measureText(ApplicationView.ctx
						.getString(R.string.play)) * 0.5), btnY + dist,
				strokePaint);
		canvas.drawText(ApplicationView.ctx.getString(R.string.play),
				(float) (btnX - strokePaint.measureText(ApplicationView.ctx
						.getString(R.string.play)) * 0.5), btnY + dist,
				whitePaint);
	}

}
