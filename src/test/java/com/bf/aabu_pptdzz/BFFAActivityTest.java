/*
 * Robolectric tests driving BFFAActivity through its screens, sound switch, pause, saves and
 * purchases. start builds the activity and waits for the menu, waitFor polls ICanvas.shown while
 * advancing the main looper, and touch sends a down event to T.cv. Static state shared by tests,
 * like the shown screen, the sound flags, the event list and the paid flag, is reset around each
 * test.
 */
package com.bf.aabu_pptdzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.allinone.bftool.T;
import com.allinone.bftool.i.ICanvas;
import com.bf.db.DB;
import com.bf.db.Rank;
import com.bf.sound.MuAuPlayer;
import com.bf.status.GS;
import com.bf.status.PS;
import com.bf.tool.ShareCtrl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import mm.purchasesdk.Purchase;
import mm.purchasesdk.core.analytics.EventLogger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class BFFAActivityTest {
	private ActivityController<BFFAActivity> controller;
	private BFFAActivity app;

	@Before
	public void reset() {
		// Every data source becomes a 100 ms clip with no preparation delay, so the shadowed
		// MediaPlayer accepts the game's sounds.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ICanvas.shown = null;
		PS.IS_SoundMU = PS.IS_SoundAU = false;
		MuAuPlayer.muaup.disMAData();
		EventLogger.events.clear();
	}

	@After
	public void unpay() {
		Purchase.setPaid(false);
	}

	private void start() {
		controller = Robolectric.buildActivity(BFFAActivity.class).setup();
		app = controller.get();
		// setup() runs create, start and resume; the menu may appear only later, hence the wait.
		waitFor(app.gameMenuCanvas);
	}

	static void waitFor(ICanvas screen) {
		// Each round moves the main looper 10 ms and sleeps 10 ms of real time, so posted work and
		// other threads both progress; after 500 rounds assertSame fails naming the screen shown.
		for (int i = 0; i < 500 && ICanvas.shown != screen; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertSame(screen, ICanvas.shown);
	}

	static void touch(int x, int y) {
		T.cv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private static MediaPlayer music() throws Exception {
		// Reads MuAuPlayer's private field mup, so renaming that field breaks these tests with
		// NoSuchFieldException.
		Field f = MuAuPlayer.class.getDeclaredField("mup");
		f.setAccessible(true);
		return (MediaPlayer) f.get(MuAuPlayer.muaup);
	}

	@Test
	public void startReachesTheMenuAndShowsTheInitResult() {
		start();
		assertSame(T.cv, ((android.view.ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(800, T.cv.getWidth());
		// The alert text and the closed progress dialog match IAPHandler's INIT_FINISH branch, so
		// init's result must reach that handler.
		assertEquals("初始化结果：init ok", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(app.getProgressDialog().isShowing());
	}

	@Test
	public void accelerometerSetsTheSensorValues() {
		// Built without setup so the accelerometer is added to the shadow SensorManager before the
		// activity's lifecycle runs.
		controller = Robolectric.buildActivity(BFFAActivity.class);
		SensorManager sm = (SensorManager) controller.get().getSystemService(android.content.Context.SENSOR_SERVICE);
		ShadowSensorManager shadow = Shadow.extract(sm);
		Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadow.addSensor(sensor);
		controller.setup();
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] { 1.5f, -2f, 9.8f }).build());
		assertEquals(1.5f, T.SENSOR_X, 0);
		assertEquals(-2f, T.SENSOR_Y, 0);
		assertEquals(9.8f, T.SENSOR_Z, 0);
	}

	@Test
	public void touchesLeadFromLogoToMenuToGame() {
		start();
		app.showGameLogoCanvas();
		waitFor(app.gameLogoCanvas);
		touch(400, 240);
		waitFor(app.gameMenuCanvas);
		// (100,100) is outside the menu's SOUND_RECT, so this touch opens the game.
		touch(100, 100);
		waitFor(app.gameCanvas);
	}

	@Test
	public void pausingPausesTheGameAndATouchResumesIt() {
		start();
		touch(100, 100);
		waitFor(app.gameCanvas);
		assertEquals(GS.GAME_LAYER, GS.gameStatus);
		controller.pause();
		assertEquals(GS.GAME_PAUSE, GS.gameStatus);
		touch(100, 100);
		assertEquals(GS.GAME_LAYER, GS.gameStatus);
	}

	@Test
	public void soundSwitchStartsAndStopsTheMusic() throws Exception {
		start();
		// (680,420) is inside SOUND_RECT, so each touch flips both sound flags and the menu stays
		// shown.
		touch(680, 420);
		assertTrue(PS.IS_SoundMU && PS.IS_SoundAU);
		MediaPlayer mup = music();
		assertTrue(mup.isPlaying());
		// The same player object is checked after the second touch, so switching off must leave it
		// not playing.
		touch(680, 420);
		assertFalse(PS.IS_SoundMU || PS.IS_SoundAU);
		assertFalse(mup.isPlaying());
		assertSame(app.gameMenuCanvas, ICanvas.shown);
	}

	@Test
	public void pauseFreesTheSoundAndResumeStartsItAgain() throws Exception {
		start();
		touch(680, 420);
		MediaPlayer before = music();
		// Expects onPause to release the player and clear the field, and onResume to start a new
		// one since sound is still on.
		controller.pause();
		assertNull(music());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		controller.resume();
		assertTrue(music().isPlaying());
	}

	@Test
	public void savedDataIsReadBackAtTheNextStart() {
		start();
		DB.db.getArchive(0).setGame_money(50);
		// Same slot as getArchive(0): curIndex starts at 0 and the array has one slot.
		DB.db.getCurArchive().setGame_pepLife(3);
		Rank.db.setMan(1, 2, 1);
		DB.db.saveDB();
		Rank.db.saveDB();
		// The singletons are static and outlive the activity, so zeroing them makes the second
		// start prove a read from storage.
		DB.db.getArchive(0).setGame_money(0);
		DB.db.getArchive(0).setGame_pepLife(0);
		Rank.db.setMan(1, 2, 0);
		start();
		assertEquals(50, DB.db.getArchive(0).getGame_money());
		assertEquals(3, DB.db.getCurArchive().getGame_pepLife());
		assertEquals(1, Rank.db.getMan(1, 2));
	}

	private void buyAndConfirm(String paycode) {
		app.SetPaycode(paycode);
		app.startAutoFlowTimer();
		// Looper time lets the timer's work show the order dialog; the button is found by its text
		// Confirm.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ArrayList<View> buttons = new ArrayList<View>();
		dialog.getWindow().getDecorView().findViewsWithText(buttons, "Confirm", View.FIND_VIEWS_WITH_TEXT);
		buttons.get(0).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void unpaidOrderRecordsTheClickAndChangesNothing() {
		start();
		buyAndConfirm("30000000000002");
		// With the paid flag false, the first logged event is the click, EventLogger.EVENT_CLICK
		// being 1, and nothing is granted.
		assertEquals("1:30000000000002", EventLogger.events.get(0));
		assertEquals(0, DB.db.getArchive(0).getGame_money());
		assertEquals(0, DB.db.getCurArchive().getGame_pepLife());
		assertEquals(0, Rank.db.getMan(0, 0));
	}

	@Test
	public void paidOrdersUnlockAddMoneyRestartAndAddALifeEachSaved() {
		start();
		touch(100, 100);
		waitFor(app.gameCanvas);
		Purchase.setPaid(true);
		// Expected by paycode: ...01 unlocks man 1 at index 2, set through the menu's fields;
		// ...02 takes money from 0 to 666; ...03 puts gold from 5 back to 300 and leaves pause;
		// ...04 adds a life.
		app.gameMenuCanvas.curAchorIndex = 2;
		app.gameMenuCanvas.curManIndex = 1;
		buyAndConfirm("30000000000001");
		buyAndConfirm("30000000000002");
		app.gameCanvas.gold = 5;
		app.gameCanvas.pauseGame();
		buyAndConfirm("30000000000003");
		assertEquals(300, app.gameCanvas.gold);
		assertEquals(GS.GAME_LAYER, GS.gameStatus);
		buyAndConfirm("30000000000004");
		assertEquals(666, app.gameCanvas.money);
		assertEquals(1, app.gameCanvas.pepLife);
		DB.db.getArchive(0).setGame_money(0);
		Rank.db.setMan(2, 1, 0);
		// Memory is zeroed and reread from the preferences, so each paid order must also have been
		// saved.
		ShareCtrl.sc.init();
		assertEquals(1, Rank.db.getMan(2, 1));
		assertEquals(666, DB.db.getArchive(0).getGame_money());
		assertEquals(1, DB.db.getCurArchive().getGame_pepLife());
	}

	@Test
	public void queryAndUnsubscribeResultsArePrinted() {
		start();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured with autoflush and restored in finally, so a failing call can't leave
		// System.out redirected for later tests.
		System.setOut(new PrintStream(printed, true));
		try {
			IAPListener listener = new IAPListener(app, app.iapHandler);
			HashMap<String, String> result = new HashMap<String, String>();
			result.put("Paycode", "30000000000001");
			listener.onQueryFinish(101, result);
			// Code 101 with a Paycode prints it; 401 prints Purchase.getReason's text for both
			// query and unsubscribe, with a null map accepted.
			listener.onQueryFinish(401, null);
			listener.onUnsubscribeFinish(401);
		} finally {
			System.setOut(out);
		}
		assertEquals("查询成功,该商品已购买,Paycode:30000000000001\n查询结果：not paid\n退订结果：not paid\n", printed.toString());
	}

	@Test
	public void dialogWithoutMessageSaysUndefinedError() {
		start();
		app.showDialog("t", null);
		assertEquals("Undefined error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
