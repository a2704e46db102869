// Stand-in for the com.allinone.bftool 2D engine: the base of every screen.
package com.allinone.bftool.i;

import android.graphics.Canvas;

public abstract class ICanvas {
	public static int screenType, w_fixed, h_fixed;
	/** The screen that the frame loop draws and that takes the touches. */
	public static volatile ICanvas shown;

	public void show() {
		shown = this;
	}

	/** Draws this screen on a canvas of w_fixed x h_fixed. */
	public abstract void paint(Canvas g);

	/** A touch, in w_fixed x h_fixed coordinates. */
	public void touchDown(int x, int y) {
	}
}
