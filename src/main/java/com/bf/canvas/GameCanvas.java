/*
 * Draws the game screen: level gold, the current save's money and lives, and a pause overlay while
 * GS.gameStatus is GS.GAME_PAUSE, when any touch resumes play. loadingData must run before paint
 * shows anything; disingData drops the Paint, so paint then returns at once.
 */
package com.bf.canvas;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.allinone.bftool.i.ICanvas;
import com.bf.db.Archive;
import com.bf.db.DB;
import com.bf.status.GS;
import com.bf.tool.LayerData;

public class GameCanvas extends ICanvas {
	public int gold = LayerData.scoreo;/*当前关卡金币*/
	public int money = 0;/*游戏币*/
	public int pepLife = 0;/*生命数*/
	private Paint paint;

	public void loadingData() {
		paint = new Paint();
		paint.setTextSize(30);
		reStartGame();
		refreshProps();
	}

	public void disingData() {
		paint = null;
	}

	public void reStartGame() {
		gold = LayerData.scoreo;
		GS.gameStatus = GS.GAME_LAYER;
	}

	/* 重新读取当前存档的道具 */
	public void refreshProps() {
		Archive archive = DB.db.getCurArchive();
		// These are int copies: later changes to the archive show here only after refreshProps
		// runs again.
		money = archive.getGame_money();
		pepLife = archive.getGame_pepLife();
	}

	public void pauseGame() {
		GS.gameStatus = GS.GAME_PAUSE;
	}

	@Override
	public void paint(Canvas g) {
		// Read once so the null check and every draw use one Paint even if disingData clears the
		// field meanwhile.
		Paint p = paint;
		if (p == null) {
			return;
		}
		g.drawColor(Color.rgb(20, 30, 90));
		p.setColor(Color.YELLOW);
		g.drawText("Gold: " + gold, 40, 60, p);
		p.setColor(Color.WHITE);
		g.drawText("Money: " + money, 40, 110, p);
		g.drawText("Lives: " + pepLife, 40, 160, p);
		if (GS.gameStatus == GS.GAME_PAUSE) {
			p.setColor(Color.RED);
			g.drawRect(370, 190, 390, 290, p);
			g.drawRect(410, 190, 430, 290, p);
			g.drawText("Paused: touch to go on", 250, 340, p);
		}
	}

	@Override
	public void touchDown(int x, int y) {
		if (GS.gameStatus == GS.GAME_PAUSE) {
			GS.gameStatus = GS.GAME_LAYER;
		}
	}
}
