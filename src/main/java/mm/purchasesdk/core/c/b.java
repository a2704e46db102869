/*
 * Builds the XML body of a subscription request. Setters first store the session ID, check ID and
 * answer, payment password, count, random password and dynamic mark. a(Context, d) then writes
 * these, the request parameters, device and network details and a signature into one
 * Trusted3SubscribeReq document. On any exception it records status 117 and returns null.
 */
package mm.purchasesdk.core.c;

import android.content.Context;
import android.util.Xml;

import java.io.StringWriter;

import mm.purchasesdk.core.h.f;
import mm.purchasesdk.core.l.e;
import mm.purchasesdk.core.l.h;
import mm.purchasesdk.fingerprint.IdentifyApp;

import org.xmlpull.v1.XmlSerializer;

public class b extends f {
	private final String TAG = b.class.getSimpleName();
	private String sessionId;
	private int statusCode;
	private String checkId;// 验证码id
	private String checkAnswer;// 验证码答案
	private boolean flagH = false;
	private boolean flagI = false;
	private boolean flagJ = false;
	/**
	 * Written as SubsNumb and defaults to 1 until d(int) changes it.
	 */
	private int count = 1;
	private String payPassword;// 支付密码
	private String dynamicMark;// 动态因子
	/**
	 * Defaults to a single space, and a null value set through d(String) is written as an empty
	 * element.
	 */
	private String randomPassword = " ";
	private String defaultNumber = "0";

	@Override
	public final String a(Context context, mm.purchasesdk.core.h.d params) {
		XmlSerializer serializer = Xml.newSerializer();
		// Output collects in memory and is returned as one string only after endDocument closes
		// the root.
		StringWriter writer = new StringWriter();

		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", Boolean.valueOf(true));
			serializer.startTag("", "Trusted3SubscribeReq");
			serializer.startTag("", "MsgType");
			serializer.text("Trusted3SubscribeReq");
			serializer.endTag("", "MsgType");

			serializer.startTag("", "Version");
			serializer.text(params.getVersion());
			serializer.endTag("", "Version");

			serializer.startTag("", "SessionID");
			// Set through f; the same value also keys the password encryption below.
			serializer.text(this.sessionId);
			serializer.endTag("", "SessionID");

			serializer.startTag("", "AppID");
			serializer.text(params.H());
			serializer.endTag("", "AppID");

			serializer.startTag("", "BracketID");
			// BracketID and programHash are always written as empty elements.
			serializer.text("");
			serializer.endTag("", "BracketID");

			serializer.startTag("", "PayCode");
			serializer.text(params.J());
			serializer.endTag("", "PayCode");

			serializer.startTag("", "CheckID");
			serializer.text(this.checkId);
			serializer.endTag("", "CheckID");

			serializer.startTag("", "CheckAnswer");
			serializer.text(this.checkAnswer);
			serializer.endTag("", "CheckAnswer");

			serializer.startTag("", "PayPwd");
			// Only the encrypted result, keyed by the session ID, goes into the XML, never the
			// plain password.
			String temp = IdentifyApp.encryptPassword(this.payPassword,this.sessionId);
			serializer.text(temp);
			serializer.endTag("", "PayPwd");

			serializer.startTag("", "SubsNumb");
			serializer.text(String.valueOf(this.count));
			serializer.endTag("", "SubsNumb");

			serializer.startTag("", "RandomPwd");
			serializer.text(this.randomPassword == null ? ""
					: this.randomPassword);

			serializer.endTag("", "RandomPwd");

			serializer.startTag("", "DynamicMark");
			serializer.text(this.dynamicMark);
			serializer.endTag("", "DynamicMark");

			serializer.startTag("", "NetInfo");
			String netinfo = mm.purchasesdk.core.l.d.p(context);
			serializer.text(netinfo);
			serializer.endTag("", "NetInfo");

			serializer.startTag("", "programHash");
			serializer.text("");
			serializer.endTag("", "programHash");

			serializer.startTag("", "imsi");
			serializer.text(mm.purchasesdk.core.l.d.W());
			serializer.endTag("", "imsi");
			serializer.startTag("", "imei");
			serializer.text(mm.purchasesdk.core.l.d.X());
			serializer.endTag("", "imei");

			serializer.startTag("", "ChannelID");
			serializer.text(params.E());
			serializer.endTag("", "ChannelID");

			serializer.startTag("", "PayWay");
			serializer.text(mm.purchasesdk.core.l.d.V());
			serializer.endTag("", "PayWay");

			serializer.startTag("", "UserType");
			serializer.text(mm.purchasesdk.core.l.d.T());
			serializer.endTag("", "UserType");


			// The stored user signature is used when the first check holds and the second does
			// not; otherwise a signature is computed from the context and params.I().
			if (mm.purchasesdk.core.l.d.d() && (!mm.purchasesdk.core.l.d.b())) {
				serializer.startTag("", "sidSignature");
				serializer.text(a().getUserSignature());
				serializer.endTag("", "sidSignature");
			} else {
				serializer.startTag("", "sidSignature");
				serializer.text(h.a(context, null, params.I()));
				serializer.endTag("", "sidSignature");
			}
			serializer.endTag("", "Trusted3SubscribeReq");
			serializer.endDocument();
		} catch (Exception ex) {
			e.b(this.TAG, "create BillingRequest xml file failed!!", ex);
			this.statusCode = 117;
			return null;
		}
		return writer.toString();
	}

	public final void a(boolean value) {
		this.flagJ = value;
	}

	public final void b(boolean value) {
		this.flagH = value;
	}

	public final void c(boolean value) {
		this.flagI = value;
	}

	/**
	 * Overloaded with d(String): the int form sets the subscription count, the String form the
	 * random password.
	 */
	public final void d(int number) {
		this.count = number;
	}

	public final void d(String str) {
		this.randomPassword = str;
	}

	public final void e(String str) {
		this.dynamicMark = str;
	}

	public final void f(String str) {
		this.sessionId = str;
	}

	public final void g(String str) {
		this.checkId = str;
	}

	public final void h(String str) {
		this.checkAnswer = str;
	}

	public final void i(String str) {
		this.payPassword = str;
	}
}
