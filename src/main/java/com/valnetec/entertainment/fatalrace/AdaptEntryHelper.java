/*
 * Broadcasts an AdaptData.Event to a fixed list of entry classes by reflection, so a build can
 * leave any of them out. The same data object and params pass through each present class in array
 * order.
 */
package com.valnetec.entertainment.fatalrace;

import java.lang.reflect.Method;

public class AdaptEntryHelper {
	// the entries answer in this order: MainAdaptEntry fills the channel fields the others read
	private static final String[] ENTRY_CLASSES = {
			"com.valnetec.entertainment.fatalrace.MainAdaptEntry",
			"com.valnetec.entertainment.fatalrace.Purchase",
			"com.valnetec.entertainment.fatalrace.CCPlayAdaptEntry",
			"com.valnetec.entertainment.fatalrace.FlavorAdaptEntry"
	};

	public static void invokeAdaptEntryMethod(AdaptData.Event event, AdaptData data, Object... params) throws Exception {
		for (String clsPath : ENTRY_CLASSES) {
			// A present class without a static onEvent(Event, AdaptData, Object[]) throws
			// NoSuchMethodException and stops the remaining entries.
			if (!hasClass(clsPath))
				continue;
			Method method = Class.forName(clsPath).getDeclaredMethod("onEvent", AdaptData.Event.class, AdaptData.class, Object[].class);
			// The null receiver requires onEvent to be static.
			method.invoke(null, event, data, params);
		}
	}

	public static boolean hasClass(String clsPath) {
		try {
			Class.forName(clsPath);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
