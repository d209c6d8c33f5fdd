/*
 * Parses a promotion listing into a base point value and one flat list of PromoteAppInfo entries.
 * The String overload first unwraps an envelope whose "res" must be "0" and whose body is under
 * "data"; the JSONObject overload takes that body directly. "special" entries are added before
 * "ordinary" ones and are flagged as special.
 */
package com.welviza.analyse;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromoteData {

	/**
	 * Neither parse method fills this field; it stays 0 unless a caller sets it.
	 */
	private int retCode;
	private int baseIntegral = 0;
	private List<PromoteAppInfo> promoteList;

	public PromoteData() {
		super();
	}

	/**
	 * Returns null for an empty string, a "res" other than "0", a missing "data" object or
	 * malformed JSON; a JSONException is swallowed without logging.
	 */
	public static PromoteData parse(String jsonStr) {
		PromoteData data = null;
		if (!TextUtils.isEmpty(jsonStr)) {
			try {
				JSONObject json = new JSONObject(jsonStr);
				if (null != json
						&& TextUtils.equals("0",
								json.optString("res"))) {
					JSONObject j_obj = json.optJSONObject("data");
					if (null != j_obj) {
						data = new PromoteData();
						String inbase = j_obj.optString("inbase");
						try {
							// A missing or non-numeric "inbase" leaves baseIntegral at 0; "30" and
							// the number 30 both give 30.
							int numInbase = Integer.parseInt(inbase);
							data.setBaseIntegral(numInbase);
						} catch (Exception e) {
						}
						JSONArray j_special = j_obj.optJSONArray("special");
						if(null != j_special && j_special.length() > 0){
							for(int i = 0; i < j_special.length(); i++){
								JSONObject j_app = j_special.optJSONObject(i);
								// PromoteAppInfo.parse returns null when the element is not a JSON
								// object, so such elements are skipped.
								PromoteAppInfo appInfo = PromoteAppInfo.parse(j_app, true);
								if(null != appInfo){
									data.addPromoteInfo(appInfo);
								}
							}
						}
						
						JSONArray j_ordinary = j_obj.optJSONArray("ordinary");
						if(null != j_ordinary && j_ordinary.length() > 0){
							for(int i = 0; i < j_ordinary.length(); i++){
								JSONObject j_app = j_ordinary.optJSONObject(i);
								PromoteAppInfo appInfo = PromoteAppInfo.parse(j_app, false);
								if(null != appInfo){
									data.addPromoteInfo(appInfo);
								}
							}
						}
					}
				}
			} catch (JSONException e) {
			}
		}
		return data;
	}
	
	/**
	 * Returns null only for a null or empty object; an object without either array still yields
	 * data with a null list.
	 */
	public static PromoteData parse(JSONObject jsonObj) {
		PromoteData data = null;
		if (null != jsonObj && jsonObj.length() != 0) {
			data = new PromoteData();
			String inbase = jsonObj.optString("inbase");
			try {
				int numInbase = Integer.parseInt(inbase);
				data.setBaseIntegral(numInbase);
			} catch (Exception e) {
			}
			JSONArray j_special = jsonObj.optJSONArray("special");
			if (null != j_special && j_special.length() > 0) {
				for (int i = 0; i < j_special.length(); i++) {
					JSONObject j_app = j_special.optJSONObject(i);
					PromoteAppInfo appInfo = PromoteAppInfo.parse(j_app, true);
					if (null != appInfo) {
						data.addPromoteInfo(appInfo);
					}
				}
			}

			JSONArray j_ordinary = jsonObj.optJSONArray("ordinary");
			if (null != j_ordinary && j_ordinary.length() > 0) {
				for (int i = 0; i < j_ordinary.length(); i++) {
					JSONObject j_app = j_ordinary.optJSONObject(i);
					PromoteAppInfo appInfo = PromoteAppInfo.parse(j_app, false);
					if (null != appInfo) {
						data.addPromoteInfo(appInfo);
					}
				}
			}
		}
		return data;
	}

	/**
	 * Creates the list on first use, so getPromoteList returns null when no entry was added.
	 */
	public void addPromoteInfo(PromoteAppInfo info){
		if(null == promoteList){
			promoteList = new ArrayList<PromoteAppInfo>();
		}
		promoteList.add(info);
	}
	
	public int getBaseIntegral() {
		return baseIntegral;
	}

	public List<PromoteAppInfo> getPromoteList() {
		return promoteList;
	}

	public int getRetCode() {
		return retCode;
	}

	public void setBaseIntegral(int baseIntegral) {
		this.baseIntegral = baseIntegral;
	}

	public void setPromoteList(List<PromoteAppInfo> promoteList) {
		this.promoteList = promoteList;
	}

	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}
}
