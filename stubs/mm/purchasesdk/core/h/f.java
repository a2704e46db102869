// Stand-in for the carrier billing SDK mm.purchasesdk: the base of its request builders.
package mm.purchasesdk.core.h;

import android.content.Context;

import mm.purchasesdk.core.l.h;

public abstract class f {
	/** The request's XML, or null when it can't be written. */
	public abstract String a(Context context, d params);

	/** The logged-in user. */
	public final f a() {
		return this;
	}

	public String getUserSignature() {
		return h.a(null, mm.purchasesdk.core.l.d.W(), mm.purchasesdk.core.l.d.X());
	}
}
