/*
 * Runs BFFAActivity under Robolectric in native graphics mode, so the screen bitmap holds real
 * pixels to save; run shows the first screen as step 0, then one numbered step per touch.
 */
package com.bf.aabu_pptdzz;

import android.graphics.Bitmap;

import com.allinone.bftool.i.ICanvas;
import com.allinone.bftool.pic.Pic;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a start under Robolectric (not a test; the plain test run leaves it out):
 * launches BFFAActivity as Android would, passes each touch of -Dtouches="x,y x,y" (800x480 screen
 * coordinates) to T.cv, and after each step prints the shown screen and saves it as
 * target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		BFFAActivity app = Robolectric.buildActivity(BFFAActivity.class).setup().get();
		int step = 0;
		show(app, step);
		// A blank or unset property splits into one empty token, skipped below, so only screen 0
		// is saved; a token without a comma throws ArrayIndexOutOfBoundsException, a non-number
		// NumberFormatException.
		for (String touch : System.getProperty("touches", "").trim().split("\\s+")) {
			if (!touch.isEmpty()) {
				String[] xy = touch.split(",");
				System.out.println("touch " + touch);
				BFFAActivityTest.touch(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
				show(app, ++step);
			}
		}
	}

	private static void show(BFFAActivity app, int step) throws Exception {
		// Waits up to 500 x 10 ms while loading runs or the loading screen is shown, then 200 ms
		// more; past the limit it saves whatever is shown.
		for (int i = 0; i < 500 && (app.isLoading || ICanvas.shown == app.loadingCanvas); i++) {
			Thread.sleep(10);
		}
		Thread.sleep(200);
		String file = "target/screen-" + step + ".png";
		// The target directory must exist, or FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream(file)) {
			Pic.systemA.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen " + step + ": " + ICanvas.shown.getClass().getSimpleName() + " -> " + file);
	}
}
