/*
 * Applies the gift-list reply to GiftBagFragment. On success it stores the bags and integral, then
 * either builds the adapter and shows the list or shows an empty-list message. A non-zero res
 * shows a network-exception message, and a non-zero error shows the network error state.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.text.TextUtils;
import android.view.View;

import com.welviza.analyse.GiftBagAdapter;
import com.welviza.analyse.GiftBagData;
import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

class GiftListCallback implements StringCallback{
	final GiftBagFragment fragment;

	GiftListCallback(GiftBagFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onCallBack(String json) {
        // Replies that arrive after the fragment has left its activity are dropped, because
        // getActivity would be null.
        if(fragment.isDetached() || fragment.getActivity() == null){
            return;
        }
		//检查返回值
		if (TextUtils.equals("0", ResponseParser.getError(json))) {// 没有错误
			if (TextUtils.equals("0", ResponseParser.getRes(json))) {// 调用成功
				GiftBagData bagData = GiftBagData.parse(ResponseParser.getJSonData(json));
				fragment.giftBags = bagData.getGiftBaglist();
				fragment.integral = bagData.getIntegral();
				// The balance label is updated even when the list turns out to be empty.
				fragment.integralText.setText(fragment.integral + "");
				if (fragment.giftBags != null && fragment.giftBags.size() != 0) {
					fragment.netReqView.setVisibility(View.GONE);
					fragment.contentView.setVisibility(View.VISIBLE);
                    //礼包列表适配器
                    fragment.giftAdapter = new GiftBagAdapter(fragment.getActivity(),fragment.giftBags);
                    fragment.giftAdapter.setOnClickListener(fragment.clickListener);
					fragment.giftListView.setAdapter(fragment.giftAdapter);
				} else {
					fragment.netReqView.setVisibility(View.VISIBLE);
					fragment.contentView.setVisibility(View.GONE);
					fragment.netReqView.onReqError(SdkUtils.getViewid(fragment.getActivity(), "ccp_giftbag_fial", "string"));
				}
				// Runs for both the filled and the empty case, so an empty list reports false to
				// the host.
				fragment.checkObtainable();
			} else {
				//返回错误提示
				fragment.contentView.setVisibility(View.GONE);
				fragment.netReqView.onReqError(SdkUtils.getViewid(fragment.getActivity(), "cpp_text_network_exception", "string"));
			}
		} else {
			fragment.netReqView.onReqNetError();
		}
	}
}
