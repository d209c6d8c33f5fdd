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
        // Settings change only when both error and res are "0" and the data object is non-empty. A
        // non-zero res does nothing.
        if("0".equals(ResponseParser.getError(result))) {
        	if("0".equals(ResponseParser.getRes(result))){
	            JSONObject jObj = ResponseParser.getJSonData(result);
	            if(jObj != null && jObj.length() != 0) {
	                // floatingst has no default, so a missing key gives an empty string. That is
	                // not "0", so red state is still requested.
	                SdkSettings.i = jObj.optString("floatingst");
	                SdkSettings.j = jObj.optString("interfacest","0");
	                SdkSettings.k = jObj.optString("annst", "0");
	                SdkSettings.l = jObj.optString("giftst", "0");
	                SdkSettings.m = jObj.optString("strategyst", "0");
	                SdkSettings.n = jObj.optString("servicest", "0");
	                SdkSettings.o = jObj.optString("integralst", "0");
	                SdkSettings.p = jObj.optString("cropromotest", "0");
	                // With all five tabs off, the float button and the promotion area are forced
	                // off as well.
	                if(TextUtils.equals(SdkSettings.k, "0") && TextUtils.equals(SdkSettings.l, "0")
	                		&& TextUtils.equals(SdkSettings.m, "0") && TextUtils.equals(SdkSettings.n, "0")
	                		&& TextUtils.equals(SdkSettings.o, "0")) {
	                	SdkSettings.p = "0";
	                	SdkSettings.i = "0";
	                }
	                if(!TextUtils.equals(SdkSettings.i, "0")) {
	                	outer.requestRedState();
	                }
	            }
        	}
        } else {
        	// On a non-zero error, red state is requested anyway using the settings already held.
        	outer.requestRedState();
        }
    }
}
