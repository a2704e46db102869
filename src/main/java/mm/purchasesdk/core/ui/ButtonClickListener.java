/*
 * Handles a click in the purchase dialog by logging a click event, reporting the order when the
 * user is not logged in, clearing the shared status flag, then refreshing the dialog view.
 */
package mm.purchasesdk.core.ui;

import android.view.View;

import mm.purchasesdk.core.analytics.EventLogger;
import mm.purchasesdk.core.report.ReportTask;
import mm.purchasesdk.core.status.PurchaseStatus;

final class ButtonClickListener implements View.OnClickListener {
	final PurchaseDialog dialog;

	ButtonClickListener(PurchaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Sandbox clicks made before registration are logged under their own event; all other
		// clicks log EVENT_CLICK.
		if (PurchaseStatus.isSandbox() && !PurchaseStatus.isRegistered()) {
			EventLogger.record(this.dialog.mContext, this.dialog.orderInfo, EventLogger.EVENT_SANDBOX_UNREGISTERED_CLICK);
		} else {
			EventLogger.record(this.dialog.mContext, this.dialog.orderInfo, EventLogger.EVENT_CLICK);
		}

		if (!PurchaseStatus.isLoggedIn()) {
			new ReportTask(this.dialog.mContext, this.dialog.session.getOrderId(),
					this.dialog.orderInfo).execute(this.dialog.mContext, this.dialog.orderInfo);
		}

		PurchaseStatus.setFlag(Boolean.valueOf(false));
		this.dialog.updateView();
		PurchaseDialog.access$2700(this.dialog, view);
	}
}
