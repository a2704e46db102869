// Stand-in for the carrier billing SDK mm.purchasesdk: the SDK's state flags.
package mm.purchasesdk.core.status;

public class PurchaseStatus {
	public static boolean sandbox, registered, loggedIn;
	/** False while an order is being sent. */
	public static Boolean flag = Boolean.TRUE;

	public static boolean isSandbox() {
		return sandbox;
	}

	public static boolean isRegistered() {
		return registered;
	}

	public static boolean isLoggedIn() {
		return loggedIn;
	}

	public static void setFlag(Boolean value) {
		flag = value;
	}
}
