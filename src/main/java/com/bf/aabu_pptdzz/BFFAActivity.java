/*
 * Runs the game in one full-screen activity. onCreate builds the shared CanvasView, registers an
 * accelerometer listener that copies readings into static fields on T, and initialises the
 * purchase SDK. onStart calls showMainView only once. That call applies the PS settings to the
 * tool classes, creates the four canvases and opens the menu through the loading screen. Each
 * screen change sets LoadingCanvas.status, shows the loading canvas and runs refData on a new
 * thread. buy() places purchase orders, and their results come back to IAPListener.
 */
package com.bf.aabu_pptdzz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import com.allinone.bftool.T;
import com.allinone.bftool.i.ICanvas;
import com.allinone.bftool.i.IDisplay;
import com.allinone.bftool.pic.Pic;
import com.allinone.bftool.plugin.CanvasView;
import com.allinone.bftool.spx.SpxCtrl;
import com.bf.canvas.GameCanvas;
import com.bf.canvas.GameLogoCanvas;
import com.bf.canvas.GameMenuCanvas;
import com.bf.canvas.LoadingCanvas;
import com.bf.sound.MuAuPlayer;
import com.bf.status.PS;
import com.bf.tool.ShareCtrl;

import mm.purchasesdk.Purchase;

public class BFFAActivity extends Activity {

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Set in the constructor so that other classes, such as IAPListener, can reach the running
	 * activity and its canvases through a static field; each new instance overwrites it.
	 */
	public static BFFAActivity bffa;
	public static VideoView videoView;

	public final String LOGKEY = "BFFAActivity";

	public LoadingCanvas loadingCanvas;
	public GameLogoCanvas gameLogoCanvas;
	public GameMenuCanvas gameMenuCanvas;
	public GameCanvas gameCanvas;

	/**
	 * True from the moment a showXxxCanvas call starts until its background refData finishes; the
	 * loader thread writes it back to false.
	 */
	public boolean isLoading = false;

	private SensorEventListener myAccelerometerListener = null;
	private SensorManager sensorManager = null;

	public BFFAActivity() {
		bffa = this;
		T.logTag(LOGKEY, "构造函数");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		T.isAlive = true;

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// requestWindowFeature only takes effect before content is set, and here setContentView
		// happens later, in showMainView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题
		getWindow().setBackgroundDrawable(null);

		T.cv = new CanvasView(this);
		T.cv.setFocusable(true);
		T.cv.setFocusableInTouchMode(true);

		// The listener is created once per instance; afterwards onResume registers it and onPause
		// unregisters it, so T.SENSOR_X/Y/Z are updated only while the activity is in the
		// foreground.
		if (myAccelerometerListener == null) {
			myAccelerometerListener = new SensorEventListener() {
				@Override
				public void onSensorChanged(SensorEvent sensorEvent) {
					// For the accelerometer, values[0..2] are acceleration in m/s² along the
					// device's x, y and z axes, with gravity included.
					if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
						T.SENSOR_X = sensorEvent.values[0];
						T.SENSOR_Y = sensorEvent.values[1];
						T.SENSOR_Z = sensorEvent.values[2];
					}
				}

				@Override
				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
			};
			sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
			sensorManager.registerListener(myAccelerometerListener, sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
		}
		T.logTag(LOGKEY, "创建");
		
		context = this;
		iapHandler = new IAPHandler(this);
		// mPaycode starts as the lease code; SetPaycode can replace it before buy() is called.
		mPaycode = LEASE_PAYCODE;// 日租金代码
		mProductNum = PRODUCT_NUM;
		// 初始化计费监听器
		mListener = new IAPListener(this, iapHandler);
		// 初始化计费SDK
		purchase = Purchase.getInstance();

		// 设置购买的应用程序ID和应用程序Key信息
		try {
			// A failure here is only logged, and init is still attempted.
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {			
			e1.printStackTrace();
		}

		// 初始化购买
		try {
			// If init throws, onCreate returns before the progress dialog is shown; otherwise the
			// SDK reports its result through IAPListener.onInitFinish.
			purchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		showProgressDialog();
	}

	private void showViewCtrl() {
		 showMainView();
	}

	private void showMainView() {
		
		// isStarted stops onStart from rebuilding the view on later restarts. initTData runs first
		// so that resources, screen size and the backbuffer are set before the display and the
		// canvases are initialised.
		setContentView(T.cv);
		isStarted = true;
		initTData();
		IDisplay.INSTANCE.init();
		IDisplay.INSTANCE.setFPS(PS.gameFPS);
		initData();
		PS.initDebug();
		showGameMenuCanvas();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if (!isStarted) {
			showViewCtrl();
		}
		T.logTag(LOGKEY, "开始");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Music is reloaded only when both sound flags are on, whereas onPause frees it in every
		// case.
		if (PS.IS_SoundMU && PS.IS_SoundAU) {
			MuAuPlayer.muaup.loadMAData();
			MuAuPlayer.muaup.mupStart();
		}
		sensorManager.registerListener(myAccelerometerListener, sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
		T.logTag(LOGKEY, "继续");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// gameCanvas exists at this point because onStart, which always runs before the first
		// onPause, has already gone through showMainView and initData.
		gameCanvas.pauseGame();
		MuAuPlayer.muaup.mupStop();
		MuAuPlayer.muaup.aupStopAll();
		MuAuPlayer.muaup.disMAData();
		sensorManager.unregisterListener(myAccelerometerListener);
		T.logTag(LOGKEY, "暂停");
	}

	@Override
	protected void onStop() {
		super.onStop();
		T.logTag(LOGKEY, "停止");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		disApp();
	}

	private void disData() {
		MuAuPlayer.muaup.disMAData();
		Pic.systemA = null;
		Pic.clearSrcs();
		T.cv.destroyDrawingCache();
		T.cv = null;
		T.logTag(LOGKEY, "释放");
	}

	/**
	 * Clears T.isAlive and frees audio, images and the canvas view, then ends the whole process
	 * with System.exit, so no static state carries over to a later launch.
	 */
	private void disApp() {
		T.isAlive = false;
		disData();
		System.exit(0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
	private void initTData() {
		T.setResources(getResources());
		ICanvas.screenType = PS.screenType;
		ICanvas.w_fixed = PS.screenw;
		ICanvas.h_fixed = PS.screenh;

		T.isDebug = PS.IS_DEBUG;

		Pic.imageSrcsNoDis = PS.imageSrcsNoDis;

		// Only modes 1 and 2 pass PS.picEnData to T.TP; any other value leaves T.TP unconfigured.
		switch (PS.picEnStatus) {
		case 1:
		case 2:
			T.TP.setEncryption(PS.picEnStatus, PS.picEnData);
			break;
		}

		T.fontSize = PS.FONTSIZE;
		T.FG.linew = PS.FONT_LINEW;
		T.FG.offsetW = PS.FONT_OFFSETW;
		T.FG.offsetH = PS.FONT_OFFSETH;

		SpxCtrl.sc.isLoadSpxdb = PS.IS_LOADSPXDB;
		T.isLoadDefFont = PS.IS_LOADDEFFONT;
		T.isAdaTouchPoint = PS.IS_ADATOUCHPOINT;
		// Backbuffer at the fixed design resolution, using 2 bytes per pixel in RGB_565; for
		// example, 800×480 takes 768,000 bytes.
		Pic.systemA = Bitmap.createBitmap(ICanvas.w_fixed,
				ICanvas.h_fixed, Bitmap.Config.RGB_565);
		ShareCtrl.sc.init();
	}

	private void initData() {
		// The null checks make this idempotent, so each canvas is built once and reused across
		// every screen switch.
		if (loadingCanvas == null) {
			loadingCanvas = new LoadingCanvas();
		}
		if (gameLogoCanvas == null) {
			gameLogoCanvas = new GameLogoCanvas();
		}
		if (gameMenuCanvas == null) {
			gameMenuCanvas = new GameMenuCanvas();
		}
		if (gameCanvas == null) {
			gameCanvas = new GameCanvas();
		}
	}

	

	/**
	 * Runs on a loader thread. The target status is read before anything is freed. All three
	 * canvases and the font cache are then released, and only the target is loaded: 1 loads the
	 * logo, 2 the menu and 3 the game, while any other value loads nothing.
	 */
	private void refData() {
		int status = LoadingCanvas.status;
		T.FG.clearVSFont();
		gameLogoCanvas.disingData();
		gameMenuCanvas.disingData();
		gameCanvas.disingData();

		switch (status) {
		case 1:
			gameLogoCanvas.loadingData();
			break;
		case 2:
			gameMenuCanvas.loadingData();
			break;
		case 3:
			gameCanvas.loadingData();
			break;
		}
	}

	/**
	 * Every showXxxCanvas method follows the same order: mark loading, set the status that refData
	 * reads, display the loading canvas, then start the loader thread. The status must be set
	 * before the thread starts.
	 */
	public void showGameLogoCanvas() {
		isLoading = true;
		LoadingCanvas.status = 1;
		showLoadingCanvas();
		new Thread(rb1).start();
	}

	public Runnable rb1 = new Runnable() {
		@Override
		public void run() {
			refData();
			isLoading = false;
		}
	};

	public void showImpl1() {
		gameLogoCanvas.show();
	}

	public void showGameMenuCanvas() {
		isLoading = true;
		LoadingCanvas.status = 2;
		showLoadingCanvas();
		new Thread(rb2).start();
	}

	public Runnable rb2 = new Runnable() {
		@Override
		public void run() {
			refData();
			isLoading = false;
		}
	};

	public void showImpl2() {
		gameMenuCanvas.show();
	}

	public void showGameCanvas() {
		isLoading = true;
		LoadingCanvas.status = 3;
		showLoadingCanvas();
		new Thread(rb3).start();
	}

	public Runnable rb3 = new Runnable() {
		@Override
		public void run() {
			refData();
			isLoading = false;
		}
	};

	public void showImpl3() {
		gameCanvas.show();
	}

	public void showLoadingCanvas() {
		loadingCanvas.show();
	}

	public Runnable rb4 = new Runnable() {
		@Override
		public void run() {
			T.FG.loaderFont();
		}
	};

	private boolean isStarted = false;
	
//	************************************  以下为支付相关。
	
	private static final int PRODUCT_NUM              = 1;
	public static Purchase purchase;
	
	// APPID 
	private static final String APPID = "YOUR_APP_ID";
	// APPKEY
	private static final String APPKEY = "YOUR_APP_KEY";
	
	private static final String LEASE_PAYCODE       = "YOUR_PAYCODE";

	private String mPaycode = LEASE_PAYCODE;
	private int mProductNum = PRODUCT_NUM;
	private IAPListener mListener;// 创建购买监听器
	private Context context;
	public IAPHandler iapHandler;
	private ProgressDialog mProgressDialog;
	public void SetPaycode(String nPaycode){
		mPaycode = nPaycode;
	}
	
	/**
	 * Posts message 0 with a 100 ms delay, so buy() runs later on the handler's thread rather than
	 * inside the caller.
	 */
	public void startAutoFlowTimer() {
   	 Message message = handler.obtainMessage(0);
   	 handler.sendMessageDelayed(message, 100);
    }
   
    /**
     * Built during construction with the no-argument constructor, so it binds to the constructing
     * thread's looper; every message calls buy(), whatever its what value.
     */
    public Handler handler = new Handler() {
           public void handleMessage(Message msg) {
        		buy();
           }
    };
    
    /**
     * Orders mProductNum units of the current mPaycode; the outcome arrives in
     * mListener.onBillingFinish, and exceptions thrown by order are only logged.
     */
    public void buy() {
    	try {		
    		purchase.order(context, mPaycode, mProductNum, mListener);
    				} catch (Exception e) {
    			e.printStackTrace();
    			}
      }
    // 显示加载界面
  		private void showProgressDialog() {
  			// The dialog is built once and reused on later calls.
  			if (mProgressDialog == null) {
  				mProgressDialog = new ProgressDialog(this);
  				mProgressDialog.setIndeterminate(true);
  				mProgressDialog.setMessage("请稍候.....");
  			}
  			if (!mProgressDialog.isShowing()) {
  				mProgressDialog.show();
  				dismissProgressDialog();
  			}
  		}
  		
  		public ProgressDialog getProgressDialog() {
  			return mProgressDialog;
  		} 
  		public void dismissProgressDialog() {
  			// Does nothing when the dialog was never built or is already hidden, so every listener
  			// callback can call it.
  			if (mProgressDialog != null) {
  				if (mProgressDialog.isShowing()) {
  					mProgressDialog.dismiss();
  				}
  			}
  		}  
  		public void showDialog(String title, String msg) {
  			AlertDialog.Builder builder = new AlertDialog.Builder(context);
  			builder.setTitle(title);
  			builder.setIcon(context.getResources().getDrawable(R.drawable.icon));
  			// A null message is replaced with a fixed fallback text.
  			builder.setMessage(msg == null ? "Undefined error" : msg);

  			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
  				public void onClick(DialogInterface dialog, int whichButton) {
  					dialog.dismiss();
  				}
  			});

  			builder.create().show();
  		}
}
