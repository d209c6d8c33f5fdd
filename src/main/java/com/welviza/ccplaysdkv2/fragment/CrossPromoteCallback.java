/*
 * Handles the cross-promotion reply. A reply with error and res both "0" is saved to prefs and
 * rendered. A non-zero res hides the main layout and shows the request view with an error. A
 * non-zero error renders the copy saved last time instead.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;
import com.welviza.ccplaysdkv2.CCPlayPrefs;

class CrossPromoteCallback implements StringCallback{
	final CrossPromotionFragment fragment;

	CrossPromoteCallback(CrossPromotionFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onCallBack(String json) {
		// A detached fragment only logs, because its activity and views can't be used.
		if (fragment.isDetached()){
			Log.d("CcpAppFragment", "CcpAppFragment.this.isDetached()");
		} else {
			if (TextUtils.equals("0", ResponseParser.getError(json))) { //没有错误
				if (TextUtils.equals("0", ResponseParser.getRes(json))) { // 调用正常
					//将数据进行缓存
					CCPlayPrefs.saveCrossPromoteData(fragment.getActivity(),json);
					//数据解析
					fragment.loadWebsAndAds(json);
				} else {
					fragment.mainLayout.setVisibility(View.GONE);
					fragment.netReqView.setVisibility(View.VISIBLE);
					fragment.netReqView.onReqError("推广数据获取失败");
				}
			} else {
				// Uses whatever JSON saveCrossPromoteData stored most recently.
				String crossPromoteData = CCPlayPrefs.getCrossPromoteData(fragment.getActivity());
				fragment.loadWebsAndAds(crossPromoteData);
			}
		}
	}
}
