/*
 * Builds gift bags of the "preheating" group from JSON, adding a receive-time string to the shared
 * GiftBag fields.
 */
package com.welviza.analyse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreheatGiftBag extends GiftBag {

	private String receiveTime;
	
	/**
	 * Returns null only for a null object. Unlike IntegralGiftBag.parse, it reads no stop time,
	 * receive link or availability flag, so canObtain stays false. needintegral falls back to 0
	 * when it is missing or not a number, and receivetime is kept as the raw string.
	 */
	public static PreheatGiftBag parse(JSONObject obj){
		PreheatGiftBag giftBag = null;
		if(null != obj){
			giftBag = new PreheatGiftBag();
			giftBag.setId(obj.optString("giftid"));
			giftBag.setIcon(obj.optString("gifticon"));
			giftBag.setTitle(obj.optString("gifttitle"));
			JSONArray j_giftContent = obj.optJSONArray("giftcontent");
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
			int needIntegral = 0;
			try {
				needIntegral = Integer.parseInt(obj.optString("needintegral"));
			} catch (Exception e) {}
			giftBag.setNeededIntegral(needIntegral);
			giftBag.setReceiveTime(obj.optString("receivetime"));
		}
		return giftBag;
	}

	public String getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}
}
