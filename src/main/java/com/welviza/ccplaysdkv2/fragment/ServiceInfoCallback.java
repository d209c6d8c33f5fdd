/*
 * Fills CustomerServiceFragment from the service reply. It updates the phone number, rebuilds
 * serviceItems from the content array and shows the list. A missing or empty object or array, a
 * non-zero res, or no parsable items shows ccp_service_fial on the request view, and a non-zero
 * error shows the network error state.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.text.TextUtils;
import android.view.View;

import com.welviza.analyse.Problem;
import com.welviza.analyse.QuestionListAdapter;
import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class ServiceInfoCallback implements StringCallback{
	final CustomerServiceFragment fragment;

	ServiceInfoCallback(CustomerServiceFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onCallBack(String json) {
        // Dropped once the fragment is detached or has no activity, because the views can't be
        // updated then.
        if(fragment.isDetached() || fragment.getActivity() == null){
            return;
        }
		if("0".equals(ResponseParser.getError(json))){
			String res = ResponseParser.getRes(json);
			if("0".equals(res)){
				JSONObject object = ResponseParser.getJSonData(json);
				if(object != null && object.length() > 0){
					String phone = object.optString("phone");
					// An empty phone keeps the earlier number, both on screen and for dialing.
					if(!TextUtils.isEmpty(phone)){
						fragment.phone = phone;
						fragment.phoneText.setText(fragment.phone);
					}
					JSONArray contentArray =object.optJSONArray("content");
					if(contentArray != null&&contentArray.length()>0){
						if(fragment.serviceItems != null){
							// Old items are cleared only when a non-empty array arrives, so an
							// empty array keeps the earlier items and shows the error.
							fragment.serviceItems.clear();
						}
						for (int i = 0; i < contentArray.length(); i++) {
							JSONObject itemObj = contentArray.optJSONObject(i);
							// Entries that parse to null are skipped; if every entry does, the
							// list stays empty and the error branch runs.
							Problem problem = Problem.parse(itemObj);
							if(problem != null){
								fragment.serviceItems.add(problem);
							}
						}
						if(fragment.serviceItems != null&&fragment.serviceItems.size()>0){
							// A new adapter is built on each success rather than refreshing the
							// old one.
							fragment.adapter = new QuestionListAdapter(fragment.getActivity(),fragment.serviceItems);
							fragment.listView.setAdapter(fragment.adapter);
							fragment.netReqView.setVisibility(View.GONE);
							fragment.contentLayout.setVisibility(View.VISIBLE);
							fragment.listView.setVisibility(View.VISIBLE);
						}else{
							fragment.netReqView.onReqError(fragment.getResId("string","ccp_service_fial"));
						}
					}else{
						fragment.netReqView.onReqError(fragment.getResId("string","ccp_service_fial"));
					}
				}else{
					fragment.netReqView.onReqError(fragment.getResId("string","ccp_service_fial"));
				}
			}else{
				fragment.netReqView.onReqError(fragment.getResId("string","ccp_service_fial"));
			}
		}else{
			fragment.netReqView.onReqNetError();
		}
	}
}
