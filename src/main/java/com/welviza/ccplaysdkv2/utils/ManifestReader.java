package com.welviza.ccplaysdkv2.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Reads the SDK's meta-data of the host app's manifest. Every getter returns null when the
 * context is null or the key is absent.
 */
public class ManifestReader {
	private static final String KEY_APP_ID = "CCPLAY_APPID";
	private static final String KEY_CHANNEL = "CCPLAY_CHANNEL";
	private static final String KEY_BI_ID = "CCPLAY_BI_ID";

	public static String getAppIdFromManifest(Context context) {
		return getMetaData(context, KEY_APP_ID);
	}

	public static String getAppChannelFromManifest(Context context) {
		return getMetaData(context, KEY_CHANNEL);
	}

	public static String getBiIdFromManifest(Context context) {
		return getMetaData(context, KEY_BI_ID);
	}

	/**
	 * "none" without a connected network, "wifi" on Wi-Fi, otherwise the mobile network's type
	 * name (e.g. "LTE"), or "mobile" when it has none.
	 */
	public static String getType(Context context) {
		if (context == null) {
			return "none";
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "none";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		String subtype = info.getSubtypeName();
		return TextUtils.isEmpty(subtype) ? "mobile" : subtype;
	}

	private static String getMetaData(Context context, String key) {
		if (context == null) {
			return null;
		}
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = appInfo.metaData;
			// aapt stores a numeric value as a number, so it is read as an Object.
			Object value = metaData == null ? null : metaData.get(key);
			return value == null ? null : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
