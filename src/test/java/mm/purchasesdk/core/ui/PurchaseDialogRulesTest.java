/*
 * Robolectric tests of purchase dialog classes with no activity: each uses one order with app id
 * APP1, key KEY1, paycode 30000000000001 and count 3.
 */
package mm.purchasesdk.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.lang.reflect.Proxy;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.core.analytics.EventLogger;
import mm.purchasesdk.core.c.b;
import mm.purchasesdk.core.h.d;
import mm.purchasesdk.core.status.PurchaseStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogRulesTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final d order = new d("APP1", "KEY1", "30000000000001", 3);

	private PurchaseDialog dialog() {
		// The proxy answers null to every OnPurchaseListener call, which is enough because all its
		// methods return void.
		return new PurchaseDialog(context, order, (OnPurchaseListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { OnPurchaseListener.class }, (proxy, method, args) -> null));
	}

	@Test
	public void requestXmlHoldsTheOrderAndIsNullWhenWritingFails() {
		b request = new b();
		request.g("");
		request.h("");
		request.e("m");
		request.d(order.count);
		request.d("pw");
		// Expects null from a(...) before f is called, then XML holding each order field and the
		// d("pw") and f("S1") values; parts are matched as substrings, so their order and other
		// elements are free.
		assertNull(request.a(context, order));
		request.f("S1");
		String xml = request.a(context, order);
		for (String part : new String[] { "<PayCode>30000000000001</PayCode>", "<AppID>APP1</AppID>",
				"<SubsNumb>3</SubsNumb>", "<RandomPwd>pw</RandomPwd>", "<SessionID>S1</SessionID>" }) {
			assertTrue(xml, xml.contains(part));
		}
	}

	@Test
	public void imageUpdateShowsThePlaceholderWithoutAPictureAndTheImageWithOne() {
		PurchaseDialog dialog = dialog();
		// The runnables are run directly, not posted, so no looper time is needed; a session with
		// a 4x4 bitmap must swap placeholder for image and hide the progress view.
		new ImageUpdateRunnable(dialog).run();
		assertEquals(View.VISIBLE, dialog.placeholderView.getVisibility());
		assertEquals(View.GONE, dialog.imageView.getVisibility());
		dialog.session = new PurchaseDialog.Session("1", Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565));
		new ImageUpdateRunnable(dialog).run();
		assertEquals(View.GONE, dialog.placeholderView.getVisibility());
		assertEquals(View.VISIBLE, dialog.imageView.getVisibility());
		assertEquals(View.GONE, dialog.progressView.getVisibility());
	}

	@Test
	public void sandboxClickBeforeRegisteringRecordsTheSandboxEvent() {
		EventLogger.events.clear();
		// The sandbox flag is static, so finally resets it for other tests; clearing the event
		// list first makes the expected event entry 0.
		PurchaseStatus.sandbox = true;
		try {
			new ButtonClickListener(dialog()).onClick(null);
		} finally {
			PurchaseStatus.sandbox = false;
		}
		assertEquals(EventLogger.EVENT_SANDBOX_UNREGISTERED_CLICK + ":30000000000001", EventLogger.events.get(0));
	}
}
