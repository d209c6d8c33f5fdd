/*
 * Parses two counters from a JSON object, reading each as a string and converting it to long or
 * int. Null or empty input gives null. A missing key, non-numeric text or an out-of-range value
 * leaves that counter at 0; for example "integral":"3000000000" exceeds int and gives 0.
 */
package com.welviza.analyse;

import org.json.JSONObject;

public class UserIntegral {
	public static UserIntegral parse(JSONObject obj) {
		if (obj == null || obj.length() == 0)
			return null;

		UserIntegral integral = new UserIntegral();

		long totalIntegral = 0L;
		try {
			totalIntegral = Long.parseLong(obj.optString("tointegral"));
		} catch (Exception e) {

		}
		integral.setTotalIntegral(totalIntegral);
		int currentIntegral = 0;
		try {
			currentIntegral = Integer.parseInt(obj.optString("integral"));
		} catch (Exception e) {

		}
		integral.setCurrentIntegral(currentIntegral);

		return integral;
	}

	private long totalIntegral;
	private int currentIntegral;

	public int getCurrentIntegral() {
		return currentIntegral;
	}

	public long getTotalIntegral() {
		return totalIntegral;
	}

	public void setCurrentIntegral(int currentIntegral) {
		this.currentIntegral = currentIntegral;
	}

	public void setTotalIntegral(long totalIntegral) {
		this.totalIntegral = totalIntegral;
	}
}
