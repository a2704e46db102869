// Stand-in for the carrier billing SDK mm.purchasesdk: device and user facts for a request.
package mm.purchasesdk.core.l;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Objects;

import mm.purchasesdk.core.status.PurchaseStatus;

public class d {
	private static String imsi = "", imei = "";

	/** The network type; also reads the device's ids for W() and X(). */
	public static String p(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		imsi = Objects.toString(tm.getSimOperator(), "");
		imei = Objects.toString(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), "");
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info == null ? "none" : Objects.toString(info.getTypeName(), "");
	}

	/** User type: 1 registered, 0 not. */
	public static String T() {
		return PurchaseStatus.isRegistered() ? "1" : "0";
	}

	/** Pay way: 0 sandbox, 1 billing. */
	public static String V() {
		return b() ? "0" : "1";
	}

	public static String W() {
		return imsi;
	}

	public static String X() {
		return imei;
	}

	/** Sandbox mode. */
	public static boolean b() {
		return PurchaseStatus.isSandbox();
	}

	/** Logged in. */
	public static boolean d() {
		return PurchaseStatus.isLoggedIn();
	}
}
