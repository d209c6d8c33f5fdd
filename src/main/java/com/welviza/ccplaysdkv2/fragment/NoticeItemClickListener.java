/*
 * Handles taps on notice items by notice URL tag, logging each jump through Analytics.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.text.TextUtils;

import com.welviza.analyse.Notice;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.Analytics;
import com.welviza.ccplaysdkv2.utils.SdkConfig;

 class NoticeItemClickListener implements CcpListClickListener<Notice>{
	final IntegralFragment fragment;

	 NoticeItemClickListener(
			IntegralFragment paramFragment) {
		fragment = paramFragment;
	}

	@Override
	public void onItemClick(int position, Notice data) {
		if (data != null) {
			String urlStr = data.getmNoticurl();
			String tagStr = data.getmNoticurltag();
			String idStr = data.getmNoticid();
			// Tag "1" hands the URL to the SDK's notice listener, and tag "0" opens it in the
			// fragment's web view. Other tags and empty URLs do nothing.
			if (!TextUtils.isEmpty(urlStr)) {
				if ("1".equals(tagStr)) {
					Analytics.annJumpAnaly(idStr, "2", "1", false);
					SdkConfig.getInstance(fragment.getActivity()).getNoticeListener().onResponseItemClick(urlStr);
				} else if ("0".equals(tagStr)) {
					Analytics.annJumpAnaly(idStr, "2", "2", false);
					fragment.setWebVisible(true);
					fragment.webView.loadUrl(urlStr);
				}
			}
		}
		
	}
}
