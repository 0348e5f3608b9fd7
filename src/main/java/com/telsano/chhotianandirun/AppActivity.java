/*
 * Hosts the whole game. onCreate fills the shared statics the pages draw with, loads the unlocked
 * level from the "game" preferences and only then inflates the layout, so anything read while the
 * view is built must already be set. onPause writes gameLevel back, so a level unlocked during
 * play is stored once the activity pauses. onBackPressed checks ApplicationView's page flags from
 * the topmost page down, so each press closes only one layer.
 */
package com.telsano.chhotianandirun;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;

/**
 * The one activity. Its statics are read by the pages while they draw; gameLevel, the highest
 * unlocked level, is kept in SharedPreferences across restarts.
 */
public class AppActivity extends Activity {

	static Typeface text;
	static AudioManager audio;
	static Paint cls;
	static int gameLevel = 1;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text = Typeface.DEFAULT_BOLD;
		// ApplicationView's constructor reads the ringer mode, so audio is set before the layout.
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		cls = new Paint();
		prefs = getSharedPreferences("game", MODE_PRIVATE);
		// On a first launch nothing is stored, so the default opens level 1 only.
		gameLevel = prefs.getInt("gameLevel", 1);
		setContentView(R.layout.main);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// apply() queues the write without blocking the UI thread.
		prefs.edit().putInt("gameLevel", gameLevel).apply();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Audio.cleanup();
	}

	/*** Back closes the page on top, opens the quit page from home and pauses a running level ***/
	@Override
	public void onBackPressed() {
		if (ApplicationView.isexitpage) {
			ApplicationView.isexitpage = false;
		} else if (ApplicationView.isSettingPage) {
			ApplicationView.isSettingPage = false;
		} else if (ApplicationView.isOptionPage) {
			ApplicationView.isOptionPage = false;
			// Handing touch back to the home page matches what the options page's own back row
			// does.
			Options.isOptionTouch = false;
			MainPage.isHomeTouch = true;
		} else if (ApplicationView.ishomepage) {
			ApplicationView.isexitpage = true;
		} else if (ApplicationView.isPageLevel) {
			ApplicationView.isPageLevel = false;
			ApplicationView.isPlayingMode = false;
			ApplicationView.ishomepage = true;
		} else if (ApplicationView.isPlayingMode && !ApplicationView.isBackButtonPress
				&& !ApplicationView.islevelCleared && !ApplicationView.isLevelFailed) {
			// Reached only while a level runs with no pause, clear or fail showing; clearing
			// isUpdate stops everything that moves only while it is set, such as ScrollImage.
			ApplicationView.isBackButtonPress = true;
			ApplicationView.isUpdate = false;
		}
	}
}
