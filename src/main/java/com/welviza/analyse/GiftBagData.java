/*
 * Parses a gift-bag listing into the user's point total plus one flat list of GiftBag objects.
 * Both parse overloads read the same payload; the String one first unwraps a response envelope
 * whose "res" must be "0" and whose body sits under "data". Entries from "special" and "ordinary"
 * become IntegralGiftBag objects marked as recommended or not. "preheating" entries become
 * PreheatGiftBag objects, and all of them are appended in that order.
 */
package com.welviza.analyse;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftBagData {

	private long integral = 0;
	/**
	 * Null until the first bag is added, so a payload with no entries leaves it null rather than
	 * empty.
	 */
	private List<GiftBag> giftBaglist;
	
	public GiftBagData(){
		super();
	}
	
	/**
	 * Returns null for an empty string, malformed JSON, a "res" other than "0", or a missing
	 * "data" object, so callers cannot tell these cases apart.
	 */
	public static GiftBagData parse(String jsonStr){
		GiftBagData data = null;
		if(!TextUtils.isEmpty(jsonStr)){
			try {
				JSONObject json = new JSONObject(jsonStr);
				if(null != json && TextUtils.equals("0", json.optString("res"))){
					JSONObject j_data = json.optJSONObject("data");
					if(null != j_data){
						data = new GiftBagData();
						long integral = 0;
						try {
							// A missing key yields the default "0"; a non-numeric value such as
							// "abc" is caught and also leaves 0, instead of failing the whole
							// parse.
							integral = Long.parseLong(j_data.optString("integral", "0"));
						} catch (Exception e) {}
						data.setIntegral(integral);
						JSONArray j_special = j_data.optJSONArray("special");
						if(null != j_special && j_special.length() > 0){
							for(int i = 0; i < j_special.length(); i++){
								// optJSONObject yields null for non-object elements, and
								// IntegralGiftBag.parse turns that into null, so such elements are
								// skipped.
								IntegralGiftBag giftBag = IntegralGiftBag.parse(j_special.optJSONObject(i), true);
								if(null != giftBag){
									data.addGiftBag(giftBag);
								}
							}
						}
						
						JSONArray j_ordinary = j_data.optJSONArray("ordinary");
						if(null != j_ordinary && j_ordinary.length() >0){
							for(int i = 0; i < j_ordinary.length(); i++){
								IntegralGiftBag giftBag = IntegralGiftBag.parse(j_ordinary.optJSONObject(i), false);
								if(null != giftBag){
									data.addGiftBag(giftBag);
								}
							}
						}
						
						JSONArray j_preheating = j_data.optJSONArray("preheating");
						if(null != j_preheating && j_preheating.length() > 0){
							for(int i = 0; i < j_preheating.length(); i++){
								PreheatGiftBag preheatBag = PreheatGiftBag.parse(j_preheating.optJSONObject(i));
								if(null != preheatBag){
									data.addGiftBag(preheatBag);
								}
							}
						}
					}
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}
	
	/**
	 * Same steps as the String overload, but for an already unwrapped data object; it returns null
	 * only for a null or empty object.
	 */
	public static GiftBagData parse(JSONObject jsonObj) {
		GiftBagData data = null;
		if (null != jsonObj && jsonObj.length() != 0) {
			data = new GiftBagData();
			long integral = 0;
			try {
				integral = Long.parseLong(jsonObj.optString("integral", "0"));
			} catch (Exception e) {}
			data.setIntegral(integral);
			JSONArray j_special = jsonObj.optJSONArray("special");
			if (null != j_special && j_special.length() > 0) {
				for (int i = 0; i < j_special.length(); i++) {
					IntegralGiftBag giftBag = IntegralGiftBag.parse(j_special.optJSONObject(i), true);
					if (null != giftBag) {
						data.addGiftBag(giftBag);
					}
				}
			}

			JSONArray j_ordinary = jsonObj.optJSONArray("ordinary");
			if (null != j_ordinary && j_ordinary.length() > 0) {
				for (int i = 0; i < j_ordinary.length(); i++) {
					IntegralGiftBag giftBag = IntegralGiftBag.parse(j_ordinary.optJSONObject(i), false);
					if (null != giftBag) {
						data.addGiftBag(giftBag);
					}
				}
			}

			JSONArray j_preheating = jsonObj.optJSONArray("preheating");
			if (null != j_preheating && j_preheating.length() > 0) {
				for (int i = 0; i < j_preheating.length(); i++) {
					PreheatGiftBag preheatBag = PreheatGiftBag.parse(j_preheating.optJSONObject(i));
					if (null != preheatBag) {
						data.addGiftBag(preheatBag);
					}
				}
			}
		}
		return data;
	}
	
	public void addGiftBag(GiftBag giftBag){
		if(null == giftBaglist){
			giftBaglist = new ArrayList<GiftBag>();
		}
		giftBaglist.add(giftBag);
	}
	
	/**
	 * bags must be non-null; its items are appended after any existing ones.
	 */
	public void addGiftBagList(List<GiftBag> bags){
		if(null == giftBaglist){
			giftBaglist = new ArrayList<GiftBag>();
		}
		giftBaglist.addAll(bags);
	}

	public List<GiftBag> getGiftBaglist() {
		return giftBaglist;
	}

	public long getIntegral() {
		return integral;
	}

	public void setGiftBaglist(List<GiftBag> giftBaglist) {
		this.giftBaglist = giftBaglist;
	}

	public void setIntegral(long integral) {
		this.integral = integral;
	}
}
