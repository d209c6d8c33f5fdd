// Stand-in for the redeem-code service: checks a code against the small code table shipped
// beside it (redeem_codes.txt: "CODE AMOUNT" per line), pays each code once, and refuses
// empty, unknown and used codes.
package com.valnetec;

import android.app.Activity;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CCRedeem {
	public static final int ERROR_EMPTY = -1;
	public static final int ERROR_UNKNOWN = -2;
	public static final int ERROR_USED = -3;

	private static final Map<String, Integer> codes = new HashMap<String, Integer>();
	private static final Set<String> used = new HashSet<String>();
	public static String appId;
	public static String channelId;

	public static void init(Activity activity, String appId, String channelId) {
		CCRedeem.appId = appId;
		CCRedeem.channelId = channelId;
		if (!codes.isEmpty())
			return;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				CCRedeem.class.getResourceAsStream("redeem_codes.txt"), "UTF-8"))) {
			for (String line; (line = in.readLine()) != null; ) {
				String[] parts = line.trim().split("\\s+");
				if (parts.length == 2)
					codes.put(parts[0], Integer.parseInt(parts[1]));
			}
		} catch (Exception e) {
			throw new IllegalStateException("redeem code table", e);
		}
	}

	public static void redeemWithCode(String code, CCRedeemListener listener) {
		if (TextUtils.isEmpty(code)) {
			listener.redeemFailed(ERROR_EMPTY, "empty code");
		} else if (!codes.containsKey(code)) {
			listener.redeemFailed(ERROR_UNKNOWN, "unknown code");
		} else if (!used.add(code)) {
			listener.redeemFailed(ERROR_USED, "code already used");
		} else {
			listener.redeemSuccess(codes.get(code));
		}
	}
}
