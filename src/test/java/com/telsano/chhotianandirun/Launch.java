/*
 * Runs the game from a script instead of asserting anything. Each step of the -Dplay property is
 * performed on the real activity, then one status line is printed with the page, level, coins,
 * unlocked level, sound state, any activity started and whether the activity is finishing. Without
 * the property, it draws two frames and saves the home screen as a shot.
 */
package com.telsano.chhotianandirun;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: runs the real AppActivity under Robolectric on a 1280x720 landscape
 * screen, does the host's part for the steps in -Dplay and prints what the screen shows after
 * each. Steps: tap X Y, down X Y, up X Y, back, frames N, shot NAME (to target/shots/NAME.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void play() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ApplicationView view = (ApplicationView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Bitmap screen = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		// Steps are split on semicolons and words on whitespace, so "tap 760 580; frames 10" is
		// two steps.
		for (String step : System.getProperty("play", "frames 2; shot home").split(";")) {
			String[] w = step.trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				// A tap draws one frame between its down and up, as GameTest.tap does.
				touch(view, MotionEvent.ACTION_DOWN, w);
				view.onDraw(canvas);
				touch(view, MotionEvent.ACTION_UP, w);
				break;
			case "down":
				touch(view, MotionEvent.ACTION_DOWN, w);
				break;
			case "up":
				touch(view, MotionEvent.ACTION_UP, w);
				break;
			case "back":
				activity.onBackPressed();
				break;
			case "frames":
				// Counts down from N; 0 or a negative N draws nothing.
				for (int i = Integer.parseInt(w[1]); i > 0; i--) {
					view.onDraw(canvas);
				}
				break;
			case "shot":
				new File("target/shots").mkdirs();
				// The shot saves whatever the last onDraw left in the bitmap; no frame is drawn
				// for it.
				try (FileOutputStream out = new FileOutputStream("target/shots/" + w[1] + ".png")) {
					screen.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				break;
			default:
				System.out.println("unknown step: " + step.trim());
				// continue skips the status line for an unknown step.
				continue;
			}
			// getNextStartedActivity consumes the recorded intent, so each started activity is
			// reported once, after the step that started it.
			Intent started = shadowOf(activity).getNextStartedActivity();
			System.out.println(step.trim() + " | page " + page() + " | level " + ApplicationView.levelno + " | coins "
					+ ApplicationView.totalCointCollected + " | unlocked " + AppActivity.gameLevel + " | sound "
					+ (ApplicationView.isSoundOn ? "on" : "off")
					+ (started != null ? " | started " + started.toUri(0) : "")
					+ (activity.isFinishing() ? " | finishing" : ""));
		}
	}

	private static void touch(ApplicationView view, int action, String[] w) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0));
	}

	/**
	 * The first matching flag wins, checked from the topmost page down as onBackPressed checks
	 * them; during play, failed and cleared come before paused.
	 */
	private static String page() {
		if (ApplicationView.isexitpage) return "quit";
		if (ApplicationView.isSettingPage) return "settings";
		if (ApplicationView.isOptionPage) return "options";
		if (ApplicationView.ishomepage) return "home";
		if (ApplicationView.isPageLevel) return "level";
		if (ApplicationView.isLevelFailed) return "failed";
		if (ApplicationView.islevelCleared) return "cleared";
		return ApplicationView.isBackButtonPress ? "paused" : "play";
	}
}
