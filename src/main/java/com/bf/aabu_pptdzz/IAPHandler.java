/*
 * An INIT_FINISH message closes the activity's progress dialog, then shows msg.obj, which must be
 * a String, in a dialog; other message codes are ignored.
 */
package com.bf.aabu_pptdzz;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	private BFFAActivity context;

	public IAPHandler(Activity context) {
		// Throws ClassCastException for any other Activity.
		this.context = (BFFAActivity) context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == INIT_FINISH) {
			context.dismissProgressDialog();
			context.showDialog("提示", (String) msg.obj);
		}
	}
}
