/*
 * Parses a point total and a count from JSON, keeping 0 for either when it is missing or not a
 * number.
 */
package com.welviza.analyse;

import org.json.JSONObject;

public class IntegralInfo {

	private long integral;
	private int count;
	
	public IntegralInfo() {
		super();
	}

	/**
	 * Returns null for a null or empty object. "integral" and "cnt" are read as strings, so "12"
	 * and the number 12 both parse to 12.
	 */
	public static IntegralInfo parse(JSONObject jsonObj) {
		IntegralInfo integralInfo = null;
		if (null != jsonObj && jsonObj.length() != 0) {
			integralInfo = new IntegralInfo();
			long integral = 0;
			try {
				integral = Long.parseLong(jsonObj.optString("integral"));
			} catch (Exception e) {}
			integralInfo.setIntegal(integral);
			int count = 0;
			try {
				count = Integer.parseInt(jsonObj.optString("cnt"));
			} catch (Exception e) {}
			integralInfo.setCount(count);
		}
		return integralInfo;
	}

	public int getCount() {
		return count;
	}

	public long getIntegal() {
		return integral;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setIntegal(long integal) {
		this.integral = integal;
	}
}
