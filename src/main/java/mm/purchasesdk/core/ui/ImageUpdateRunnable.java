/*
 * Refreshes the dialog's image area from the session bitmap, showing the image when one exists and
 * the placeholder otherwise, and hiding the progress view in both cases.
 */
package mm.purchasesdk.core.ui;

import android.view.View;

final class ImageUpdateRunnable implements Runnable {
	final PurchaseDialog dialog;

	ImageUpdateRunnable(PurchaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		this.dialog.bitmap = this.dialog.session == null ? null : this.dialog.session.getBitmap();

		// With no session or no bitmap, only the placeholder is left visible.
		if (this.dialog.session == null || this.dialog.session.getBitmap() == null) {
			this.dialog.progressView.setVisibility(View.GONE);
			this.dialog.placeholderView.setVisibility(View.VISIBLE);
			this.dialog.imageView.setVisibility(View.GONE);
			return;
		}

		this.dialog.imageView.setImageBitmap(this.dialog.bitmap);
		this.dialog.progressView.setVisibility(View.GONE);
		this.dialog.placeholderView.setVisibility(View.GONE);
		this.dialog.imageView.setVisibility(View.VISIBLE);
	}
}
