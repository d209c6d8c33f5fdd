// Stand-in for the 360 sign-in and pay SDK (a sign-in service and a billing service, not rebuilt).
// invokeActivity starts the SDK's screen and answers by "function_code": sign-in (1) answers signed
// in, pay (42) answers unpaid (error_code 1). Only a test's own call to setAnswer changes that.
package com.qihoopay.insdk.matrix;

import android.app.Activity;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import java.util.HashMap;
import java.util.Map;

public class Matrix {
	public static final int FUNCTION_LOGIN = 1;
	public static final int FUNCTION_PAY = 42;

	private static final Map<Integer, Integer> answers = new HashMap<Integer, Integer>();

	static {
		reset();
	}

	public static void reset() {
		answers.put(FUNCTION_LOGIN, 0);
		answers.put(FUNCTION_PAY, 1);
	}

	// error_code of the next answers: 0 done, 1 failed, -1 cancelled
	public static void setAnswer(int functionCode, int errorCode) {
		answers.put(functionCode, errorCode);
	}

	public static void init(Activity activity, boolean landscape, IDispatcherCallback callback) {
	}

	public static void invokeActivity(Activity activity, Intent intent, IDispatcherCallback callback) {
		int functionCode = intent.getIntExtra("function_code", 0);
		activity.startActivity(intent);
		Integer errorCode = answers.get(functionCode);
		if (errorCode == null)
			errorCode = 1;
		callback.onFinished("{\"error_code\":" + errorCode + ",\"error_msg\":\"" + (errorCode == 0 ? "ok" : "not done") + "\"}");
	}
}
