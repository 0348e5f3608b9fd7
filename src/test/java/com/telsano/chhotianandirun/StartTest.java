/*
 * Checks state at launch: the first frame draws the home page and its buttons, the highest
 * unlocked level survives destroying and relaunching the activity, and the ringer mode at launch
 * decides whether sound starts on. It reads the LoadImage bitmaps and the ApplicationView and
 * AppActivity statics directly after launch.
 */
package com.telsano.chhotianandirun;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends GameTest {

	@Test
	public void startsOnTheHomePageWithItsButtons() {
		frames(1);
		assertTrue(ApplicationView.ishomepage);
		assertEquals(LoadImage.homebg.getPixel(5, 5), screen.getPixel(5, 5));
		// Above the word on each button: play, more apps, options, share.
		int[][] points = { { 752, 537 }, { 1212, 228 }, { 1212, 372 }, { 1212, 516 } };
		for (int[] p : points) {
			// Each button point must match the play bitmap's pixel at (48, 12).
			assertEquals(LoadImage.play.getPixel(48, 12), screen.getPixel(p[0], p[1]));
		}
	}

	@Test
	public void theHighestUnlockedLevelOutlivesARestart() {
		playLevel(1);
		run(3000, true, () -> ApplicationView.islevelCleared);
		tap(832, 408);
		assertEquals(2, AppActivity.gameLevel);
		controller.pause().stop().destroy();
		// The static is set back to 1 after destroying, so reading 2 after relaunch shows the
		// level was restored on launch, not left over in memory.
		AppActivity.gameLevel = 1;
		launch();
		assertEquals(2, AppActivity.gameLevel);
	}

	@Test
	public void aSilentOrVibratingRingerTurnsTheSoundOff() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		launch();
		assertFalse(ApplicationView.isSoundOn);
		// Sound is switched back on by hand so that only the vibrate mode can turn it off at the
		// next launch.
		ApplicationView.isSoundOn = true;
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		launch();
		assertFalse(ApplicationView.isSoundOn);
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		launch();
		assertTrue(ApplicationView.isSoundOn);
	}
}
