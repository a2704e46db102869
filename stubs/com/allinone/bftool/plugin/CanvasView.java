// Stand-in for the com.allinone.bftool 2D engine: the view that shows the screen bitmap.
package com.allinone.bftool.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.allinone.bftool.T;
import com.allinone.bftool.i.ICanvas;
import com.allinone.bftool.pic.Pic;

public class CanvasView extends View {
	public CanvasView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap screen = Pic.systemA;
		if (screen != null) {
			canvas.drawBitmap(screen, null, new Rect(0, 0, getWidth(), getHeight()), null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		ICanvas c = ICanvas.shown;
		if (event.getAction() == MotionEvent.ACTION_DOWN && c != null) {
			float x = event.getX(), y = event.getY();
			if (T.isAdaTouchPoint && getWidth() > 0 && getHeight() > 0) {
				x = x * ICanvas.w_fixed / getWidth();
				y = y * ICanvas.h_fixed / getHeight();
			}
			c.touchDown((int) x, (int) y);
		}
		return true;
	}
}
