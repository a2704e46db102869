// Stand-in for the carrier billing SDK mm.purchasesdk: the pay password as sent.
package mm.purchasesdk.fingerprint;

import mm.purchasesdk.core.l.h;

public class IdentifyApp {
	/** The password hashed with the session id; an empty text for no password. */
	public static String encryptPassword(String password, String sessionId) {
		return password == null ? "" : h.a(null, sessionId, password);
	}
}
