// Stand-in for the com.allinone.bftool 2D engine: the frame loop.
package com.allinone.bftool.i;

import android.graphics.Canvas;

import com.allinone.bftool.T;
import com.allinone.bftool.pic.Pic;

public class IDisplay implements Runnable {
	public static final IDisplay INSTANCE = new IDisplay();
	private volatile Canvas g;
	private volatile long frameMs = 16;
	private Thread thread;

	public void init() {
		g = new Canvas(Pic.systemA);
	}

	public synchronized void setFPS(int fps) {
		frameMs = 1000 / fps;
		if (thread == null || !thread.isAlive()) {
			thread = new Thread(this, "IDisplay");
			thread.setDaemon(true);
			thread.start();
		}
	}

	@Override
	public void run() {
		while (T.isAlive) {
			ICanvas c = ICanvas.shown;
			Canvas canvas = g;
			if (c != null && canvas != null) {
				c.paint(canvas);
				if (T.cv != null) {
					T.cv.postInvalidate();
				}
			}
			try {
				Thread.sleep(frameMs);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
