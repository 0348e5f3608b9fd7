/*
 * Runs the render loop on its own thread. setRunning(true) must come before start, and
 * setRunning(false) ends the loop after the frame in progress. The holder is kept in
 * ApplicationView's static, which run reads every frame.
 */
package com.telsano.chhotianandirun;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draw loop: while running, each frame locks the holder's canvas, has the view draw it under the
 * holder's lock and posts it.
 */
public class AppThread extends Thread {

	private ApplicationView view;
	private boolean running = false;

	public AppThread() {
	}

	public AppThread(SurfaceHolder surfaceHolder, ApplicationView view) {
		ApplicationView.mSurfaceHolder = surfaceHolder;
		this.view = view;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas c = ApplicationView.mSurfaceHolder.lockCanvas();
			// lockCanvas returns null while the surface is not ready, and the loop simply tries
			// again.
			if (c == null) {
				continue;
			}
			try {
				synchronized (ApplicationView.mSurfaceHolder) {
					view.onDraw(c);
				}
			} finally {
				ApplicationView.mSurfaceHolder.unlockCanvasAndPost(c);
			}
		}
	}
}
