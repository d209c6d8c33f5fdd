// Stand-in for China Telecom's SMS pay SDK (a carrier billing service, not rebuilt).
// It keeps the bills it is asked for ("payCode desc") and answers FAILED (unpaid) by default
// and whenever init has not run; only a test's own call to setAnswer changes the answer.
package carrierpay;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class TelecomSmsPay {
	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	public interface Callback {
		void onResult(int code);
	}

	// the bills asked for, as "payCode desc", in order
	public static final List<String> bills = new ArrayList<String>();
	private static Activity activity;
	private static int answer;

	static {
		reset();
	}

	public static void reset() {
		bills.clear();
		activity = null;
		answer = FAILED;
	}

	public static void setAnswer(int code) {
		answer = code;
	}

	public static boolean isInited() {
		return activity != null;
	}

	public static void init(Activity act) {
		activity = act;
	}

	public static void pay(String payCode, String desc, Callback callback) {
		bills.add(payCode + " " + desc);
		callback.onResult(activity == null ? FAILED : answer);
	}
}
