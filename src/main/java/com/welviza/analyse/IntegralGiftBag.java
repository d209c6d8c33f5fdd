/*
 * Builds point-redeemable gift bags from JSON. parse is used for listing entries and records
 * whether the entry came from the recommended group. parseIntegralGiftBag reads a narrower set of
 * keys, leaving the icon unset and the recommendation and daily flags false.
 */
package com.welviza.analyse;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntegralGiftBag extends GiftBag implements Cloneable{

	/**
	 * Set from the caller's argument, not from JSON; GiftBagData passes true for "special"
	 * entries.
	 */
	private boolean recommand = false;
	private boolean dayGift;
	private String stopTime;
	private String receiveTargetUrl;
	
	
	/**
	 * Returns null only for a null object; an empty object still yields a bag whose string fields
	 * are empty.
	 */
	public static IntegralGiftBag parse(JSONObject obj, boolean recommand){
		IntegralGiftBag giftBag = null;
		if(null != obj){
			giftBag = new IntegralGiftBag();
			giftBag.setRecommand(recommand);
			giftBag.setId(obj.optString("giftid"));
			giftBag.setIcon(obj.optString("gifticon"));
			giftBag.setTitle(obj.optString("gifttitle"));
			int needIntegral = 0;
			try {
				// optString gives an empty string for a missing key, which parseInt rejects.
				// Missing or non-numeric values, and values beyond int range, therefore become 0.
				needIntegral = Integer.parseInt(obj.optString("needintegral"));
			} catch (Exception e) {}
			giftBag.setNeededIntegral(needIntegral);
			giftBag.setReceiveTargetUrl(obj.optString("receivehttp"));
			giftBag.setStopTime(obj.optString("stoptime"));
			JSONArray j_giftContent = obj.optJSONArray("giftcontent");
			// The description list stays null when giftcontent is missing or empty. Non-object
			// elements are skipped, and a missing num becomes 0 through optInt.
			if(null != j_giftContent && j_giftContent.length() > 0){
				List<GiftContent> contentList = new ArrayList<GiftContent>();
				for(int i = 0; i < j_giftContent.length(); i++){
					JSONObject j_desc = j_giftContent.optJSONObject(i);
					if(null != j_desc){
						GiftContent content = new GiftContent();
						content.setDescribe(j_desc.optString("name"));
						content.setNum(j_desc.optInt("num"));
						content.setGk(j_desc.optString("code"));
						contentList.add(content);
					}
				}
				giftBag.setDescList(contentList);
			}
			// Both flags need the exact string "0"; any other value or a missing key gives false.
			giftBag.setDayGift(TextUtils.equals("0", obj.optString("giftattribute")));
			giftBag.setCanObtain(TextUtils.equals("0", obj.optString("rest")));
		}
		return giftBag;
	}

	/**
	 * Differs from parse by not reading gifticon or giftattribute and by never setting the
	 * recommendation flag.
	 */
	public static IntegralGiftBag parseIntegralGiftBag(JSONObject obj) {
		IntegralGiftBag giftBag = null;
		if (null != obj) {
			giftBag = new IntegralGiftBag();
			giftBag.setId(obj.optString("giftid"));
			giftBag.setTitle(obj.optString("gifttitle"));
			int needIntegral = 0;
			try {
				needIntegral = Integer.parseInt(obj.optString("needintegral"));
			} catch (Exception e) {}
			giftBag.setNeededIntegral(needIntegral);
			giftBag.setReceiveTargetUrl(obj.optString("receivehttp"));
			giftBag.setStopTime(obj.optString("stoptime"));
			JSONArray j_giftContent = obj.optJSONArray("giftcontent");
			if (null != j_giftContent && j_giftContent.length() > 0) {
				List<GiftContent> contentList = new ArrayList<GiftContent>();
				for (int i = 0; i < j_giftContent.length(); i++) {
					JSONObject j_desc = j_giftContent.optJSONObject(i);
					if (null != j_desc) {
						GiftContent content = new GiftContent();
						content.setDescribe(j_desc.optString("name"));
						content.setNum(j_desc.optInt("num"));
						content.setGk(j_desc.optString("code"));
						contentList.add(content);
					}
				}
				giftBag.setDescList(contentList);
			}
			giftBag.setCanObtain(TextUtils.equals("0", obj.optString("rest")));
		}
		return giftBag;
	}

	public String getReceiveTargetUrl() {
		return receiveTargetUrl;
	}

	public String getStopTime() {
		return stopTime;
	}

	public boolean isDayGift() {
		return dayGift;
	}

	public boolean isRecommand() {
		return recommand;
	}

	public void setDayGift(boolean dayGift) {
		this.dayGift = dayGift;
	}

	public void setReceiveTargetUrl(String receiveTargetUrl) {
		this.receiveTargetUrl = receiveTargetUrl;
	}

	public void setRecommand(boolean recommand) {
		this.recommand = recommand;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}
}
