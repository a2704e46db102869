// Stand-in for the carrier billing SDK mm.purchasesdk: the order report, logged here, sent nowhere.
package mm.purchasesdk.core.report;

import android.content.Context;
import android.util.Log;

import mm.purchasesdk.core.h.d;

public class ReportTask {
	private final String orderId;

	public ReportTask(Context context, String orderId, d order) {
		this.orderId = orderId;
	}

	public void execute(Context context, d order) {
		Log.i("ReportTask", "order " + orderId + " paycode " + order.J() + " from " + context.getPackageName());
	}
}
