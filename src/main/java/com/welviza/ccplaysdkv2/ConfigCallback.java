/*
 * Handles the configuration response requested by FloatManager.GetConfigInfo. On a success
 * response with data, it copies the feature switches into SdkSettings. It forces the float and
 * promotion switches to "0" when all five tab switches are "0", and asks for the red-dot state
 * unless the float switch is "0". An error response also requests the red state. A nonzero res or
 * empty data stops here, so no button is built.
 */
package com.welviza.ccplaysdkv2;

import android.text.TextUtils;

import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;

import org.json.JSONObject;

class ConfigCallback implements StringCallback {
    final FloatManager outer;

    ConfigCallback(FloatManager outer) {
        this.outer = outer;
    }

    @Override
    public void onCallBack(String result) {
        if("0".equals(ResponseParser.getError(result))) {
        	if("0".equals(ResponseParser.getRes(result))){
	            JSONObject jObj = ResponseParser.getJSonData(result);
	            if(jObj != null && jObj.length() != 0) {
	                // Read without a default, so a missing floatingst gives an empty string from
	                // optString.
	                SdkSettings.floatingSwitch = jObj.optString("floatingst");
	                SdkSettings.autoOpenSwitch = jObj.optString("interfacest","0");
	                SdkSettings.announcementSwitch = jObj.optString("annst", "0");
	                SdkSettings.giftSwitch = jObj.optString("giftst", "0");
	                SdkSettings.strategySwitch = jObj.optString("strategyst", "0");
	                SdkSettings.serviceSwitch = jObj.optString("servicest", "0");
	                SdkSettings.integralSwitch = jObj.optString("integralst", "0");
	                SdkSettings.crossPromoteSwitch = jObj.optString("cropromotest", "0");
	                // Example: if all tab switches are "0" while floatingst is "1", floatingSwitch
	                // still ends as "0" and no red-state request is made.
	                if(TextUtils.equals(SdkSettings.announcementSwitch, "0") && TextUtils.equals(SdkSettings.giftSwitch, "0")
	                		&& TextUtils.equals(SdkSettings.strategySwitch, "0") && TextUtils.equals(SdkSettings.serviceSwitch, "0")
	                		&& TextUtils.equals(SdkSettings.integralSwitch, "0")) {
	                	SdkSettings.crossPromoteSwitch = "0";
	                	SdkSettings.floatingSwitch = "0";
	                }
	                if(!TextUtils.equals(SdkSettings.floatingSwitch, "0")) {
	                	outer.requestRedState();
	                }
	            }
        	}
        } else {
        	// On an error, the red state is still requested using the SdkSettings values already
        	// held.
        	outer.requestRedState();
        }
    }
}
