// Stand-in for the carrier billing SDK mm.purchasesdk: request signatures.
package mm.purchasesdk.core.l;

import android.content.Context;

import java.security.MessageDigest;

public class h {
	/** Hex SHA-256 of the package name (when a context is given), the key and the data. */
	public static String a(Context context, String key, String data) {
		String in = (context == null ? "" : context.getPackageName()) + "|" + key + "|" + data;
		try {
			StringBuilder out = new StringBuilder();
			for (byte x : MessageDigest.getInstance("SHA-256").digest(in.getBytes("UTF-8"))) {
				out.append(String.format("%02x", x));
			}
			return out.toString();
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}
}
