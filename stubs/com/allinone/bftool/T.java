// Stand-in for the com.allinone.bftool 2D engine (not served by any registry): only what the game calls.
package com.allinone.bftool;

import android.content.res.Resources;
import android.util.Log;

import com.allinone.bftool.plugin.CanvasView;

public class T {
	public static volatile boolean isAlive;
	public static boolean isDebug, isLoadDefFont, isAdaTouchPoint;
	public static CanvasView cv;
	public static float SENSOR_X, SENSOR_Y, SENSOR_Z;
	public static int fontSize;
	static Resources res;

	public static void logTag(String key, String msg) {
		Log.i(key, msg);
	}

	public static void setResources(Resources r) {
		res = r;
	}

	/** Picture reading: keeps the decryption mode and the name/size table; pictures stay encrypted. */
	public static class TP {
		public static int mode;
		public static String[] table;

		public static void setEncryption(int m, String[] t) {
			mode = m;
			table = t;
		}
	}

	/** Font settings of the engine's text drawing. */
	public static class FG {
		public static int linew, offsetW, offsetH;

		public static void clearVSFont() {
			logTag("FG", "clearVSFont");
		}

		public static void loaderFont() {
			logTag("FG", "loaderFont");
		}
	}
}
