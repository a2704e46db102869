// Stand-in for the carrier billing SDK mm.purchasesdk: its log.
package mm.purchasesdk.core.l;

import android.util.Log;

public class e {
	public static void b(String tag, String msg, Throwable t) {
		Log.e(tag, msg, t);
	}
}
