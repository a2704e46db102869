// Stand-in for the carrier billing SDK mm.purchasesdk: keeps the dialog's events here, sends none.
package mm.purchasesdk.core.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mm.purchasesdk.core.h.d;

public class EventLogger {
	public static final int EVENT_CLICK = 1, EVENT_SANDBOX_UNREGISTERED_CLICK = 2;
	public static final List<String> events = new ArrayList<String>();

	public static void record(Context context, d order, int event) {
		events.add(event + ":" + order.J());
	}
}
