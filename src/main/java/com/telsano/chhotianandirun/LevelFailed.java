/*
 * Reuses LevelCleared unchanged with the failed title and no next button, so home and retry sit at
 * 40% and 60%.
 */
package com.telsano.chhotianandirun;

import android.graphics.Canvas;

/**
 * The level-failed panel: LevelCleared's panel with its own title and only home and retry.
 */
public class LevelFailed extends LevelCleared {

	public LevelFailed() {
		super(R.string.levelFailed, false);
	}

	public void onlevelFailed(Canvas c) {
		onlevelcompleted(c);
	}
}
