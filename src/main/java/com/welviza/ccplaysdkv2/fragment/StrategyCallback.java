/*
 * Reads the strategy URL from the reply and loads it into StrategyFragment's WebView. An empty URL
 * or a non-zero res shows cpp_stratey_fial on the request view, and a non-zero error shows the
 * network error state.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.text.TextUtils;
import android.view.View;

import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;

import org.json.JSONObject;

class StrategyCallback implements StringCallback{
	final StrategyFragment fragment;

	StrategyCallback(StrategyFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onCallBack(String json) {
        if(fragment.isDetached() || fragment.getActivity() == null){
            return;
        }
		if("0".equals(ResponseParser.getError(json))){
			String res = ResponseParser.getRes(json);
			if("0".equals(res)){
				JSONObject object = ResponseParser.getJSonData(json);
				if(object!=null && object.length()>0){
					// The field is assigned even when the value is empty.
					fragment.url = object.optString("sturl");
					if(!TextUtils.isEmpty(fragment.url)){
						fragment.netReqView.setVisibility(View.GONE);
						fragment.webView.setVisibility(View.VISIBLE);
						fragment.webView.loadUrl(fragment.url);
					} else {
						fragment.netReqView.onReqError(fragment.getResId("string","cpp_stratey_fial"));
					}
				}
			} else {
				fragment.netReqView.onReqError(fragment.getResId("string","cpp_stratey_fial"));
			}
		} else {
			fragment.netReqView.onReqNetError();
		}
	}
}
