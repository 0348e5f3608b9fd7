/*
 * Plays through the level select, cleared, failed and pause panels by tapping fixed points and
 * stepping frames. After each step it checks ApplicationView's static flags, level number and coin
 * total. The clear and fail helpers give run a large limit and the level's end flag as its
 * condition, so a test can wait for a level to end without scripting input. The flags persist
 * between steps, so each tap depends on the panel the earlier steps left showing.
 */
package com.telsano.chhotianandirun;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PagesTest extends GameTest {

	private void clear() {
		run(5000, true, () -> ApplicationView.islevelCleared);
	}

	private void fail() {
		run(5000, false, () -> ApplicationView.isLevelFailed);
	}

	@Test
	public void theLevelPageOpensUnlockedLevelsOnly() {
		tap(760, 580);
		assertTrue(ApplicationView.isPageLevel);
		// Level 2 is not yet unlocked, so its slot leaves the level page open; the taps after the
		// side points must also leave it open.
		tap(496, 250);
		assertTrue(ApplicationView.isPageLevel);
		tap(1170, 385);
		tap(352, 250);
		assertTrue(ApplicationView.isPageLevel);
		tap(110, 385);
		tap(86, 650);
		assertTrue(ApplicationView.ishomepage);
		playLevel(1);
		assertFalse(ApplicationView.isPageLevel);
		assertTrue(ApplicationView.isPlayingMode);
		assertEquals(1, ApplicationView.levelno);
	}

	@Test
	public void theClearedPanelLeadsToTheNextLevelRetryAndHome() {
		playLevel(1);
		clear();
		// Next on the cleared panel moves to level 2 and resets the coin total to zero.
		tap(832, 408);
		frames(1);
		assertEquals(2, ApplicationView.levelno);
		assertFalse(ApplicationView.islevelCleared);
		assertEquals(0, ApplicationView.totalCointCollected);
		activity.onBackPressed();
		frames(30);
		tap(640, 381);
		// Back during play, then this panel point, must reach the level page, where level 2 is now
		// unlocked and opens from the slot that refused it before.
		run(40, false, () -> ApplicationView.isPageLevel);
		tap(496, 250);
		frames(1);
		assertTrue(ApplicationView.isPlayingMode);
		assertEquals(2, ApplicationView.levelno);
		clear();
		// Retry keeps level 2 and hides the cleared panel.
		tap(640, 408);
		frames(1);
		assertFalse(ApplicationView.islevelCleared);
		assertEquals(2, ApplicationView.levelno);
		clear();
		tap(448, 408);
		assertTrue(ApplicationView.ishomepage);
	}

	@Test
	public void theFailedPanelRetriesWithNoCoinsOrGoesHome() {
		// gameLevel is raised first so level 2 counts as unlocked.
		AppActivity.gameLevel = 2;
		playLevel(2);
		fail();
		// Coins are collected before failing, so the zero after retry shows that retry resets
		// them.
		assertTrue(ApplicationView.totalCointCollected > 0);
		tap(768, 408);
		frames(1);
		assertFalse(ApplicationView.isLevelFailed);
		assertEquals(0, ApplicationView.totalCointCollected);
		assertEquals(2, ApplicationView.levelno);
		fail();
		tap(512, 408);
		assertTrue(ApplicationView.ishomepage);
	}

	@Test
	public void thePausePanelFreezesAndResumesOrLeaves() {
		playLevel(1);
		tap(1216, 57);
		// The first top wall's x is sampled while paused: thirty frames must leave it unchanged,
		// and after resuming it must have moved left.
		Wall wall = ApplicationView.wallsTop.get(0);
		int x = wall.x;
		frames(30);
		assertEquals(x, wall.x);
		tap(640, 290);
		run(40, false, () -> !ApplicationView.isBackButtonPress);
		frames(1);
		assertTrue(wall.x < x);
		tap(1216, 57);
		frames(30);
		tap(640, 381);
		run(40, false, () -> ApplicationView.isPageLevel);
		assertTrue(ApplicationView.isPageLevel);
		tap(352, 250);
		frames(1);
		tap(1216, 57);
		frames(30);
		tap(640, 475);
		run(40, false, () -> ApplicationView.ishomepage);
		assertTrue(ApplicationView.ishomepage);
	}
}
