/*
 * Base for the game's Robolectric tests. Before each test it resets every static flag, counter and
 * list it uses, then launches AppActivity and finds its ApplicationView. Tests drive the game by
 * dispatching MotionEvents and calling onDraw on an off-screen 1280x720 bitmap, one call per
 * frame, so time moves only when a test asks for it. run plays a level on its own using mustJump,
 * and sounds exposes the shadow of Audio's SoundPool so tests can check what was played.
 */
package com.telsano.chhotianandirun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the real AppActivity as a player does on a 1280x720 screen: touches through the view,
 * frames through onDraw. The game keeps its state in statics, which outlive an activity in one
 * JVM, so each test starts from their first values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {

	ActivityController<AppActivity> controller;
	AppActivity activity;
	ApplicationView view;
	/**
	 * Frames are drawn into this bitmap, so tests can read back the pixels.
	 */
	Bitmap screen = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
	Canvas canvas = new Canvas(screen);

	@Before
	public void start() {
		ApplicationView.levelno = 1;
		ApplicationView.backmove = ApplicationView.goToNextLevel = ApplicationView.isexitpage = false;
		ApplicationView.isSettingPage = ApplicationView.isBackButtonPress = ApplicationView.resetGameLevel = false;
		ApplicationView.isPlayingMode = ApplicationView.isPageLevel = ApplicationView.isOptionPage = false;
		ApplicationView.islevelCleared = ApplicationView.isLevelFailed = false;
		ApplicationView.isUpdate = ApplicationView.isSoundOn = ApplicationView.isTouchEnable = true;
		ApplicationView.totalCointCollected = 0;
		ApplicationView.scorelist.clear();
		MainPage.isHomeTouch = true;
		Options.isOptionTouch = false;
		AppActivity.gameLevel = 1;
		// Launching after the reset lets onCreate start from these values; it then replaces
		// gameLevel with the stored value, or 1 if none is stored.
		launch();
	}

	void launch() {
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		// The view is the first child of the content frame that setContentView fills.
		view = (ApplicationView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			view.onDraw(canvas);
		}
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Events go through dispatchTouchEvent, the path a real touch takes.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/*** A finger's tap: down, one frame, up ***/
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// One frame runs between down and up, so the pressed state is drawn before the release is
		// handled.
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/*** From the home page through the level page into the given level, 1 to 15 ***/
	void playLevel(int n) {
		tap(760, 580);
		// Taps the centre of level n's button: 352 plus 144 per column across, 250 plus 144 per
		// row down. Level 7 is tapped at 496, 394.
		tap(352 + (n - 1) % 5 * 144, 250 + (n - 1) / 5 * 144);
		frames(1);
	}

	/*** Runs frames, jumping where a player must, until done or the frames run out ***/
	void run(int max, boolean overDestructors, BooleanSupplier done) {
		// The condition is checked before each frame, so the loop stops as soon as it holds, after
		// at most max frames.
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			if (mustJump(overDestructors)) {
				tap(640, 360);
			} else {
				frames(1);
			}
		}
	}

	/*** Standing at the edge before a gap or a step up, or just before a standing destructor ***/
	private boolean mustJump(boolean overDestructors) {
		// No jump is tried while the runner is in the air.
		if (!view.isCollisionWithSurface) {
			return false;
		}
		// px is the runner's left edge at a quarter of the width, and pr is its right edge, a
		// sixth of the player image's width further on. At 1280 wide, px is 320.
		int px = (int) (ApplicationView.displayW * .25f), pr = px + LoadImage.player.getWidth() / 6;
		for (int i = 0; i + 1 < ApplicationView.wallsTop.size(); i++) {
			Wall cur = ApplicationView.wallsTop.get(i), next = ApplicationView.wallsTop.get(i + 1);
			// The first segment whose right end lies past px is the one under the runner; only it
			// and the next one are checked.
			if (cur.x + cur.width > px) {
				// Jump when the next segment leaves a gap or has a higher top, and the runner's
				// right edge is within 20 pixels of this segment's end.
				if ((next.x > cur.x + cur.width || next.y < cur.y) && cur.x + cur.width - pr <= 20) {
					return true;
				}
				break;
			}
		}
		for (Destructor d : ApplicationView.destructorList) {
			// Index 0 is skipped, which is the kind GameMatrix gives hanging destructors. Others
			// are jumped when their left edge is 1 to 80 pixels ahead of pr.
			if (overDestructors && d.index != 0 && d.x > pr && d.x - pr <= 80) {
				return true;
			}
		}
		return false;
	}

	ShadowSoundPool sounds() {
		// Reads Audio's static soundPool by reflection, so the field name here must match the one
		// in Audio.
		return shadowOf((SoundPool) ReflectionHelpers.getStaticField(Audio.class, "soundPool"));
	}
}
