/*
 * Classifies the device's SIM by carrier. Each check fetches the operator code from
 * TelephonyManager and looks it up in one fixed list per carrier.
 */
package com.valnetec.entertainment.fatalrace;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

public class IMSIUtil {
	// the SIM operator's MCC+MNC of each carrier
	private static final List<String> MOBILE = Arrays.asList("46000", "46002", "46004", "46007", "46008");
	private static final List<String> UNICOM = Arrays.asList("46001", "46006", "46009");
	private static final List<String> TELECOM = Arrays.asList("46003", "46005", "46011");

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static boolean hasSimCard(Context context) {
		// Only SIM_STATE_READY counts; absent, locked or unknown states give false.
		return telephony(context).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	public static boolean isMobileSimCard(Context context) {
		// A code in none of the three lists, such as a foreign operator's, makes all three carrier
		// checks false.
		return MOBILE.contains(telephony(context).getSimOperator());
	}

	public static boolean isUnicomSimCard(Context context) {
		return UNICOM.contains(telephony(context).getSimOperator());
	}

	public static boolean isTelecomSimCard(Context context) {
		return TELECOM.contains(telephony(context).getSimOperator());
	}
}
