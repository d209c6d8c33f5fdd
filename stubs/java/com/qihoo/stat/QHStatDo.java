// Stand-in for the 360 statistics SDK: it only logs, as no statistics server is reached.
package com.qihoo.stat;

import android.app.Activity;
import android.util.Log;

public class QHStatDo {
	private static boolean debug;

	public static void init(Activity activity) {
		Log.d("QHStatDo", "init " + activity.getClass().getSimpleName() + ", debug " + debug);
	}

	public static void setDebug(boolean debug) {
		QHStatDo.debug = debug;
	}
}
