/*
 * Drives the home page's side buttons and the back key by tapping fixed screen points. After each
 * tap it checks either the intent the activity started, seen through Robolectric's shadow, or how
 * ApplicationView's static page and sound flags changed. The flags are read right after each tap,
 * so the taps within one test build on each other in order.
 */
package com.telsano.chhotianandirun;

import android.content.Intent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OptionsTest extends GameTest {

	/**
	 * Robolectric takes the intent off its queue of started intents, so each call sees the next
	 * one, or null if nothing more was started.
	 */
	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void moreAppsOpensTheStorePage() {
		tap(1212, 264);
		Intent in = started();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals(Data.defaultUrl, in.getDataString());
	}

	@Test
	public void shareOffersTheShareText() {
		tap(1212, 552);
		Intent in = started();
		assertEquals(Intent.ACTION_CHOOSER, in.getAction());
		// The chooser wraps the real share intent in EXTRA_INTENT, so the text is read from that
		// inner intent.
		Intent share = in.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.telsano.chhotianandirun"));
	}

	@Test
	public void optionsRateAndTheSoundSwitch() {
		tap(1212, 408);
		assertTrue(ApplicationView.isOptionPage);
		tap(640, 381);
		assertEquals(Data.RateUrl, started().getDataString());
		tap(640, 290);
		assertTrue(ApplicationView.isSettingPage);
		// The same point toggles sound: off, back on, then a third tap turns it off again, so
		// sound stays off for the level played afterwards.
		tap(548, 290);
		assertFalse(ApplicationView.isSoundOn);
		tap(548, 290);
		assertTrue(ApplicationView.isSoundOn);
		tap(548, 290);
		tap(640, 475);
		assertFalse(ApplicationView.isSettingPage);
		assertTrue(ApplicationView.isOptionPage);
		tap(640, 475);
		assertFalse(ApplicationView.isOptionPage);
		playLevel(1);
		frames(5);
		tap(640, 360);
		// With sound left off, a tap during play must not play the jump sound.
		assertFalse(sounds().wasResourcePlayed(R.raw.jump));
	}

	@Test
	public void theBackKeyAsksBeforeQuittingAndPausesPlay() {
		// On the home page the first back press only shows the exit page; of its two answer
		// points, one dismisses it and the other finishes the activity.
		activity.onBackPressed();
		assertTrue(ApplicationView.isexitpage);
		tap(793, 396);
		assertFalse(ApplicationView.isexitpage);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		tap(487, 396);
		assertTrue(activity.isFinishing());
		launch();
		playLevel(1);
		activity.onBackPressed();
		// During play, back sets the back-pressed flag and clears isUpdate instead of showing the
		// exit page.
		assertTrue(ApplicationView.isBackButtonPress);
		assertFalse(ApplicationView.isUpdate);
	}
}
