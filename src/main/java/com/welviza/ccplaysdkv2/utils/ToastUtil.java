package com.welviza.ccplaysdkv2.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

	public static Toast makeText(Context context, CharSequence text, int duration) {
		return Toast.makeText(context, text, duration);
	}

	/**
	 * The second line (such as a hint on what to do next) goes below the message; an empty one
	 * is left out.
	 */
	public static Toast makeText(Context context, CharSequence text, CharSequence secondLine, int duration) {
		if (TextUtils.isEmpty(secondLine)) {
			return makeText(context, text, duration);
		}
		return Toast.makeText(context, text + "\n" + secondLine, duration);
	}
}
