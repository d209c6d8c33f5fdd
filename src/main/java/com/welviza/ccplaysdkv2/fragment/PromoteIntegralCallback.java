/*
 * Applies the integral reply for a tapped installed app. The total goes to the host callback as a
 * string, and the current amount animates the tapped row in whichever layout the fragment uses. A
 * reply with a non-zero error or res, or one that UserIntegral can't parse, changes nothing.
 */
package com.welviza.ccplaysdkv2.fragment;

import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;
import com.welviza.analyse.UserIntegral;
import com.welviza.ccplaysdkv2.CCPActivity;

import org.json.JSONObject;

class PromoteIntegralCallback implements StringCallback{
	final AppListClickListener clickListener;
	final int position;

	PromoteIntegralCallback(AppListClickListener clickListener, int position){
		this.clickListener = clickListener;
		this.position = position;
	}

	@Override
	public void onCallBack(String json) {
		if("0".equals(ResponseParser.getError(json))){
			if("0".equals(ResponseParser.getRes(json))){
				JSONObject object = ResponseParser.getJSonData(json);
				UserIntegral userIntegral = UserIntegral.parse(object);
				if(userIntegral != null){
					if(clickListener.fragment.callback != null) {
						clickListener.fragment.callback.onCallback(CCPActivity.KEY_OBTAIN_INTEGRAL, userIntegral.getTotalIntegral() + "");
					}
					int integral = userIntegral.getCurrentIntegral();
					// The landscape layout animates through the list adapter and is skipped when
					// no adapter exists; the portrait layout uses portraitView.
					if(!clickListener.fragment.isPortrait()){
						if(clickListener.fragment.adapter != null) {
							clickListener.fragment.adapter.showAnimation(position, integral);
						}
					}else{
						clickListener.fragment.portraitView.showAnimation(position, integral);
					}
				}
			}
		}
	}
}
