// Stand-in for the 360 push SDK: keeps the alias and tags it is given; messages reach the app
// as broadcasts to QHPushReceiver (action com.qihoo.psdk.action.MESSAGE, extra "payload").
package com.qihoo.psdk;

import android.app.Activity;
import android.util.Log;

import java.util.Set;

public class QPushAgent {
	public static boolean inited;
	public static String alias;
	public static Set<String> tags;

	public static void init(Activity activity) {
		inited = true;
	}

	public static void setAlias(Activity activity, String alias) {
		QPushAgent.alias = alias;
		Log.d("QPushAgent", "alias: " + alias);
	}

	public static void setTags(Activity activity, Set<String> tags) {
		QPushAgent.tags = tags;
		Log.d("QPushAgent", "tags: " + tags);
	}
}
