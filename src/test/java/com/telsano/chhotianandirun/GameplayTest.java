/*
 * Plays levels through the real activity and checks what a player would see and hear: the world
 * and HUD scrolling, jumps and their sound, coins counted after their flight, failing on a
 * destructor only when not paused, and all 30 levels cleared in order, each leading to the next.
 */
package com.telsano.chhotianandirun;

import android.media.SoundPool;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class GameplayTest extends GameTest {

	private Player player() {
		// player is read from ApplicationView by reflection.
		return ReflectionHelpers.getField(view, "player");
	}

	@Test
	public void aLevelScrollsWithTheRunnerAndTheHud() {
		playLevel(1);
		Wall wall = ApplicationView.wallsTop.get(1), coin = ApplicationView.coinList.get(0);
		Destructor hanging = ApplicationView.destructorList.get(0);
		int wallX = wall.x, coinX = coin.x, hangingX = hanging.x, hangingY = hanging.y, frame = view.framecount;
		frames(10);
		// After ten frames every world object has moved left by exactly ten times the speed, so
		// walls, coins and destructors scroll together.
		assertEquals(wallX - 10 * ApplicationView.speed, wall.x);
		assertEquals(coinX - 10 * ApplicationView.speed, coin.x);
		assertEquals(hangingX - 10 * ApplicationView.speed, hanging.x);
		assertNotEquals(hangingY, hanging.y);
		assertNotEquals(frame, view.framecount);
		// The HUD's coin beside the count.
		assertEquals(LoadImage.coin.getPixel(28, 28), screen.getPixel(28, 55));
	}

	/*** Gives each play its own stream, as a device does, and keeps the streams stopped ***/
	@Implements(SoundPool.class)
	public static class Streams extends ShadowSoundPool {
		/**
		 * Stream ids start above 100, and each play returns the next id, so the test can tell
		 * which stream a later stop was for.
		 */
		static int played = 100;
		static final List<Integer> stopped = new ArrayList<>();

		@Implementation
		@Override
		protected int _play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate) {
			super._play(soundID, leftVolume, rightVolume, priority, loop, rate);
			// Calling super keeps the playback record that getResourcePlaybacks reads.
			return ++played;
		}

		@Implementation
		protected void stop(int streamID) {
			stopped.add(streamID);
		}
	}

	@Test
	@Config(shadows = Streams.class)
	public void aTapJumpsOnlyFromTheGround() {
		playLevel(1);
		frames(5);
		int y = player().y;
		tap(640, 360);
		// The second tap comes while the runner is in the air, and the single jump playback shows
		// it started no jump.
		tap(640, 360);
		frames(3);
		assertTrue(player().y < y - 30);
		assertEquals(1, sounds().getResourcePlaybacks(R.raw.jump).size());
		// Back on the ground, the next jump's sound first stops the last one's stream.
		int stream = Streams.played;
		run(100, false, () -> view.isCollisionWithSurface);
		tap(640, 360);
		assertEquals(2, sounds().getResourcePlaybacks(R.raw.jump).size());
		assertEquals(stream, (int) Streams.stopped.get(Streams.stopped.size() - 1));
	}

	@Test
	public void aCoinCountsOnceItsFlightEnds() {
		playLevel(1);
		int coins = ApplicationView.coinList.size();
		// Runs with destructor jumps on until one coin has left coinList.
		run(200, true, () -> ApplicationView.coinList.size() < coins);
		assertTrue(sounds().wasResourcePlayed(R.raw.coin));
		assertEquals(0, ApplicationView.totalCointCollected);
		// Points takes 30 draws to reach x minus one coin width, below 0, so 31 frames are enough
		// for the coin to be counted.
		frames(31);
		assertEquals(1, ApplicationView.totalCointCollected);
	}

	@Test
	public void aDestructorFailsTheLevelButNotWhilePaused() {
		// Level 2 must be unlocked for its button to start it.
		AppActivity.gameLevel = 2;
		playLevel(2);
		Destructor d = ApplicationView.destructorList.get(0);
		// Runs without jumping over destructors until the first one is within 420 pixels of the
		// left edge, close to the runner's left edge at 320.
		run(2000, false, () -> d.x < 420);
		// Taps the pause button at the top right; a hundred paused frames must not fail the level.
		tap(1216, 57);
		frames(100);
		assertFalse(ApplicationView.isLevelFailed);
		// Taps row 0 of the pause panel to resume; without a jump, the runner then meets the
		// destructor.
		tap(640, 290);
		run(100, false, () -> ApplicationView.isLevelFailed);
		assertTrue(ApplicationView.isLevelFailed);
		frames(30);
		assertEquals(1, sounds().getResourcePlaybacks(R.raw.levelfailed1).size());
		assertFalse(ApplicationView.islevelCleared);
	}

	/*** Every level from 1 to 30 in turn, each cleared and left by next; after 30 comes 1 ***/
	@Test
	public void everyLevelClearsAndLeadsToTheNext() {
		playLevel(1);
		for (int n = 1; n <= 30; n++) {
			String[] table = n <= 15 ? GameMatrix.LEVELS : Matrix2.LEVELS;
			// Each level builds one wall per token in its row, whichever table holds that row.
			assertEquals(table[(n - 1) % 15].split(" ").length, ApplicationView.wallsTop.size());
			run(5000, true, () -> ApplicationView.islevelCleared || ApplicationView.isLevelFailed);
			assertTrue("level " + n, ApplicationView.islevelCleared);
			// The n-th clear brings the n-th levelcomplete playback, so each clear plays the sound
			// exactly once.
			assertEquals(n, sounds().getResourcePlaybacks(R.raw.levelcomplete).size());
			// 832, 408 hits the next button: its centre is at 65% of 1280, and its top is at
			// mid-height, 360.
			tap(832, 408);
			frames(1);
		}
		assertEquals(1, ApplicationView.levelno);
	}
}
