// Stand-in for the carrier billing SDK mm.purchasesdk: the order dialog. No server: the order is
// answered here, unpaid unless a test called Purchase.setPaid(true).
package mm.purchasesdk.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;
import mm.purchasesdk.core.c.b;
import mm.purchasesdk.core.h.d;
import mm.purchasesdk.core.l.h;
import mm.purchasesdk.core.status.PurchaseStatus;

public class PurchaseDialog extends Dialog {
	final Context mContext;
	final d orderInfo;
	private final OnPurchaseListener listener;
	Session session;
	Bitmap bitmap;
	final ImageView imageView;
	final View progressView;
	final TextView placeholderView, textView;

	/** One order: its id and its picture. */
	public static class Session {
		private final String orderId;
		private final Bitmap bitmap;

		public Session(String orderId, Bitmap bitmap) {
			this.orderId = orderId;
			this.bitmap = bitmap;
		}

		public String getOrderId() {
			return orderId;
		}

		public Bitmap getBitmap() {
			return bitmap;
		}
	}

	public PurchaseDialog(Context context, d orderInfo, OnPurchaseListener listener) {
		super(context);
		this.mContext = context;
		this.orderInfo = orderInfo;
		this.listener = listener;
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		textView = new TextView(context);
		imageView = new ImageView(context);
		progressView = new ProgressBar(context);
		placeholderView = new TextView(context);
		placeholderView.setText("No picture");
		Button button = new Button(context);
		button.setText("Confirm");
		button.setOnClickListener(new ButtonClickListener(this));
		for (View v : new View[] { textView, imageView, progressView, placeholderView, button }) {
			root.addView(v);
		}
		setContentView(root);
		setTitle("Order");
		PurchaseStatus.flag = Boolean.TRUE;
		updateView();
		session = new Session(orderInfo.J() + "-" + System.currentTimeMillis(), null);
		imageView.post(new ImageUpdateRunnable(this));
	}

	public void updateView() {
		textView.setText("Paycode " + orderInfo.J() + " x" + orderInfo.count
				+ (PurchaseStatus.flag ? "" : ": sending"));
	}

	/** Submits the order. */
	static void access$2700(PurchaseDialog dialog, View view) {
		b request = new b();
		request.f(dialog.session.getOrderId());
		request.g("");
		request.h("");
		request.e(String.valueOf(System.nanoTime()));
		request.d(dialog.orderInfo.count);
		String xml = request.a(dialog.mContext, dialog.orderInfo);
		dialog.dismiss();
		if (xml == null) {
			dialog.listener.onBillingFinish(Purchase.BILL_REQUEST_FAILED, null);
		} else if (!Purchase.isPaid()) {
			dialog.listener.onBillingFinish(Purchase.BILL_UNPAID, null);
		} else {
			HashMap<String, String> result = new HashMap<String, String>();
			result.put("Paycode", dialog.orderInfo.J());
			result.put("OrderId", dialog.session.getOrderId());
			result.put("TradeID", h.a(dialog.mContext, dialog.orderInfo.I(), xml).substring(0, 16));
			dialog.listener.onBillingFinish(Purchase.BILL_ORDER_OK, result);
		}
	}
}
