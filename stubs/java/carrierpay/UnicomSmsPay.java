// Stand-in for China Unicom's SMS pay SDK (a carrier billing service, not rebuilt).
// It keeps the pay codes it is asked to bill and answers FAILED (unpaid) by default
// and whenever init has not run; only a test's own call to setAnswer changes the answer.
package carrierpay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UnicomSmsPay {
	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	public interface Callback {
		void onResult(int code);
	}

	// the pay codes billed, in order
	public static final List<String> payCodes = new ArrayList<String>();
	private static Context context;
	private static int answer;

	static {
		reset();
	}

	public static void reset() {
		payCodes.clear();
		context = null;
		answer = FAILED;
	}

	public static void setAnswer(int code) {
		answer = code;
	}

	public static boolean isInited() {
		return context != null;
	}

	public static void init(Context ctx) {
		context = ctx;
	}

	public static void pay(String payCode, Callback callback) {
		payCodes.add(payCode);
		callback.onResult(context == null ? FAILED : answer);
	}
}
