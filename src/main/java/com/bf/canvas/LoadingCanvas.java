/*
 * Loading screen: every paint draws the text and, once BFFAActivity.bffa.isLoading is false, calls
 * the showImpl method picked by status.
 */
package com.bf.canvas;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.allinone.bftool.i.ICanvas;
import com.bf.aabu_pptdzz.BFFAActivity;

public class LoadingCanvas extends ICanvas {
	public static int status = 0;/*加载完成后显示: 1 logo, 2 菜单, 3 游戏*/
	private final Paint paint = new Paint();

	@Override
	public void paint(Canvas g) {
		g.drawColor(Color.BLACK);
		paint.setColor(Color.WHITE);
		paint.setTextSize(40);
		g.drawText("Loading...", 310, 250, paint);
		if (!BFFAActivity.bffa.isLoading) {
			// Runs on each paint call, so status must be set before loading ends; 0 or any other
			// value calls nothing and this screen stays.
			switch (status) {
			case 1:
				BFFAActivity.bffa.showImpl1();
				break;
			case 2:
				BFFAActivity.bffa.showImpl2();
				break;
			case 3:
				BFFAActivity.bffa.showImpl3();
				break;
			}
		}
	}
}
