package com.welviza.ccplaysdkv2;

import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;

import org.json.JSONObject;

/**
 * Chooses the float button state: "1" when newState is "1", "2" when an enabled tab has a red dot, and
 * "3" otherwise or on any failure. The button is shown only while forceOpen is set.
 */
class RedStateCallback implements StringCallback {
    final FloatManager outer;

    RedStateCallback(FloatManager outer) {
        this.outer = outer;
    }

    @Override
    public void onCallBack(String result) {

        if("0".equals(ResponseParser.getError(result))) {
        	if("0".equals(ResponseParser.getRes(result))){
	        	JSONObject jObj = ResponseParser.getJSonData(result);
	            if(jObj != null && jObj.length() != 0) {
	                SdkSettings.integralRedDot = jObj.optString("inst", "0");
	                SdkSettings.giftRedDot = jObj.optString("gift", "0");
	                SdkSettings.announcementRedDot = jObj.optString("anst", "0");
	                SdkSettings.newState = jObj.optString("nest", "0");
		            if("1".equals(SdkSettings.newState)) {
		            	if(SdkConfig.getInstance(outer.context).getForceOpen()) {
			            	outer.showFloat(outer.pendingContainer,"1");
			            }
		            }else {
		            	// Red dots of disabled tabs are cleared, so they cannot produce state "2".
		            	if("0".equals(SdkSettings.announcementSwitch)) {
		                	SdkSettings.announcementRedDot = "0";
		                }
		                if("0".equals(SdkSettings.giftSwitch)) {
		                	SdkSettings.giftRedDot = "0";
		                }
		                if("0".equals(SdkSettings.integralSwitch)) {
		                	SdkSettings.integralRedDot = "0";
		                }
		                if("1".equals(SdkSettings.announcementRedDot) || "1".equals(SdkSettings.giftRedDot) || "1".equals(SdkSettings.integralRedDot)) {
		                	if(SdkConfig.getInstance(outer.context).getForceOpen()) {
		    	            	outer.showFloat(outer.pendingContainer,"2");
		    	            }
		                }else {
		                	if(SdkConfig.getInstance(outer.context).getForceOpen()) {
		                		outer.showFloat(outer.pendingContainer,"3");
		                	}
		                	
		                }
		            }
	                // When autoOpenSwitch is "1", the screen opens right after the button is shown.
	                // jumpToActivity returns early if no button exists.
	                if("1".equals(SdkSettings.autoOpenSwitch)) {
	                	if(SdkConfig.getInstance(outer.context).getForceOpen()) {
	                		outer.jumpToActivity();
	                	}
	                	
	                }
	            } else if(SdkConfig.getInstance(outer.context).getForceOpen()) {
	            	// Missing or empty data still shows the button in state "3".
	            	outer.showFloat(outer.pendingContainer,"3");
	            }
        	}else {
        		// A non-zero res still shows the button in state "3".
        		if(SdkConfig.getInstance(outer.context).getForceOpen()) {
	            	outer.showFloat(outer.pendingContainer,"3");
	            }
        	}
        } else {
        	if(SdkConfig.getInstance(outer.context).getForceOpen()) {
        		outer.showFloat(outer.pendingContainer,"3");
        	}
        	
        }
    }
}
