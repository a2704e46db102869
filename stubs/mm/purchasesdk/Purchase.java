// Stand-in for the carrier billing SDK mm.purchasesdk: no server, every order answers unpaid
// unless a test calls setPaid(true).
package mm.purchasesdk;

import android.content.Context;

import mm.purchasesdk.core.h.d;
import mm.purchasesdk.core.ui.PurchaseDialog;

public class Purchase {
	public static final int INIT_OK = 100, BILL_ORDER_OK = 102, BILL_REQUEST_FAILED = 117, BILL_UNPAID = 401;
	private static Purchase instance;
	private static boolean paid;
	private String appId, appKey;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** For tests only: whether the next orders are paid. */
	public static void setPaid(boolean value) {
		paid = value;
	}

	public static boolean isPaid() {
		return paid;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, OnPurchaseListener listener) {
		new PurchaseDialog(context, new d(appId, appKey, paycode, count), listener).show();
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "init ok";
		case BILL_ORDER_OK:
			return "ordered";
		case BILL_REQUEST_FAILED:
			return "order request failed";
		case BILL_UNPAID:
			return "not paid";
		default:
			return "code " + code;
		}
	}
}
