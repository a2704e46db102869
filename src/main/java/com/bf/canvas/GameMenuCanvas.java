/*
 * Menu screen showing the app name, the lock state of man curManIndex at index curAchorIndex, and
 * a sound switch; a touch inside SOUND_RECT toggles sound, any other touch opens the game.
 */
package com.bf.canvas;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.allinone.bftool.i.ICanvas;
import com.bf.aabu_pptdzz.BFFAActivity;
import com.bf.aabu_pptdzz.R;
import com.bf.db.Rank;
import com.bf.sound.MuAuPlayer;
import com.bf.status.GS;
import com.bf.status.PS;

public class GameMenuCanvas extends ICanvas {
	/**
	 * Rect.contains counts left and top but not right and bottom, so hits are x 580..779 and y
	 * 380..459.
	 */
	private static final Rect SOUND_RECT = new Rect(580, 380, 780, 460);/*声音开关*/
	public int curAchorIndex = 0;/*当前关卡*/
	public int curManIndex = 0;/*当前人物*/
	private Paint paint;

	public void loadingData() {
		paint = new Paint();
		paint.setTextSize(30);
	}

	public void disingData() {
		paint = null;
	}

	@Override
	public void paint(Canvas g) {
		Paint p = paint;
		if (p == null) {
			return;
		}
		g.drawColor(Color.rgb(20, 70, 20));
		p.setColor(Color.WHITE);
		g.drawText(BFFAActivity.bffa.getString(R.string.app_name), 60, 90, p);
		// Rank.db answers 0 for a pair never set, so such a man shows as locked.
		boolean unlocked = Rank.db.getMan(curAchorIndex, curManIndex) == 1;
		g.drawText("Man " + curManIndex + (unlocked ? ": unlocked" : ": locked"), 60, 180, p);
		g.drawText("Touch to start", 60, 270, p);
		boolean on = PS.IS_SoundMU && PS.IS_SoundAU;
		p.setColor(on ? Color.rgb(30, 120, 200) : Color.DKGRAY);
		g.drawRect(SOUND_RECT, p);
		p.setColor(Color.WHITE);
		g.drawText(on ? "Sound ON" : "Sound OFF", SOUND_RECT.left + 30, SOUND_RECT.top + 50, p);
	}

	@Override
	public void touchDown(int x, int y) {
		if (!SOUND_RECT.contains(x, y)) {
			BFFAActivity.bffa.showGameCanvas();
			return;
		}
		GS.menu2Status = GS.MENU2_2;
		// Both flags turn on unless both were already on, so a mixed state such as music on and
		// effects off ends with both on.
		PS.IS_SoundMU = !(PS.IS_SoundMU && PS.IS_SoundAU);
		PS.IS_SoundAU = PS.IS_SoundMU;
		if (PS.IS_SoundMU) {
			MuAuPlayer.muaup.loadMAData();
			MuAuPlayer.muaup.mupStart();
		} else {
			MuAuPlayer.muaup.disMAData();
		}
	}
}
