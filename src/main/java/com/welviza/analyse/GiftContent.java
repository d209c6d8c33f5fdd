/*
 * One item inside a gift bag: a description, a count and a code, convertible to JSON with the keys
 * name, num and code.
 */
package com.welviza.analyse;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftContent {
	// (例：钻石*xx个)
	private String describe;
	private int num;
	private String code;

	public String getDescribe() {
		return describe;
	}
	//returnGkCode
	public String getGk() {
		return code;
	}

	public JSONObject getJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("name", this.describe);
			json.put("num", this.num);
			json.put("code", this.code);
		} catch (JSONException e) {
			// Callers such as GiftBag.getDescJsonObject skip a null result.
			json = null;
		}
		return json;
	}

	public int getNum() {
		return num;
	}

	public String getUnits() {
		return describe + " * ";
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setGk(String code) {
		this.code = code;
	}

	public void setNum(int num) {
		this.num = num;
	}

	@Override
	public String toString() {
		// Description "Gold" with num 5 gives "Gold * 5"; getUnits gives the same text without the
		// count.
		return describe + " * " + num;
	}

}
