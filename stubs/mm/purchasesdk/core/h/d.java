// Stand-in for the carrier billing SDK mm.purchasesdk: one order's parameters.
package mm.purchasesdk.core.h;

public class d {
	private final String appId, appKey, paycode;
	public final int count;

	public d(String appId, String appKey, String paycode, int count) {
		this.appId = appId;
		this.appKey = appKey;
		this.paycode = paycode;
		this.count = count;
	}

	public String getVersion() {
		return "1.0";
	}

	/** Channel id. */
	public String E() {
		return "0";
	}

	/** App id. */
	public String H() {
		return appId;
	}

	/** App key, which signs the request. */
	public String I() {
		return appKey;
	}

	/** Paycode. */
	public String J() {
		return paycode;
	}
}
