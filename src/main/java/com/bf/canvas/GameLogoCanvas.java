/*
 * Logo screen: loadingData decodes the raw logo into Pic.srcs under R.raw.logo and disingData
 * removes it; paint draws only while both the Paint and that bitmap exist, and any touch opens the
 * menu.
 */
package com.bf.canvas;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.allinone.bftool.i.ICanvas;
import com.allinone.bftool.pic.Pic;
import com.bf.aabu_pptdzz.BFFAActivity;
import com.bf.aabu_pptdzz.R;

public class GameLogoCanvas extends ICanvas {
	private Paint paint;

	public void loadingData() {
		paint = new Paint();
		paint.setTextSize(30);
		Pic.srcs.put(R.raw.logo, BitmapFactory.decodeStream(BFFAActivity.bffa.getResources().openRawResource(R.raw.logo)));
	}

	public void disingData() {
		paint = null;
		Pic.srcs.remove(R.raw.logo);
	}

	@Override
	public void paint(Canvas g) {
		Paint p = paint;
		Bitmap logo = Pic.srcs.get(R.raw.logo);
		if (p == null || logo == null) {
			return;
		}
		g.drawColor(Color.WHITE);
		// Centred with integer division: a 400x200 logo with w_fixed 800 and h_fixed 480 is drawn
		// at (200, 140).
		g.drawBitmap(logo, (w_fixed - logo.getWidth()) / 2, (h_fixed - logo.getHeight()) / 2, null);
		p.setColor(Color.BLACK);
		g.drawText("Touch to continue", 280, 440, p);
	}

	@Override
	public void touchDown(int x, int y) {
		BFFAActivity.bffa.showGameMenuCanvas();
	}
}
